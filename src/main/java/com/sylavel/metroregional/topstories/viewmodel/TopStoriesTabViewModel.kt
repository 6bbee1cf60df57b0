/*
 * Loads the regional top-stories navigation menu, turns it into tab and submenu UI state, and
 * reports tab changes to analytics and Nielsen. A FetchTopStoriesTabMenu event runs
 * fetchTopStoriesTabMenu, which collects the repository flow on IO. Each success goes through
 * handleMenuAfterSuccess, which appends an "All Sections" tab, builds per-tab submenu lists,
 * selects Home and then sets state and tracks on Main. SelectTab events recompute the route from
 * the submenu remembered for that tab and send tracking. Tracking shares the mutable
 * currentTabName, and updateMastheadLogo reads the firebaseConfig that is collected from local
 * storage from construction onward.
 */
package com.sylavel.metroregional.topstories.viewmodel

import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import com.sylavel.commonapi.model.navigation.Content
import com.sylavel.commonapi.model.navigation.Menu
import com.sylavel.commonapi.model.navigation.NavigationResponse
import com.sylavel.metroregional.common.viewmodel.BaseViewModel
import com.sylavel.metroregional.repo.model.config.FirebaseConfig
import com.sylavel.metroregional.topstories.R
import tracking.TrackingContext
import trackingutils.PageUrl
import trackingutils.TrackingIds
import trackingevents.FeatureClickEvent
import pageviewevents.PageViewEvent
import analyticsmodel.AnalyticsEvent
import analyticsmodel.MobileEventType
import analyticsmodel.PageEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import menurepo.TopStoriesRepo
import nielsen.NielsenAnalyticsTracker
import appresources.AppResource
import timber.log.Timber
import topstoriesui.MastheadLogo
import topstoriesui.TopStoriesTabEvent
import topstoriesui.TopStoriesTabUiState
import localconfig.LocalConfigDataStorage
import java.util.Calendar
import java.util.Locale
import menuresult.MenuResult

/**
 * Holds state through BaseViewModel's setState and uiState. Tabs are keyed by title throughout, so
 * two tabs with the same title share one subMenus and selectedSubMenus entry.
 */
