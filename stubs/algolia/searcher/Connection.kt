// Part of the Algolia InstantSearch stand-in (see searcher/Searcher.kt): a link between search
// components that is made by connect() and undone by disconnect().
package searcher

interface Connection {
    val isConnected: Boolean

    fun connect()

    fun disconnect()
}
