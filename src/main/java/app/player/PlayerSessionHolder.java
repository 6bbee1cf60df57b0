/*
 * Holds a process-wide SessionIdSource. getSessionId returns its id, or an empty string when no
 * source is set or the source returns null.
 */
package app.player;

import ex.SessionIdSource;

public final class PlayerSessionHolder {
    public static final PlayerSessionHolder instance = new PlayerSessionHolder();
    private static SessionIdSource session;

    private PlayerSessionHolder() {
    }

    public final String getSessionId() {
        SessionIdSource current = session;
        String sessionId = current != null ? current.getSessionId() : null;
        return sessionId == null ? "" : sessionId;
    }

    public final void setSession(SessionIdSource newSession) {
        session = newSession;
    }
}
