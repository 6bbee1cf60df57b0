// Renamed name of the Algolia InstantSearch binding of a connector's searcher to a paged hit list
// (stand-in): while connected, each new answer of the searcher reloads the list.
package va

import jb.ArticleInfo
import searcher.Connection
import searcher.SearchResponse
import ta.HitFlow

object FlowBinder {
    @JvmStatic
    fun bind(source: ArticleInfo, flow: HitFlow<*>): Connection = object : Connection {
        private val onResults: (SearchResponse?) -> Unit = { flow.invalidate() }

        override var isConnected = false

        override fun connect() {
            isConnected = true
            source.searcher.results.addListener(onResults)
        }

        override fun disconnect() {
            isConnected = false
            source.searcher.results.removeListener(onResults)
        }
    }
}
