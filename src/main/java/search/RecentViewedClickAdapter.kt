/*
 * Turns a recipe item and index into a text callback that ignores the clicked text.
 */
package search

import app.recipes.search.RecentlyViewedRecipeItem

internal class RecentViewedClickAdapter(
  private val listener: (String, String, Int) -> Unit,
  private val item: RecentlyViewedRecipeItem,
  private val index: Int,
) : (String) -> Unit {
  override fun invoke(text: String) = listener(item.recipeName, item.recipeId, index)
}
