/*
 * Hosts the watch screen as a Compose view inside a Hilt fragment and turns the view model's
 * navigation effects into activity launches. The view model starts loading news in onCreate, and
 * the Compose screen renders from that same view model. A banner callback passed into the screen
 * opens a MedalliaDigital form. onViewCreated collects the navigation flow while the view is at
 * least started and sends each handled effect to the sub-index or the vertical video activity.
 * onResume records a page view through two analytics paths built from string resources.
 */
package com.sylavel.handset.draneren.ui.fragment

import analytics.AnalyticsMapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDResultCallback
import com.medallia.digital.mobilesdk.MedalliaDigital
import com.sylavel.android_analytics.AnalyticsTracker as AnalyticsInit
import com.sylavel.handset.ui.states.NavigationEffect
import com.sylavel.handset.utils.AnalyticsPageNames
import com.sylavel.handset.utils.SubscriptionUtils as SubscriberIdHelper
import com.sylavel.handset.utils.TrackingHelper
import com.sylavel.handset.draneren.navigation.DraneRenSubIndexArgs
import com.sylavel.handset.draneren.ui.activity.VideoSubIndexActivity
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.VideosListActivity
import ui.ScreenContainer
import dagger.hilt.android.AndroidEntryPoint
import app.tracking.types.PageViewType as EventType
import app.tracking.types.EventType as PageViewType
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger as Logger
import androidx.compose.runtime.currentComposer
import app.ui.screens.WatchScreenKt
import tracking.TrackingContext
import com.sylavel.handset.draneren.viewmodels.WatchScreenViewModel as WatchViewModel

@AndroidEntryPoint(Fragment::class)
class WatchFragment : Hilt_WatchFragment() {
    /**
     * Injected by Hilt when the fragment is attached; read in onResume to tie the page view to
     * this tracking context.
     */
    @Inject
    lateinit var trackingContextV2: TrackingContext

    /**
     * Scoped to this fragment through viewModels(), so onCreate, the Compose screen and the
     * navigation collector all share one instance.
     */
    private val viewModel: WatchViewModel by viewModels()

    /**
     * Serializes the route, label and video list to JSON with Gson, then URL-encodes it with
     * Uri.encode so it travels as one plain string into VideoSubIndexActivity's intent factory.
     */
    private fun openSubIndex(carouselRoute: String, screenLabel: String, videoList: List<Any>) {
        val searchArgs = DraneRenSubIndexArgs(videoList, screenLabel, carouselRoute)
        val encodedArgs = Uri.encode(Gson().toJson(searchArgs))
        val args = Bundle().apply {
            putString("subIndexArg", encodedArgs)
        }
        // requireContext throws if the fragment is detached; this runs from the navigation
        // collector, which is active only while the view is started.
        startActivity(VideoSubIndexActivity.createIntent(encodedArgs, requireContext()))
    }

    /**
     * Sets the subscriber id on the SDK first, then asks it to show form 10087; the outcome
     * arrives through the callback, which logs on success and shows a toast on failure.
     */
    private fun openBannerPage() {
        // Captured before showForm so the later error callback can build its toast from this
        // context without calling requireContext again.
        val context = requireContext()
        MedalliaDigital.setCustomParameter(
            "Subscriber_ID",
            SubscriberIdHelper.getSubscriberId(context)
        )

        MedalliaDigital.showForm("10087", object : MDResultCallback {
            //callback called if the form was displayed to the user
            override fun onSuccess() {
                Logger.log("show Medallia Form success")
            }

            //callback called if the form wasn't displayed to the user
            override fun onError(externalError: MDExternalError?) {
                // Medallia error codes mapped to user-facing messages
                val errorMessage = when (externalError?.errorCode) {
                    10043 ->
                        "Form Display Timeout"

                    10033 ->
                        "App in BG"

                    10032 ->
                        "SDK is already initialized"

                    10031 ->
                        "SDK initialization in progress"

                    10035 ->
                        "SDK is stopped"

                    10012 ->
                        "Server communication error"

                    10011 ->
                        "No internet connection available"

                    10010 ->
                        "Request Timeout"

                    10034 ->
                        "SDK functionality has been turned off"

                    10042 ->
                        "A form is already displayed"

                    10041 ->
                        "Form does not exist or is not published"

                    10040 ->
                        "Form is not available"

                    else ->
                        "Unknown error"
                }

                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }

        })
    }

    /**
     * Forwards the already encoded argument string unchanged as the videoListMetadata extra to
     * VideosListActivity.
     */
    private fun navigateToVerticalVideoCarousel(encodeArg: String){
        val intent = Intent(requireActivity(), VideosListActivity::class.java)
        intent.putExtra("videoListMetadata", encodeArg)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch is tied to fragment creation rather than view creation, so recreating only the
        // view does not start it again.
        viewModel.fetchNews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the fragment reference, because inside apply and setContent `this` is the
        // ComposeView.
        val screen = this
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // composition follows the fragment's view lifecycle rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The window size class is computed from the hosting activity and passed to the
                // screen to choose its layout.
                val windowSizeClass = compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(requireActivity(), currentComposer, 0)
                ScreenContainer(isPortrait = true) {
                    // The banner lambda is the screen's only route to openBannerPage; the view
                    // model is handed over as screen.viewModel.
                    WatchScreenKt.WatchScreen(
                        screen.viewModel,
                        windowSizeClass,
                        { openBannerPage() },
                        s0.Composer.of(currentComposer), 0
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // context?.apply skips all tracking when the fragment has no context; inside the block
        // getString resolves on that context.
        context?.apply {
            val prefixPageName = getString(R.string.analytics_page_name_prefix)
            val section = AnalyticsMapper.toAnalyticsSectionFromSlug(
                getString(R.string.analytics_dttv_page_name_prefix)
            )

            // The page name joins the prefix resource with a section path built from the section
            // mapped from the dttv slug; the same value is used as both page and section name.
            val fullPageName = AnalyticsPageNames.buildIndexPageName(prefixPageName, AnalyticsPageNames.buildSectionPath(section))

            TrackingHelper.trackPageView(
                trackingContext = trackingContextV2,
                pageName = fullPageName,
                sectionName = fullPageName,
                sectionCategory = "index",
                site = getString(R.string.analytics_dttv_page_name_prefix),
                pageViewType = PageViewType.MOBILE_PAGE_VIEW.value,
                eventType = EventType.CUSTOM_PAGE_VIEW.value
            )

            // The second tracker gets the same section, mapped again from the same slug, plus null
            // as its last argument.
            AnalyticsInit.getInstance().trackIndexPage(
                this,
                getString(R.string.analytics_brand_name),
                getString(R.string.analytics_site_name),
                getString(R.string.analytics_page_name_prefix),
                AnalyticsMapper.toAnalyticsSectionFromSlug(
                    getString(R.string.analytics_dttv_page_name_prefix)
                ),
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts on
        // return, so no activity is launched while the screen is stopped, and collection ends with
        // the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the two navigation effects below are acted on; any other effect is ignored.
                viewModel.navigationFlow.collect { effect ->
                    when (effect) {
                        is NavigationEffect.NavigateToVideoIndexPage -> {
                            openSubIndex(
                                effect.carouselRoute,
                                effect.screenLabel,
                                effect.list
                            )
                        }
                        is NavigationEffect.NavigateToVerticalVideoPage->{
                            navigateToVerticalVideoCarousel(effect.encodeArg)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
