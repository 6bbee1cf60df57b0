/*
 * Holds the recipe screen state and sends its analytics. A RecipeEvent leads to loadRecipe, which
 * starts a query observer and a fetch. RecipeDetailCollector applies the fetched details,
 * rebuilding recipeSections and writing uiState, while SearchQueryCollector updates the saved flag
 * and requestId from the shared query flow. Both collectors write the internal flows directly, and
 * the UI reads the read-only StateFlow views. Load events take effect only once ready is set,
 * which saveRecipe and refreshRecipe do, and every track method builds its map through
 * addRecipeMetadata before calling TorviTecAnalytics.
 */
package com.sylavel.torvitec.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recipe.RecipeSectionBase
import app.recipe.model.RecipeDetail
import app.recipes.search.RecipeEvent
import app.recipes.search.RecipeUiState
import analytics3.AnalyticsFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.sylavel.torvitec.analytics.tracker.RecipeMetaData
import com.sylavel.torvitec.analytics.tracker.TrackingRecipeEventMetaData
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import torvitec.utils.AppInfo
import torvitec.utils.PreferenceManager
import torvitec.utils.RecipeMapper
import torvitec.utils.SearchQueryHolder
import torvitec.utils.CommonUtilsKt
import kotlinx.coroutines.flow.Flow

