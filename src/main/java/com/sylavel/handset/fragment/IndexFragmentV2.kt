/*
 * Hosts a Compose index screen for a section, author or locale feed and turns each tap on it into
 * a launch of another activity, a dialog, the browser or a web view. The navigation argument
 * arrives serialized under "nav_args"; triggerLoadContentEvent reads it into args and asks
 * IndexViewModel to load content, and resolveFetchMode then maps it to the FetchMode shared with
 * IndexScreen and with ArticleArgs. Video taps check the current entitlements and, without them,
 * park the arguments in IndexViewModel and go through a roadblock activity whose result reopens
 * the saved video. Every resume reports a page view to the tracking context, the analytics manager
 * and Nielsen.
 */
package com.sylavel.handset.fragment

import analytics.AnalyticsSectionUtils
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import browser.BrowserLauncher
import com.google.gson.Gson
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.Utility
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.PeltaVioActivity
import com.sylavel.handset.RoadblockActivity
import com.sylavel.handset.SectionActivity
import com.sylavel.handset.WebViewActivity
import com.sylavel.handset.ui.states.IndexView
import com.sylavel.handset.utils.AuthorUtils
import com.sylavel.handset.utils.EntitlementsProvider
import com.sylavel.handset.utils.NielsenHelper
import com.sylavel.handset.utils.PageNameUtils
import com.sylavel.handset.utils.TrackingUtils
import com.sylavel.handset.v2.ArticlePagerActivityV2
import com.sylavel.handset.v2.PuzzleActivityV2
import com.sylavel.handset.draneren.navigation.DraneRenSubIndexArgs
import com.sylavel.handset.draneren.ui.activity.VideoSubIndexActivity
import com.sylavel.metroregional.common.data.ArticleArgs
import com.sylavel.torvitec.RecipeIndexActivity
import com.sylavel.torvitec.RecipesActivity
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.VideosListActivity
import composables.TeamCarousalItem
import dagger.hilt.android.AndroidEntryPoint
import designsystem.TopicsConfigData
import dialog.ArticleActionDialog
import events.EventName
import events.PageViewType
import fetch.FetchMode
import index.IndexScreen
import javax.inject.Inject
import model.IndexDataFetchMode
import model.isEntitled
import navigation.IndexFragmentArgument
import sitemap.getCachedAuthors
import sitemap.toSection
import sitemap.toVideoItem
import social.TwitterUtils
import theme.AppTheme
import tracking.TrackingContext
import viewmodel.HomeViewModel
import viewmodel.IndexViewModel
import viewmodel.StoryViewModel

@AndroidEntryPoint
class IndexFragmentV2 : Hilt_IndexFragmentV2() {

    /**
     * Both view models are scoped to this fragment by viewModels(), so they outlive configuration
     * changes; IndexViewModel also holds the pending video arguments across the roadblock round
     * trip.
     */
    private val storyViewModel by viewModels<StoryViewModel>()
    private val indexViewModel by viewModels<IndexViewModel>()

    @Inject
    lateinit var nielsenHelper: NielsenHelper

    @Inject
    lateinit var trackingContextV2: TrackingContext

    /**
     * Assigned only in triggerLoadContentEvent; reading it before that call, or after a call made
     * while arguments was null, throws UninitializedPropertyAccessException.
     */
    private lateinit var args: IndexFragmentArgument
    /**
     * Set in onCreateView, so openArticleDetails, which reads it, works only once the view has
     * been created.
     */
    private lateinit var fetchMode: FetchMode

