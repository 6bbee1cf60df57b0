/*
 * Supplies the enter transition used for navigation content as a plain function object.
 */
package app.navigation.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

// Fade In Animation - New screen fades in
internal object FadeInTransition : ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition) {
    /**
     * tween(700) runs the fade over 700 milliseconds with default easing, and the scope argument
     * is never read.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = fadeIn(
        animationSpec = tween(700),
    )
}
