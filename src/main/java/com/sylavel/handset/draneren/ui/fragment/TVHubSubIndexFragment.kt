/*
 * Shows a dark-themed Compose see-more video screen and routes each video tap toward a vertical
 * video carousel. openVerticalVideoCarouselPage checks premium access from UserStateManager. With
 * access, it stores metadata for the tapped VideoItem in the view model and starts
 * VideosListActivity with the encoded form. Without access, it starts RoadblockActivity for a
 * result, and videoRoadBlockLauncher rechecks access on RESULT_OK before opening the carousel with
 * the view model's encoded metadata, if any. onResume sends page-view tracking built from the view
 * model's current title.
 */
package com.sylavel.handset.draneren.ui.fragment

import analytics.AnalyticsMapper as AnalyticsHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sylavel.android_analytics.AnalyticsTracker as AnalyticsManager
import com.sylavel.android_analytics.model.AnalyticsSection
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.RoadblockActivity
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.utils.AnalyticsPageNames as PageNameUtils
import com.sylavel.handset.utils.TrackingHelper as TrackingUtils
import com.sylavel.handset.utils.UserStateManager
import com.sylavel.handset.draneren.ui.activity.VideoSubIndexActivity
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.VideosListActivity
import dagger.hilt.android.AndroidEntryPoint
import model.hasAccess as hasPremiumAccess
import javax.inject.Inject
import app.ui.screens.SeeMoreItemScreenKt
import theme.AppTheme as ScreenTheme
import tracking.TrackingContext
import app.tracking.types.PageViewType as OmnitureHitType
import app.tracking.types.EventType as V1PageType
import com.sylavel.handset.draneren.viewmodels.DraneRenSubIndexViewModel as SubIndexViewModel

/**
 * This fragment is hosted either by VideoSubIndexActivity or within a navigation graph.
 * Back press is handled according to the host.
 * */
@AndroidEntryPoint
class TVHubSubIndexFragment : Hilt_TVHubSubIndexFragment() {

    /**
     * Hilt injects this in onAttach, so it is set before onResume reads it.
     */
    @Inject
    lateinit var trackingContextV2: TrackingContext

    /**
     * The view model is scoped to this fragment, so the video list metadata it holds lasts as long
     * as the fragment's ViewModelStore.
     */
    private val subIndexViewModel: SubIndexViewModel by viewModels()
    /**
     * This is the screen's back callback. Inside VideoSubIndexActivity it closes the whole
     * activity. Otherwise it pops the navigation back stack, and findNavController throws if the
     * fragment has no NavController.
     */
    fun onBackPressed() {
        if (requireActivity() is VideoSubIndexActivity) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Registering in a property initializer happens before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val videoRoadBlockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val authObserver =
                    UserStateManager.userState

                // Access is read again from the current user state after the roadblock returns.
                // RESULT_OK without access leads to no navigation.
                if (hasPremiumAccess(authObserver.value)) {
                    // A null result from the view model means the carousel is not opened.
                    subIndexViewModel.encodedVideoListMetadata()?.let { videoItemMeta ->
                        navigateToVerticalVideoCarousel(videoItemMeta)
                    }
                }
            }
        }

    /**
     * The encoded string travels to VideosListActivity under the videoListMetadata key.
     */
    private fun navigateToVerticalVideoCarousel(encodeArg: String) {
        val intent = Intent(requireActivity(), VideosListActivity::class.java).also {
            it.putExtra("videoListMetadata", encodeArg)
        }
        startActivity(intent)
    }

    /**
     * If user has access to premium content, set backed up video content and navigate
     * If user does not have access to content, show roadblock
     * */
    private fun openVerticalVideoCarouselPage(
        videoItem: VideoItem
    ) {
        val authObserver = UserStateManager.userState
        if (hasPremiumAccess(authObserver.value)) {
            // encode selected video params
            subIndexViewModel.setVideoListMetadata(subIndexViewModel.createVideoListMetadata(videoItem))
            // navigate to video carousel screen
            subIndexViewModel.encodedVideoListMetadata()?.let { videoItemMeta ->
                navigateToVerticalVideoCarousel(videoItemMeta)
            }
        } else {
            // This goes through videoRoadBlockLauncher rather than startActivity, so the outcome
            // reaches the result callback above.
            val intent = Intent(requireContext(), RoadblockActivity::class.java).apply {
                putExtra("extra_roadblock_type", 8)
            }
            videoRoadBlockLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("subIndexArg")
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which
            // follows the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The window size class is computed from the host activity and passed to the
                // screen for layout.
                val windowSizeClass = compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(requireActivity(), currentComposer, 0)
                ScreenTheme(darkTheme = true) {
                    // The screen receives onBackPressed for back and openVerticalVideoCarouselPage
                    // for each tapped video.
                    SeeMoreItemScreenKt.SeeMoreItemScreen(
                        null,
                        windowSizeClass,
                        ::onBackPressed,
                        ::openVerticalVideoCarouselPage,
                        currentComposer, 0, 1
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking is skipped when the fragment has no context.
        context?.run {
            val appName: String = getString(R.string.analytics_page_name_prefix)
            // The section comes from a slug of the form prefix/title. For example, with prefix tv
            // and title News, the slug is tv/News. The title is read at resume time, so it is
            // whatever the UI state holds then.
            val pageSection: AnalyticsSection = AnalyticsHelper.toAnalyticsSectionFromSlug(getString(R.string.analytics_dttv_page_name_prefix) + "/" + subIndexViewModel.uiStateFlow.value.title)
            val pageName: String = PageNameUtils.buildIndexPageName(appName, PageNameUtils.buildSectionPath(pageSection))
            // pageName is sent as both the page and the section name, and site repeats the slug
            // used for the section.
            TrackingUtils.trackPageView(
                trackingContext = trackingContextV2,
                pageName = pageName,
                sectionName = pageName,
                sectionCategory = "index",
                site = getString(R.string.analytics_dttv_page_name_prefix) + "/" + subIndexViewModel.uiStateFlow.value.title,
                pageViewType = V1PageType.MOBILE_PAGE_VIEW.value,
                eventType = OmnitureHitType.CUSTOM_PAGE_VIEW.value
            )
            // A second tracker receives the same section, rebuilt from the same slug, along with
            // the brand, site and prefix strings.
            AnalyticsManager
                .getInstance()
                .trackIndexPage(
                    this,
                    getString(R.string.analytics_brand_name),
                    getString(R.string.analytics_site_name),
                    getString(R.string.analytics_page_name_prefix),
                    AnalyticsHelper
                        .toAnalyticsSectionFromSlug(
                            getString(R.string.analytics_dttv_page_name_prefix) + "/" +
                                subIndexViewModel.uiStateFlow.value.title
                        ),
                    null
                )
        }
    }
}