class RecipeViewModel(
    private val fapiRepo: FapiRepo,
    private val preferenceManager: PreferenceManager,
    private val torviTecAnalytics: TorviTecAnalytics,
    private val appInfo: AppInfo
) : ViewModel() {

    /**
     * Mutable within the module so the two collectors can write it; outside code reads
     * uiStateFlow.
     */
    internal val uiState = MutableStateFlow(RecipeUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Set from each fetched recipe's title, with a null title becoming an empty string.
     */
    internal val searchQuery = MutableStateFlow("")
    val searchQueryFlow = searchQuery.asStateFlow()

    /**
     * Holds the id passed to the latest loadRecipe call.
     */
    private val recipeId = MutableStateFlow("")
    val recipeIdFlow = recipeId.asStateFlow()

    /**
     * Only refreshRecipe raises this flag; OpenSavedRecipes and the 5-second timer lower it.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    /**
     * Gates RecipeEvent.Load and starts false, so a Load that arrives before saveRecipe,
     * refreshRecipe or setReady(true) is ignored.
     */
    private var ready = false

    /**
     * Set by RecipeDetailCollector after each emission; nothing here resets it, so the screen view
     * is sent once per view model.
     */
    internal var hasLoaded = false

    // Recipe section.
    enum class RecipeSection { RECIPE_HEADER, INTRO_TEXT, INGREDIENTS, METHODS, RECIPE_NOTES }

    /**
     * populateSections writes a value for every RecipeSection in enum declaration order, so once
     * populated the map has five entries in that order; putting an existing key again keeps its
     * original position.
     */
    internal var recipeSections: LinkedHashMap<RecipeSection, RecipeSectionBase> = linkedMapOf()


    /**
     * Sends a page view named "recipes" with the route and the recipe metadata map; route may be
     * null here, unlike in the click trackers.
     */
    internal fun trackScreenView(
        data: RecipeMetaData?,
        route: String?,
        keyword: String,
        pageInfoContentType: String
    ) {
        val hashMap = HashMap<String, Any>()
        addRecipeMetadata(data, keyword, pageInfoContentType, hashMap)

        // TorviTecAnalytics is Java (its interface, TorviTecAnalytics.java): positional.
        torviTecAnalytics.trackPageView(
            "recipes",
            pageInfoContentType,
            route,
            hashMap
        )
    }

    private fun addRecipeMetadata(
        data: RecipeMetaData?,
        keyword: String,
        pageInfoContentType: String,
        hashMap: HashMap<String, Any>
    ) {
        // Null metadata fields become empty strings, so the map never carries nulls even when data
        // is null.
        // AnalyticsFormatter is Java: positional, in its order (id, name, source, pubdate, data,
        // keyword, rebrand, content type, map).
        AnalyticsFormatter.INSTANCE.putRecipeMetadata(
            data?.id ?: "",
            data?.name ?: "",
            data?.source ?: "",
            data?.pubdate ?: "",
            data?.data ?: "",
            keyword,
            data?.rebrand ?: "",
            pageInfoContentType,
            hashMap
        )
    }

    // Filter only the items we track
    internal fun filterTrackedItems(map: LinkedHashMap<RecipeSection, RecipeSectionBase>): List<RecipeSectionBase> {
        // Values come out in the map's insertion order, RECIPE_HEADER first and RECIPE_NOTES last;
        // an empty map gives an empty list.
        return map.values.mapNotNull { it as? RecipeSectionBase }
    }

    private fun loadRecipe(id: String) {
        recipeId.value = id
        observeQueryChanges(id)
        // isLoading stays true until RecipeDetailCollector handles an emitted detail; if the flow
        // emits nothing, it is not cleared.
        uiState.update { currentState -> currentState.copy(isLoading = true) }
        viewModelScope.launch {
            // The fetch is collected in viewModelScope, so collection stops when the view model is
            // cleared.
            fapiRepo.fetchRecipeDetailById(recipeId = id)
                .collect(RecipeDetailCollector(this@RecipeViewModel, id))
        }
    }

    /**
     * Observes changes in the search query and updates `isRecipeQuery` accordingly.
     * - Updates `requestId` to ensure UI changes.
     */
    private fun observeQueryChanges(id: String) {
        viewModelScope.launch {
            // The cast is not checked at runtime because of type erasure; the element type is only
            // checked when a value reaches SearchQueryCollector.emit.
            @Suppress("UNCHECKED_CAST")
            (SearchQueryHolder.instance.queryFlow as Flow<String>)
                .collect(SearchQueryCollector(this@RecipeViewModel, id))
        }
    }

    internal fun populateSections(detail: RecipeDetail) {
        // Each section comes from its own RecipeMapper call, and every entry is replaced on each
        // emitted detail.
        for(section in RecipeSection.values()) {
            when (section) {
                RecipeSection.RECIPE_HEADER -> recipeSections[section] = RecipeMapper.toFullRecipe(detail)
                RecipeSection.INTRO_TEXT -> recipeSections[section] = RecipeMapper.toRecipeBlock(detail)
                RecipeSection.INGREDIENTS -> recipeSections[section] = RecipeMapper.toVideoBlock(detail)
                RecipeSection.METHODS -> recipeSections[section] = RecipeMapper.toRecipeModel(detail)
                RecipeSection.RECIPE_NOTES -> recipeSections[section] = RecipeMapper.toNutritionModel(detail)
            }
        }
    }

    internal fun saveRecentItems(query: String, id: String) {
        // The two lists are written in separate coroutines, so the caller does not wait for either
        // write; a null title arrives here as an empty string.
        viewModelScope.launch {
            preferenceManager.addToList(query, "recent_searched_viewed_items")
        }
        viewModelScope.launch {
            preferenceManager.addToList(id, "recent_searched_viewed_items_recipe_id")
        }
    }

    /**
     * Public, so callers can also clear ready, which makes later Load events do nothing.
     */
    fun setReady(ready : Boolean) {
        this.ready = ready
    }

    fun trackCommentingShow(
        data: RecipeMetaData?,
        keyword: String,
        route: String,
        pageInfoContentType: String
    ) {
        val hashMap = HashMap<String, Any>()
        addRecipeMetadata(data, keyword, pageInfoContentType, hashMap)
        torviTecAnalytics.trackClickEvent(
            "commentingshow",
            route,
            pageInfoContentType,
            hashMap
        )
    }

    fun trackFeatureClick(
        data: RecipeMetaData?,
        feature: String?,
        keyword: String,
        route: String,
        pageInfoContentType: String,
        count: Int
    ) {
        val hashMap = HashMap<String, Any>()
        addRecipeMetadata(data, keyword, pageInfoContentType, hashMap)

        // This local shadows the data parameter, but its initializer still reads the parameter;
        // from here on, data means the event metadata. Example: a count of 3 becomes ratingCount
        // "3", and feature goes into recipeTitle.
        val data = TrackingRecipeEventMetaData(
            recipeMetaData = data,
            keyword = keyword,
            recipeTitle = feature,
            ratingCount = count.toString()
        )
        // Added after addRecipeMetadata has filled the map.
        hashMap["featureclick"] =
            AnalyticsFormatter.INSTANCE.buildCommentKey(appInfo.masthead, data)
        torviTecAnalytics.trackClickEvent(
            "featureclick",
            route,
            pageInfoContentType,
            hashMap
        )
    }

    fun trackVideoView(
        id: String,
        videoName: String?,
        videoTitle: String?,
        playerName: String?,
        keyword: String,
        videoInfo: String?,
        recipeMetaData: RecipeMetaData,
        pageInfoContentType: String
    ) {
        val hashMap = HashMap<String, Any>()

        // A null playerName is passed as an empty string; the player key is set before the recipe
        // metadata goes into the same map.
        hashMap["media.playername"] = CommonUtilsKt.brightcoveProviderName(playerName ?: "")
        addRecipeMetadata(recipeMetaData, keyword, pageInfoContentType, hashMap)
        // Null videoName and videoInfo are sent as empty strings, and id goes third.
        torviTecAnalytics.trackVideoView(
            "recipes",
            videoName ?: "",
            id,
            videoInfo ?: "",
            hashMap
        )
    }

    fun trackReadMore(
        data: RecipeMetaData?,
        keyword: String,
        route: String,
        pageInfoContentType: String
    ) {
        val hashMap = HashMap<String, Any>()
        addRecipeMetadata(data, keyword, pageInfoContentType, hashMap)
        torviTecAnalytics.trackClickEvent(
            "recipeReadmore",
            route,
            pageInfoContentType,
            hashMap
        )
    }

    fun trackFeatureRemove(
        data: RecipeMetaData?,
        keyword: String,
        route: String,
        feature: String?,
        pageInfoContentType: String
    ) {
        val hashMap = HashMap<String, Any>()
        addRecipeMetadata(data, keyword, pageInfoContentType, hashMap)
        torviTecAnalytics.trackClickEvent(
            "featureremove",
            route,
            pageInfoContentType,
            hashMap
        )
    }

    fun trackFeatureSave(
        data: RecipeMetaData?,
        keyword: String,
        route: String,
        feature: String?,
        pageInfoContentType: String
    ) {
        val hashMap = HashMap<String, Any>()
        addRecipeMetadata(data, keyword, pageInfoContentType, hashMap)
        torviTecAnalytics.trackClickEvent(
            "featuresave",
            route,
            pageInfoContentType,
            hashMap
        )
    }

    fun trackSocialShare(data: RecipeMetaData?, keyword: String, route: String, pageInfoContentType: String) {
        val hashMap = HashMap<String, Any>()
        addRecipeMetadata(data, keyword, pageInfoContentType, hashMap)
        torviTecAnalytics.trackClickEvent(
            "socialshare",
            route,
            pageInfoContentType,
            hashMap
        )
    }

    fun onRecipeEvent(event: RecipeEvent) {
        // Event loads at once, Load loads only when ready is true, OpenSavedRecipes only lowers
        // loadingState, and any other event is ignored.
        if (event is RecipeEvent.Event) {
            loadRecipe(event.recipeId)
        } else if (event == RecipeEvent.OpenSavedRecipes) {
            loadingState.value = false
        } else if (event is RecipeEvent.Load) {
            if (ready) {
                loadRecipe(event.recipeId)
            }
        }
    }

    fun saveRecipe(recipeId: String) {
        preferenceManager.saveRecipe(recipeId)
        // Saving marks the view model ready, so a following RecipeEvent.Load will fetch.
        setReady(true)
    }

    fun refreshRecipe(recipeId: String) {
        loadingState.value = true
        preferenceManager.touchRecipe(recipeId)
        // Each call starts its own timer: refreshing at 0 s and again at 3 s lowers the flag at 5
        // s, not 8 s, because the first timer still fires.
        viewModelScope.launch {
            // Reset the loading flag after 5 seconds
            delay(5000)
            loadingState.value = false
        }
        setReady(true)
    }
}
