package seek;

/**
 * Told of the seeks the SSAI plugin takes over from the player: the content position asked for,
 * and the end of the seek.
 */
public interface SeekListener {
    void onSeekStarted(long seekPosition);

    void onSeekEnded();
}
