package search

import com.sylavel.torvitec.viewmodel.SearchResultViewModel
import app.recipe.model.DropDownConfig
import app.recipes.search.SearchEvent

/**
 * Turns a sort dropdown choice into a SortChanged event. Its value becomes the active URL text,
 * its dropdown text becomes the page name, and the index is kept.
 */
internal class DropDownSelectionHandler(
    private val model: SearchResultViewModel
) : (DropDownConfig, Int) -> Unit {
    override fun invoke(selectedDropDownItem: DropDownConfig, index: Int) {
        model.onEvent(
            SearchEvent.SortChanged(
                selectedDropDownItem.value,
                selectedDropDownItem.dropDownText,
                index
            )
        )
    }
}
