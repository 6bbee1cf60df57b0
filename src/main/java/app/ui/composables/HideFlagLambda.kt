/*
 * Callback that only sets the given visibility state to false.
 */
package app.ui.composables

import androidx.compose.runtime.MutableState as q1_2

internal class HideFlagLambda(private val visible: q1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
