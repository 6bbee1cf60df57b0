/*
 * Sets the shared visibility state to false and does nothing else.
 */
package app.ui.composables

import androidx.compose.runtime.MutableState as q1_2

internal class ResetDialogLambda(private val visible: q1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
