/*
 * Renders a back stack entry's composable destination inside an animated content scope, in the
 * (Composer, Int) shape of a composable lambda.
 */
package app.navigation.animation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

internal class NavHostContent(
    private val entry: NavBackStackEntry,
    private val contentScope: AnimatedContentScope
): ((Composer, Int) -> Unit) {
    override fun invoke(composer: Composer, changed: Int) {
        val currentDestination = entry.destination as ComposeNavigator.Destination
        // The incoming changed flags are not passed on; 0 is given in their place.
        currentDestination.content(contentScope, entry, composer, 0)
    }
}
