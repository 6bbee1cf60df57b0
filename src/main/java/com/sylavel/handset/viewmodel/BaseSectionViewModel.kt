/*
 * Holds the state behind a section screen: which section is shown, a live stream of
 * preference-driven sections, and a channel that forwards network responses to observers. The
 * current section is read lazily from the saved "section_slug" key through menuStorage and cached
 * in currentSection. selectSection replaces the section, writes its slug back to the saved state
 * and persists it. Carousel lookups and page-view tracking both go through resolveSection, so they
 * follow whichever section was last selected or restored.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsMapper
import carousel.CarouselItem
import app.podcast.events.PlayerEventFlows
import app.preference.PreferenceSourceHolder
import app.recipe2.SitemapHelpersKt as RecipeHelper
import app.tracking.types.EventType
import app.tracking.types.PageViewType
import com.sylavel.android_analytics.model.AnalyticsSection
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.model.Section
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.AnalyticsPageNames
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.utils.MenuStorage
import com.sylavel.thedailytelegraph.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response

class BaseSectionViewModel(
    val app: Application,
    private val savedStateHandle: SavedStateHandle,
    private val menuStorage: MenuStorage,
    private val trackingContextV2: PlayerEventFlows
) : ViewModel() {
    /**
     * Set on the first resolveSection call or by selectSection; reading it directly before either
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentSection: Section
    private val appConfig: AppConfig? =
        ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) as? AppConfig
    /**
     * Exposes the preference source flow as LiveData, so it is collected only while the LiveData
     * is being observed.
     */
    val sectionFlow = PreferenceSourceHolder.getPreferenceSourceFlow().asLiveData()

    /**
     * Only submitResponse can push values into this private field; observers read them through
     * responses.
     */
    private val responseEvents = MutableLiveData<Response<Any>>()
    val responses: LiveData<Response<Any>> = responseEvents

    fun resolveSection() : Section {
        val sectionSlug = savedStateHandle.get<String>("section_slug") ?: ""
        // Only the first call reads the slug, and later calls return the cached section even if
        // the saved slug changes. A missing key falls back to an empty slug, and a null from
        // getSection throws NullPointerException.
        if(!this::currentSection.isInitialized) {
            currentSection = menuStorage.getSection(sectionSlug)!!
        }
        return currentSection
    }

    /**
     * Saving the slug lets resolveSection find this section again after process death, when
     * currentSection starts uninitialized.
     */
    fun selectSection(selectedSection : Section) {
        savedStateHandle.set("section_slug", selectedSection.slug)
        currentSection = selectedSection
        menuStorage.saveSection(currentSection)
    }

    fun submitResponse(response: Response<Any>) {
        responseEvents.setValue(response)
    }
    fun getCarouselItems() : List<CarouselItem> {
        val appConfig = RecipeHelper.getAppConfig(app)
        // The first carousel config whose linkedRoutes contain the current slug wins. Its
        // teamRoute picks the sport whose subsections become items, and a missing image becomes an
        // empty string. No match, no team or no subsections gives an empty list.
        appConfig?.teamCarousalConfig?.find { it.linkedRoutes?.contains(resolveSection().slug) ?: false }?.let {
            val team = RecipeHelper.getTeams(app)?.sports?.firstOrNull { sport -> sport.slug == it.teamRoute }
            return team?.subSections?.map {
                CarouselItem(image = it.image ?: "", route = it.slug, title = it.title)
            } ?: emptyList()
        }
        return emptyList()
    }

    fun getCarouselPosition() : Int {
        val appConfig = RecipeHelper.getAppConfig(app)
        // Uses the same match as getCarouselItems, and falls back to position 0 when no config
        // matches.
        appConfig?.teamCarousalConfig?.find { it.linkedRoutes?.contains(resolveSection().slug) ?: false }?.let {
            return it.position
        }
        return 0
    }

    fun trackPageView() {
        viewModelScope.launch {
            // The event is sent after a two-second wait; because the job runs in viewModelScope,
            // clearing the view model within that window cancels it.
            delay(PAGE_EVENT_DELAY_IN_MS)
            val basePageName = app.getString(R.string.analytics_page_name_prefix)
            val analyticsSection: AnalyticsSection = AnalyticsMapper.toAnalyticsSection(resolveSection())
            val fullPath =
                AnalyticsPageNames.buildSectionPath(analyticsSection)
            val prettyName = AnalyticsPageNames.buildIndexPageName(basePageName, fullPath)
            // The label is the section slug with hyphens turned into spaces, so "top-stories" is
            // sent as "top stories".
            AnalyticsTracker.trackNavigationPageView(

                trackingContextV2,
                prettyName,
                "index",
                resolveSection().slug.replace("-", " "),
                EventType.MOBILE_PAGE_VIEW.value,
                PageViewType.CUSTOM_PAGE_VIEW.value,
                "topnav"
            )
        }
    }

    companion object {
        private const val PAGE_EVENT_DELAY_IN_MS = 2000L
    }
}
