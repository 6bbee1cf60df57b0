/*
 * Supplies the exit transition used for navigation content as a plain function object.
 */
package app.navigation.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

// Fade Out Animation - Previous screen fades out
internal object FadeOutTransition : ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition) {
    /**
     * tween(700) runs the fade over 700 milliseconds with default easing, and the scope argument
     * is never read.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = fadeOut(
        animationSpec = tween(700),
    )
}
