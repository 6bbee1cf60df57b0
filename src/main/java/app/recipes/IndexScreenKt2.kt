package app.recipes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel
import ui.component.Lozenges
import app.recipes.search.PaginationState
import app.recipes.search.RecipeIndexAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import utils.getIndexScreenHorizontalPaddingTablet
import utils.getLozengesHorizontalPadding
import utils.getWidthSizeClass
import utils.isLandscapeMode
import utils.isTablet

@Composable
fun IndexScreen(
    recipeIndexViewModel: RecipeIndexViewModel,
    onRecipeItemClicked: (String) -> Unit,
) {
    val configuration = LocalConfiguration.current
    // rememberSaveable keeps the selected chip across configuration changes, starting from the
    // view model's pageOffset.
    val selectedChipState = rememberSaveable { mutableStateOf(recipeIndexViewModel.pageOffset) }
    val recipeItems = recipeIndexViewModel
        .recipeItemsFlow.collectAsState()
    val isLoadingMoreItems = recipeIndexViewModel
        .uiStateFlow.collectAsState()

    // Both list states are seeded from the view model, so the chip row and the result list reopen
    // at their saved positions.
    val listState = rememberLazyListState(recipeIndexViewModel.pageOffset)
    val pageIndexListState = rememberLazyListState(recipeIndexViewModel.pageIndex)

    // Saves the first visible index of the result list to the view model only after scrolling has
    // paused for 500 ms, so a fast fling does not write every passing index. collectLatest drops a
    // pending save when a newer index arrives.
    LaunchedEffect(pageIndexListState) {
        snapshotFlow { pageIndexListState.firstVisibleItemIndex }
            .debounce(500L)
            .collectLatest { index ->
                recipeIndexViewModel.setPageIndex(index)
            }
    }

    // true once the last visible item is at most two items from the end of the list
    val reachedBottom: Boolean by remember {
        // derivedStateOf re-reads the layout info on every scroll frame but only notifies readers
        // when the Boolean flips, so the effect below restarts at the edge and not on each scroll.
        derivedStateOf {
            // hasMoreItems() is checked first so that a fully loaded list never reports the bottom
            // and never triggers another load.
            val hasMoreItems = recipeIndexViewModel.hasMoreItems()
            if (hasMoreItems) {
                // With no visible items the index falls back to -9, which is below totalItemsCount
                // - 2 even for an empty list (-9 < -2), so an unlaid-out list never counts as
                // scrolled to the bottom. With 20 items the flag turns true once index 18 is
                // visible.
                val lastVisibleItem =
                    pageIndexListState.layoutInfo.visibleItemsInfo.lastOrNull()
                (lastVisibleItem?.index ?: -9) >= pageIndexListState.layoutInfo.totalItemsCount - 2
            } else false

        }
    }

    // load more if scrolled to bottom
    LaunchedEffect(reachedBottom) {
        // The effect is keyed on reachedBottom, so it runs once per change of that flag. The IDLE
        // check keeps a load that is already running, or one that failed, from being started again
        // by the same bottom edge.
        if (reachedBottom && recipeIndexViewModel.loadState == PaginationState.IDLE) {
            recipeIndexViewModel.retry()
        }
    }


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Phones use a fixed 16 dp side inset. Tablets get an inset from the width size class and
        // orientation, and the same value is used on both sides.
        LazyRow(
            modifier = Modifier.padding(
                start = if (isTablet()) getIndexScreenHorizontalPaddingTablet(
                    getWidthSizeClass(),
                    isLandscapeMode(configuration)
                ) else 16.dp,
                top = getLozengesHorizontalPadding(isLandscapeMode(configuration)),
                end = if (isTablet()) getIndexScreenHorizontalPaddingTablet(
                    getWidthSizeClass(),
                    isLandscapeMode(configuration)
                ) else 16.dp,
                bottom = getLozengesHorizontalPadding(isLandscapeMode(configuration)),
            ),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                itemsIndexed(recipeItems.value) { index, item ->
                    Lozenges(
                        text = item.title ?: "",
                        index = index,
                        state = selectedChipState,
                        onClick = {
                            val recipeIndexAction: RecipeIndexAction =
                                if (index == 0)
                                    RecipeIndexAction.FetchTrendingRecipeIds(
                                        url = item.route ?: "",
                                        collectionId = item.content?.value ?: "",
                                        label = item.title ?: ""
                                    )
                                else RecipeIndexAction.FetchRecipeDataByCollectionId(
                                    collectionId = item.content?.value ?: "",
                                    label = item.title ?: "",
                                    selectedIndex = index
                                )

                            recipeIndexViewModel.onEvent(recipeIndexAction)
                        }
                    )
                    if (index == 10) {
                        Spacer(
                            modifier = Modifier.padding(
                                end = if (isTablet())
                                    0.dp
                                else 16.dp
                            )
                        )
                    }
                }
            })

        // Compact width uses the single-pane layout. Medium and Expanded share the wider layout.
        // Both receive the same click handler, which logs the click in the view model before the
        // caller navigates with the id.
        when (getWidthSizeClass().widthSizeClass) {
            WindowWidthSizeClass.Compact -> {
                IndexScreenCompact(
                    viewModel = recipeIndexViewModel,
                    uiModeStateFlow = isLoadingMoreItems.value,
                    pageIndexListState = pageIndexListState,
                    onRecipeItemClicked = { id, title, index ->
                        recipeIndexViewModel.onEvent(
                            RecipeIndexAction.OnRecipeIndexItemClicked(
                                index = index,
                                recipeId = title,
                                recipeName = title
                            )
                        )
                        onRecipeItemClicked(id)
                    },
                )
            }

            WindowWidthSizeClass.Medium, WindowWidthSizeClass.Expanded -> {
                IndexScreenExpanded(
                    viewModel = recipeIndexViewModel,
                    uiModeStateFlow = isLoadingMoreItems.value,
                    pageIndexListState = pageIndexListState,
                    onRecipeItemClicked = { id, title, index ->
                        recipeIndexViewModel.onEvent(
                            RecipeIndexAction.OnRecipeIndexItemClicked(
                                index = index,
                                recipeId = title,
                                recipeName = title
                            )
                        )
                        onRecipeItemClicked(id)
                    }
                )
            }
        }
    }
}
