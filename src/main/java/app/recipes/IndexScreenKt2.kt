/*
 * Renders the recipe index screen: a horizontal row of category lozenges above a recipe list whose
 * layout follows the window width class. The view model supplies the lozenge items, the loading
 * flag and the saved scroll positions, and it receives each lozenge selection and item click as a
 * RecipeIndexAction event. One list scroll state is used three ways: its first visible index is
 * written back to the view model, its layout info drives the load-more check, and it is handed to
 * the compact or expanded list. The private helpers wrap Java utility composables so the layout
 * code can call them without composer arguments.
 */
package app.recipes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel
import ui.component.LozengesKt
import app.recipes.search.PaginationState
import app.recipes.search.RecipeIndexAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import androidx.compose.foundation.lazy.LazyListState
import s0.l_2
import torvitec.utils.CommonUtilsKt
import torvitec.utils.ExtensionsKt2

// The recipe utilities are Java composables (torvitec.utils): called with the current composer.
@Composable
private fun isTablet(): Boolean = ExtensionsKt2.isTablet(currentComposer, 0)

/**
 * Gives the size class used both for the tablet padding and for choosing between the compact and
 * expanded list.
 */
@Composable
private fun getWidthSizeClass() = ExtensionsKt2.getWidthSizeClass(currentComposer, 0)

/**
 * Orientation is read from the passed configuration, which comes from LocalConfiguration, so a
 * configuration change recomposes and re-evaluates the paddings below.
 */
@Composable
private fun isLandscapeMode(configuration: android.content.res.Configuration): Boolean =
    ExtensionsKt2.isLandscapeMode(configuration, currentComposer, 0)

/**
 * Converts the utility's numeric result to dp; on tablets this replaces the fixed 16.dp start and
 * end padding of the lozenge row.
 */
@Composable
private fun getIndexScreenHorizontalPaddingTablet(
    sizeClass: compose.material3.windowsizeclass.WindowSizeClass, landscape: Boolean
) = CommonUtilsKt.getIndexScreenHorizontalPaddingTablet(sizeClass, landscape, l_2.of(currentComposer), 0).dp

/**
 * Despite its name, this value is applied as the row's top and bottom padding.
 */
@Composable
private fun getLozengesHorizontalPadding(landscape: Boolean) =
    CommonUtilsKt.getLozengesHorizontalPadding(landscape, l_2.of(currentComposer), 0).dp

@Composable
fun IndexScreen(
    recipeIndexViewModel: RecipeIndexViewModel,
    onRecipeItemClicked: (String) -> Unit,
) {
    val configuration = LocalConfiguration.current
    // Keeps the selected lozenge across recreation, starting from the view model's pageOffset; the
    // same state object is shared by every Lozenges call in the row.
    val selectedChipState = rememberSaveable { mutableStateOf(recipeIndexViewModel.pageOffset) }
    val recipeItems = recipeIndexViewModel
        .recipeItemsFlow.collectAsState()
    val isLoadingMoreItems = recipeIndexViewModel
        .uiStateFlow.collectAsState()

    // Scroll state of the lozenge row, restored to pageOffset.
    val listState = rememberLazyListState(recipeIndexViewModel.pageOffset)
    // Scroll state of the recipe list, restored to pageIndex; the list composables below scroll it
    // while this screen only reads it.
    val pageIndexListState = rememberLazyListState(recipeIndexViewModel.pageIndex)

    // The index is saved only after scrolling has paused for 500 ms; debounce drops the
    // intermediate indexes, so a fling writes pageIndex once rather than on every frame.
    LaunchedEffect(pageIndexListState) {
        snapshotFlow { pageIndexListState.firstVisibleItemIndex }
            .debounce(500L)
            .collectLatest { index ->
                recipeIndexViewModel.pageIndex = index
            }
    }

    // true once the last visible item is at most two items from the end of the list
    val reachedBottom: Boolean by remember {
        // Recomputed when hasMore or the list layout changes. With 20 items it turns true once
        // item 18 is the last visible one; with no visible items the fallback gives -9 >= -2 on an
        // empty list, which is false.
        derivedStateOf {
            val hasMoreItems = recipeIndexViewModel.hasMore
            if (hasMoreItems) {
                val lastVisibleItem =
                    pageIndexListState.layoutInfo.visibleItemsInfo.lastOrNull()
                (lastVisibleItem?.index ?: -9) >= pageIndexListState.layoutInfo.totalItemsCount - 2
            } else false

        }
    }

    // load more if scrolled to bottom
    LaunchedEffect(reachedBottom) {
        // The effect restarts whenever reachedBottom changes, and a new page is requested through
        // retry only while loadState is IDLE, so a bottom signal during a load starts nothing.
        if (reachedBottom && recipeIndexViewModel.loadState == PaginationState.IDLE) {
            recipeIndexViewModel.retry()
        }
    }


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each lozenge's click builds an action from its item, using empty strings wherever the
        // item's fields are null.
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
                    LozengesKt.Lozenges(
                        item.title ?: "",
                        index,
                        selectedChipState,
                        { _: Any? ->
                            val recipeIndexAction: RecipeIndexAction =
                                if (index == 0)
                                    // The first lozenge fetches trending ids with the item's
                                    // route; every other lozenge fetches by collection id and
                                    // passes its own index.
                                    RecipeIndexAction.FetchTrendingRecipeIds(
                                        item.route ?: "",
                                        item.content?.value ?: "",
                                        item.title ?: ""
                                    )
                                else RecipeIndexAction.FetchRecipeDataByCollectionId(
                                    item.content?.value ?: "",
                                    item.title ?: "",
                                    index
                                )

                            // Dispatches the action built for the item and index captured by this
                            // lozenge's lambda.
                            recipeIndexViewModel.onEvent(recipeIndexAction)
                        },
                        currentComposer,
                        0
                    )
                    // After the last lozenge a spacer adds 16.dp of trailing room on phones and
                    // none on tablets, where the row's end padding comes from the tablet helper.
                    if (index == recipeItems.value.lastIndex) {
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
        // IndexScreenCompact and IndexScreenExpanded are Java composables: positional, with the
        // current composer.
        val onItemClicked = { id: Any?, title: Any?, index: Any? ->
            recipeIndexViewModel.onEvent(
                RecipeIndexAction.OnRecipeIndexItemClicked(
                    index as Int,
                    title as String,
                    title
                )
            )
            onRecipeItemClicked(id as String)
        }
        when {
            // Whichever list is chosen calls onItemClicked with untyped arguments; its casts throw
            // ClassCastException unless it passes a String id, a String title and an Int index.
            windowutils.WindowUtils.isCompactWidth(getWidthSizeClass()) -> {
                IndexScreenKt.IndexScreenCompact(
                    recipeIndexViewModel,
                    isLoadingMoreItems.value,
                    pageIndexListState,
                    onItemClicked,
                    l_2.of(currentComposer),
                    0
                )
            }

            else -> {
                // isLoadingMoreItems.value is read at this call, so each new uiStateFlow value
                // recomposes the list with the updated flag.
                IndexScreenExpandedKt.IndexScreenExpanded(
                    recipeIndexViewModel,
                    isLoadingMoreItems.value,
                    pageIndexListState,
                    onItemClicked,
                    l_2.of(currentComposer),
                    0
                )
            }
        }
    }
}
