package utils;

/**
 * Told by a web row whether a touch gesture is going on inside its web view (true while the finger
 * moves, false once it is lifted or the gesture is cancelled), so the host list can hold its layout.
 */
public interface TouchStateCallback {
    void apply(Boolean touching);
}
