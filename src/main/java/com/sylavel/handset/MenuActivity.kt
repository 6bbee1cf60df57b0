/*
 * Shows the app's navigation menu as a Compose screen and sends each menu click to another
 * activity, the browser, the Play Store or a roadblock. onCreate records a page view, builds the
 * saved-articles view model by hand, then feeds the menu, saved-article, followed-topic,
 * recently-viewed and entitlement streams into MenuScreen. Each emitted entitlement status is
 * copied into subscriptionState through a LaunchedEffect, and onMenuItemClick reads that copy to
 * decide whether a premium Section is gated. A gated click stores the item and its referral in
 * MenuViewModel and then starts the roadblock for a result. The result callback replays the click
 * only when the application-level entitlement reports active.
 */
package com.sylavel.handset

import analytics.NielsenAnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.news.receipt.utils.ReceiptServicePreference
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import app.model.MenuData
import app.gallery.ReadStatusViewModel as SavedArticlesRepository
import com.sylavel.handset.subscription.MEConnectActivity
import com.sylavel.handset.utils.trackClickEvent
import com.sylavel.handset.utils.trackNavigationClick
import com.sylavel.handset.v2.ArticlePagerActivityV2
import com.sylavel.handset.GamesActivity as PuzzleActivityV2
import com.sylavel.metroregional.common.data.ArticleArgs
import com.sylavel.torvitec.RecipeIndexActivity
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.util.Localizer
import dagger.hilt.android.AndroidEntryPoint
import entitlement.EntitlementActive
import entitlement.InitialEntitlementStatus as EntitlementLoading
import entitlement.EntitlementStatus
import app.home.model.NetworkResource as LoadResult
import entitlement.isActive
import entitlement.isLoggedIn
import java.util.Locale
import javax.inject.Inject
import com.sylavel.handset.utils.NavItem as MenuItemType
import menumodels.RecentlyViewedItem
import menumodels.SavedArticleItem
import menuscreen.MenuScreen
import theme.AppTheme
import tracking.TrackingContext
import app.tracking.types.EventType as EventName
import trackingdata.PageViewData
import app.tracking.types.PageViewType
import trackingevents.PageViewEvent
import trackinghelpers.PageNameBuilder
import trackinghelpers.TrackingValues
import entitlement.EntitlementViewModel
import com.sylavel.handset.viewmodel.MenuViewModel
import viewmodels.RecentlyViewedViewModel
import app.lanlanix.SavedArticlesViewModel
import app.lanlanix.SavedArticlesViewModelFactory

@AndroidEntryPoint
class MenuActivity : Hilt_MenuActivity() {

    @Inject
    lateinit var neilesenAnalyticsTracker: NielsenAnalyticsTracker

    /**
     * Built in onCreate through a factory instead of a delegate, so it must be assigned before
     * setContent reads its articles.
     */
    private lateinit var savedArticlesViewModel: SavedArticlesViewModel

    @Inject
    lateinit var localizer: Localizer

    @Inject
    lateinit var trackingContextV2: TrackingContext

    /**
     * Assigned in onCreate; only the NAV_BROWSER branch of onMenuItemClick reads it.
     */
    private lateinit var preference: ReceiptServicePreference
    private val menuViewModel by viewModels<MenuViewModel>()
    private val userViewModel by viewModels<EntitlementViewModel>()
    /**
     * Compose-backed copy of the entitlement that click handlers read outside composition; it
     * holds the loading status until the LaunchedEffect in onCreate copies the first emitted
     * value.
     */
    private var subscriptionState by mutableStateOf<EntitlementStatus>(EntitlementLoading)

    private val sectionsViewModel by viewModels<RecentlyViewedViewModel>()

