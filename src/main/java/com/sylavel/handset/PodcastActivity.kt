/*
 * Base activity for podcast screens that wires together the mini player, navigation and analytics.
 * onPostCreate attaches a bottom-sheet behaviour and a single PlaybackConnector to the view
 * returned by getMiniPlayerView, so subclasses must have that view ready by then. Callbacks from
 * the podcast index, channel and episode screens either navigate within the podcast nav host or
 * report events through the injected TrackingContext. When a channel loads, the access check
 * decides between showing that channel and opening a roadblock, and the loaded channel is kept in
 * channelInfo for the roadblock path.
 */
package com.sylavel.handset

import analytics.AnalyticsHelper
import analytics.PageNameBuilder
import analyticsdata.MobilePageViewEvent
import analyticsdata.MobilePageViewHolder
import analyticsdata.PageViewType
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import appconfig.getAppConfig
import audioanalytics.AudioAnalyticsTracker
import audioparams.toAnalyticsParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment
import com.sylavel.handset.podcast.ui.service.PlaybackConnector
import com.sylavel.handset.podcast.ui.view.MiniPlayerView
import com.sylavel.handset.utils.AccessUtils
import com.sylavel.handset.utils.PodcastTrackingUtils
import com.sylavel.thedailytelegraph.R
import favourites.FavouriteRepository
import javax.inject.Inject
import messaging.EventDispatcher
import navigation.NavControllerLookup
import navigation.NavHostFinder
import podcastdirections.ChannelDirections
import podcastindex.ChannelDirectoryFragmentDirections
import podcastindex.PodcastAEPEventTrackingCallbacks
import podcastindex.PodcastIndexItemClickListener
import podcastplayer.ChannelAnalytics
import podcastplayer.PlayerState
import podcastviewmodel.ChannelScreenViewModel
import tracking.TrackingContext
import trackingevent.PageViewEvent

