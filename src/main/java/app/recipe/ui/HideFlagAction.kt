/*
 * A function object that, when invoked, clears the given boolean state flag.
 */
package app.recipe.ui

import androidx.compose.runtime.MutableState

internal class HideFlagAction(
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