    // Reopens the menu item that hit the roadblock once the user has access.
    private val roadblockLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        val status = (application as? BaseApplication)?.entitlementLiveData?.value as EntitlementStatus?
        if (status.isActive()) {
            val menuItem = menuViewModel.pendingMenuData
            val parameter = menuViewModel.pendingIndex
            // Both pending values must be set, so an item stored with a null referral is never
            // replayed.
            if (menuItem != null && parameter != null) {
                onMenuItemClick(menuItem, parameter)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preference = ReceiptServicePreference(this)
        // Runs on every onCreate, so a recreated activity records another page view.
        trackScreenView()
        savedArticlesViewModel =
            ViewModelProvider(this, SavedArticlesViewModelFactory(SavedArticlesRepository()))
                .get(SavedArticlesViewModel::class.java)
        // Reset before setContent starts collecting the saved articles.
        savedArticlesViewModel.pageIndex.value = 0

        setContent {
            val menuItems by menuViewModel.menuItems.collectAsStateWithLifecycle()
            val savedItems by menuViewModel.savedItems.collectAsStateWithLifecycle()
            val followTopics by menuViewModel.followedTopics.collectAsStateWithLifecycle()
            val recentlyViewed by sectionsViewModel.recentlyViewedEntries.collectAsStateWithLifecycle()

            // The LiveData becomes a flow, with the loading status shown until it emits a value.
            val subscriptionStatus by userViewModel.entitlementStatus.asFlow()
                .collectAsStateWithLifecycle(EntitlementLoading)
            // Keyed on the status, so the effect runs again for each new status and keeps
            // subscriptionState in step.
            LaunchedEffect(subscriptionStatus) {
                setSubscriptionState(subscriptionStatus)
            }

            // The mapping reruns only when a different list is emitted, not on every
            // recomposition.
            val items = remember(recentlyViewed) {
                recentlyViewed.map {
                    RecentlyViewedItem(
                        it.articleId, it.title, it.imageUrl, it.sectionName,
                        it.author, it.publishedDate, it.link, it.viewedAt
                    )
                }
            }
            // Remembered without a key so the flow is built once; a new flow on each recomposition
            // would restart collectAsState.
            val savedArticlesFlow = remember { savedArticlesViewModel.articles.asFlow() }
            val latestNews by savedArticlesFlow.collectAsState(initial = emptyList())

            // Up to five saved stories for the menu preview.
            val savedArticleItems = remember(latestNews) {
                // The sequence stops after five items pass the filters. Example: eight entries,
                // two with ERROR status and one story with a blank id, leave five valid stories,
                // and all five are shown.
                latestNews.asSequence()
                    .filter { it.status != LoadResult.ResourceStatus.ERROR }
                    .mapNotNull { it.data as? NewsStory }
                    .mapNotNull { story ->
                        val id = story.id
                        if (id.isNullOrBlank()) return@mapNotNull null

                        // The primary image wins over the substitute; with neither, the link is
                        // null, and a missing title becomes an empty string.
                        val image = story.primaryImage ?: story.substituteImage
                        SavedArticleItem(id, story.title ?: "", image?.link)
                    }
                    .take(5)
                    .toList()
            }

            AppTheme(true) {
                // When logged out, the saved and followed sections get empty lists and null
                // listeners, while recently viewed stays available.
                val isLoggedIn = subscriptionStatus.isLoggedIn()
                val savedArticlesViewAllListener: () -> Unit = {
                    menuItems.firstOrNull { it.id == MenuItemType.SAVED_ARTICLES.id }
                        ?.let { openSavedArticles(it) }
                }
                val savedArticleClickListener: (SavedArticleItem, Int) -> Unit = { item, _ ->
                    openArticle(item.id)
                }
                val manageTopicsListener: () -> Unit = { openMyNewsEdit() }
                val closeListener: () -> Unit = { finish() }
                // The back press is dispatched first, and the tracking calls run after it.
                val backListener: () -> Unit = {
                    onBackPressedDispatcher.onBackPressed()
                    neilesenAnalyticsTracker.trackPage("menu", "menu")
                    AnalyticsManager.getInstance().setNavigationPath("menu", "")
                }
                MenuScreen(
                    menuItems,
                    savedItems,
                    ::onMenuItemClick,
                    backListener,
                    isLoggedIn,
                    getString(R.string.saved_items),
                    if (isLoggedIn) savedArticleItems else emptyList(),
                    if (isLoggedIn) savedArticleClickListener else null,
                    if (isLoggedIn) savedArticlesViewAllListener else null,
                    if (isLoggedIn) closeListener else null,
                    getString(R.string.following_topics_title),
                    if (isLoggedIn) followTopics else emptyList(),
                    if (isLoggedIn) manageTopicsListener else null,
                    recentlyViewedText = getString(R.string.recently_viewed_title),
                    recentlyViewedArticles = items,
                    articleItemClickListener = { item: RecentlyViewedItem, _: Int -> openArticle(item.articleId) },
                    viewMoreListener = { startActivity(RecentlyViewedActivity.newIntent(this@MenuActivity)) },
                    onCloseClick = closeListener,
                    settingsClickListener = { openSettings() },
                )
            }
        }
    }

    private fun openMyNewsEdit() {
        MyNewsEditActivity.start(this)
    }

    /**
     * Blank ids are dropped without starting anything.
     */
    private fun openArticle(articleId: String) {
        if (articleId.isBlank()) {
            return
        }
        ArticleArgs(
            id = articleId,
        ).let { args ->
            startActivity(ArticlePagerActivityV2.createIntent(this, args))
        }
    }

    /**
     * Premium gating applies only when item.additionalData is a Section. Other items are never roadblocked.
     * Type IDs that no branch matches do nothing.
     */
    private fun onMenuItemClick(item: MenuData, referral: Int?) {
        // Becomes true only for a premium Section while subscriptionState is not active.
        var openRoadblock = false

        (item.additionalData as? Section)?.let { section ->
            openRoadblock = section.isPremium && !subscriptionState.isActive()
        }

        if (openRoadblock) {
            openRoadblock(item, referral)
        } else {
            when (item.id) {
                // The SECTION_MENU_ITEM, SAVED_ARTICLES and NAV_BROWSER types cast item.additionalData to
                // Section and throw if it is anything else.
                MenuItemType.SECTION_MENU_ITEM.id -> openSection(item.additionalData as Section)
                MenuItemType.SAVED_ARTICLES.id -> openSavedArticles(item.additionalData as Section)
                MenuItemType.GAMES.id -> openGames()
                MenuItemType.SETTINGS.id -> openSettings()
                MenuItemType.SUPER_COACH.id -> openSuperCoach(item)
                MenuItemType.WEB_VIEW.id -> openWebView(item)
                MenuItemType.NAV_BROWSER.id -> {
                    val menuItem = item.additionalData as Section
                    // Rewards need a connected account unless the user already has active access.
                    if (menuItem.slug == "predefined_rewards" &&
                        !preference.isUserAccountConnected() &&
                        subscriptionState !is EntitlementActive
                    ) {
                        startActivity(
                            Intent(
                                applicationContext,
                                MEConnectActivity::class.java
                            )
                        )
                    } else {
                        // Example: prefix "p", referral 3 and analyticsTitle "Rewards" give
                        // "p|settings|hamburger nav|3|Rewards|index|explore"; a null referral is
                        // written as "null".
                        val pageName = getString(R.string.analytics_page_name_prefix) +
                            "|settings|hamburger nav|" + referral + "|" + menuItem.analyticsTitle +
                            "|index|explore"
                        trackNavigationClick(
                            trackingContextV2,
                            this.getString(R.string.analytics_page_name_prefix),
                            "settings",
                            pageName
                        )

                        // The url is preferred over the slug, and the !! throws when both are
                        // null.
                        getopenUrl((menuItem.url ?: menuItem.slug)!!)
                    }
                }
                MenuItemType.SPORTS_SCORES.id -> openSports(item)
                MenuItemType.PODCASTS.id -> openPodcasts()
            }
        }
        (item.additionalData as? Section)?.let { section ->
            menuViewModel.openSection(section)
        }
    }

    /**
     * Items whose data is not a Section open nothing; the title comes from the MenuData, unlike
     * openWebViewForSection, which uses the Section's title.
     */
    private fun openWebView(item: MenuData) {
        (item.additionalData as? Section)?.let {
            startActivity(
                Intent(applicationContext, WebViewActivity::class.java).apply {
                    putExtra("extra_title", item.title)
                    putExtra("extra_url", it.url ?: it.slug)
                    putExtra("extra_section", it)
                }
            )
        }
    }

    /**
     * Records a breach page view with PREMIUM access, built from the menu item's title, before the
     * roadblock opens.
     */
    private fun trackBreachView(menuItem: MenuData) {
        val prefix = applicationContext.getString(R.string.analytics_page_name_prefix)
        val pageName = PageNameBuilder.buildPageName(prefix, menuItem.title, "breach", "breach_screen")
        val siteSection = TrackingValues.siteSection()
        val accessType = TrackingValues.accessType("PREMIUM")
        val pageViewData = PageViewData(
            eventName = EventName.MOBILE_PAGE_VIEW.value,
            pageType = "breach",
            pageName = pageName,
            screenName = pageName,
            eventType = PageViewType.BREACH_PAGE_VIEW.value,
            pageTitle = menuItem.title,
            accessType = accessType,
            siteSection = siteSection,
        )
        trackingContextV2.track(PageViewEvent(pageViewData))
    }

    private fun openRoadblock(
        menuItem: MenuData,
        referral: Int?
    ) {
        // Remember the item so it can be reopened after the roadblock.
        menuViewModel.pendingMenuData = menuItem
        menuViewModel.pendingIndex = referral
        trackBreachView(menuItem)
        // The roadblock type and title go in as extras; the result comes back to
        // roadblockLauncher.
        Intent(this, RoadblockActivity::class.java).apply {
            putExtra("extra_actionbar_title", menuItem.title)
            putExtra("extra_roadblock_type", 4)
        }.let { intent ->
            roadblockLauncher.launch(intent)
        }
    }

    private fun openPodcasts() {
        startActivity(Intent(this, ONRPodcastActivity::class.java))
        trackClickEvent(trackingContextV2, null, null, null, null, null, "openpodcasts")
    }

    private fun openGames() {
        startActivity(Intent(applicationContext, PuzzleActivityV2::class.java))
    }

    private fun openSavedArticles(menuItem: Section) {
        startActivity(Intent(this, SavedArticlesActivity::class.java))
        // The Section argument is not read; every call opens the same saved-articles screen.
        trackClickEvent(trackingContextV2, null, null, null, null, null, "readlinglist")
    }

    /**
     * Checks run in order: browser items go to an external URL, webview items to WebViewActivity,
     * the two recipe content types to the recipe index, and anything else to SectionActivity.
     */
    private fun openSection(menuItem: Section) {
        if (menuItem.isBrowserItem) {
            getopenUrl(menuItem.slug)
        } else if (menuItem.isWebviewItem) {
            openWebViewForSection(menuItem)
        } else if (menuItem.sitemapContentType.type == "trending_recipes" ||
            menuItem.sitemapContentType.type == "recipe_gallery"
        ) {
            val recipeIndexActivity = Intent(this, RecipeIndexActivity::class.java)
            recipeIndexActivity.putExtra("section_type_key",
                menuItem.sitemapContentType.type)
            recipeIndexActivity.putExtra("section_value_key", menuItem.sitemapContentType.value)
            startActivity(recipeIndexActivity)
        } else {
            startActivity(SectionActivity.Companion.createIntent(menuItem, this))
        }
    }

    private fun openSettings() {
        startActivity(Intent(applicationContext, SettingsActivityV2::class.java))
    }

    private fun openSports(menuItem: MenuData) {
        (menuItem.additionalData as? Section)?.let { section ->
            Intent(applicationContext, SportsActivity::class.java).apply {
                putExtra("ENDPOINT", section.endpoint)
                putExtra("SECTION_PATH", section.path)
                putExtra("TITLE", menuItem.title)
            }
        }?.let { intent ->
            startActivity(intent)
        }
    }

    /**
     * With no launch intent for the package, null reaches startActivity, and that exception, like
     * any other from the launch, falls back to the Play Store.
     */
    private fun openSuperCoach(menuItem: MenuData) {
        (menuItem.additionalData as? Section)?.let { section ->
            try {
                val intent = packageManager.getLaunchIntentForPackage(section.packageName)?.apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }
                startActivity(intent)
            } catch (e: Exception) {
                section.packageName?.let { openPlayStore(it) }
            }
        }
    }

