package app.navigation.animation

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Seeks the transition along the animated value and snaps to the destination once it reaches zero. */
internal class SwipeProgressHandler(
    private val scope: CoroutineScope,
    private val animatable: SeekableTransitionState<NavBackStackEntry>,
    private val destination: NavBackStackEntry
): ((Float, Float) -> Unit) {
    override fun invoke(value: Float, velocity: Float) {
        scope.launch {
            // A negative value is ignored. Only a positive value seeks.
            if (value > 0f) { // Seek the transition to the current value
                animatable.seekTo(value)
            }

            // Requires exactly zero. A value that stops just above zero seeks but never snaps to
            // the destination.
            if (value == 0f) { // Snap to the destination once the value reaches zero
                animatable.snapTo(destination)
            }
        }
    }
}
