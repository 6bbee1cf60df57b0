package ex;

/**
 * A source of the current playback session's id (missing from the tree; written from its callers:
 * app.comments.SessionIdProvider implements it, app.player.PlayerSessionHolder reads it for the ad
 * requests' sid).
 */
public interface SessionIdSource {
    String getSessionId();
}
