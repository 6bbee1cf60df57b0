/*
 * Holds the recipe index screen's state and starts its loads, while the collectors in this package
 * receive each result and write back into it. A site map load picks either a gallery, fetched by
 * offset in pages of 100, or the trending list, whose ids are fetched first and then their
 * recipes. loadedCount is the shared offset: zero marks a fresh load, so the collectors replace
 * the list, and each handled page raises it. Each gallery, trending or by-id start cancels the job
 * in loadJob before launching its own.
 */
package com.sylavel.torvitec.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import com.sylavel.torvitec.models.Content
import org.joda.time.DateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import torvitec.utils.AppInfo
import torvitec.utils.DateFormatter
import torvitec.utils.PreferenceManager
import torvitec.utils.ExtensionsKt2
import app.recipes.search.PaginationState
import app.recipes.search.RecipeIndexAction
import app.summary.RecipeSummary
import app.recipes.search.UiModeState
import app.recipe.model.RecipeCollectionGalleryRequestParam
import app.recipe.model.Section2
import analytics3.AnalyticsFormatter
import java.util.HashMap
import java.util.Locale

class RecipeIndexViewModel(
    private val fapiRepo: FapiRepo,
    private val appInfo: AppInfo,
    preferenceManager: PreferenceManager,
    private val app: Application,
    private val contentType: String?,
    private val torviTecAnalytics: TorviTecAnalytics
) : ViewModel() {

    /**
     * Comma-joined trending ids written by TrendingIdsCollector. Once the string is longer than
     * one character, startTrendingLoad reloads these by id instead of fetching ids from the url.
     */
    internal val queryState = MutableStateFlow("")
    private val queryFlow: StateFlow<String> = queryState.asStateFlow()

    /**
     * Compose-observable list that the collectors clear on a fresh load, append to, then pass as
     * uiModes.
     */
    internal val recipes = mutableStateListOf<RecipeSummary>()

    internal val uiState = MutableStateFlow(UiModeState(emptyList<Any>(), false, false))
    val uiStateFlow: StateFlow<UiModeState> = uiState.asStateFlow()

    internal val recipeItems = MutableStateFlow<List<Section2>>(emptyList())
    val recipeItemsFlow: StateFlow<List<Section2>> = recipeItems.asStateFlow()

    private var loadJob: Job? = null

    var pageIndex: Int = 0

    /**
     * Offset of the next page. The collectors raise it by their page size through
     * updateLoadedCount, since the setter is private.
     */
    internal var loadedCount by mutableStateOf(0)
        private set

    /**
     * Set by the collectors after each page, and read by startRecipeLoad and startRecipesByIdLoad
     * to choose PAGINATING.
     */
    var hasMore by mutableStateOf(false)
        private set

    var loadState by mutableStateOf(PaginationState.IDLE)

    /**
     * Current gallery: retry reloads it and TrendingCollector sets it from the matched section.
     */
    internal var galleryId: String = ""
    private var trendingId: String = ""

    internal var featureName: String = "trending recipes"
    var pageOffset: Int = 0

    private val loadingVisible = MutableStateFlow(false)
    val loadingVisibleFlow: StateFlow<Boolean> = loadingVisible.asStateFlow()

    init {
        // Store the first-seen time once, then derive the flag from it.
        if (preferenceManager.firstLaunchTime == 0L) {
            // Zero means nothing was stored yet, so later launches keep the first time.
            preferenceManager.firstLaunchTime = DateTime.now().millis
        }
        // The days since that first launch go to isMediumWidth, and loadingVisible takes the
        // opposite of its result.
        val isLargeScreen = ExtensionsKt2.isMediumWidth(DateFormatter.INSTANCE.daysSince(preferenceManager.firstLaunchTime))
        loadingVisible.value = !isLargeScreen
    }

    /**
     * Both fetch actions record a feature click and set loadedCount to zero before starting, so
     * their first results replace the list. SetContentType loads the site map, and a card click
     * only records analytics.
     */
    fun onEvent(event: RecipeIndexAction) {
        when (event) {
            is RecipeIndexAction.FetchRecipeDataByCollectionId -> {
                trackFeatureClick(
                    position = event.selectedPosition,
                    label = event.label,
                    tabName = event.label,
                    sectionName = "recipe index lozenges",
                    pageName = "recipes",
                    galleryId = event.collectionId,
                    galleryTitle = event.label
                )
                loadedCount = 0
                galleryId = event.collectionId
                startRecipeLoad(galleryId)
            }

            is RecipeIndexAction.FetchTrendingRecipeIds -> {
                trackFeatureClick(
                    position = 0,
                    label = "trending",
                    tabName = "trending recipes",
                    sectionName = "recipe index lozenges",
                    pageName = "recipes",
                    galleryId = event.collectionId,
                    galleryTitle = event.label
                )
                loadedCount = 0
                trendingId = event.url
                // If an earlier trending load left ids in queryState, this reloads those recipes
                // rather than fetching the url.
                startTrendingLoad(trendingId)
            }

            is RecipeIndexAction.SetContentType -> {
                loadSiteMap(event.content)
            }

            is RecipeIndexAction.OnRecipeIndexItemClicked -> {
                trackRecipeCardClick(
                    position = event.selectedPosition,
                    label = event.label,
                    pageName = event.pageName
                )
            }
        }
    }

    fun setHasMoreFlag(value: Boolean) {
        hasMore = value
    }

    /**
     * Collected outside loadJob, so a new call doesn't cancel an earlier one. TrendingCollector
     * starts the follow-up load from each emitted section list.
     */
    private fun loadSiteMap(content: Content?) {
        viewModelScope.launch {
            fapiRepo.fetchSiteMap().collect(
                TrendingCollector(
                    model = this@RecipeIndexViewModel,
                    content = content,
                    scope = this@launch
                )
            )
        }
    }

    /**
     * Cancels any previous load. Only a fresh load, at offset zero, shows the full loading state,
     * so paging keeps the list on screen.
     */
    internal fun startTrendingLoad(url: String) {
        loadJob?.cancel()
        if (loadedCount == 0) {
            uiState.update { it.copy(isLoading = true) }
        }

        loadJob = viewModelScope.launch {
            val idsWithComma = queryFlow.value
            // A query such as "12,34" skips the id fetch and goes straight to the by-id load.
            if (idsWithComma.length > 1) {
                startRecipesByIdLoad(idsWithComma)
                return@launch
            }

            fapiRepo.getTrendingRecipesIds(url)
                .collect(TrendingIdsCollector(this@RecipeIndexViewModel))
        }
    }

    /**
     * Also records label as featureName. Positions are sent one-based, so 0 goes out as "1", and
     * the title is lowercased with the root locale so the value doesn't follow the device
     * language.
     */
    private fun trackFeatureClick(
        position: Int,
        label: String,
        tabName: String,
        sectionName: String,
        pageName: String,
        galleryId: String,
        galleryTitle: String
    ) {
        featureName = label
        val properties = HashMap<String, Any>()
        properties["galleryId"] = galleryId
        properties["galleryTotal"] = galleryTitle.lowercase(Locale.ROOT)
        properties["featureclick"] = AnalyticsFormatter.INSTANCE.buildPageKey(
            appInfo.getAppBrandName(),
            pageName, sectionName, (position + 1).toString(), label, "gallery", tabName
        )
        torviTecAnalytics.trackClickEvent("featureclick", pageName, "gallery", properties)
    }

    private fun trackGalleryClick(galleryId: String, galleryTitle: String) {
        val properties = HashMap<String, Any>()
        properties["galleryId"] = galleryId
        properties["galleryTotal"] = galleryTitle.lowercase(Locale.ROOT)
        torviTecAnalytics.trackClickEvent("recipes", "index", "", properties)
    }

    private fun trackRecipeCardClick(position: Int, label: String, pageName: String) {
        val properties = HashMap<String, Any>()
        properties["featureclick"] = AnalyticsFormatter.INSTANCE.buildPageKey(
            appInfo.getAppBrandName(), "recipes",
            "recipe index", (position + 1).toString(),
            "recipe card", "index", pageName
        )
        torviTecAnalytics.trackClickEvent("featureclick", "recipes", "index", properties)
    }

    internal fun reportGalleryClick(galleryId: String, galleryTitle: String) =
        trackGalleryClick(galleryId, galleryTitle)

    internal fun updateLoadedCount(count: Int) {
        loadedCount = count
    }

    /**
     * Uses the current offset, so after the first page of 100 it fetches offset 100, the next
     * page, rather than starting over.
     */
    fun retry() = startRecipeLoad(galleryId)

    internal fun startRecipeLoad(id: String) {
        if (loadJob != null && loadJob?.isActive == true) {
            loadJob?.cancel()
        }

        if (loadedCount == 0) {
            uiState.update { it.copy(isLoading = true) }
        }
        // PAGINATING only when a later page is asked for and the last page reported more; a fresh
        // load stays IDLE.
        loadState = if (loadedCount > 0 && hasMore) {
            PaginationState.PAGINATING
        } else {
            PaginationState.IDLE
        }

        // RecipeCollectionGalleryRequestParam is Java: its related-content flags at their defaults.
        val recipeCollectionDataParam = RecipeCollectionGalleryRequestParam(
            id, 100, loadedCount, true, true, false, false, 2, contentType
        )

        // The param holds loadedCount as it was when built, and its 100 matches the step
        // RecipeCollectionCollector adds to loadedCount per page.
        loadJob = viewModelScope.launch {
            fapiRepo.fetchRecipeCollectionGallery(recipeCollectionDataParam)
                .collect(RecipeCollectionCollector(this@RecipeIndexViewModel))
        }
    }

    /**
     * Unlike startRecipeLoad, this does not raise isLoading.
     */
    internal fun startRecipesByIdLoad(ids: String) {
        loadState = if (loadedCount > 0 && hasMore) {
            PaginationState.PAGINATING
        } else {
            PaginationState.IDLE
        }
        // When called from TrendingIdsCollector, this cancels the job that collector runs in, then
        // replaces it with the by-id load.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            fapiRepo.fetchRecipeByIds(ids).collect(RecipeByIdsCollector(this@RecipeIndexViewModel))
        }
    }
}

// UiModeState is Java: its copy takes all three fields; this gives the recipe index's calls (the
// view model and its collectors) their named form, each field left out kept from the state.
internal fun UiModeState.copy(
    uiModes: List<*> = this.uiModes,
    isLoading: Boolean = this.isLoading,
    isError: Boolean = this.isError
): UiModeState = copy(uiModes, isLoading, isError)
