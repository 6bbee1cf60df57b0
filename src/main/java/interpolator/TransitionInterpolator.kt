package interpolator

import android.animation.TimeInterpolator

/**
 * The comments side panel's slide curve (missing from the tree; written from its caller,
 * CommentsPresentationController): starts fast and slows to a stop.
 */
class TransitionInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}
