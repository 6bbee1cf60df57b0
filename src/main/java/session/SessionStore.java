package session;

/**
 * Both tokens are static, so every instance shares the same values.
 */
public final class SessionStore {
    private static String accessToken;
    private static String refreshToken;

    private SessionStore() {}

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String token) {
        this.accessToken = token;
    }

    public void setRefreshToken(String token) {
        this.refreshToken = token;
    }

    /**
     * The only instance; the constructor is private.
     */
    public static final SessionStore INSTANCE = new SessionStore();
}
