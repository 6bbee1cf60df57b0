// Renamed name of the Algolia InstantSearch connection handler (stand-in): it connects the
// connections it is given and disconnects them all on dispose().
package ab

import java.util.concurrent.CopyOnWriteArrayList
import searcher.Connection

class BreachInfo(vararg connections: Connection) {
    private val connections = CopyOnWriteArrayList<Connection>()

    init {
        connections.forEach { add(it) }
    }

    fun add(connection: Connection) {
        connection.connect()
        connections.add(connection)
    }

    fun dispose() {
        connections.forEach { it.disconnect() }
        connections.clear()
    }
}
