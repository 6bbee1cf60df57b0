/*
 * States a playback session can be in, with Kotlin's EnumEntries list.
 */
package podcast.ui;

public enum PlaybackState {
    PLAYING,
    BUFFERING,
    PAUSED,
    STOPPED,
    ERROR;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
