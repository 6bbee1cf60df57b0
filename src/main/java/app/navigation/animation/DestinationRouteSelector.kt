/*
 * Returns the id of the given back stack entry, typed as Any.
 */
package app.navigation.animation

import androidx.navigation.NavBackStackEntry

internal object DestinationRouteSelector : ((NavBackStackEntry) -> Any) {
    override fun invoke(entry: NavBackStackEntry): Any = entry.id
}
