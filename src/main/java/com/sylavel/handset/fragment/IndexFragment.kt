/*
 * A Hilt-injected fragment hosts a Compose IndexView that draws the index page state from
 * IndexViewModel and hands each view callback to a handler that navigates, shares or updates
 * scroll state. The page to show arrives as a serialized IndexFragmentArgument under "nav_args".
 * loadNavArguments reads it and sends a load event to the view model in onCreate, again when the
 * view is built, and on refresh. Story taps look up an index through the view model and open
 * ArticleMainActivity. Video carousel taps open VideosListActivity directly, or first pass through
 * RoadblockActivity while the view model keeps the pending metadata. Scroll callbacks feed the
 * activity-scoped MainViewModel, and onResume reports a page view to three trackers.
 */
package com.sylavel.handset.fragment

import analytics.AnalyticsUtils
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.api.article.component.TwitterUtils
import com.sylavel.api.article.ui.composables.TeamCarousalItem
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.designsystem.core.models.TopicsConfigData
import com.sylavel.handset.ArticleMainActivity
import com.sylavel.handset.MyLocalEditActivity
import com.sylavel.handset.RoadblockActivity
import com.sylavel.handset.SectionActivity
import com.sylavel.handset.ui.states.IndexView.UIEvent
import com.sylavel.handset.utils.PageNameUtils
import com.sylavel.handset.utils.SectionTracker
import com.sylavel.handset.utils.TrackingUtils
import com.sylavel.handset.utils.UserStateManager
import com.sylavel.handset.draneren.navigation.DraneRenSubIndexArgs
import com.sylavel.handset.draneren.ui.activity.VideoSubIndexActivity
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.VideosListActivity
import dagger.hilt.android.AndroidEntryPoint
import designtoken.CalviNexLargeValsaRaDesignToken
import designtoken.LocalCalviNexLargeValsaRaDesignToken
import dialog.ShareDialog
import events.EventType
import events.PageViewType
import javax.inject.Inject
import model.IndexPage
import model.NonNavigableSection
import model.hasAccess
import screen.IndexView
import theme.AppTheme
import tracking.TrackingContext
import viewmodel.HomeViewModel
import viewmodel.IndexViewModel
import viewmodel.MainViewModel
import viewmodel.ScrollDirection

@AndroidEntryPoint
class IndexFragment : Hilt_IndexFragment() {

