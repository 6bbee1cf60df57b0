package events;

/**
 * The signed-in state kept as a sticky event on the app's event bus; the comments button reads it
 * to decide between asking for a login and opening the comments.
 */
public class LoginState {
    private final boolean loggedIn;

    public LoginState(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
