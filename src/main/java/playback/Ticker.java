/*
 * Contract for a playhead poller that starts from an offset, stops, resets, and restarts after a
 * seek from a chosen source.
 */
package playback;

public interface Ticker {
    void addListener(PlayheadListener listener);

    enum TickSource {
        TICKER,
        PLAYER
    }

    boolean isRunning();

    void onSeek(TickSource source);

    void reset();

    void start(long offset);

    void stop();
}
