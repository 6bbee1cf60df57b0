package callbacks;

/**
 * Marks the activities that host the main screen's fragments and article pages.
 */
public interface MainActivityCallbacks {
}
