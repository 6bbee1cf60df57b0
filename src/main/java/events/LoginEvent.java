package events;

/**
 * Posted on the app's event bus when a sign-in ends: whether it succeeded and the new access token
 * (the Coral comments screen reloads its comments with it).
 */
public class LoginEvent {
    private final boolean success;
    private final String accessToken;

    public LoginEvent(boolean success, String accessToken) {
        this.success = success;
        this.accessToken = accessToken;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
