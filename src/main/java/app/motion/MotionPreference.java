/*
 * Two motion levels that a MotionPreferenceProvider chooses between for a context.
 */
package app.motion;

public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION
}
