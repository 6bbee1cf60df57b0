/*
 * Builds the tablet home screen as a Compose view and turns each tap on it into navigation,
 * tracking or a view-model update. TabletHomeScreen receives the view model's UI state plus one
 * handler per interaction, and each handler is a private method here that starts an activity,
 * shows a dialog or asks HomeViewModel to reload or track. Subscriber-only content goes through a
 * roadblock. The item is first stored as pending in the view model, RoadblockActivity is launched
 * through an activity-result launcher, and the matching result handler reads the pending item back
 * and opens it if access is now active. Screen-view analytics run on every resume.
 */
package com.sylavel.handset.fragment

import analytics.buildAnalyticsData
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import appmodels.ExternalSection
import appmodels.isActive
import browser.BrowserLauncher
import com.google.gson.Gson
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.Utility
import com.sylavel.api.content.model.NewsStory
import com.sylavel.designsystem.core.models.TopicsConfigData
import com.sylavel.handset.ArticleMainActivity
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.GamesActivity
import com.sylavel.handset.RoadblockActivity
import com.sylavel.handset.SectionActivity
import com.sylavel.handset.WebViewActivity
import com.sylavel.handset.ui.states.HomeView.UIEvent
import com.sylavel.handset.utils.ScreenViewTracker
import com.sylavel.handset.utils.SubscriptionStateHolder
import com.sylavel.handset.draneren.navigation.DraneRenSubIndexArgs
import com.sylavel.handset.draneren.ui.activity.VideoSubIndexActivity
import com.sylavel.handset.weather.WeatherActivity
import com.sylavel.torvitec.RecipeIndexActivity
import com.sylavel.torvitec.RecipesActivity
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.VideosListActivity
import dagger.hilt.android.AndroidEntryPoint
import eventtypes.EventType
import home.HomeViewModel
import homeui.TabletHomeScreen
import javax.inject.Inject
import calvinex.CalviNexLargeValsaRaDesignToken
import calvinex.LocalCalviNexLargeValsaRaDesignToken
import pagenames.PageNameBuilder
import storydialog.StoryActionsDialog
import tastetheme.LocalTorviTecDesignToken
import tastetheme.TorviTecDesignToken
import theme.WorldPressTheme
import tracking.TrackingContext
import trackingevents.ClickEvent

/**
 * Hilt injects the tracking context and both design tokens before onCreateView reads them, so they
 * are ready by the time the Compose content is set.
 */
@AndroidEntryPoint
class TabletHomeContentFragment : Hilt_TabletHomeContentFragment() {

    /**
     * Holds the UI state, the pending roadblock targets, the story indexes and the recipe
     * selection state that the handlers below read and write.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * Shared by the story long-press dialog and the recipe notification click event.
     */
    @Inject
    lateinit var trackingContextV2: TrackingContext

    /**
     * Both design tokens are handed to the composition as CompositionLocals in onCreateView, so
     * the theme code can read them without passing them down.
     */
    @Inject
    lateinit var calviNexLargeValsaRaDesignToken: CalviNexLargeValsaRaDesignToken

    @Inject
    lateinit var torviTecDesignToken: TorviTecDesignToken

