package app.player;

import app.session.SessionSource;

public final class PlayerSessionHolder {
    public static final PlayerSessionHolder instance = new PlayerSessionHolder();
    private static SessionSource session;

    private PlayerSessionHolder() {
    }

    /**
     * Returns an empty string, never null, when no session or session id is set.
     */
    public final String getSessionId() {
        SessionSource current = session;
        String sessionId = current != null ? current.getSessionId() : null;
        return sessionId == null ? "" : sessionId;
    }

    /**
     * Shared by all callers because the session is static; null clears it.
     */
    public final void setSession(SessionSource newSession) {
        session = newSession;
    }
}
