/*
 * Runs the optional dismiss callback, then sets the visibility flag to false; it still hides when
 * no callback is given.
 */
package app.ui.composables

import androidx.compose.runtime.MutableState as q1_2

internal class DismissLambda(
    private val onDismiss: (() -> Unit)?,
    private val visible: q1_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        onDismiss?.invoke()
        visible.value = false
    }
}
