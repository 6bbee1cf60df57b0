package search

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.recipe.model.DropDownConfig
import app.recipes.search.SearchUiState2
import com.sylavel.torvitec.viewmodel.SearchResultViewModel
import s0.l_2
import ui.component.DropdownKt
import ui.component.SearchBoxWithCancelKt

/**
 * The recipe search result page under the top bar (written from its caller, SearchResultScreen):
 * the search box holding the query (typing edits it, the keyboard's search submits it, its cancel
 * button closes the search), the sort drop-down (the chosen option's label and index), and the
 * results. The Java composables get the current composer and the default masks of what is left out.
 */
@Composable
internal fun SearchOrRecipeItemScreen(
    listState: LazyListState,
    configuration: Configuration,
    query: String,
    state: SearchUiState2,
    onQueryChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onClose: () -> Unit,
    onRecipeItemClicked: (String, String, Int) -> Unit,
    selectedDropDownConfig: String,
    sortResultCount: Int,
    onClickJalviTia: () -> Unit,
    isDark: Boolean,
    onDropDownItemClick: (DropDownConfig, Int) -> Unit,
    model: SearchResultViewModel = hiltViewModel(),
) {
    Column {
        // Given: value, onTextInput, onKeyBoardSearchAction, showCancel, clearInput, onCancel.
        SearchBoxWithCancelKt.SearchBoxWithCancel(
            null, false, null, query,
            { it: String -> onQueryChange(it) },
            { it: String -> onSubmit(it) },
            true, null, null,
            { onQueryChange("") },
            { onClose() },
            l_2.of(currentComposer), 0, 0, 1 or 2 or 4 or 128 or 256
        )
        DropdownKt.Dropdown(
            SearchResultViewModel.sortOptions,
            { config: DropDownConfig, index: Int -> onDropDownItemClick(config, index) },
            sortResultCount, selectedDropDownConfig, l_2.of(currentComposer), 0, 0
        )
        SearchResultItemScreenKt.SearchResultItemScreen(
            model, state, listState, onRecipeItemClicked, onClickJalviTia, currentComposer, 0
        )
    }
}
