/*
 * Shows a section index screen in Compose and turns its taps into navigation. The fragment reads a
 * serialized IndexFragmentArgument from its bundle, stores it in args and asks IndexViewModel to
 * load the matching content. The composable screen then renders the view model's uiState and calls
 * back into the fragment's click handlers. Video carousel taps are checked against the current
 * entitlement. When that check fails, the story is parked on the view model while a roadblock
 * activity runs, and it is opened only if that activity returns RESULT_OK. Each resume records a
 * page view with three trackers, which needs args to be set first.
 */
package app.peltavio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.sylavel.android_analytics.AnalyticsTracker as AnalyticsInit
import com.sylavel.android_analytics.model.AnalyticsSection
import com.sylavel.api.article.component.BylineRow
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ArticleMainActivity
import com.sylavel.handset.MainActivity
import com.sylavel.handset.MyLocalEditActivity
import com.sylavel.handset.RoadblockActivity
import com.sylavel.handset.SectionActivity
import com.sylavel.handset.ui.states.IndexViewUIEvent
import com.sylavel.handset.utils.AnalyticsPageNames
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.utils.EntitlementStatusHolder as EntitlementRepository
import com.sylavel.handset.utils.NielsenTracker
import com.sylavel.handset.viewmodel.HomeViewModel
import com.sylavel.handset.viewmodel.IndexViewModel
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.VideosListActivity
import dagger.hilt.android.AndroidEntryPoint
import app.index.blocks.TabletIndexScreenKt.TabletIndexScreen
import androidx.compose.runtime.currentComposer
import analytics.AnalyticsMapper
import javax.inject.Inject
import app.podcast.events.PlayerEventFlows as TrackingContextV2
import app.articles.ArticleActionsDialog
import carousel.CarouselItem as TeamCarousalItem
import qp.DisableAnimationsWhenTest
import app.tracking.types.EventType
import app.tracking.types.PageViewType
import app.home.model.ContentRequest
import entitlement.HomeStateUtils as GalleryInfo
import app.home.model.SectionStyle
import app.selritia.theme.CalviNexLargeValsaRaDesignToken
import app.selritia.theme.CalviNexLocals.CalviNexLocal as LocalLargeValsaRaColorInterface

@AndroidEntryPoint
class IndexFragment : InjectableFragment2() {