    /**
     * The market: scheme is tried first; if starting it throws, the web store page opens instead.
     */
    private fun openPlayStore(packageName: String) {
        try {
            val uri = "market://details?id=$packageName".toUri()
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            getopenUrl("http://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /**
     * Starts only when some activity resolves the intent; otherwise the call does nothing.
     */
    private fun getopenUrl(url: String) {
        Intent(Intent.ACTION_VIEW, url.toUri()).apply {
            if (resolveActivity(packageManager) != null) {
                startActivity(this)
            }
        }
    }

    private fun openWebViewForSection(menuItem: Section) {
        startActivity(
            Intent(applicationContext, WebViewActivity::class.java).apply {
                putExtra("extra_title", menuItem.title)
                putExtra("extra_url", menuItem.url ?: menuItem.slug)
                putExtra("extra_section", menuItem)
            }
        )
    }

    /**
     * Sets the navigation path to "menu" and sends a page view whose page name is the label string
     * lowercased in the default locale.
     */
    private fun trackScreenView() {
        AnalyticsManager.getInstance().setNavigationPath("", "menu")
        AnalyticsManager.getInstance().trackPageView(applicationContext,
                getString(R.string.analytics_brand_name),
                getString(R.string.analytics_site_name),
                getString(R.string.label_todays_paper).lowercase(Locale.getDefault()), null
        )
    }

    // Named apart from the delegated property's own setter, which has the same JVM signature.
    @JvmName("updateSubscriptionState")
    private fun setSubscriptionState(isActive: EntitlementStatus) {
        // Writing the state object lets onMenuItemClick see the latest status at click time.
        subscriptionState = isActive
    }
}
