/*
 * Records a result click with the view model, then passes the recipe id to the selection callback.
 */
package search

import com.sylavel.torvitec.viewmodel.SearchResultViewModel

internal class RecipeClickHandler(
    private val model: SearchResultViewModel,
    private val onRecipeSelected: (String) -> Unit
) : (String, String, Int) -> Unit {
    override fun invoke(recipeId: String, title: String, index: Int) {
        // Tracking uses 1-based positions, so index 0 is reported as position 1.
        model.trackResultClick(
            position = index.plus(1),
            label = title,
            pageName = "recipe search results",
            container = "recipe search results"
        )
        onRecipeSelected(recipeId)
    }
}
