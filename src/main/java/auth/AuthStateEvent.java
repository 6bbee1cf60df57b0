package auth;

/**
 * Posted on the EventBus when the user logs in or out; carries whether the user is now subscribed.
 */
public class AuthStateEvent {
    private final boolean subscribed;

    public AuthStateEvent(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
