package y9;

/**
 * Value sets read by the animation and alignment specs: where a block is aligned, how it enters or
 * leaves, and the gesture that dismisses it.
 */
public final class AspectRatio {

    private AspectRatio() {
    }

    /** Where a block sits in its parent. */
    public enum ArticleInfo {
        TOP, BOTTOM, LEFT, RIGHT, CENTER
    }

    /** How a block enters or leaves the screen. */
    public enum BreachInfo {
        LEFT, RIGHT, TOP, BOTTOM, FADE
    }

    /** The gesture that dismisses a block. */
    public enum CollectionInfo {
        SWIPE_UP, SWIPE_DOWN, SWIPE_LEFT, SWIPE_RIGHT, TAP_BACKGROUND
    }
}
