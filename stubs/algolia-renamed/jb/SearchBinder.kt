// Renamed name of the Algolia InstantSearch binding of a search box state to its connector
// (stand-in): while connected, text changes go to setText and submissions to submit.
package jb

import searcher.Connection
import ya.QueryState

object SearchBinder {
    @JvmStatic
    fun bind(source: ArticleInfo, queryState: QueryState): Connection = object : Connection {
        private val onText: (String) -> Unit = { source.setText(it) }
        private val onSubmit: (String?) -> Unit = { if (it != null) source.submit(it) }

        override var isConnected = false

        override fun connect() {
            isConnected = true
            queryState.text.addListener(onText)
            queryState.submitted.addListener(onSubmit)
        }

        override fun disconnect() {
            isConnected = false
            queryState.text.removeListener(onText)
            queryState.submitted.removeListener(onSubmit)
        }
    }
}