abstract class PodcastActivity :
    Hilt_PodcastActivity(),
    PodcastIndexItemClickListener,
    PodcastAEPEventTrackingCallbacks,
    ChannelFragment.EpisodeCallbacks,
    PlaybackConnector.PodcastPlayerListener {

    @Inject
    lateinit var trackingContextV2: TrackingContext

    @Inject
    lateinit var audioAnalyticsTracker: AudioAnalyticsTracker

    /**
     * Created once in setupBottomSheet and kept for the activity's life; the null check prevents a
     * second connector if setup runs again.
     */
    private var playerService: PlaybackConnector? = null
    /**
     * Set by onChannelLoaded and posted to the event dispatcher when the roadblock opens.
     */
    private var channelInfo: ChannelInfo? = null

    private val viewModel: ChannelScreenViewModel by viewModels()

    abstract fun getMiniPlayerView(): MiniPlayerView

    /**
     * Returns true when the app config enables the open-house capability or AccessUtils grants
     * access; a missing config counts as the capability being off.
     */
    private fun isOpenHouseEnabled(): Boolean {
        val isOpenHouseCapabilityEnabled = getAppConfig(applicationContext)?.isOpenHouseCapabilityEnabled
            ?: false
        return isOpenHouseCapabilityEnabled || AccessUtils.hasAccess(this)
    }

    /**
     * Runs after the subclass's onCreate, so the mini player view it provides is already inflated.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupBottomSheet()
    }

    private fun setupBottomSheet() {
        // Bottom Sheet Behaviour used to moving the miniplayer
        val sheetBehavior: BottomSheetBehavior<MiniPlayerView> = BottomSheetBehavior.from(getMiniPlayerView())

        sheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any drag is turned into the expanded state, so the user cannot pull the mini
                    // player partly open or drag it down.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        // We don't want to allow dragging state. Open if state is dragging.
                        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Do  nothing
                }
            }
        )
        if (playerService == null) {
            // The connector is bound to the mini player together with the sheet behaviour, and it
            // observes this activity's lifecycle.
            playerService = PlaybackConnector(this, getMiniPlayerView()).apply {
                getMiniPlayerView().bind(this, sheetBehavior)
                this@PodcastActivity.lifecycle.addObserver(this)
            }
        }
        // The listener is set on every setup call, even when the connector already existed.
        playerService?.setListener(this)
    }

    override fun onCategorySelected(category: Category) {
        // The click is tracked before navigating to the directory screen, whose path and slug
        // prefixes come from the category.
        trackCategory(category)
        val action = ChannelDirectoryFragmentDirections.actionChannelDirectoryScreen(
            pathPrefix = category.title,
            slugPrefix = category.slug,
            pageTitle = getString(R.string.podcast_directory)
        )

        NavHostFinder.findNavController(this, R.id.podcast_nav_host_fragment)
            .navigate(action)
    }

    private fun openRoadblock() {
        // The roadblock type and action-bar title are passed as extras; the page-view event is
        // tracked right after the activity starts.
        Intent(this, RoadblockActivity::class.java).apply {
            putExtra("extra_roadblock_type", 6)
            putExtra("extra_actionbar_title", getString(R.string.podcast))
        }.also {
            startActivity(it)
            trackRoadblockView()
        }

        channelInfo?.let {
            EventDispatcher.getDefault().post(it)
        }
    }

    override fun onChannelLoaded(channelInfo: ChannelInfo) {
        // Stored before the access check because openRoadblock reads it to post the channel.
        this.channelInfo = channelInfo
        if (!isOpenHouseEnabled()) {
            openRoadblock()
        } else {
            // With access, a non-null JSON category updates the view model before navigating to
            // the channel screen by its show id.
            channelInfo.jsonCategory?.also { jsonCategory ->
                viewModel.updateCategory(jsonCategory)
            }

            NavControllerLookup.findNavController(this, R.id.podcast_nav_host_fragment)
                .navigate(ChannelDirections.actionShowChannel(channelInfo.showId))
        }
    }

    private fun trackRoadblockView() {
        // The page name is built from the analytics prefix, the podcast title and two breach
        // segments, and is reused as the screen name.
        val pageName = PageNameBuilder.build(
            applicationContext.getString(R.string.analytics_page_name_prefix),
            getString(R.string.podcast),
            "breach",
            "breach_screen"
        )

        val brandPage = MobilePageViewEvent(
            eventName = MobilePageViewHolder.MOBILE_PAGE_VIEW.value,
            categoryPath = "breach",
            pageName = pageName,
            screenName = pageName,
            previousPageName = PageViewType.BREACH_PAGE_VIEW.value,
            channelName = getString(R.string.podcast),
            pageCategory = AnalyticsHelper.getPageCategory("PREMIUM"),
            screenView = AnalyticsHelper.getScreenView()
        )
        trackingContextV2.track(PageViewEvent(brandPage))
    }

    override fun onChannelCategoryOpened(channelInfo: ChannelInfo, categorySlug: String) {
        val pageName = getString(R.string.analytics_page_name_prefix)
        PodcastTrackingUtils.trackChannelOpened(trackingContextV2, pageName, categorySlug, channelInfo)
    }

    override fun onEpisodeClicked(
        categorySlug: String?,
        categoryTitle: String?,
        channelTitle: String?,
        episodeData: PodcastEpisodeInfo
    ) {
        val pageName = getString(R.string.analytics_page_name_prefix)
        PodcastTrackingUtils.trackEpisodeClick(
            trackingContextV2, pageName, categorySlug, categoryTitle, channelTitle, episodeData
        )
    }

    override fun onFollowChanged(channelInfo: ChannelInfo, isFollowed: Boolean) {
        // The follow state is saved first; the audiosave event goes to both trackers only when
        // following, never when unfollowing.
        val helper = FavouriteRepository(this)
        helper.setFollowed(channelInfo, isFollowed)

        if (isFollowed) {
            ChannelAnalytics.trackEvent("audiosave", channelInfo)
            audioAnalyticsTracker.track("audiosave", channelInfo.toAnalyticsParams())
        }
    }

    override fun trackNavigation(section: String, route: String, slug: String) {
        val pageName = getString(R.string.analytics_page_name_prefix)
        PodcastTrackingUtils.trackNavigationClick(trackingContextV2, pageName, section, route, slug)
    }

    /**
     * Open so that subclasses can change how category clicks are tracked; onCategorySelected calls
     * it.
     */
    open fun trackCategory(category: Category) {
        val pageName = getString(R.string.analytics_page_name_prefix)
        PodcastTrackingUtils.trackCategoryClick(trackingContextV2, pageName, category)
    }

    override fun onPlayerStateChanged(playerState: PlayerState) {
        // do nothing
    }

    override fun onPositionChanged(position: Int?, reason: Int) {
        // do nothing
    }

    override fun onMiniPlayerDismissed() {
        // do nothing
    }
}
