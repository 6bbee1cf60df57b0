package session;

import android.content.Context;

import com.auth0.android.result.Credentials;

/**
 * Both tokens are static, so every instance shares the same values.
 */
public final class SessionStore {
    private static String accessToken;
    private static String refreshToken;

    private SessionStore() {}

    /**
     * The store as a screen sees it; the tokens are shared, so any instance reads the same ones.
     */
    public SessionStore(Context context) {}

    /** Keeps the tokens of a sign-in. */
    public void save(Credentials credentials) {
        setAccessToken(credentials.getAccessToken());
        setRefreshToken(credentials.getRefreshToken());
    }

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
