// Stand-in for androidx.navigation.NavBackStackEntry (navigation-compose is not served): one entry of a back stack,
// with the members the project reads: its destination and its id, unique to the entry.
package androidx.navigation

import java.util.UUID

class NavBackStackEntry(val destination: NavDestination, val id: String = UUID.randomUUID().toString())
