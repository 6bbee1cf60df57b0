// Stand-in for androidx.navigation.compose.ComposeNavigator (navigation-compose is not served): the navigator of
// composable destinations. It keeps the entries whose enter/exit transition is running; onTransitionComplete ends an
// entry's transition. A Destination holds its content as the composable function it compiles to (scope, entry,
// composer, changed flags), which is how the project's NavHost pieces call it.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class ComposeNavigator {
    val transitionsInProgress: MutableSet<NavBackStackEntry> = linkedSetOf()

    fun onTransitionComplete(entry: NavBackStackEntry) {
        transitionsInProgress.remove(entry)
    }

    class Destination(
        val navigator: ComposeNavigator,
        val content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit,
    ) : NavDestination(0, Destination::class.java.name)
}
