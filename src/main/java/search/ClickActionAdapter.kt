/*
 * Function object that runs the wrapped no-argument action whenever invoked.
 */
package search

internal class ClickActionAdapter(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
