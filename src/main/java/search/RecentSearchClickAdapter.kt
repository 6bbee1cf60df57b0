/*
 * Adapts a two-argument click listener by supplying a fixed row index.
 */
package search

internal class RecentSearchClickAdapter(
  private val listener: (String, Int) -> Unit,
  private val index: Int,
) : (String) -> Unit {
  override fun invoke(text: String) = listener(text, index)
}
