/*
 * Wraps a no-argument callback as a function object that invokes it.
 */
package app.recipe.ui

internal class CallbackAction(
    private val onCallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCallback()
    }
}