    companion object {
        /**
         * Sent as "extra_roadblock_type" whenever openCarouselStory launches RoadblockActivity.
         */
        private const val ROADBLOCK_TYPE = 8

        /**
         * The argument is stored with putSerializable under "nav_args", the same key
         * loadNavArguments casts back, so it must be Serializable.
         */
        fun newInstance(argument: IndexFragmentArgument): IndexFragment {
            return IndexFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("nav_args", argument)
                }
            }
        }
    }

    @Inject
    lateinit var calviNexLargeValsaRaDesignToken: CalviNexLargeValsaRaDesignToken

    @Inject
    lateinit var trackingContextV2: TrackingContext

    /**
     * Scoped to this fragment: holds the index UI state, story lookups and the video metadata
     * waiting on the roadblock result.
     */
    private val indexViewModel: IndexViewModel by viewModels()

    /**
     * Scoped to the host activity, so scroll offset and direction written here are shared with
     * whatever else uses that activity's MainViewModel.
     */
    private val listViewModel by activityViewModels<MainViewModel>()

    // Opens the pending video list once the roadblock has granted access
    private val roadblockLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && hasAccess(UserStateManager.userState.value)) {
            // The metadata was stored by openCarouselStory before the roadblock opened; if none is
            // pending, nothing is opened.
            indexViewModel.getPendingVideoListMetadata()?.let { openVideosList(it) }
        }
    }

    /**
     * Set only by loadNavArguments; reading it while the fragment has no arguments throws because
     * it is lateinit.
     */
    private lateinit var args: IndexFragmentArgument

    private fun openVideosList(metadata: String) {
        val intent = Intent(requireContext(), VideosListActivity::class.java).apply {
            putExtra("videoListMetadata", metadata)
        }
        requireActivity().startActivity(intent)
    }

    private fun onAuthorTwitterHandleClick(handle: String) {
        TwitterUtils.openTwitterProfile(handle, requireContext())
    }

    private fun onChangeMyLocationClick() {
        Intent(context, MyLocalEditActivity::class.java).let {
            startActivity(it)
        }
    }

    /**
     * The parameter is untyped, so anything that is not a NewsStory is ignored. The section is
     * built from the route of the first feature carousel entry. Nothing opens when the story is
     * not found (index -1) or that section has no slug.
     */
    private fun onFeatureCarouselStoryClick(newsStory: Any?) {
        if (newsStory is NewsStory) {
            val storyId = newsStory.id
            val storyIndex = indexViewModel.getFeaturedStoryIndex(storyId)
            val section = Section(indexViewModel.getFeatureCarouselList()?.get(0)?.config?.route)
            if (storyIndex > -1) {
                section.slug?.let {
                    val intent = ArticleMainActivity.newIntent(
                        requireContext(),
                        section,
                        storyIndex,
                        false,
                        args.page.section.isMyLocalSection
                    )
                    startActivity(intent)
                }
            }
        }
    }

    private fun onGenericCarousalItemClick(newsStory: NewsStory, section: Section) {
        val storyId = newsStory.id
        // The index is looked up within the given section's slug; -1 means the story is not in
        // that section.
        var storyIndex = indexViewModel.getStoryIndexInSection(storyId, section.slug)
        if (storyIndex > -1 && section.slug != null) {
            val intent = ArticleMainActivity.newIntent(
                requireContext(),
                section,
                storyIndex,
                false,
                args.page.section.isMyLocalSection
            )
            startActivity(intent)
        }
    }

    private fun onNewsStoryClick(newsStory: NewsStory) {
        openNewsStoryInSection(newsStory)
    }

    private fun onNewsStoryLongPressed(newsStory: NewsStory) {
        showShareDialog(newsStory)
    }

    private fun onSectionItemClicked(section: Section) {
        // Non-navigable sections start no activity; every other section opens SectionActivity.
        if (section is NonNavigableSection) {
            activity
        } else {
            startActivity(SectionActivity.createIntent(section, requireContext()))
        }
    }

    private fun onSeeMoreClick(videoItems: List<NewsStory>, carousalTitle: String) {
        // The title is passed for both title fields. The args are turned into JSON with Gson and
        // URL-encoded so they travel as one string extra to VideoSubIndexActivity.
        val draneRenSubIndexArgs = DraneRenSubIndexArgs(videoItems, carousalTitle, carousalTitle)
        val videoSubIndexSectionArg = Uri.encode(Gson().toJson(draneRenSubIndexArgs))
        val bundle = Bundle()
        bundle.putString("subIndexArg", videoSubIndexSectionArg)

        startActivity(VideoSubIndexActivity.createIntent(videoSubIndexSectionArg, requireContext()))
    }

    private fun onTeamsCarousalItemClick(team: TeamCarousalItem) {
        // A section built only from the team's slug and title, with the third flag false.
        val section = Section(team.slug, team.title, false)
        startActivity(SectionActivity.createIntent(section, requireContext()))
    }

    private fun onTopicsCarouselItemClick(topicsConfigData: TopicsConfigData?) {
        // A null topic is ignored instead of opening an empty section.
        if (topicsConfigData != null) {
            val section = Section(topicsConfigData.slug, topicsConfigData.title, false)
            startActivity(SectionActivity.createIntent(section, requireContext()))
        }
    }

    private fun onVideoHeroInfoClicked(newsStory: NewsStory) {
        openNewsStoryInSection(newsStory)
    }

    private fun onVideoHeroLongClicked(newsStory: NewsStory) {
        showShareDialog(newsStory)
    }

    private fun onVideoHeroPlayerClicked(newsStory: NewsStory) {
        openNewsStoryInSection(newsStory)
    }

    /**
     * The metadata covers the chosen story and the whole carousel. With access the list opens at
     * once. Otherwise the metadata is parked in the view model and the roadblock is launched, and
     * roadblockLauncher finishes the job only if the result is OK and access now holds.
     */
    private fun openCarouselStory(newsStory: NewsStory, allNewsInTheCarousal: List<NewsStory>) {
        val isUserLoggedIn = hasAccess(UserStateManager.userState.value)
        val streamId = indexViewModel.getVideoListMetadata(newsStory, allNewsInTheCarousal)
        if (isUserLoggedIn) {
            openVideosList(streamId)
        } else {
            indexViewModel.setPendingVideoListMetadata(streamId)
            Intent(activity, RoadblockActivity::class.java).also {
                it.putExtra("extra_roadblock_type", ROADBLOCK_TYPE)
                roadblockLauncher.launch(it)
            }
        }
    }

    private fun showShareDialog(newsStory: NewsStory) {
        ShareDialog(requireActivity(), newsStory, "home", trackingContextV2).show()
    }

    private fun openNewsStoryInSection(newsStory: NewsStory) {
        var storyId = newsStory.id
        // Unlike the carousel handlers, the index is not checked for -1 before launching.
        var storyIndex = indexViewModel.getStoryIndex(storyId)
        // Dynamic pages use the section the view model resolved, which can be null, and then
        // nothing opens. Other page types use the section from the arguments.
        var sectionToUse =
            when (args.page) {
                is IndexPage.Dynamic -> indexViewModel.getResolvedSection()
                else -> args.page.section
            }

        if (sectionToUse != null) {
            val intent = ArticleMainActivity.newIntent(
                requireContext(),
                sectionToUse,
                storyIndex,
                false,
                args.page.section.isMyLocalSection
            )
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView =
        ComposeView(requireContext()).apply {
            // Runs again on every view creation, so the load event is re-sent after the view is
            // recreated, not just once per fragment.
            loadNavArguments()
            setContent {
                CompositionLocalProvider(
                    LocalCalviNexLargeValsaRaDesignToken provides calviNexLargeValsaRaDesignToken
                ) {
                    AppTheme(true) {
                        Surface {
                            // collectAsState recomposes IndexView on each emission of uiState.
                            val state by indexViewModel.uiState.collectAsState()

                            // onRefresh reloads by replaying the navigation arguments, which
                            // re-sends the same load event. onScroll maps true to UP and false to
                            // DOWN.
                            IndexView(
                                uiState = state,
                                onRenderComplete = {
                                    listViewModel.scrollState.setOffset(it)
                                    if (it > 0) {
                                        // A positive offset, e.g. 120, sets DOWN and a negative
                                        // one UP; an offset of 0 only stores the offset and keeps
                                        // the previous direction.
                                        listViewModel.setScrollDirection(ScrollDirection.DOWN)
                                    } else if (it < 0) {
                                        listViewModel.setScrollDirection(ScrollDirection.UP)
                                    }
                                },
                                onScroll = {
                                    timber.log.Timber.d("Scrolling up: $it")
                                    listViewModel.setScrollDirection(if (it) ScrollDirection.UP else ScrollDirection.DOWN)
                                },
                                onNewsStoryClick = ::onNewsStoryClick,
                                onNewsStoryShareClick = ::onNewsStoryLongPressed,
                                onMyEditClick = ::onChangeMyLocationClick,
                                onGoToAuthorTwitter = ::onAuthorTwitterHandleClick,
                                onRefresh = { loadNavArguments() },
                                onTeamClick = ::onTeamsCarousalItemClick,
                                onFeaturedStoryClick = ::onFeatureCarouselStoryClick,
                                onStoryInSectionClick = ::onGenericCarousalItemClick,
                                onVideoFeatureCarouselStoryClick = { selectedStory, allNewsStoriesInTheCarousal ->
                                    openCarouselStory(selectedStory, allNewsStoriesInTheCarousal)
                                },
                                onGoToSection = ::onSectionItemClicked,
                                onTopicsSectionClicked = ::onTopicsCarouselItemClick,
                                onGoToSubIndex = ::onSeeMoreClick,
                                onShowVideosFeaturedStoryClick = ::onVideoHeroPlayerClicked,
                                onVideosFeaturedStoryClick = ::onVideoHeroInfoClicked,
                                onStoryShareClick = ::onVideoHeroLongClicked,
                            )
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here makes args available before onResume builds its page name from them.
        loadNavArguments()
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, so coming back from an opened article or section records
        // another page view.
        trackPageView()
    }

    private fun trackPageView() {
        // The page name joins the analytics prefix string with a section path derived from this
        // page's slug; the same value is passed as both name arguments below.
        val appNameForCoreAnalytics =
            PageNameUtils.buildPageName(
                requireActivity().getString(R.string.analytics_page_name_prefix),
                PageNameUtils.getSectionPath(
                    AnalyticsUtils.getAnalyticsSection(
                        args
                            .page
                            .section
                            .slug
                    )
                )
            )

        TrackingUtils.trackPageView(
            trackingContextV2,
            appNameForCoreAnalytics,
            appNameForCoreAnalytics,
            "index",
            args.page.section.slug,
            PageViewType.MOBILE_PAGE_VIEW.value,
            EventType.CUSTOM_PAGE_VIEW.value
        )

        // This call and the SectionTracker call use HomeViewModel.currentSection(), not the slug
        // from this fragment's arguments, so they report whichever section that model holds.
        AnalyticsManager.getInstance().trackScreen(
            requireContext(),
            requireContext().getString(R.string.analytics_brand_name),
            requireContext().getString(R.string.analytics_site_name),
            requireContext().getString(R.string.analytics_page_name_prefix),
            AnalyticsUtils.toAppSection(HomeViewModel.currentSection()),
            null
        )
        SectionTracker
            .getInstance(requireContext())
            .trackSection(
                HomeViewModel
                    .currentSection()
                    .slug,
                getString(
                    com.sollario.readerui.R.string.app_name
                ),
                HomeViewModel
                    .currentSection()
                    .title
            )
    }

    private fun loadNavArguments() {
        arguments
            ?.let {
                // The cast needs a non-null IndexFragmentArgument under "nav_args", as newInstance
                // stores it. When arguments is null, no load event is sent and args stays unset.
                args = it.getSerializable("nav_args") as IndexFragmentArgument
                indexViewModel.onEvent(UIEvent.LoadContentContent(args.page))
            }
    }
}
