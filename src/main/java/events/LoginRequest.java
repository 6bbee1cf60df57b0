package events;

/**
 * Posted on the app's event bus when a logged-out reader taps the comments button of an article
 * that has no comments yet: the host is to show the login screen.
 */
public class LoginRequest {
}
