/*
 * Forwards each query to the receiver's search; any other receiver type makes the cast throw.
 */
package app.ui.composables

import com.sylavel.handset.viewmodel.EditMyNewsViewModel

internal class SearchHandler(private val receiver: Any?) : (String) -> Unit {
    override fun invoke(query: String) {
        (receiver as EditMyNewsViewModel).search(query)
    }
}