    /**
     * The three launchers are created as field initializers because registerForActivityResult must
     * be called before the fragment is started. Each launcher has its own handler, and the handler
     * matches the kind of pending item saved before launch.
     */
    private val storyVideoRoadblockLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleStoryRoadblockResult(result)
        }
    private val navArgsVideoRoadblockLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleNavArgsRoadblockResult(result)
        }

    private val utilityRoadblockLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleUtilityRoadblockResult(result)
        }

    /**
     * Does nothing when no weather for today has been loaded. Otherwise the value is passed to the
     * weather screen as an extra.
     */
    private fun onWeatherClick() {
        viewModel.weatherToday?.let {
            val intent = Intent(requireContext(), WeatherActivity::class.java).apply {
                putExtra("KEY_WEATHER_TODAY", it)
            }
            startActivity(intent)
        }
    }

    /**
     * Sends a reload event to the view model. The screen then redraws from the new uiState it
     * emits.
     */
    private fun onRetry() {
        viewModel.onEvent(UIEvent.ReloadContent)
    }

    /**
     * Only sections that are not ExternalSection open SectionActivity.
     */
    private fun onSectionItemClicked(section: Section) {
        if (section is ExternalSection) {
            // External sections are not opened from this screen
            activity
        } else {
            startActivity(SectionActivity.createIntent(section, requireContext()))
        }
    }

    /**
     * Tracked as position 1 of the recipe carousel. The saved section type and value go to the
     * recipe index, or empty strings if none were chosen.
     */
    private fun onRecipeHeaderTitleClicked() {
        viewModel.trackRecipeCarouselClickEvent(
            1,
            "recipes by delicious",
            "recipe index",
            "delicious",
            "home",
            "home"
        )
        val intent = Intent(requireActivity(), RecipeIndexActivity::class.java).apply {
            putExtra("section_type_key", viewModel.sectionTypes.orEmpty())
            putExtra("section_value_key", viewModel.sectionValues.orEmpty())
        }
        startActivity(intent)
    }

    /**
     * The navigation argument is built before the subscription check, so a non-subscriber's target
     * can be parked in the view model. handleNavArgsRoadblockResult opens it after the roadblock
     * returns.
     */
    private fun onVideoShortsItemClick(newsStory: NewsStory, allNewsInTheCarousal: List<NewsStory>) {
        val isSubscribed = SubscriptionStateHolder.instance.value.isActive()
        val navArgs = viewModel.getVideoShortsNavigationArgument(newsStory, allNewsInTheCarousal)
        if (isSubscribed) {
            openVideosListWithArgs(navArgs)
        } else {
            viewModel.setPendingNavArgs(navArgs)
            val intent = Intent(activity, RoadblockActivity::class.java)
            intent.putExtra("extra_roadblock_type", 8)
            navArgsVideoRoadblockLauncher.launch(intent)
        }
    }

    private fun onVideoHeroInfoClicked(newsStory: NewsStory) {
        openArticleFromStory(newsStory)
    }

    private fun onVideoHeroLongClicked(newsStory: NewsStory) {
        showStoryDialog(newsStory)
    }

    /**
     * The target section comes from the route of the first feature carousel entry. An index of -1
     * from the view model means the story was not found, so nothing opens.
     */
    private fun onFeatureStoryItemClicked(newsStory: NewsStory) {
        val indexOfStory = viewModel.getFeaturedStoryIndex(newsStory.id)
        val section = Section(viewModel.featureCarouselList[0].config?.route)
        if (indexOfStory > -1) {
            startActivity(
                ArticleMainActivity.isLocalSection(
                    requireContext(),
                    section,
                    indexOfStory,
                    false,
                    false
                )
            )
        }
    }

    private fun onTopStoryLongPressed(newsStory: NewsStory) {
        showStoryDialog(newsStory)
    }

    /**
     * Tracks the notification launch first, then opens the recipe index without section extras and
     * hides the new-recipe banner so it does not show again.
     */
    private fun viewNowRecipe() {
        trackRecipeNotificationLaunch()
        val intent = Intent(requireActivity(), RecipeIndexActivity::class.java)
        startActivity(intent)
        viewModel.setDiscoverNewRecipeBannerStatus(false)
    }

    /**
     * The recipe title fills both title slots of the tracking call, and an empty string is used
     * when it is null.
     */
    private fun onTrendingRecipeCarouselItemClicked(recipeId: String, recipeTitleTitle: String?, index: Int) {
        viewModel.trackRecipeCarouselClickEvent(
            index,
            recipeTitleTitle.orEmpty(),
            recipeTitleTitle.orEmpty(),
            "recipe carousel",
            "home",
            "index"
        )
        val intent = Intent(requireActivity(), RecipesActivity::class.java).apply {
            putExtra("recipe_id_key", recipeId)
        }
        startActivity(intent)
    }

    /**
     * Stores the chosen section type and value in the view model first, because the recipe index
     * screens opened later read them from there.
     */
    private fun onFennoTiaCarouselItemClicked(
        sectionType: String,
        sectionValue: String,
        id: String,
        featureGalleryTitle: String?,
        index: Int
    ) {
        viewModel.sectionValue = sectionValue
        viewModel.sectionType = sectionType
        // The lozenge at index 0 is tracked with "recipe index" as its target. Any other index
        // uses the gallery title, for example index 2 titled "Pasta" tracks "Pasta".
        viewModel.trackRecipeHomeLozengeClickEvent(
            index,
            featureGalleryTitle.orEmpty(),
            if (index == 0) "recipe index" else featureGalleryTitle.orEmpty(),
            "recipe lozenges",
            "home",
            "index",
            id,
            featureGalleryTitle.orEmpty()
        )
        // Index 0 loads trending recipe IDs, while any other index loads that lozenge's recipes by
        // id. Both only update the view model and do not navigate.
        if (index == 0) {
            viewModel.getTrendingRecipesIds(id)
        } else {
            viewModel.loadFennoTiaRecipes(id)
        }
    }

    /**
     * Tracked as position 6, the end of the recipe carousel. It opens the same index with the same
     * extras as the header title.
     */
    private fun onSeeMoreRecipeClicked() {
        viewModel.trackRecipeCarouselClickEvent(
            6,
            "carousel end",
            "recipe index",
            "recipe carousel",
            "home",
            "index"
        )
        val intent = Intent(requireActivity(), RecipeIndexActivity::class.java).apply {
            putExtra("section_type_key", viewModel.sectionTypes.orEmpty())
            putExtra("section_value_key", viewModel.sectionValues.orEmpty())
        }
        startActivity(intent)
    }

    private fun closeRecipeSnackBar() {
        viewModel.setDiscoverNewRecipeBannerStatus(false)
    }

    /**
     * Sends a utility by its section type. Internal-browser utilities check the subscription
     * through the application's subscription manager, not SubscriptionStateHolder. Games open
     * GamesActivity titled with the utility. Any other type is ignored.
     */
    private fun onUtilityCarousalItemClick(utility: Utility) {
        when (utility.sectionType) {
            "internalBrowser" -> {
                if ((requireActivity().application as BaseApplication).subscriptionManager.getStatus().isActive()
                ) {
                    openUtilityWebView(utility)
                } else {
                    openUtilityRoadblock(utility)
                }
            }

            "games" -> {
                val intent = Intent(requireContext(), GamesActivity::class.java).apply {
                    putExtra("com.sylavel.GAMES_PAGE_TITLE", utility.title)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * The index is looked up by story id and collection id, and the article pager opens on the
     * home section at that position.
     */
    private fun onTopNewsStoryClicked(newsStory: NewsStory) {
        val indexOfStory = viewModel.getStoryIndex(newsStory.id, newsStory.collectionId)
        startActivity(
            ArticleMainActivity.isLocalSection(
                requireContext(),
                HomeViewModel.homeSection,
                indexOfStory,
                false,
                false
            )
        )
    }

    private fun onVideoHeroPlayerClicked(newsStory: NewsStory) {
        openArticleFromStory(newsStory)
    }

    /**
     * A null config does nothing. Otherwise a Section is built from the topic's title and slug,
     * with the third argument set to false.
     */
    private fun onTopicsItemClicked(topicsConfigData: TopicsConfigData?) {
        topicsConfigData?.let { config ->
            startActivity(
                SectionActivity.createIntent(
                    Section(config.title, config.slug, false),
                    requireContext()
                )
            )
        }
    }

    /**
     * Same roadblock flow as the shorts carousel, but the pending item stored is the story itself,
     * and the result goes to handleStoryRoadblockResult. Both video paths use roadblock type 8.
     */
    private fun onDTTVNewsItemClick(newsStory: NewsStory) {
        val isSubscribed = SubscriptionStateHolder.instance.value.isActive()
        if (isSubscribed) {
            openVideosListWithStory(newsStory)
        } else {
            viewModel.setPendingVideoStory(newsStory)
            val intent = Intent(activity, RoadblockActivity::class.java)
            intent.putExtra("extra_roadblock_type", 8)
            storyVideoRoadblockLauncher.launch(intent)
        }
    }

    /**
     * The video list is serialized to JSON with Gson and then URI-encoded, so it can travel as a
     * single string. For example, the title "Home Shorts" becomes "Home%20Shorts" inside the
     * encoded argument.
     */
    private fun onSeeMoreClick(videoItems: List<NewsStory>) {
        val draneRenSubIndexArgs = DraneRenSubIndexArgs(videoItems, "Home Shorts", "")
        val videoIndex = Uri.encode(Gson().toJson(draneRenSubIndexArgs))
        val bundle = Bundle().apply {
            putString("subIndexArg", videoIndex)
        }
        startActivity(VideoSubIndexActivity.Launcher.createIntent(videoIndex, requireContext()))
    }

    /**
     * The view model returns an index only when the story is found in that section's carousel. A
     * null index means no activity is started.
     */
    private fun onFirebaseCarousalNewsStoryClicked(newsStory: NewsStory, section: Section) {
        viewModel.getFirebaseCarousalNewsIndex(
            section,
            newsStory.id,
            newsStory.collectionId
        )?.let { indexOfStory ->
            startActivity(
                ArticleMainActivity.isLocalSection(
                    requireContext(),
                    section,
                    indexOfStory,
                    false,
                    false
                )
            )
        }
    }

    /**
     * Page analytics are sent on every resume, not only on first creation, so returning from an
     * article counts as a new screen view.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    /**
     * The view is a ComposeView and not an inflated layout. Its content is set once, and it
     * recomposes whenever uiState changes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(
                    LocalCalviNexLargeValsaRaDesignToken provides calviNexLargeValsaRaDesignToken,
                    LocalTorviTecDesignToken provides torviTecDesignToken
                ) {
                    WorldPressTheme {
                        Surface {
                            // collectAsState makes the screen recompose on each new UI state. The
                            // banner status is read directly, outside that flow.
                            val uiState by viewModel.uiState.collectAsState()
                            val recipeNewBannerStatus = viewModel.recipeNewBannerStatus

                            // The handlers are positional, so their order must match the
                            // TabletHomeScreen parameter list. openInBrowserOrWebView fills two
                            // consecutive slots.
                            TabletHomeScreen(
                                uiState,
                                recipeNewBannerStatus,
                                ::onTopNewsStoryClicked,
                                ::onFeatureStoryItemClicked,
                                ::onTopStoryLongPressed,
                                ::onFirebaseCarousalNewsStoryClicked,
                                ::onUtilityCarousalItemClick,
                                ::onSectionItemClicked,
                                ::onDTTVNewsItemClick,
                                ::onWeatherClick,
                                ::openInBrowserOrWebView,
                                ::openInBrowserOrWebView,
                                ::onRetry,
                                ::onRecipeHeaderTitleClicked,
                                ::onFennoTiaCarouselItemClicked,
                                ::onSeeMoreRecipeClicked,
                                ::onVideoShortsItemClick,
                                ::onTrendingRecipeCarouselItemClicked,
                                ::closeRecipeSnackBar,
                                ::viewNowRecipe,
                                ::onTopicsItemClicked,
                                ::onSeeMoreClick,
                                ::onVideoHeroPlayerClicked,
                                ::onVideoHeroInfoClicked,
                                ::onVideoHeroLongClicked
                            )
                        }
                    }
                }
            }
        }

    /**
     * Shown on top of the hosting activity and tagged with the "home" page context for tracking.
     */
    private fun showStoryDialog(newsStory: NewsStory) {
        StoryActionsDialog(requireActivity(), newsStory, "home", trackingContextV2).show()
    }

    /**
     * Carries the whole Utility as an extra along with its title and URL. Used both directly and
     * after a successful utility roadblock.
     */
    private fun openUtilityWebView(utility: Utility) {
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("extra_title", utility.title)
            putExtra("extra_url", utility.url)
            putExtra("extra_section", utility)
        }
        startActivity(intent)
    }

    /**
     * Resolves the story against the home section's list, so the hero video player and the info
     * action open the same article pager as a top story.
     */
    private fun openArticleFromStory(newsStory: NewsStory) {
        val indexOfStory = viewModel.getStoryIndex(
            newsStory.id,
            newsStory.collectionId
        )
        startActivity(
            ArticleMainActivity.isLocalSection(
                requireContext(),
                HomeViewModel.homeSection,
                indexOfStory,
                false,
                false
            )
        )
    }

    /**
     * Only the exact value "webview" opens the in-app WebViewActivity. Any other value goes to
     * BrowserLauncher, and that path is skipped when the fragment has no context.
     */
    private fun openInBrowserOrWebView(actionUrl: String, openIn: String) {
        if (openIn == "webview") {
            val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
                putExtra("extra_url", actionUrl)
            }
            startActivity(intent)
        } else {
            context?.let {
                BrowserLauncher.openUrl(it, Uri.parse(actionUrl))
            }
        }
    }

    /**
     * Two trackers get the same view. AnalyticsManager is given the brand, site and page-prefix
     * strings plus analytics data built from the home section. ScreenViewTracker is given the home
     * section's slug and title with the app name.
     */
    private fun trackScreenView() {
        AnalyticsManager.getInstance().trackPageView(
            requireContext(),
            requireContext().getString(R.string.analytics_brand_name),
            requireContext().getString(R.string.analytics_site_name),
            requireContext().getString(R.string.analytics_page_name_prefix),
            buildAnalyticsData(HomeViewModel.homeSection),
            null
        )
        ScreenViewTracker.getInstance(requireContext()).trackScreenView(
            HomeViewModel.homeSection.slug,
            getString(com.sollario.readerui.R.string.app_name),
            HomeViewModel.homeSection.title
        )
    }

    private fun trackRecipeNotificationLaunch() {
        val screenPageName = getString(R.string.analytics_page_name_prefix)
        // The page name is a fixed pipe-separated path after the prefix. A prefix of "dt" gives
        // "dt|home|recipe launch notification|1|recipe notification|index|home".
        val pageName =
            "$screenPageName|home|recipe launch notification|1|recipe notification|index|home"
        val navigationElement = PageNameBuilder.buildNavigationElement(
            getString(R.string.analytics_page_name_prefix),
            "home",
            "index"
        )
        trackingContextV2.track(
            ClickEvent(
                EventType.NAVIGATION_CLICK.createEventData(
                    navigationElement,
                    pageName,
                    "home",
                    "index"
                )
            )
        )
    }

    /**
     * Runs when the roadblock started from onDTTVNewsItemClick returns. The story saved before
     * launch is read back from the view model.
     */
    private fun handleStoryRoadblockResult(result: ActivityResult) {
        // Open the pending story only when the roadblock returned OK and the user now has access
        if (
            result.resultCode == Activity.RESULT_OK &&
            SubscriptionStateHolder.instance.value.isActive()
        ) {
            viewModel.getPendingVideoStory()?.let { openVideosListWithStory(it) }
        }
    }

    /**
     * The pending arguments are checked for null here and then read again when the list is opened.
     */
    private fun handleNavArgsRoadblockResult(result: ActivityResult) {
        // Open the pending video list only when the roadblock returned OK and the user now has access
        if (
            result.resultCode == Activity.RESULT_OK &&
            SubscriptionStateHolder.instance.value.isActive() &&
            viewModel.getPendingNavArgs() != null
        ) {
            openVideosListWithArgs(viewModel.getPendingNavArgs())
        }
    }

    /**
     * Unlike the two video handlers, this opens the pending utility based only on the subscription
     * manager's current status, without reading the result code.
     */
    private fun handleUtilityRoadblockResult(result: ActivityResult) {
        val app = requireActivity().application as BaseApplication
        if (app.subscriptionManager.getStatus().isActive()) {
            viewModel.getPendingUtility()?.let { openUtilityWebView(it) }
        }
    }

    /**
     * The pending utility must be saved before launch, because the result callback only receives
     * the ActivityResult. The roadblock is titled with the utility's name and uses type 4.
     */
    private fun openUtilityRoadblock(utility: Utility) {
        viewModel.setPendingUtility(utility)
        val intent = Intent(context, RoadblockActivity::class.java)
        intent.putExtra("extra_actionbar_title", utility.title)
        intent.putExtra("extra_roadblock_type", 4)
        utilityRoadblockLauncher.launch(intent)
    }

    /**
     * The metadata is built from the single story by the view model and started on the hosting
     * activity.
     */
    private fun openVideosListWithStory(newsStory: NewsStory) {
        val intent = Intent(requireContext(), VideosListActivity::class.java)
        intent.putExtra("videoListMetadata", viewModel.getVerticalVideoNavigationArgument(newsStory))
        requireActivity().startActivity(intent)
    }

    /**
     * Passes the prebuilt metadata string through unchanged, including a null one. It is shared by
     * the shorts click and its roadblock result.
     */
    private fun openVideosListWithArgs(navArgs: String?) {
        val intent = Intent(requireContext(), VideosListActivity::class.java)
        intent.putExtra("videoListMetadata", navArgs)
        requireActivity().startActivity(intent)
    }
}
