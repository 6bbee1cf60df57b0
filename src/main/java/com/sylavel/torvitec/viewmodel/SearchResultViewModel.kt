/*
 * Builds and runs paged recipe searches for a query and a sort choice, and reports search
 * analytics. Query text, sort label and selected sort index live in StateFlows, while loadedCount,
 * hasMore, loadState and the accumulated results are Compose state. onEvent resets paging, sets
 * the state and calls loadResults, which requests 20 recipes at offset loadedCount and collects
 * the repository flow through SearchResultsCollector. That collector appends each page and
 * advances loadedCount, so the next loadResults call fetches the following page.
 */
package com.sylavel.torvitec.viewmodel

import analytics3.AnalyticsFormatter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recipe.model.DropDownConfig
import app.recipe.model.RecipesRequestParam
import app.recipes.search.PaginationState
import app.recipes.search.SearchEvent
import app.recipes.search.SearchUiState2
import com.sylavel.torvitec.analytics.tracker.SearchMetaData
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import torvitec.utils.AppInfo
import torvitec.utils.DateFormatter
import torvitec.utils.PreferenceManager

internal class SearchResultViewModel(
    private val fapiRepo: FapiRepo,
    private val preferenceManager: PreferenceManager,
    private val appInfo: AppInfo,
    private val torviTecAnalytics: TorviTecAnalytics
) : ViewModel() {
    companion object {
       /**
        * Each entry pairs a label with a sort string; the empty value for Relevance makes
        * loadResults fall back to its default score and rating sort.
        */
       val sortOptions = listOf(
            DropDownConfig("Relevance", ""),
            DropDownConfig("Top rated","weightedRating"),
            DropDownConfig("Time (prep + cook)","cookingInfo.totalTime:asc"),
            DropDownConfig("Latest","live:desc")
        )
    }


    //MARK - UI State
    internal val _uiState = MutableStateFlow(SearchUiState2())
    internal val uiStateFlow: StateFlow<SearchUiState2> = _uiState.asStateFlow()

    private val _queryState = MutableStateFlow("")
    internal val queryFlow: StateFlow<String> = _queryState.asStateFlow()

    private val _sortLabelState = MutableStateFlow(sortOptions[0].dropDownText ?: "")
    internal val sortLabelFlow: StateFlow<String> = _sortLabelState.asStateFlow()

    /**
     * Holds the index of the selected entry in sortOptions; SearchResultsCollector indexes
     * sortOptions with it, so it must stay within 0 to 3.
     */
    private val _resultsCountState = MutableStateFlow(0)
    internal val resultCountFlow: StateFlow<Int> = _resultsCountState.asStateFlow()

    //MARK - Paginator
    private var _loadedCount by mutableStateOf(0)
    internal val loadedCount get()  = _loadedCount

    internal fun setLoadedCountValue(value: Int) {
        _loadedCount = value
    }

    // The result list's first visible item, kept so that a recreated screen reopens there.
    private var scrollIndex = 0

    fun getInitialScrollIndex(): Int = scrollIndex

    fun updateScrollIndex(index: Int) {
        scrollIndex = index
    }
    private var sortParam :String? = null

    /** true while another page may be available */
    var hasMore by mutableStateOf(false)

    /** loadstate for pagination */
    var loadState by mutableStateOf(PaginationState.IDLE)

    /** accumulates all recipes so far */
    internal val results = mutableStateListOf<Any>()
    var offset = 0

    init {
        updateSortOption()
    }

    /**
     * fetch search results
     */
    fun loadResults() {
        // The state is PAGINATING only when a page is already loaded and more may follow; the
        // first request stays IDLE.
        loadState = if (loadedCount > 0 && hasMore) PaginationState.PAGINATING else PaginationState.IDLE
        val now =  DateFormatter.INSTANCE.formatNow("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val k = queryFlow.value.trim()
        // Runs of whitespace collapse to one space before spaces become AND, so "  chicken   soup
        // " becomes "chicken soup" and then "chicken AND soup".
        val query = k.replace(Regex("\\s+"), " ")
        val aband = query.replace(" ", " AND ")

        // The exact query is boosted by 150 and the all-terms clause by 50, and a category match
        // is also accepted; p1 and p3 use the untrimmed query.
        val p1 = "\"${queryFlow.value}\"^150"
        val p2 = "(${aband})^50"
        val p3 = "categories.del:\"${queryFlow.value}\""

        val p4 = "entityType:(-embeds)"
        val p5 = "(categories:(-\"/del/collections/videos\"))"

        // Each id becomes an author category clause joined with OR, so a result must match one of
        // these authors and must not carry the exclude-from-app category.
        val authors = listOf("ex3kui87", "p7ljcxjw",
            "upi0yyz6", "348wd7uv", "dlmxcbpz", "yhfh9g0h",
            "o8kggsw9", "alg270lj", "658djx5s", "kj03xq13",
            "hb1ybjo5").joinToString(" OR ") {
            "categories:\"/del/author/$it\""
        }

        val p6 = "(categories:(-\"/del/display/exclude-from-app\") " +
                "AND " +
                "(${authors}))"

        val newQuery ="((((($p1 OR $p2 OR $p3) AND $p4) AND $p5 AND $p6)))"
        // Together with d2 and d3, this keeps only items already live, not yet expired and with
        // status 1; a missing live or expiry field counts as a pass.
        val d1 = "(live:lt:$now OR _missing_:live)"
        val d2 = "(expiry:gt:$now OR _missing_:expiry)"
        val d3 = "status:eq:1"


        val newFilter = "(($d1 AND $d2) AND $d3)"
        val param = sortParam?: ""
        // A null or empty sortParam falls back to descending score, then descending rating.
        val sort = param.takeUnless {it.isEmpty()} ?: "_score:desc,rating:desc"

        // Titles are matched with boosts of 50 and 100, and the other text fields with weight 1.
        val queryFields = "title.taste^50," +
                "customTitles.value^100," +
                "description.taste^1," +
                "keywords.taste^1," +
                "methodSteps.taste^1," +
                "recipeSections.ingredients.description.taste^1"

        // page receives loadedCount, which the collector advances by 20 after each page it
        // receives.
        // RecipesRequestParam is Java: (q, filter, pageSize, offset, fields, sort) and its default
        // related-content flags.
        val params = RecipesRequestParam(
            newQuery, newFilter, 20, loadedCount, queryFields, sort, true, true, false, false, 2
        )

        // Each call launches its own collection; results reach the UI only through
        // SearchResultsCollector.
        viewModelScope.launch {
            val flow =  fapiRepo.getRecipeSearch(params)
            flow.collect(SearchResultsCollector(this@SearchResultViewModel))
        }

    }

    /**
     * save previous search
     */
    private fun saveRecentSearch(query: String) {
        // Empty queries are not stored; any other text is added under the recent searches key in a
        // coroutine.
        val q = query.takeUnless { it.isNullOrEmpty() } ?: return
        viewModelScope.launch {
            preferenceManager.addToList(q, "recent_searched_items")
        }
    }


    /**
     * set query text
     */
    fun setQuery(query: String) {
        _queryState.value = query
    }

    //MARK - Actions
    fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.QueryChanged -> {
                // The query is set before updateSortOption, which reads it, and loadedCount goes
                // to 0 so that the collector replaces the results rather than appending to them.
                offset = 0
                _queryState.value = event.query ?: ""
                setLoadedCountValue(0)
                updateSortOption()

                _uiState.update {
                    it.copy(
                        isLoading = true
                    )
                }

                saveRecentSearch(queryFlow.value)
                loadResults()
            }

            is SearchEvent.SortChanged -> {
                offset = 0
                // The label and index come from the event; a null index becomes 0 (Relevance), and
                // the index must name an entry of sortOptions.
                sortParam = event.param
                setLoadedCountValue(0)
                _sortLabelState.value = event.label ?: ""
                _resultsCountState.value = event.index ?: 0

                _uiState.update {
                    it.copy(
                        isLoading = true
                    )
                }
                loadResults()
            }
        }
    }


    /**
     * update default sort option
     */
    fun updateSortOption() {
        // A query equal to a sort label, ignoring case and outer spaces, selects that option:
        // "Latest " picks "live:desc" at index 3, and any other query picks Relevance at index 0.
        val value = queryFlow.value.trim().lowercase()
        val option = sortOptions
            .firstOrNull { it.dropDownText?.lowercase().equals(value) }

        val selected = option ?: sortOptions[0]
        sortParam = selected.value ?: ""
        _sortLabelState.value = selected.dropDownText ?: ""
        _resultsCountState.value = sortOptions.indexOf(selected)
    }

    //Analytics tracker
    internal fun trackSearchEvent(data: SearchMetaData) {
        val dic = HashMap<String, Any>()
        // Null fields become empty strings and a missing number becomes 0, so all four keys are
        // always present.
        val type = data.type?.lowercase() ?: ""
        dic["search.type"] = type

        val section = data.section?.lowercase() ?: ""
        dic["search.section"] = section

        val term = data.term?.lowercase() ?: ""
        dic["search.term"] = term

        dic["search.number"] = (data.number ?: 0)


        torviTecAnalytics.trackClickEvent("search", "search results", "", dic)

    }

    internal fun trackResultClick(position: Int, label: String, pageName: String, container: String) {

        val dic = HashMap<String, Any>()
        dic["featureclick"] = AnalyticsFormatter.INSTANCE.buildPageKey(appInfo.appBrandName, "search", container, position.toString(), label, "search results", pageName)
        torviTecAnalytics.trackClickEvent("featureclick", "search", "search results", dic)
    }

}
