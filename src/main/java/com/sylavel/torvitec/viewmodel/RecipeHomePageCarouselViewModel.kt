package com.sylavel.torvitec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics3.AnalyticsFormatter
import app.recipe.model.Recipe
import app.recipe.model.RecipeCollectionGalleryRequestParam
import app.recipe.model.Section2
import app.torvitec.design.AppThemeLocals
import app.torvitec.design.TorviTecDesignToken
import app.torvitec.design.TorviTecFontSizes
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import s0.e2_2
import torvitec.utils.AppInfo
import torvitec.utils.DateFormatter
import torvitec.utils.ExtensionsKt2
import torvitec.utils.PreferenceManager
import java.util.HashMap

/**
 * The home page's recipe rows (written from their callers: SectionContentFragment, RowFennoTiaCarousel,
 * RowRecipeCarousel and the carousels they draw): the recipe site map's galleries for the lozenge row,
 * the recipes of the chosen gallery for the trending carousel, the "new" dot of the header and the
 * rows' click tracking. The design token and font sizes are what the rows provide to their composables.
 */
class RecipeHomePageCarouselViewModel(
    private val fapiRepo: FapiRepo,
    private val appInfo: AppInfo,
    private val preferenceManager: PreferenceManager,
    private val torviTecAnalytics: TorviTecAnalytics,
    private val torviTecDesignToken: TorviTecDesignToken,
    private val torviTecFontSizes: TorviTecFontSizes
) : ViewModel() {

    private val mutableSiteMap = MutableLiveData<List<Section2>>()
    /** The galleries (the first is always the trending one), as the lozenge row shows them. */
    val siteMap: LiveData<List<Section2>> get() = mutableSiteMap

    private val mutableGallery = MutableLiveData<List<Recipe>>()
    /** The recipes of the gallery picked last, as the trending carousel shows them. */
    val gallery: LiveData<List<Recipe>> get() = mutableGallery

    private val countdownState = MutableStateFlow(false)

    private var galleryJob: Job? = null

    init {
        if (preferenceManager.firstLaunchTime == 0L) {
            preferenceManager.firstLaunchTime = System.currentTimeMillis()
        }
        refreshCountdown()
    }

    fun fetchRecipes() {
        viewModelScope.launch {
            fapiRepo.fetchSiteMap().collect { mutableSiteMap.value = it }
        }
    }

    /** The first gallery: the trending recipes, whose ids come from the gallery's route. */
    fun loadInitialRecipes(id: String) {
        val route = mutableSiteMap.value?.firstOrNull { it.content?.value == id }?.route
        if (route.isNullOrEmpty()) {
            loadRecipes(id)
            return
        }
        galleryJob?.cancel()
        galleryJob = viewModelScope.launch {
            fapiRepo.getTrendingRecipesIds(route).collect { data ->
                // At most 25 ids, as the recipe index asks for.
                val ids = data.trendingRecipeIds.take(25).joinToString(",") { it.id }
                fapiRepo.fetchRecipeByIds(ids).collect { mutableGallery.value = it }
            }
        }
    }

    /** Any other gallery: its collection, one carousel page (the request's defaults). */
    fun loadRecipes(id: String) {
        galleryJob?.cancel()
        galleryJob = viewModelScope.launch {
            fapiRepo.fetchRecipeCollectionGallery(RecipeCollectionGalleryRequestParam(id, 0, 0, false, false, false,
                false, 0, null, 510, null)).collect { mutableGallery.value = it }
        }
    }

    /** True once the recipes have been in the app for a week: the header's "new" dot goes then. */
    fun getCountdownState(): StateFlow<Boolean> = countdownState.asStateFlow()

    fun refreshCountdown() {
        countdownState.value = ExtensionsKt2.isMediumWidth(DateFormatter.INSTANCE.daysSince(preferenceManager.firstLaunchTime))
    }

    fun designTokenState(): e2_2 = e2_2(AppThemeLocals.LocalDesignToken provides torviTecDesignToken)

    fun fontSizeState(): e2_2 = e2_2(AppThemeLocals.LocalFontSizes provides torviTecFontSizes)

    /** A recipe card, the carousel's end card or the lozenge row's header: position as the caller counts it. */
    fun trackCarouselClick(position: Int, label: String, name: String, container: String, pageName: String,
                           contentType: String) {
        trackFeatureClick(position, label, name, container, pageName, contentType, HashMap())
    }

    fun trackLozengeClick(position: Int, label: String, name: String, container: String, pageName: String,
                          contentType: String, galleryId: String, galleryTitle: String) {
        val properties = HashMap<String, Any>()
        properties["galleryId"] = galleryId
        properties["galleryTotal"] = galleryTitle.lowercase()
        trackFeatureClick(position, label, name, container, pageName, contentType, properties)
    }

    private fun trackFeatureClick(position: Int, label: String, name: String, container: String, pageName: String,
                                  contentType: String, properties: HashMap<String, Any>) {
        properties["featureclick"] = AnalyticsFormatter.INSTANCE.buildPageKey(
            appInfo.getAppBrandName(), pageName, container, position.toString(), label, contentType, name
        )
        torviTecAnalytics.trackClickEvent("featureclick", pageName, contentType, properties)
    }
}