    /**
     * Obtained through viewModels(), so uiState and selectedNews live in a ViewModel scoped to
     * this fragment rather than in the view.
     */
    private val viewModel: IndexViewModel by viewModels()
    /**
     * Assigned only in loadArguments; reading it before a bundle was supplied throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: IndexFragmentArgument

    @Inject
    lateinit var trackingContextV2: TrackingContextV2

    @Inject
    lateinit var calviNexLargeValsaRaDesignToken: CalviNexLargeValsaRaDesignToken

    /**
     * Registered as a property initializer so it exists before the fragment reaches the created
     * state, as the Activity Result API requires.
     */
    private val roadblockLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleRoadblockResult(result)
    }

    companion object {
        /**
         * Callers should build the fragment here, since loadArguments reads the argument from the
         * "nav_args" key and does nothing when the bundle is null.
         */
        fun newInstance(argument: IndexFragmentArgument): IndexFragment =
            IndexFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("nav_args", argument)
                }
            }
    }

    private fun loadArguments() {
        arguments?.let {
            // The cast throws if the key is missing or holds another type, so a non-null bundle
            // must carry the argument.
            args = it.getSerializable("nav_args") as IndexFragmentArgument
            // Each call sends a fresh load event, so content is requested in onCreate, on every
            // onCreateView and each time the lambda handed to the screen runs.
            viewModel.sendEvent(IndexViewUIEvent.LoadContentContent(args.a()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onResume, so args is set by the time trackPageView reads it.
        loadArguments()
    }

    override fun onResume() {
        super.onResume()
        trackPageView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Sets args again and resends the load event each time a new view is built.
            loadArguments()
            setContent {
                // Makes the injected design token available to any composable below that reads
                // LocalLargeValsaRaColorInterface.
                CompositionLocalProvider(
                    LocalLargeValsaRaColorInterface provides calviNexLargeValsaRaDesignToken,
                ) {
                    DisableAnimationsWhenTest(true) {
                        Surface {
                            // collectAsState recomposes the screen whenever uiState emits a new
                            // entity.
                            val viewEntity = viewModel.uiState.collectAsState().value
                            TabletIndexScreen(
                                viewEntity,
                                this@IndexFragment::onNewsStoryClick,
                                this@IndexFragment::onNewsStoryLongPressed,
                                this@IndexFragment::onChangeMyLocationClick,
                                this@IndexFragment::onAuthorTwitterHandleClick,
                                {
                                    // Re-reads the same arguments, which resends the load event
                                    // for the same content.
                                    loadArguments()
                                },
                                this@IndexFragment::onTeamsCarousalItemClick,
                                this@IndexFragment::onHealthCarouselItemClick,
                                this@IndexFragment::onSectionItemClicked,
                                s0.Composer.of(currentComposer), 0, 0,
                            )
                        }
                    }
                }
            }
        }
    }

    // Opens the story remembered before the roadblock once it has been passed
    private fun handleRoadblockResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // selectedNews is set by onHealthCarouselItemClick before the launch; if the roadblock
            // ends without RESULT_OK, the story is not opened.
            viewModel.selectedNews?.let { videoStory ->
                openVideosList(videoStory)
            }
        }
    }

    private fun openVideosList(story: NewsStory) {
        val intent = Intent(requireContext(), VideosListActivity::class.java).apply {
            // The list screen gets the story as JSON produced by the view model rather than the
            // story object itself.
            putExtra("videoListMetadata", viewModel.resolveVideoJson(story))
        }
        requireActivity().startActivity(intent)
    }

    private fun onAuthorTwitterHandleClick(twitterHandle: String) {
        BylineRow.openTwitterProfile(twitterHandle, requireContext())
    }

    private fun onChangeMyLocationClick() {
        startActivity(
            Intent(context, MyLocalEditActivity::class.java),
        )
    }

    private fun onHealthCarouselItemClick(story: NewsStory) {
        // Reads the entitlement value once, at tap time.
        if (GalleryInfo.isEntitled(EntitlementRepository.INSTANCE.entitlementStatusFlow.value)) {
            openVideosList(story)
        } else {
            // Stored on the view model so handleRoadblockResult can find the story when the result
            // arrives.
            viewModel.selectedNews = story
            val intent = Intent(activity, RoadblockActivity::class.java).apply {
                putExtra("extra_roadblock_type", 8)
            }
            roadblockLauncher.launch(intent)
        }
    }

    private fun onNewsStoryClick(selectedStory: NewsStory) {
        // Resolved from the story's id by the view model and passed to ArticleMainActivity
        // together with the section.
        val guid = viewModel.indexOfStory(selectedStory.id)
        // For MyLocalContent requests, the section comes from the view model and may be null;
        // every other request uses the section carried in the argument.
        val sectionToFetch =
            when (args.a()) {
                is ContentRequest.MyLocalContent -> viewModel.section
                else -> args.a().section
            }
        // When the section is null, the tap opens nothing.
        sectionToFetch?.let {
            val intent = ArticleMainActivity.newIntent(
                requireContext(),
                it,
                guid,
                false,
                args.a().section.isMyLocalSection(),
            )
            startActivity(intent)
        }
    }

    private fun onNewsStoryLongPressed(selectedStory: NewsStory) {
        // Passes the fixed label "home" and the injected tracking context along with the pressed
        // story.
        ArticleActionsDialog(
            requireActivity(),
            selectedStory,
            "home",
            trackingContextV2,
        ).show()
    }

    private fun onSectionItemClicked(section: Section) {
        // A SectionStyle section switches the main activity's tab instead of opening a screen; if
        // the host is not MainActivity, the safe cast yields null and the tap does nothing.
        when (section) {
            is SectionStyle -> {
                (activity as? MainActivity)?.onDttvTabClick()
            }
            else -> {
                startActivity(SectionActivity.Companion.createIntent(section, requireContext()))
            }
        }
    }

    private fun onTeamsCarousalItemClick(item: TeamCarousalItem) {
        // Builds a Section from the item's route and title, with false as the third argument, and
        // then opens it like any other section.
        val section = Section(
            item.route,
            item.title,
            false,
        )
        startActivity(SectionActivity.Companion.createIntent(section, requireContext()))
    }

    private fun trackPageView() {
        val pageName = requireActivity().getString(R.string.analytics_page_name_prefix)
        // Needs args set by loadArguments; this reads args.a().section.slug and fails if
        // arguments were never supplied.
        val section: AnalyticsSection = AnalyticsMapper.toAnalyticsSectionFromSlug(args.a().section.slug)
        val sectionPath = AnalyticsPageNames.buildSectionPath(section)
        // The string prefix and the path mapped from the argument section's slug are combined into
        // the page name.
        val data = AnalyticsPageNames.buildIndexPageName(pageName, sectionPath)

        // Logs a mobile page view with type "index", the argument section's slug and the source
        // "topnav".
        AnalyticsTracker.trackNavigationPageView(
            trackingContextV2,
            data,
            "index",
            args.a().section.slug,
            EventType.MOBILE_PAGE_VIEW.value,
            PageViewType.CUSTOM_PAGE_VIEW.value,
            "topnav",
        )

        // This tracker and Nielsen receive the section returned by HomeViewModel.getHomeSection,
        // not the one in args, so every index page reports that same section to both of them.
        AnalyticsInit.getInstance().trackIndexPage(
            requireContext(),
            requireContext().getString(R.string.analytics_brand_name),
            requireContext().getString(R.string.analytics_site_name),
            requireContext().getString(R.string.analytics_page_name_prefix),
            AnalyticsMapper.toAnalyticsSection(HomeViewModel.getHomeSection()),
            null,
        )

        NielsenTracker.getInstance(requireContext())
            .sendMetadata(
                HomeViewModel.getHomeSection().slug,
                getString(com.sollario.readerui.R.string.app_name),
                HomeViewModel.getHomeSection().title,
            )
    }
}