    companion object {
        /**
         * Storing the argument as a Serializable in the arguments Bundle lets the framework
         * rebuild the fragment with the same argument after recreation.
         */
        fun newInstance(args: IndexFragmentArgument) = IndexFragmentV2().apply {
            arguments = Bundle().apply { putSerializable("nav_args", args) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Re-reads args and sends the load event on every view creation, for example when the
        // fragment comes back from the back stack; resolveFetchMode on the next line needs args
        // already set.
        triggerLoadContentEvent()
        fetchMode = resolveFetchMode()

        setContent {
            AppTheme {
                // Every callback only forwards to a handler of this fragment, so each tap's
                // behaviour lives in the methods below, not in the composable.
                IndexScreen(
                    fetchMode = fetchMode,
                    slug = args.args.section.slug,
                    authorId = args.args.section.getAuthorId(),
                    onArticleClick = { newsStory ->
                        openArticleDetails(newsStory)
                    },
                    onArticleActionClick = { newsStory ->
                        openArticleActionDialog(newsStory)
                    },
                    onLoadContent = {
                        triggerLoadContentEvent()
                    },
                    onRecipeHeaderTitleClick = { sectionTypes, sectionValues ->
                        onRecipeHeaderTitleClicked(sectionTypes, sectionValues)
                    },
                    onRecipeSeeMoreClick = { sectionTypes, sectionValues ->
                        onRecipeSeeMoreClicked(sectionTypes, sectionValues)
                    },
                    onVideoClick = { encodedArgs ->
                        handleVideoClick(encodedArgs)
                    },
                    onTrendingRecipeClick = { recipeId, recipeTitle, index ->
                        onTrendingRecipeCarouselItemClicked(recipeId, recipeTitle, index)
                    },
                    onSeeMoreClick = { route, carouselTitle, videoItems ->
                        onSeeMoreClicked(route, carouselTitle, videoItems)
                    },
                    onTeamClick = { team ->
                        onTeamsCarousalItemClick(team)
                    },
                    onScoreCardClick = { fixtureId, sportsType ->
                        onScoreCardClick(fixtureId, sportsType)
                    },
                    onNewsStoryClick = { newsStory ->
                        openArticleDetails(newsStory)
                    },
                    onFirebaseNewsStoryClick = { newsStory, section ->
                        onFirebaseCarousalNewsStoryClicked(newsStory, section)
                    },
                    onTopicsCarouselItemClick = { topicsConfigData ->
                        onTopicsCarouselItemClick(topicsConfigData)
                    },
                    onUtilityClick = { utility ->
                        onUtilityCarousalItemClick(utility)
                    },
                    onSectionClick = { section ->
                        onSectionClick(section)
                    },
                    onDTTVNewsItemClick = { encodedArgs ->
                        onDTTVNewsItemClick(encodedArgs)
                    },
                    onTwitterIdClick = { twitterId ->
                        authorTwitterIdClick(twitterId)
                    },
                    onInBrowserOrWebView = { actionUrl, openIn ->
                        openInBrowserOrWebView(actionUrl, openIn)
                    },
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the call in onCreateView, a fresh creation sends LoadContentContent to
        // IndexViewModel twice, once before any view exists.
        triggerLoadContentEvent()
    }

    override fun  onResume() {
        super.onResume()

        // Runs on each resume, so coming back from an opened article or activity records another
        // page view.
        trackPageView()
    }

    /**
     * The when is an expression with no else branch, so the compiler demands that it covers every
     * IndexDataFetchMode subtype; adding a subtype means adding its FetchMode here.
     */
    fun resolveFetchMode(): FetchMode {
        return when (args.args) {
            is IndexDataFetchMode.GetContentByLocale -> FetchMode.BY_LOCALE
            is IndexDataFetchMode.GetContentByRoute -> FetchMode.BY_ROUTE
            is IndexDataFetchMode.GetContentByRouteAndDomain -> FetchMode.BY_ROUTE_AND_DOMAIN
            is IndexDataFetchMode.GetContentByAuthorIdAndDomain -> FetchMode.BY_AUTHOR_ID_AND_DOMAIN
        }
    }

    /**
     * A null arguments bundle leaves args unset and sends no event; the cast throws if "nav_args"
     * is missing or holds another type.
     */
    private fun triggerLoadContentEvent() {
        arguments?.let {
            args = it.getSerializable("nav_args") as IndexFragmentArgument
            indexViewModel.onEvent(IndexView.UIEvent.LoadContentContent(args.args))
        }
    }

    private fun openArticleDetails(newsStory: NewsStory) {
        // Taps can arrive after the fragment is detached; returning early avoids starting an
        // activity from a dead host.
        if (!isAdded || activity == null) {
            return
        }

        // The story is selected in the shared StoryViewModel before the pager starts.
        storyViewModel.selectStory(newsStory)

        // The pager gets the index's own fetch mode and section identity; note that slug receives
        // the section title and articleRoute the section slug.
        val articleArgs = ArticleArgs(
            fetchMode = fetchMode,
            contentId = newsStory.id,
            authorId = args.args.section.getAuthorId(),
            articleRoute = args.args.section.slug,
            slug = args.args.section.title
        )

        activity?.let {
            startActivity(ArticlePagerActivityV2.createIntent(it, articleArgs))
        }
    }

    fun onFirebaseCarousalNewsStoryClicked(
        newsStory: NewsStory,
        section: com.sylavel.metroregional.repo.model.config.Section
    ) {
        // The check is repeated inside openArticleDetails, which also demands a non-null activity.
        if (!isAdded) return

        openArticleDetails(newsStory)
    }

    /**
     * The encoded metadata is passed on unchanged; requireActivity throws when detached, so each
     * caller checks isAdded first.
     */
    private fun launchVideosList(videoListActivityMetaData: String) {
        val intent = Intent(requireContext(), VideosListActivity::class.java).apply {
            putExtra("videoListMetadata", videoListActivityMetaData)
        }
        requireActivity().startActivity(intent)
    }

    fun onTrendingRecipeCarouselItemClicked(recipeId: String, recipeTitle: String?, index: Int) {
        if (!isAdded) return
        val context = requireContext()

        // Only the recipe id travels to RecipesActivity under "recipe_id_key".
        val intent = Intent(context, RecipesActivity::class.java).apply {
            putExtra("recipe_id_key", recipeId)
        }

        context.startActivity(intent)
    }

    /**
     * Both values are always put, since the parameters are non-null here.
     */
    fun onRecipeHeaderTitleClicked(sectionTypes: String, sectionValues: String) {
        if (!isAdded) return
        val context = requireContext()

        val intent = Intent(context, RecipeIndexActivity::class.java).apply {
            putExtra("section_type_key", sectionTypes)
            putExtra("section_value_key", sectionValues)
        }

        context.startActivity(intent)
    }

    /**
     * Unlike the header handler, a null value leaves its extra out, so RecipeIndexActivity sees a
     * missing key instead of a null value.
     */
    fun onRecipeSeeMoreClicked(sectionTypes: String?, sectionValues: String?) {
        if (!isAdded) return
        val context = requireContext()

        val intent = Intent(context, RecipeIndexActivity::class.java).apply {
            sectionTypes?.let { putExtra("section_type_key", it) }
            sectionValues?.let { putExtra("section_value_key", it) }
        }
        context.startActivity(intent)
    }

    fun handleVideoClick(encodedArgs: String) {
        if (!isAdded) return

        // Reads the current entitlement snapshot at tap time; the decision is not re-evaluated
        // while the video list is open.
        val resolvedEntitlements = EntitlementsProvider.entitlements.value

        // Entitled users go straight to the list; others get the roadblock with the arguments
        // saved so roadblockLauncher can resume them.
        if (isEntitled(resolvedEntitlements)) {
            launchVideosList(encodedArgs)
        } else {
            // Keep the video for later and show the roadblock first
            indexViewModel.saveVideoArgs(encodedArgs)
            // Passes the nullable activity, which is safe to use here only because isAdded was
            // just checked.
            val intent = Intent(activity, RoadblockActivity::class.java).apply {
                putExtra("extra_roadblock_type", 8)
            }
            roadblockLauncher.launch(intent)
        }
    }

    /**
     * A config Section is built from the team's id and title and converted by toSection into the
     * Section type that SectionActivity.createIntent takes.
     */
    fun onTeamsCarousalItemClick(team: TeamCarousalItem) {
        if (!isAdded) return

        val signature = com.sylavel.metroregional.repo.model.config.Section(
            id = team.id,
            title = team.title
        ).toSection()
        startActivity(
            SectionActivity.createIntent(
                signature,
                requireActivity()
            )
        )
    }

    fun onSeeMoreClicked(
        route: String,
        carouselTitle: String,
        videoItems: List<com.sylavel.metroregional.topstories.uistate.VideoItem>
    ) {
        if (!isAdded) return

        // run makes the list the receiver, so map converts each carousel VideoItem with
        // toVideoItem before packing it with the title and route.
        val data = videoItems.run {
            DraneRenSubIndexArgs(
                map { it.toVideoItem() },
                carouselTitle,
                route
            )
        }


        // The args become a JSON string and are then URI-encoded, so the receiving side must
        // decode the URI and parse the JSON in that order.
        val json = Gson().toJson(data)
        val encodedJson = Uri.encode(json)
        val bundle = Bundle().apply {
            putString("subIndexArg", encodedJson)
        }
        startActivity(VideoSubIndexActivity.Launcher.createIntent(encodedJson, requireContext()))
    }

    // Opens the pending video once the roadblock has granted access
    private val roadblockLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Registered as a property initializer, so the launcher exists before the fragment
            // starts, as the result API requires; entitlements are read again because RESULT_OK
            // alone does not prove access.
            val resolvedEntitlements = EntitlementsProvider.entitlements.value

            if (isEntitled(resolvedEntitlements)) {
                // A null from getSavedVideoArgs, meaning nothing was parked, launches nothing.
                indexViewModel.getSavedVideoArgs()?.let { launchVideosList(it) }
            }
        }
    }

    /**
     * DTTV news items share the video path, including the entitlement check and the roadblock.
     */
    fun onDTTVNewsItemClick(encodedArgs: String) {
        if (!isAdded) return

        handleVideoClick(encodedArgs)
    }

    fun onScoreCardClick(fixtureId: Int?, sportsType: String) {
        if (!isAdded) return

        val context = requireContext()

        // The sport string and the fixture id, converted to text, are the only extras
        // PeltaVioActivity receives.
        val intent = Intent(context, PeltaVioActivity::class.java).apply {
            putExtra("extra_fixture_id", fixtureId.toString())
            putExtra("extra_sport", sportsType)
        }
        context.startActivity(intent)
    }

    fun onSectionClick (section: com.sylavel.metroregional.repo.model.config.Section){
        if (!isAdded) return

        // The config Section is converted to the API Section type before building the intent.
        val convertedSection = section.toSection()
        startActivity(SectionActivity.createIntent(convertedSection, requireActivity()))
    }

    private fun onTopicsCarouselItemClick (topicsConfigData: TopicsConfigData?){
        if (!isAdded) return

        // A null topic is ignored; the Section is built from the topic's id and title with false
        // as its third argument.
        topicsConfigData?.let {
            val section = Section(
                topicsConfigData.id,
                topicsConfigData.title,
                false
            )
            startActivity(SectionActivity.createIntent(section, requireContext()))
        }
    }

    fun onUtilityCarousalItemClick(utility: Utility){
        if (!isAdded) return

        val context = requireContext()

        // Only "games" and "internalBrowser" are handled; any other sectionType does nothing. The
        // whole Utility goes into the web view intent as an extra, so it must be a type putExtra
        // accepts.
        when (utility.sectionType) {
            "games" -> {
                val intent = Intent(context, PuzzleActivityV2::class.java).apply {
                    putExtra("games_page_title", utility.title)
                }
                context.startActivity(intent)
            }
            "internalBrowser" -> {
                val intent = Intent(context, WebViewActivity::class.java).apply {
                    putExtra("extra_title", utility.title)
                    putExtra("extra_url", utility.url)
                    putExtra("extra_section", utility)
                }
                context.startActivity(intent)
            }
        }
    }

    fun openInBrowserOrWebView(actionUrl: String, openIn: String){
        if (!isAdded) return

        val context = requireContext()

        // Only the exact value "webview" opens the single web view activity; any other value hands
        // the parsed URL to BrowserLauncher.
        when (openIn) {
            "webview" -> {
                val intent = Intent(
                    context,
                    com.app.singlewebview.ui.WebViewActivity::class.java
                ).apply {
                    putExtra("extra_url", actionUrl)
                }
                context.startActivity(intent)
            }
            else -> {
                BrowserLauncher.launch(
                    context,
                    Uri.parse(actionUrl)
                )
            }
        }
    }

    fun authorTwitterIdClick(twitterId: String) {
        if (!isAdded) {
            return
        }
        val activity = requireActivity()
        // Profile opening is delegated to TwitterUtils with the host activity as context.
        TwitterUtils.openProfile(
            twitterId,
            activity
        )
    }

    private fun openArticleActionDialog(newsStory: NewsStory) {
        if (!isAdded) {
            return
        }

        // The dialog always receives "home" as its label, whatever section this index shows.
        ArticleActionDialog(
            requireActivity(), newsStory,
            "home",
            trackingContextV2
        ).show()
    }

    private fun trackPageView() {

        // The brand prefix and the sub-section from the slug make the page name used by the
        // non-author branch.
        val brandName = requireActivity().getString(R.string.analytics_page_name_prefix)
        val subSection = PageNameUtils.getSubSection(
            AnalyticsSectionUtils.getAnalyticsSection(args.args.section.slug)
        )
        val pageName = PageNameUtils.buildPageName(brandName, subSection)

        // Author pages are tracked by the author's section path; every other fetch mode is tracked
        // by the section slug.
        if (args.args is IndexDataFetchMode.GetContentByAuthorIdAndDomain) {
            val context = requireContext()
            // args is a mutable property, so the compiler cannot smart-cast it after the is check
            // and the cast is spelled out.
            val authorId = (args.args as IndexDataFetchMode.GetContentByAuthorIdAndDomain).section.getAuthorId()
            // An author page view is sent only if the author id is not blank, cached authors exist
            // and a matching section is found; otherwise only Nielsen runs.
            if (!authorId.isNullOrBlank()) {
                val authors = context.getCachedAuthors()
                if (authors != null) {
                    val section = AuthorUtils.findAuthorSection(authors, authorId)
                    if (section != null) {
                        val subSection = section.path
                        // Hyphens in the path become spaces, so a path of "sports-desk" is
                        // reported as "sports desk".
                        TrackingUtils.trackAuthorPageView(
                            trackingContextV2,
                            context.getString(R.string.analytics_page_name_prefix),
                            "index",
                            subSection.replace('-', ' '),
                            EventName.MOBILE_PAGE_VIEW.value,
                            PageViewType.CUSTOM_PAGE_VIEW.value,
                            null
                        )
                    }
                }
            }
        } else {
            // The built page name fills both name arguments of the index page view.
            TrackingUtils.trackIndexPageView(
                trackingContextV2,
                pageName,
                pageName,
                "index",
                args.args.section.slug,
                EventName.MOBILE_PAGE_VIEW.value,
                PageViewType.CUSTOM_PAGE_VIEW.value
            )

            // The section sent here always comes from HomeViewModel.HOME, not from the current
            // slug.
            AnalyticsManager.getInstance().trackState(
                    requireContext(),
            requireContext().getString(R.string.analytics_brand_name),
            requireContext().getString(R.string.analytics_site_name),
            requireContext().getString(R.string.analytics_page_name_prefix),
            AnalyticsSectionUtils.getSectionName(HomeViewModel.HOME),
            null
            )
        }

        // Runs after either branch, so each resume reports the slug and section title to Nielsen.
        nielsenHelper.trackPage(
            args.args.section.slug,
            getString(com.sollario.readerui.R.string.app_name),
            args.args.section.title
        )
    }
}
