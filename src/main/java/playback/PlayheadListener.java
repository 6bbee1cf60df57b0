/*
 * Receives playhead progress as previous and new positions; from `PlayerTicker`, `newPosition`
 * always exceeds `pastPosition`.
 */
package playback;

public interface PlayheadListener {
    void onTick(long pastPosition, long newPosition);
}
