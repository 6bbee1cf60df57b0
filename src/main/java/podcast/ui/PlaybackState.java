package podcast.ui;

/**
 * Player states surfaced to the podcast UI.
 */
public enum PlaybackState {
    PLAYING,
    BUFFERING,
    PAUSED,
    STOPPED,
    ERROR;

    private static final e20.a_2 entries = e20.b_2.a(values());

    public static e20.a_2 getEntries() {
        return entries;
    }
}
