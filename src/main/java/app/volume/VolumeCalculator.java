package app.volume;

public class VolumeCalculator {

    /**
     * Returns the current value over the max, clamped to 0..1; a zero or negative input gives 0.
     */
    public float computeRatio(int currentVal, int maxVolVal) {

        /* avoid divide by zero, by checking if the values are valid */
        if (maxVolVal <= 0 || currentVal <= 0) {
            return 0;
        }

        final float ratio = (float) currentVal / maxVolVal;

        // A current value above the max, e.g. 12 of 10, is clamped to 1.0.
        if (ratio > 1.0f) {
            return 1.0f;
        }

        return ratio;
    }
}