class TopStoriesTabViewModel(
    private val appResourceProvider: AppResource,
    private val repo: TopStoriesRepo,
    private val trackingContextV2: TrackingContext,
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val nielsenAnalyticsTracker: NielsenAnalyticsTracker

) : BaseViewModel<TopStoriesTabEvent, TopStoriesTabUiState>() {


    /**
     * Null until local config storage first emits; updateMastheadLogo treats null the same as
     * Olympic logos being disabled.
     */
    private var firebaseConfig: FirebaseConfig? = null

    /**
     * Set before the request starts, so after a failed load only a call with forceRetry set
     * fetches again.
     */
    private var hasLoadedTopStoriesTabMenu = false
    /**
     * Title of the last tracked tab, lowercased into the next event's button id; it starts as
     * "home" and is overwritten at the end of trackTabAndSubMenuChangeEvent.
     */
    var currentTabName: String = "home"

    init {
        // Config collection starts at construction and runs as long as viewModelScope and the flow
        // do.
        fetchFireBaseConfig()
    }

    /**
     * Starts loading, so the UI shows progress before the first menu response arrives.
     */
    override fun createInitialState() = TopStoriesTabUiState(isLoading = true)

    override fun handleEvent(event: TopStoriesTabEvent) {
        when (event) {
            is TopStoriesTabEvent.FetchTopStoriesTabMenu -> fetchTopStoriesTabMenu(event.forceRetry)
            is TopStoriesTabEvent.SelectTab -> selectTabAndTrack(event.index)
        }
    }
    /** Publish common homepage event for menu click */
    private fun commonHomePageEvent(route: String, pageName: String) {

        // The route is used as the page part of the URL, and that URL serves as both pageType and
        // pageName.
        val pageUrlX = PageUrl.build(
            managed = appResourceProvider.appName,
            page = route,
            platform = "index"
        )
        val ct2 = AnalyticsEvent(
            channel = "index",
            eventType = MobileEventType.MOBILE_PAGE_VIEW.value,
            pageEventType = PageEventType.CUSTOM_PAGE_VIEW.value,
            pageType = pageUrlX,
            pageName = pageUrlX,
            section = route.lowercase(),
            sessionId = TrackingIds.sessionId()
        )
        trackingContextV2.trackPageView(PageViewEvent(ct2))

    }

    /**
     * "All" (case-sensitive) returns the tab's own route; otherwise the first child whose title
     * matches ignoring case wins, and no match falls back to the tab route. With tab route "news"
     * and child "Local" -> "news/local", "local" gives "news/local" and "Weather" gives "news".
     */
    private fun computeRoute(tab: Menu, subMenu: String): String {
        if (subMenu == SUB_MENU_ALL) return tab.route
        val child = tab.children.firstOrNull { it.title.equals(subMenu, ignoreCase = true) }
        return child?.route ?: tab.route
    }

    private fun fetchFireBaseConfig() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Each emission replaces firebaseConfig; the write happens on the IO dispatcher
                // while reads happen from the caller of updateMastheadLogo.
                localConfigDataStorage.observe(FirebaseConfig::class.java).collect { config ->
                    firebaseConfig = config
                }
            }
        }
    }
    private fun fetchTopStoriesTabMenu(forceRetry: Boolean) {
        // Repeated non-forced requests after the first are ignored, even while the first is still
        // loading.
        if (!forceRetry && hasLoadedTopStoriesTabMenu) return
        hasLoadedTopStoriesTabMenu = true

        // Clears any previous error so a retry shows the loading state instead of the old error.
        setState { copy(isLoading = true, isError = false) }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Every emission of the flow is handled, so a repository that emits more than once
                // rebuilds the tabs and resets the selection to Home each time.
                repo.getMenu(appResourceProvider.getRegionId()).collect { result ->
                    when (result) {
                        is MenuResult.Success -> handleMenuAfterSuccess(result.data)

                        is MenuResult.GenericError -> {
                            // A generic failure uses the general error strings; tabs loaded
                            // earlier stay in state.
                            setState {
                                copy(
                                    isLoading = false,
                                    isError = true,
                                    errorTitleRes = R.string.section_error_title_general,
                                    errorMessageRes = R.string.section_error_msg_general
                                )
                            }
                            Timber.tag("TopStoriesTabViewModel")
                                .e("Generic Error: fetching menu tab: " + result.message)
                        }

                        is MenuResult.NetworkError -> {
                            // Same as the generic branch but with the no-network strings.
                            setState {
                                copy(
                                    isLoading = false,
                                    isError = true,
                                    errorTitleRes = R.string.section_error_title_no_network,
                                    errorMessageRes = R.string.section_error_msg_no_network
                                )
                            }
                            Timber.tag("TopStoriesTabViewModel")
                                .e("Network Error: fetching menu tab: " + result.message)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val SUB_MENU_ALL = "All"
        private const val DTTV_ROUTE = "dttv"
        /**
         * Only its title is read here, to leave the Home tab out of the submenu map.
         */
        val HOME_MENU_SECTION = Menu(
            id = "", title = "Home", route = "home", order = "",
            content = Content("", ""), children = emptyList(), showEdit = true
        )

        val DTTV_MENU_SECTION = Menu(
            id = "", title = "DTTV", route = "dttv", order = "",
            content = Content("", ""), children = emptyList(), showEdit = true
        )
    }


    /**
     * Runs on the IO collector thread, so it does its work on copies and switches to Main before
     * writing state.
     */
    private fun handleMenuAfterSuccess(data: NavigationResponse) {

        val modifiedTabsMenu = data.menu.toMutableList()

        // Adds "All Sections" at the end only when no tab already has that title or route,
        // ignoring case, so it is never duplicated.
        if (modifiedTabsMenu.none {
                it.title.equals("All Sections", ignoreCase = true)
                    || it.route.equals( "All Sections", ignoreCase = true)
            }) {
            modifiedTabsMenu.add(
                Menu(
                    id = "",
                    title = "All Sections",
                    route = "All Sections",
                    order = "",
                    content = Content("", ""),
                    children = emptyList(),
                    showEdit = false
                )
            )
        }

        modifiedTabsMenu.forEachIndexed { i, m ->
            Timber.tag("TopStoriesTabViewModel").d("Tab $i: ${m.title} -> Route: ${m.route}")
        }

        val tabTitles = modifiedTabsMenu.map { it.title }

        // Home is left out by an exact, case-sensitive title match. A tab with children "Local"
        // and "Sports" maps to ["All", "Local", "Sports"], and a tab without children maps to an
        // empty list.
        val subMenus: Map<String, List<String>> = modifiedTabsMenu
            .filterNot { it.title == HOME_MENU_SECTION.title }
            .associate { top ->
                val subs = top.children.map { it.title }
                val list = if (subs.isEmpty()) emptyList() else listOf("All") + subs
                top.title to list
            }

        // Finds Home ignoring case; with no Home tab, index 0 is selected instead.
        val homeIndex = tabTitles.indexOfFirst { it.equals("Home", ignoreCase = true) }
            .takeIf { it >= 0 } ?: 0

        // Every tab, Home included, starts with "All" selected, so routes begin as the tabs' own
        // routes.
        val selectedSubMenu = tabTitles.associateWith { SUB_MENU_ALL }
        val homeTab = modifiedTabsMenu.getOrNull(homeIndex) ?: return

        // State and the initial tracking event are issued on Main, after the new tabs are in
        // place.
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                setState {
                    copy(
                        tabs = modifiedTabsMenu,
                        tabTitles = tabTitles,
                        subMenus = subMenus,
                        selectedTabIndex = homeIndex,
                        selectedSubMenus = selectedSubMenu,
                        selectedRoute = homeTab.route,
                        isLoading = false,
                        isError = false
                    )
                }
                // Sends the initial selection as a top-nav click for Home, using the zero-based
                // home index as order.
                trackTabAndSubMenuChangeEvent(
                    order = homeIndex,
                    pageName = homeTab.title,
                    route = homeTab.route
                )
            }
        }
    }

    private fun selectSubMenu(subMenu: String) {
        val s = uiState.value
        val tab = s.tabs.getOrNull(s.selectedTabIndex) ?: return
        val tabTitle = tab.title

        val updatedMap = s.selectedSubMenus.toMutableMap().apply {
            put(tabTitle, subMenu)
        }
        val newRoute = computeRoute(tab, subMenu)

        setState {
            copy(
                selectedSubMenus = updatedMap,
                selectedRoute = newRoute
            )
        }

        nielsenAnalyticsTracker.trackSection(newRoute, subMenu)

        trackTabAndSubMenuChangeEvent(
            order = getSelectedSubMenuIndex(),
            pageName = tabTitle,
            route = newRoute,
            isSubMenu = true,
            subMenu = subMenu
        )

    }


    /**
     * Tapping the already selected index does nothing, and an index outside the tabs is ignored.
     */
    private fun selectTabAndTrack(index: Int) {
        if (uiState.value.selectedTabIndex == index) return

        val tab = uiState.value.tabs.getOrNull(index) ?: return
        val tabName = tab.title

        // Get the selected submenu if any, or default to "All"
        val selectedSubMenu = uiState.value.selectedSubMenus[tabName] ?: SUB_MENU_ALL
        val newRoute = computeRoute(tab, selectedSubMenu)

        Timber.tag("TopStoriesTabViewModel")
            .d("Tab clicked - Index: $index, Name: $tabName, Route: $newRoute, Tab: $tab")

        // Writing the submenu back also records "All" for a tab visited for the first time.
        setState {
            copy(
                selectedTabIndex = index,
                selectedSubMenus = uiState.value.selectedSubMenus.toMutableMap()
                    .apply { put(tabName, selectedSubMenu) },
                selectedRoute = newRoute
            )
        }

        Timber.tag("TopStoriesTabViewModel")
            .d("STATE UPDATED - selectedRoute: ${uiState.value.selectedRoute}, selectedTabIndex: ${uiState.value.selectedTabIndex}")

        // Special debug for DTTV
        if (tabName.equals("DTTV", ignoreCase = true)) {
            Timber.tag("TopStoriesTabViewModel")
                .d("DTTV clicked - Route: ${tab.route}, Content: ${tab.content}")
        }

        // The index is zero-based here; the button id shows it plus one.
        trackTabAndSubMenuChangeEvent(
            order = index,
            pageName = tabName,
            route = newRoute
        )

        nielsenAnalyticsTracker.trackSection(newRoute, tabName)
    }

    /**
     * Builds the feature-click content id as brand|previous tab|top nav or top sub
     * nav|order+1|label|index|previous tab, then sends a page view for non-home routes and records
     * pageName as the new current tab. For example, with appName "Metro", currentTabName "home",
     * order 2 and pageName "Sports", it gives "Metro|home|top nav|3|sports|index|home". The brand
     * is the only part not lowercased.
     */
    private fun trackTabAndSubMenuChangeEvent(
        order: Int,
        pageName: String,
        route: String,
        isSubMenu: Boolean = false,
        subMenu: String? = null
    ) {
        val brand = appResourceProvider.appName
        // Prefix differs depending on whether a toolbar tab or a submenu was clicked
        val prefixTopNavSub = if (isSubMenu) "|top sub nav|" else "|top nav|"

        // Submenu clicks use the submenu as the label; tab clicks use the tab title.
        val pageNameButtonId = "$brand|${
            currentTabName.lowercase(Locale.ROOT)
        }$prefixTopNavSub${(order + 1)}|${
            if (isSubMenu) subMenu?.lowercase(Locale.ROOT) else pageName.lowercase(Locale.ROOT)
        }|index|${currentTabName.lowercase(Locale.ROOT)}"

        val pageUrl =
            PageUrl.build(brand, if (isSubMenu) subMenu else pageName, "index")
        val ct2 = AnalyticsEvent(
            guid = "featureclick",
            channel = "index",
            pageName = pageUrl.lowercase(Locale.ROOT),
            pageType = pageUrl.lowercase(Locale.ROOT),
            eventType = MobileEventType.MOBILE_CUSTOM_EVENT.value,
            sessionId = TrackingIds.sessionId(),
            section = route.lowercase(),
            contentItem = HtmlCompat.fromHtml(pageNameButtonId, HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString(),
            mobileContentType = "other",
        )
        trackingContextV2.track(FeatureClickEvent(ct2))

        // commonHome page event for menu click
        if (!"home".equals(route, true)) {
            commonHomePageEvent(route, pageName)
        }
        //update currentTab name
        currentTabName = pageName
    }
/**
 * Returns the index of the submenu item currently selected.
 */
    fun getSelectedSubMenuIndex(): Int {
        // For ["All", "Local", "Sports"] with "sports" selected, it returns 2. A tab with an empty
        // submenu list or an unmatched selection returns 0. The ["All"] fallback only applies to
        // tabs with no map entry, such as Home.
        val state = uiState.value

        // If the tab is invalid (no tab selected), return 0 by default
        val tab = state.tabs.getOrNull(state.selectedTabIndex) ?: return 0

        val selectedTabTitle = tab.title

        // Get the current submenu list for the tab, fallback to ["All"] if missing
        val subMenus = state.subMenus[selectedTabTitle] ?: listOf(SUB_MENU_ALL)

        // Determine which submenu is currently selected, default to ALL if none
        val selectedSubMenu = state.selectedSubMenus[selectedTabTitle] ?: SUB_MENU_ALL

        // Find the index of the selected submenu; return 0 if not found
        return subMenus.indexOfFirst { it.equals(selectedSubMenu, ignoreCase = true) }
            .takeIf { it >= 0 } ?: 0
    }

    /**
     * Returns the route of the tab at [index], considering which submenu is selected.
     */
    fun getTabRouteByIndex(index: Int): String? {
        // Reads state without changing it, so it can preview a tab's route before that tab is
        // selected.
        val state = uiState.value

        // If index is invalid, no route to return
        val tab = state.tabs.getOrNull(index) ?: return null

        val tabTitle = tab.title

        // Determine the selected submenu for this tab, default to ALL if none selected
        val selectedSubMenu = state.selectedSubMenus[tabTitle] ?: SUB_MENU_ALL

        // Compute the route based on the selected submenu
        return computeRoute(tab, selectedSubMenu)
    }

    fun updateMastheadLogo(darkTheme: Boolean) {
        // The day comes from the device's default time zone through Calendar.getInstance.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val useSaturdayLogo = appResourceProvider.useSaturdayLogo
        // Sunday always counts as a weekend; Saturday counts only when useSaturdayLogo is set. For
        // example, a Saturday with useSaturdayLogo false takes the weekday or Olympic branch.
        val isWeekend = today == Calendar.SUNDAY ||
                (useSaturdayLogo && today == Calendar.SATURDAY)

        val logoResId = when {
            // Olympic logos apply only on non-weekend days and only when the config has been
            // loaded with the flag true.
            firebaseConfig?.enableOlympicLogos == true && !isWeekend -> appResourceProvider.getOlympicLogoResId()
            isWeekend -> appResourceProvider.getWeekendLogoResId()
            else -> appResourceProvider.getWeekdayLogoResId()
        }

        // The white tint is used only for the weekend logo in dark theme, and it is passed through
        // the isWeekendLogo field.
        val applyWhiteTint = isWeekend && darkTheme

        setState {
            copy(
                mastheadLogo = MastheadLogo(
                    resId = logoResId,
                    isWeekendLogo = applyWhiteTint
                )
            )
        }
    }

}
