// Part of the Algolia InstantSearch stand-in (see searcher/Searcher.kt): a value whose listeners
// are told each time it is set. A listener added later is not told the value already held.
package searcher

import java.util.concurrent.CopyOnWriteArrayList

class SubscriptionValue<T>(initial: T) {
    private val listeners = CopyOnWriteArrayList<(T) -> Unit>()

    @Volatile
    var value: T = initial
        set(newValue) {
            field = newValue
            listeners.forEach { it(newValue) }
        }

    fun addListener(listener: (T) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (T) -> Unit) {
        listeners.remove(listener)
    }
}
