/*
 * Renders the recipe search results screen: it collects the view model's UI state, query, sort
 * label and result count flows and hands them, with callbacks, to SearchOrRecipeItemScreen. One
 * LazyListState serves three jobs: it starts at the model's saved scroll index, its first visible
 * index is written back after a pause, and its layout info decides when the next page is
 * requested. Typing only updates the query, while submitting, sorting and clicking a result go
 * through SearchEvent or tracking calls. The status bar colour follows the system dark theme.
 */
package search

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.torvitec.R
import com.sylavel.torvitec.viewmodel.SearchResultViewModel
import ui.component.TorviTecTopAppBarKt
import androidx.compose.runtime.currentComposer
import s0.l_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import app.recipes.search.PaginationState
import app.recipes.search.SearchEvent

@Composable
internal fun SearchResultScreen(
    onBack: () -> Unit,
    onSearchBarCloseButtonClick: () -> Unit,
    onRecipeItemClicked: (String) -> Unit,
    onClickJalviTia: () -> Unit,
    model: SearchResultViewModel = hiltViewModel(),
) {
    val configuration = LocalConfiguration.current
    // Each collected flow recomposes the screen whenever it emits a new value.
    val uiState by model.uiStateFlow.collectAsState()
    val query by model.queryFlow.collectAsState()
    var isDark by remember { mutableStateOf(false) }

    val view = LocalView.current
    // The view's context must be an Activity, otherwise this cast throws.
    val window = (view.context as Activity).window
    val isSystemDark = isSystemInDarkTheme()

    rememberCoroutineScope()
    val selectedDropDownConfig by model.sortLabelFlow.collectAsState()
    val sortResultCount by model.resultCountFlow.collectAsState()

    // Starting at the model's stored index lets the list reopen at the position last saved by
    // updateScrollIndex.
    val listState: LazyListState = rememberLazyListState(initialFirstVisibleItemIndex = model.getInitialScrollIndex())


    // Keyed on listState, so the collector starts once; debounce(500L) forwards an index only
    // after it has stayed unchanged for half a second, so a fling saves just its final position.
    LaunchedEffect(listState) {
        snapshotFlow {
            listState.firstVisibleItemIndex
        }.debounce(500L).collectLatest { newIndex ->
            model.updateScrollIndex(newIndex)
        }
    }

    // True once the last visible item is within four items of the end and more pages exist.
    val reachedBottom: State<Boolean> = remember {
        derivedStateOf {
            if (model.hasMore) {
                // Example: with 20 items loaded, more is wanted once the last visible index
                // reaches 16; with nothing laid out the fallback -9 never passes, since -9 >= 0 -
                // 4 is false.
                val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                (lastVisibleItem?.index ?: -9) >= listState.layoutInfo.totalItemsCount - 4
            } else {
                false
            }
        }
    }

    // Runs after every successful recomposition: a dark theme gives a black bar with light icons,
    // a light theme a white bar with dark icons.
    SideEffect {
        window.statusBarColor = (if (isSystemDark) Color.Black else Color.White).toArgb()
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = !isSystemDark
    }

    // Restarts whenever reachedBottom flips; the IDLE check keeps a second request from starting
    // while one is already loading.
    LaunchedEffect(reachedBottom.value) {
        if (reachedBottom.value && model.loadState == PaginationState.IDLE) {
            model.loadResults()
        }
    }


    // System back calls the same onBack as the top bar's navigation icon.
    BackHandler(onBack = onBack, enabled = true)

    Scaffold(
        topBar = {
            // TorviTecTopAppBar is Java: title, navigationIconClick and enabled (the title shows) given,
            // the other 20 parameters at their defaults (the back chevron shows).
            TorviTecTopAppBarKt.TorviTecTopAppBar(
                null, stringResource(R.string.search), null, 0L, null, null, 0L, 0L, null, null, null, 0L, 0, null, 0L,
                null, onBack, false, true, 0L, false, null, false, l_2.of(currentComposer), 0, 0, 0, 8060925
            )
        },
    ) { paddingValues ->
        Surface(modifier = Modifier
            .padding(paddingValues)) {
            Column(
                modifier = Modifier
                    .windowInsetsPadding(
                        insets = WindowInsets.safeDrawing
                    ),
            ) {
                // onQueryChange only stores the text via setQuery, and a search event is sent on
                // submit. Clicks report a 1-based position before navigating with the recipe id,
                // and a sort choice becomes a SortChanged event carrying its value, dropdown text
                // and index.
                SearchOrRecipeItemScreen(
                    listState = listState,
                    configuration = configuration,
                    query = query,
                    state = uiState,
                    onQueryChange = model::setQuery,
                    onSubmit = { model.onEvent(SearchEvent.QueryChanged(it)) },
                    onClose = onSearchBarCloseButtonClick,
                    onRecipeItemClicked = { recipeId, recipeName, index ->
                        model.trackResultClick(
                            position = index.plus(1),
                            label = recipeName,
                            pageName = "recipe search results",
                            container = "recipe search results"
                        )
                        onRecipeItemClicked(recipeId)
                    },
                    selectedDropDownConfig = selectedDropDownConfig,
                    sortResultCount = sortResultCount,
                    onClickJalviTia = onClickJalviTia,
                    isDark = isDark,

                    onDropDownItemClick = { config, index ->
                        model.onEvent(
                            SearchEvent.SortChanged(
                                param = config.value,
                                label = config.dropDownText,
                                index = index
                            )
                        )
                    },
                )
            }
        }
    }
}
