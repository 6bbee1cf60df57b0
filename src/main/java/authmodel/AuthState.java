package authmodel;

/**
 * The signed-in state that the app posts on its event bus: the subscription level, with the access
 * token and user id of a signed-in user.
 */
public class AuthState {

    public enum SubscriptionLevel {
        FULL_SUBSCRIBER,
        REGISTERED_USER,
        LOG_OUT
    }

    private final SubscriptionLevel subscriptionLevel;
    private String accessToken;
    private String userId;

    public AuthState(SubscriptionLevel subscriptionLevel) {
        this.subscriptionLevel = subscriptionLevel;
    }

    public SubscriptionLevel getSubscriptionLevel() {
        return subscriptionLevel;
    }

    public boolean isLoggedIn() {
        return subscriptionLevel != SubscriptionLevel.LOG_OUT;
    }

    /** The signed-in flag, as analytics reads it. */
    public boolean getAuthStatus() {
        return isLoggedIn();
    }

    /** Whether the user holds a full subscription, as analytics reads it. */
    public boolean getSubscriptionStatus() {
        return subscriptionLevel == SubscriptionLevel.FULL_SUBSCRIBER;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
