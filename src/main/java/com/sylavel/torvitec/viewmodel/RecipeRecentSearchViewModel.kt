/*
 * Backs a recipe search screen with one SearchUiState flow that the screen reads, plus separate
 * flows for the query, the search-active flag and the feature flag. Recent searches and viewed
 * recipes come from PreferenceManager lists. loadRecentSearches trims them into private flows,
 * which are copied into the UI state on init, when the search flow opens and when it closes.
 * Search terms from FapiRepo are collected into a plain list that onQueryChanged filters into
 * predictions. Focus, query and clear calls switch the screen between the recent view and the
 * prediction view, and analytics report a page view at creation and later click events.
 */
package com.sylavel.torvitec.viewmodel

import analytics3.AnalyticsFormatter
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recipes.search.RecentlyViewedRecipeItem
import app.recipes.search.SearchFlowAction
import app.recipes.search.SearchScreenState
import app.recipes.search.SearchUiState
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import torvitec.utils.AppInfo
import torvitec.utils.DateFormatter
import torvitec.utils.PreferenceManager
import torvitec.utils.ExtensionsKt2

/**
 * Takes its storage, search-term source, brand name and analytics sink through the constructor,
 * and keeps all screen state in the flows below.
 */
class RecipeRecentSearchViewModel(
    private val preferenceManager: PreferenceManager,
    private val fapiRepo: FapiRepo,
    private val appInfo: AppInfo,
    private val torviTecAnalytics: TorviTecAnalytics
) : ViewModel() {

    /**
     * Starts on the recent view with empty lists and the cancel button hidden; every later change
     * goes through update with the copy helper, so fields a call leaves out keep their values.
     */
    private val uiStateFlow = MutableStateFlow(
        SearchUiState(emptyList<String>(), emptyList<RecentlyViewedRecipeItem>(), emptyList<String>(), SearchScreenState.RECENTLY_SEARCHED_VIEWED, false)
    )
    val uiState = uiStateFlow.asStateFlow()



    private var hasHandledFirstEvent = false


    private val searchActiveFlow = kotlinx.coroutines.flow.MutableStateFlow(false)
    val searchActive = searchActiveFlow.asStateFlow()


    private val queryFlow = MutableStateFlow("")
    val query = queryFlow.asStateFlow()

    private val predictionsFlow = MutableStateFlow<List<String>>(emptyList())
    private val predictions = predictionsFlow.asStateFlow()


    /**
     * Replaced whole on each emission from getDeliciousSearchTerms and empty until the first one
     * arrives, so queries typed before then get no predictions.
     */
    private var allSearchItems = listOf<String>()


    private val recentSearchesFlow = MutableStateFlow<List<String>>(emptyList())
    private val recentSearches = recentSearchesFlow.asStateFlow()

    private val viewedItemsFlow = MutableStateFlow<List<RecentlyViewedRecipeItem>>(emptyList())
    private val viewedItems = viewedItemsFlow.asStateFlow()

    private val featureFlagFlow = MutableStateFlow(false)
    val featureFlag = featureFlagFlow.asStateFlow()



    private fun updateViewedItems(
        recentSearchedViewedItems: List<String>,
        recentSearchedViewedItemsRecipeId: List<String>
    ) {
        // Pairs each name with the id at the same index, so the id list must be at least as long
        // as the name list; extra ids are dropped.
        viewedItemsFlow.value =
            recentSearchedViewedItems.mapIndexed { index, item ->
                RecentlyViewedRecipeItem(
                    recentSearchedViewedItemsRecipeId[index],
                    item
                )
            }
    }

    // Shows at most six entries in total, split between recent searches and viewed recipes.
    private fun loadRecentSearches() {
        val searches = preferenceManager.getList("recent_searched_items")
        val viewedItems =
            preferenceManager.getList("recent_searched_viewed_items")
        val viewedItemsId =
            preferenceManager.getList("recent_searched_viewed_items_recipe_id")

        // Example: 5 searches and 1 viewed reach the third branch and keep 5 searches and 1
        // viewed; 2 and 2 reach the second and keep all four; 1 search and 8 viewed reach the last
        // and keep 5 viewed.
        if (searches.size >= 3 && viewedItems.size >= 3) {
            recentSearchesFlow.value = searches.take(3)
            updateViewedItems(viewedItems.take(3), viewedItemsId.take(3))
        } else if (searches.size < 3 && viewedItems.size < 3) {
            recentSearchesFlow.value = searches
            updateViewedItems(viewedItems, viewedItemsId)
        } else if (searches.size >= 3) {
            recentSearchesFlow.value = searches.take(6 - viewedItems.size)
            updateViewedItems(viewedItems, viewedItemsId)
        } else {
            updateViewedItems(
                viewedItems.take(6 - searches.size),
                viewedItemsId.take(6 - searches.size)
            )
            recentSearchesFlow.value = searches
        }

    }


    init {

        // The collection runs in its own coroutine, so init goes on at once and does not wait for
        // search terms.
        viewModelScope.launch {
            fapiRepo.getDeliciousSearchTerms().collect { t ->
                allSearchItems = t
            }
        }
        // loadRecentSearches sets its flows synchronously, which is why the update below can read
        // their values right away.
        loadRecentSearches()
        uiStateFlow.update {
            it.copy(
                recentSearchItems = recentSearches.value,
                recentlyViewedItems = viewedItems.value
            )
        }
        // A stored time of zero or less leaves featureFlag at false; otherwise the day count since
        // the last search decides it through isMediumWidth.
        if (preferenceManager.getLastSearchTime() > 0) {
            val days = DateFormatter.INSTANCE.daysSince(preferenceManager.getLastSearchTime())
            featureFlagFlow.value = ExtensionsKt2.isMediumWidth(days)

        }

        trackSearchScreen()
    }


    /**
     * Builds one page key from brand, container, position, label and page name, and sends it as
     * the only entry of the click details under the featureclick key.
     */
    private fun trackSearchClick(position: Int, label: String, pageName: String, container: String) {
        val positionValue = position.toString()
        val lastLink =
            AnalyticsFormatter.INSTANCE.buildPageKey(
                appInfo.appBrandName,
                "search",
                container,
                positionValue,
                label, "search flow", pageName
            )

        val clickDetails = HashMap<String, Any>()
        val featureClickEvent = "featureclick"

        clickDetails[featureClickEvent] = lastLink
        torviTecAnalytics.trackClickEvent(
            "featureclick",
            "search",
            "search flow",
            clickDetails
        )

    }


    private fun trackSearchScreen() {

        val pageDetails = HashMap<String, Any>()

        torviTecAnalytics.trackPageView("search", "search flow", null, pageDetails)
    }

    /**
     * Resets only the query text and the view; predictions and deliciousSearchTerms keep their
     * last values.
     */
    fun clearQuery() {
        queryFlow.value = ""
        uiStateFlow.update {
            it.copy(
                screenState = SearchScreenState.RECENTLY_SEARCHED_VIEWED,
                searchBoxCancelButtonStatus = false
            )
        }
    }

    fun onEvent(event: SearchFlowAction) {
        when (event) {
            is SearchFlowAction.SearchFlowOpened -> {
                // Reloads from preferences so that searches saved since the last load show up, and
                // resets the screen to the recent view with the cancel button hidden.
                loadRecentSearches()

                uiStateFlow.update {
                    it.copy(
                        recentSearchItems = recentSearches.value,
                        recentlyViewedItems = viewedItems.value,
                        screenState = SearchScreenState.RECENTLY_SEARCHED_VIEWED,
                        searchBoxCancelButtonStatus = false
                    )
                }
            }

            is SearchFlowAction.SearchFlowClosed -> {
                // Refreshes the lists only; the screen state and the cancel button stay as they
                // were.
                loadRecentSearches()
                uiStateFlow.update {
                    it.copy(
                        recentSearchItems = recentSearches.value,
                        recentlyViewedItems = viewedItems.value
                    )
                }
            }

            is SearchFlowAction.SearchFlowFeatureClickEventAnalytics -> {
                // The first click event is skipped; only later ones are tracked.
                if (hasHandledFirstEvent) {
                    trackSearchClick(
                        event.selectedPosition,
                        event.label,
                        event.pageName,
                        event.container
                    )
                }
                // Set after the check, so exactly one click event per view model is dropped.
                hasHandledFirstEvent = true

            }
        }
        return
    }

    fun onFocusChanged(isFocus: FocusState) {
        // Only gaining focus changes state; losing focus leaves the prediction view in place until
        // a clear call or an empty query.
        if (isFocus.isFocused) {
            uiStateFlow.update {
                it.copy(
                    screenState = SearchScreenState.PREDICTION,
                    searchBoxCancelButtonStatus = true
                )
            }
        }
    }

    fun clearPredictions() {
        // The flow is cleared first so that deliciousSearchTerms below receives the empty list.
        predictionsFlow.value = emptyList()
        uiStateFlow.update {
            it.copy(
                deliciousSearchTerms = predictions.value,
                screenState = SearchScreenState.RECENTLY_SEARCHED_VIEWED,
                searchBoxCancelButtonStatus = false
            )
        }
    }

    fun onQueryChanged(query: String) {
        queryFlow.value = query
        // Case-insensitive prefix match over all terms, so "ch" matches both Chicken and cheese.
        // An empty query matches every term, but the empty branch below leaves
        // deliciousSearchTerms untouched.
        predictionsFlow.value = allSearchItems.filter {
            it.startsWith(query, ignoreCase = true)
        }
        if (this.query.value.isEmpty()) {
            uiStateFlow.update {
                it.copy(
                    screenState = SearchScreenState.RECENTLY_SEARCHED_VIEWED,
                    searchBoxCancelButtonStatus = false
                )
            }
        } else {

            // A non-empty query publishes the matches and shows the prediction view with the
            // cancel button.
            uiStateFlow.update {
                it.copy(
                    deliciousSearchTerms = predictions.value,
                    screenState = SearchScreenState.PREDICTION,
                    searchBoxCancelButtonStatus = true
                )
            }
        }
    }

    /**
     * An empty string is never stored. The add and the reload run as two child jobs that the outer
     * coroutine joins. The reload fills only the private flows, and uiState picks them up at the
     * next SearchFlowOpened or SearchFlowClosed.
     */
    fun saveSearchedItem(searchedItem: String) {
        if (searchedItem.isEmpty()) return
        viewModelScope.launch {
            listOf(
                viewModelScope.launch { preferenceManager.addToList(searchedItem, "recent_searched_items") },
                viewModelScope.launch { loadRecentSearches() }
            ).joinAll()
        }
    }
    /**
     * Only this call changes searchActive.
     */
    fun setSearchActive(searchActive: Boolean) {
        searchActiveFlow.value = searchActive
    }
}

// SearchUiState is Java: its copy takes all five fields; this gives the view model's calls their
// named form, each field left out kept from the state.
private fun SearchUiState.copy(
    recentSearchItems: List<*> = this.recentSearchItems,
    recentlyViewedItems: List<*> = this.recentlyViewedItems,
    deliciousSearchTerms: List<*> = this.deliciousSearchTerms,
    screenState: Enum<*> = this.screenState,
    searchBoxCancelButtonStatus: Boolean = this.isSearchBoxCancelButtonStatus
): SearchUiState = copy(recentSearchItems, recentlyViewedItems, deliciousSearchTerms, screenState, searchBoxCancelButtonStatus)
