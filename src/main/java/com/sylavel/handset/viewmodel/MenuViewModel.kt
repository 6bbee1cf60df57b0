/*
 * Backs the menu screen. It holds the explore, footer and site-map section lists and a trial flag
 * as StateFlows, and reports section taps to analytics and Nielsen. The section lists start empty
 * and are filled only by refreshSections. That runs when an AuthStateEvent arrives on the EventBus
 * or the receipt service reports a subscription result. Both listeners are registered in init and
 * removed in onCleared, and each refresh reapplies the subscriber and login filters to the current
 * account state.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsMapper
import app.auth.AuthModule
import app.recipe2.SitemapHelpersKt
import app.model.MenuData
import app.ui.composables.MenuContentKt
import auth.AuthStateEvent
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.model.Section
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.NielsenTracker
import com.sylavel.handset.utils.isSubscriber
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import com.sylavel.thedailytelegraph.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import torvitec.utils.AppInfo
import torvitec.utils.DateFormatter
import torvitec.utils.PreferenceManager
import torvitec.utils.ExtensionsKt2
import java.util.Locale

class MenuViewModel(
    private val application: Application,
    private val appInfo: AppInfo,
    preferenceManager: PreferenceManager,
    private val torviTecAnalytics: TorviTecAnalytics,
    private val helper: AuthModule,
) : ViewModel(), SubscriptionStatusListener {

    companion object

    /**
     * Read once at construction, so later config changes are not seen by this instance; the cast
     * throws if getConfig returns another type.
     */
    private var appConfig: AppConfig =
        ConfigFetcher.getInstance(application).getConfig(AppConfig::class.java) as AppConfig

    private val exploreMenuState = MutableStateFlow<List<Section>>(emptyList())
    private val exploreMenuFlow: StateFlow<List<Section>> = exploreMenuState

    private val footerMenuState = MutableStateFlow<List<Section>>(emptyList())
    private val footerMenuFlow: StateFlow<List<Section>> = footerMenuState

    private val siteMapState = MutableStateFlow<List<Section>>(emptyList())
    private val siteMapFlow: StateFlow<List<Section>> = siteMapState

    /**
     * Stays false unless a first-launch time is recorded; see init.
     */
    private val expiryDateState = MutableStateFlow(false)
    private val expiryDateFlow: StateFlow<Boolean> = expiryDateState.asStateFlow()

    /** What the menu screen lists: the explore sections as cells, the site map's sections as rows. */
    val menuItems: StateFlow<List<Section>> = exploreMenuFlow
    val savedItems: StateFlow<List<Section>> = siteMapFlow

    /** The slugs of the topics the reader follows in My News. */
    private val followedTopicsState = MutableStateFlow(AppPreferences.getMynewsMyTopics(application) ?: emptyList())
    val followedTopics: StateFlow<List<String>> = followedTopicsState

    /** The entry that opened the roadblock and its position, reopened once the reader has access. */
    var pendingMenuData: MenuData? = null
    var pendingIndex: Int? = null

    /**
     * From here until onCleared, this instance receives callbacks from both the EventBus and the
     * receipt service.
     */
    init {
        EventBus.getDefault().register(this)
        (application as? BaseApplication)?.receiptService?.addSubscriptionListener(this)

        val trialDateTimeStamp = preferenceManager.firstLaunchTime

        // A timestamp of zero or less skips the calculation and leaves the flag false. Otherwise
        // the day count since that time is passed to ExtensionsKt2.isMediumWidth to set it.
        if (trialDateTimeStamp > 0) {
            val options = DateFormatter.INSTANCE.daysSince(trialDateTimeStamp)
            expiryDateState.value = ExtensionsKt2.isMediumWidth(options)
        }
    }

    /**
     * isSubscriber is evaluated only for flagged sections because && short-circuits. Example: with
     * A flagged and B not, a non-subscriber gets [B] and a subscriber gets [A, B].
     */
    private fun removeSubscriberOnlySections(list: List<Section>): List<Section> {
        // Sections only available to subscribers are removed when the user isn't a subscriber
        return list.filter {
            when {
                it.showOnlyForSubscribers && !isSubscriber(application) -> false
                else -> true
            }
        }
    }

    fun getApplication(): Application = application

    fun getExploreMenuFlow(): StateFlow<List<Section>> = exploreMenuFlow
    fun getFooterMenuFlow(): StateFlow<List<Section>> = footerMenuFlow
    fun getExpiryDateFlow(): StateFlow<Boolean> = expiryDateFlow
    fun getSiteMapFlow(): StateFlow<List<Section>> = siteMapFlow

    /**
     * The name property is the title lowercased in the default locale. trackIndex adds an
     * index-page view on top of the navigation event.
     */
    private fun trackNavigationItem(section: Section, trackIndex: Boolean) {
        val props = HashMap<String, String>()
        props[AnalyticsMapper.AnalyticsEvent.NAME.getValue()] = section.title.lowercase(Locale.getDefault())

        AnalyticsTracker.getInstance().trackEventWithData(
            application,
            application.getString(R.string.analytics_brand_name),
            application.getString(R.string.analytics_site_name),
            AnalyticsMapper.AnalyticsEvent.OPENED_NAVIGATION_ITEM.getValue(),
            AnalyticsMapper.toAnalyticsSection(section),
            null,
            props
        )

        if (trackIndex) {
            AnalyticsTracker.getInstance().trackIndexPage(
                application,
                application.getString(R.string.analytics_brand_name),
                application.getString(R.string.analytics_site_name),
                application.getString(R.string.analytics_page_name_prefix),
                AnalyticsMapper.toAnalyticsSection(section),
                null
            )
        }
    }

    fun openSection(section: Section) {
        val staticSections = ArrayList<Section>()
        staticSections.addAll(appConfig.newsSdk.exploreMenuSections)
        staticSections.addAll(appConfig.newsSdk.footerMenuSections)
        // The site map is fetched again on each call rather than read from siteMapState; a null
        // site map contributes no sections.
        val dynamicSections = SitemapHelpersKt.getSiteMap(application)?.sections ?: emptyList()
        staticSections.addAll(dynamicSections)
        // the index page is only tracked for sections that are not part of the menus
        val inStaticSections = staticSections.find { it.slug == section.slug } != null
        trackNavigationItem(section, !inStaticSections)

        val nielsenTracker: NielsenTracker = NielsenTracker.getInstance(application)
        nielsenTracker.sendMetadata(
            section.slug,
            application.getString(com.sollario.readerui.R.string.app_name),
            section.title
        )
    }

    /**
     * The event's content is ignored; any auth change rebuilds every list.
     */
    @Subscribe
    fun onAuthEvent(event: AuthStateEvent) {
        refreshSections()
    }

    private fun refreshSections() {
        // Each list is replaced only when its source is non-null, so a missing site map or config
        // list keeps the previous value. Once viewModelScope is cancelled in onCleared, no refresh
        // runs.
        viewModelScope.launch {
            val siteMap = SitemapHelpersKt.getSiteMap(application)
            siteMap?.sections?.let {
                // The site map's own list is handed to addTrendingRecipes and then published, so
                // whatever that call does to it shows up in siteMapState.
                MenuContentKt.addTrendingRecipes(it)
                siteMapState.value = it
            }
            val sections = appConfig.newsSdk.exploreMenuSections?.let {
                // The subscriber filter runs first, then the logged-in one; a section must pass
                // both to reach the explore menu.
                removeSubscriberOnlySections(it).filterLoggedInSections()
            }

            if (sections != null) {
                exploreMenuState.value = sections
            }

            appConfig.newsSdk.footerMenuSections?.let {
                // The footer gets only the subscriber filter, not the logged-in one.
                footerMenuState.value = removeSubscriberOnlySections(it)
            }
        }
    }

    /**
     * Filters out any sections where showLoggedInOnly flag is set to true AND the user isn't authenticated.
     */
    fun List<Section>.filterLoggedInSections(): List<Section> {
        // Because this is a member extension, it is callable only where this instance is in scope,
        // and authentication is read at call time.
        return this.filter { !it.showLoggedInOnly || helper.authManager.isAuthenticated }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        (application as? BaseApplication)?.receiptService?.removeSubscriptionListener(this)
    }

    /**
     * A refresh runs whatever the status, so isSubscriber is re-evaluated for the filters.
     */
    override fun onSubscriptionResult(status: SubscriptionStatus) {
        refreshSections()
    }
}
