// Renamed kotlinx.coroutines names (package y20) as the Kotlin files of the project use them.
package y20

typealias k0_2 = kotlinx.coroutines.CoroutineScope
