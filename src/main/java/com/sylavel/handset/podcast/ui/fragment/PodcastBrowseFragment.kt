/*
 * Shows either the podcast index (a featured channel, categories with their channels, then
 * ungrouped channels) or the saved-channel list, chosen by the category argument.
 * onActivityCreated reads the arguments, starts one load through the fragment-scoped view model
 * and observes its directory and category LiveData; onIndexResult and onChannelsResult build the
 * list adapter on the first result and update it on later ones. On the first index result a
 * deep-link slug is resolved by flattening the index into items and searching it. A lazily created
 * PlaybackConnector plays a live stream from the banner, and onResume reports the page name and a
 * page view.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.podcast.player.PodcastIndexAdapter

import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.model.AnalyticsEventType
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastAnalyticsEvent
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.service.PlaybackConnection as PlaybackConnector

import config.PodcastConfig

import app.podcast.databinding.PodcastBrowseBinding

import org.greenrobot.eventbus.EventBus

import app.podcast.player.ImageViews as ImageLoader

import app.podcast.network.ApiErrorResponse as PodcastIndexError
import app.podcast.network.ApiResponse as PodcastIndexResult
import app.podcast.network.ApiSuccessResponse as PodcastIndexSuccess

import app.podcast.index.PodcastIndexAdapter as PodcastChannelAdapter
import app.podcast.index.PodcastIndexAdapter as PodcastIndexAnalyticsAdapter

import app.podcast4.PodcastSelectionListener as PodcastAEPEventTrackingCallbacks
import app.podcast4.ChannelListener as PodcastIndexItemClickListener
import com.sylavel.handset.podcast.ui.fragment.PodcastBrowseFragmentArgs as PodcastNavArgs

import podcast.ui.DownloadStatus
import podcast.ui.FeatureFlags
import podcast.ui.ErrorDialogs as PlayerErrorHandler
import podcast.ui.PlaybackState as PlayerState

import podcast2.DownloadViewModel as ChannelScreenViewModel
import podcast2.PodcastStateViewModel as PodcastIndexViewModel

import java.util.Date

/**
 * Fragment with a list of podcast channels.
 */
class PodcastBrowseFragment : Fragment() {
    /**
     * Log tag used when an index load fails.
     */
    private val tag: String = PodcastBrowseFragment::class.java.simpleName

    /**
     * Shared with the host activity; onResume pushes this page's name into it.
     */
    private val podcastViewModel: PodcastIndexViewModel by activityViewModels()

    /**
     * Scoped to this fragment; provides the loading status, the load calls and the two LiveData
     * sources the results come from.
     */
    private val browseViewModel: ChannelScreenViewModel by viewModels()
    /**
     * Non-null only from onCreateView until onDestroyView; every !! access and getBinding assume
     * they run inside that window.
     */
    private var binding: PodcastBrowseBinding? = null

    // Category comes from the nav arguments, "index" when none is given
    lateinit var category: String

    /**
     * Set in onActivityCreated; holds the text "null" when the argument is absent, because
     * toString on a null String? gives that.
     */
    private lateinit var directory: String

    // Deep link target opened once the index is loaded
    private lateinit var linkSlug: String

    private val navigatorLazy: PodcastNavArgs by navArgs()

    // Player connection used to start the live stream from the banner
    private var playerController: PlaybackConnector? = null

    /**
     * Snapshot of the last channel list received, kept so onChannelsResult can skip updates that
     * change nothing.
     */
    private val previousChannels = ArrayList<ChannelInfo>()

    /* adjusts the horizontal padding of the channel list */
    private fun applyListPadding() {
        // Only left and right padding change; top and bottom keep their current values.
        val padding = resources.getDimensionPixelSize(R.dimen.adjusted_padding_for_fav_rv)
        binding!!.browseList.run {
            setPadding(
                padding,
                paddingTop,
                padding,
                paddingBottom
            )
        }
    }
    /**
     * Order-insensitive comparison: sizes must match, both lists are sorted by showId and compared
     * pair by pair on showId, title and isFavourite only. For example [A, B] and [B, A] are equal,
     * while the same lists with one favourite flag toggled are not.
     */
    private fun sameChannels(channels: List<ChannelInfo>, previousChannels: List<ChannelInfo>): Boolean {
        if(channels.size != previousChannels.size) {
            return false
        }
        var sameChannels = true
        val sorted1 = channels.sortedWith { c1, c2 ->
            compareValues(c1.showId, c2.showId)
        }
        val sorted2 = previousChannels.sortedWith { c1, c2 ->
            compareValues(c1.showId, c2.showId)
        }

        sorted1.forEachIndexed { index, channel ->
            val previousChannel = sorted2[index]
            if(channel.showId != previousChannel.showId ||
                channel.title != previousChannel.title ||
                channel.isFavourite != previousChannel.isFavourite) {
                sameChannels = false
                return false
            }
        }

        return sameChannels
    }

    /**
     * Throws if called after onDestroyView has cleared binding.
     */
    private fun getBinding() = binding!!

    /**
     * Opens the deep link target: an "rss" link is looked up among the [ChannelInfo] items,
     * anything else among the [Category] items.
     */
    private fun navigateToLink(s: String) {
        // Only a slug beginning with "rss" is treated as a channel URL.
        if (s.startsWith("rss")) {
            openChannelByUrl(s)
        } else {
            matchCategorySlug(s)
        }
    }

    private fun matchCategorySlug(slug: String) {
        items.forEach {
            if (it is Category) {
                it.slug.equals(slug)
            }
        }
    }

    /**
     * Returns the slug of the nearest Category at or before index, or null when there is none.
     * findLast walks backwards, so the first Category it meets is the nearest; hitReached makes
     * every later match false. With items [featured, CatX, ch1, CatY, ch2] and index 4 it returns
     * CatY's slug.
     */
    private fun findCategorySlugBefore(index: Int): String? {
        var hitReached = false
        return items.filterIndexed { i, _ -> i <= index }.findLast {
            when {
                it is Category && !hitReached -> {
                    hitReached = true
                    true
                }
                else -> false
            }
        }?.let {
            (it as Category).slug
        }
    }

    /**
     * Matches channels whose showUrl contains url; each later match overwrites the earlier one, so
     * the last matching position in items wins.
     */
    private fun openChannelByUrl(url: String) {
        var selectedChannel: ChannelInfo? = null
        var foundPosition = -1
        items.forEachIndexed { index, it ->
            if (it is ChannelInfo && it.showUrl.contains(url)) {
                selectedChannel = it
                foundPosition = index
            }
        }
        selectedChannel?.let {
            if (foundPosition != -1) {
                // Because flattenItems appends ungrouped channels after every category, a match
                // among them gets the last category's slug, and a match at position 0 gets null.
                it.jsonCategory = findCategorySlugBefore(foundPosition)
                (context as PodcastIndexItemClickListener).onChannelSelected(it)
            }
        }
    }

    /**
     * Stores the arguments under the keys onActivityCreated reads back; category defaults to
     * "index".
     */
    companion object FragmentFactory {
        fun newInstance(directory: String, linkSlug: String, category: String = "index") =
            PodcastBrowseFragment().apply {
                arguments = Bundle().apply {
                    putString("podcast_category", category)
                    putString("directory", directory)
                    putString("link_slug", linkSlug)
                }
            }
    }

    /**
     * Flattened copy of the index, filled only when a deep link is handled and searched only by
     * the deep-link lookups.
     */
    private var items = ArrayList<Any>()

    /**
     * PodcastIndexResponse includes Featured, Categories and Channels sections.
     * Here they are flattened to a simple list.
     */
    private fun flattenItems(podcastIndex: PodcastIndexResponse) {
        // Order is featured, then each category followed by its channels, then ungrouped channels;
        // findCategorySlugBefore depends on a category preceding its own channels.
        items.clear()

        podcastIndex.featured?.let { it ->
            items.add(it)
        }
        podcastIndex.categories?.forEach { category ->
            items.add(category)
            category.channels.forEach {
                items.add(it)
            }
        }

        podcastIndex.channels?.forEach { channel ->
            items.add(channel)
        }
    }

    /**
     * With the analytics flag on, the adapter from the index package is built; otherwise the
     * player-package adapter. Both cast the context, so the host activity must implement the
     * channel listener.
     */
    private fun createIndexAdapter(podcastIndex: PodcastIndexResponse): PodcastIndexAdapter =
            if (FeatureFlags.isAnalyticsEnabled()) {
                PodcastIndexAnalyticsAdapter(podcastIndex,
                        context as PodcastIndexItemClickListener)
            } else {
                PodcastIndexAdapter(podcastIndex,
                        context as PodcastIndexItemClickListener)
            }

    /**
     * Either analytics flag selects the index-package adapter for a plain channel list.
     */
    private fun createChannelAdapter(podcastIndex: List<ChannelInfo>): PodcastIndexAdapter =
        when (FeatureFlags.isAnalyticsEnabled() || FeatureFlags.isFirebaseAnalyticsEnabled()) {
            true -> PodcastChannelAdapter(podcastIndex,
                context as PodcastIndexItemClickListener)
            else -> PodcastIndexAdapter(podcastIndex,
                context as PodcastIndexItemClickListener)
        }

    /**
     * A grid is used only when an analytics flag is on and the category is "saved", with its span
     * count read from a resource; every other case gets a vertical list.
     */
    private fun createLayoutManager(): LinearLayoutManager =
        when (FeatureFlags.isAnalyticsEnabled() || FeatureFlags.isFirebaseAnalyticsEnabled()) {
            true -> {
                when(category) {
                    "saved" -> {
                        val columnCount: Int =
                            resources.getInteger(R.integer.favorites_adapter_span_count)
                        GridLayoutManager(requireContext(), columnCount)
                    }
                    else -> LinearLayoutManager(requireContext())
                }
            }
            else -> LinearLayoutManager(requireContext())
        }

    /**
     * Creates the connector at most once and registers it as a lifecycle observer; onDetach
     * removes it. Only the error state is acted on, by showing a playback error.
     */
    private fun ensurePlayerController() {
        if (playerController == null) {
            playerController = PlaybackConnector(activity,
                    object : PlaybackConnector.PlaybackListener {
                        override fun onServiceReady() {
                        }

                        override fun onPlaybackStateChanged(playerState: PlayerState) {
                            if (playerState == PlayerState.ERROR) {
                                PlayerErrorHandler.INSTANCE.showPlaybackError(activity)
                            }
                        }

                        override fun onMediaItemTransition(current: Int?, total: Int) {

                        }
                    })
            lifecycle.addObserver(playerController!!)
        }
    }

    /**
     * Banner taps always play the configured live stream URL.
     */
    private fun onBannerClick(view: View) = playUri(PodcastConfig.liveStreamUrl())

    /**
     * Starts the placeholder channel unless the connector's current channel already has a showId
     * equal to the live-stream string resource; with no connector yet, nothing plays.
     */
    private fun playUri(mediaUri: String) {
        val channelInfo = playerController?.channelInfo
        if(channelInfo?.showId != getString(R.string.sky_news_radio)) {
            playerController?.playChannel(createPlaceholderChannel(mediaUri))
        }
    }

    /**
     * Wraps the stream URL in a single-episode channel titled with the live-stream string, using
     * the live cover image and marked as not downloaded.
     */
    private fun createPlaceholderChannel(mediaUri: String): ChannelInfo {
        val title = getString(R.string.sky_news_radio)
        return ChannelInfo(title, getString(R.string.live), null,
                null, null,
                null, null,
                listOf(
                        PodcastEpisodeInfo("", "", mediaUri, PodcastConfig.liveCoverImageUrl(), title,
                                null, "", Date(), false, 0L,
                                DownloadStatus.NOT_DOWNLOADED, 0L, "", 0L)
                ),
                0, false, null, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without attaching; the view model is handed to data binding for the layout's
        // expressions.
        binding = PodcastBrowseBinding.inflate(inflater, container,
                false)
        binding!!.setViewModel(browseViewModel)
        return getBinding().root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getBinding().lifecycleOwner = viewLifecycleOwner // for LiveData in XML
        // Category comes from the navigation arguments, then the raw "podcast_category" key, then
        // "index".
        category = arguments?.let {
            PodcastNavArgs.fromBundle(it).category
                ?: it.getString("podcast_category") ?: "index"
        } ?: "index"
        directory = arguments?.getString("directory").toString()
        linkSlug = arguments?.getString("link_slug").toString()


        // Status starts as the negation of isDownloadDisabled; each result handler sets it back to
        // false.
        browseViewModel.statusLiveData.value =
                browseViewModel.isDownloadDisabled().not()

        // "saved" loads the channel list only; any other category shows the banner if enabled and
        // loads the directory for that category.
        if (category == "saved") {
            browseViewModel.loadCategory()
        } else {
            PodcastConfig.run {
                if (isBannerEnabled()) {
                    val image = binding!!.bannerImage
                    ImageLoader.loadImage(image, bannerImageUrl())
                    binding!!.bannerImage.setOnClickListener { onBannerClick(it) }
                    binding!!.bannerImageCard.visibility = View.VISIBLE
                }
            }

            browseViewModel.loadDirectory(directory, category)
        }

        // Created before the observers so a banner tap after the first result finds a connector.
        ensurePlayerController()

        // Each LiveData is cast to the type its handler expects; a null LiveData is simply not
        // observed.
        browseViewModel.directoryLiveData?.observe(viewLifecycleOwner,
                { podcastIndex -> onIndexResult(podcastIndex as PodcastIndexResult) })

        browseViewModel.categoryLiveData?.observe(viewLifecycleOwner,
        {list -> onChannelsResult(list as List<ChannelInfo>?)})
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the connector from receiving this fragment's lifecycle events once the fragment
        // leaves its activity.
        playerController?.let { lifecycle.removeObserver(it) }
    }

    override fun onResume() {
        super.onResume()
        podcastViewModel.setChannelName(getPageName())
        trackPageView()
    }

    /**
     * "index" stays "index", "saved" becomes "library", any other category is used as is, e.g.
     * "news" gives "news".
     */
    private fun getPageName(): String =
        when(category) {
            "index" -> "index"
            "saved" -> "library"
            else -> category
        }

    /**
     * "index" gives "audio", "saved" gives "audio/library", and "news" gives "audio/news".
     */
    private fun getAudioPageName(): String =
        when(category) {
            "index" -> "audio"
            "saved" -> "audio/library"
            else -> "audio/${category}"
        }

    /**
     * Reports the page view to the analytics enabled by the feature flags.
     */
    private fun trackPageView() {
        val pageName = getPageName()
        val audioCategory = getAudioPageName()
        val properties = mapOf(
                AnalyticsManager.AnalyticsKey.SECTION.toString() to "audio",
                AnalyticsManager.AnalyticsKey.SECTION_LEVEL_2.toString() to pageName
        )

        // The first enabled flag wins. Both analytics branches send "<prefix>|audio|library" for
        // the saved page; with neither flag on, only "index" and "saved" call the host activity's
        // callback with the page name, audio path and link slug.
        when {
            FeatureFlags.isAnalyticsEnabled() -> {
                val analyticsPageName = "${getString(R.string.analytics_page_name_prefix)}|audio|$pageName"

                AnalyticsManager.getInstance().trackState(analyticsPageName, properties)
            }
            FeatureFlags.isFirebaseAnalyticsEnabled() -> {
                val analyticsEvent = PodcastAnalyticsEvent(AnalyticsEventType.PAGE_VIEW, "${getString(R.string.analytics_page_name_prefix)}|audio|$pageName", properties)
                EventBus.getDefault().post(analyticsEvent)
            }
            else -> {
                when (category) {
                    "index",
                    "saved",
                    -> {
                        (context as PodcastAEPEventTrackingCallbacks)
                                .onPodcastSelected(pageName, audioCategory, linkSlug)
                    }
                }
            }
        }
    }

    private fun onIndexResult(it: PodcastIndexResult) {
        // Any result, success or error, clears the status.
        browseViewModel.statusLiveData.value = false

        when (it) {
            is PodcastIndexSuccess<*> -> {
                var podcastIndex = it.body as PodcastIndexResponse
                val featured = podcastIndex.featured
                // a featured item without a show id is replaced by the first channel of the first category
                if (featured != null) {
                    if (featured.showId == null) {
                        podcastIndex.featured = podcastIndex.categories?.firstOrNull()?.channels?.firstOrNull()
                    }
                    // When the featured item was replaced, the first channel of the first category
                    // is dropped so it is not listed twice; featured still refers to the original
                    // item, so the check uses its showId.
                    val categories = podcastIndex.categories?.mapIndexed { index, category ->
                        if (index == 0 && featured.showId == null) {
                            category.copy(channels = category.channels.drop(1))
                        } else {
                            category
                        }
                    }
                    // The copy keeps the featured value assigned above, since that assignment
                    // changed the same response before copying.
                    podcastIndex = podcastIndex.copy(categories = categories)
                }
                // Only the first result creates the adapter and handles the deep link; later
                // results replace the data in the existing adapter.
                if (binding!!.browseList.adapter == null) {
                    binding!!.browseList.adapter = createIndexAdapter(podcastIndex)
                    binding!!.browseList.layoutManager = LinearLayoutManager(requireContext())
                    // "null" appears here when no link_slug argument was given, through the
                    // toString in onActivityCreated.
                    if (linkSlug != "index" && linkSlug != "" && linkSlug != "null") {
                        flattenItems(podcastIndex)
                        navigateToLink(linkSlug)
                    }
                } else {
                    (binding!!.browseList.adapter as? PodcastIndexAdapter)?.updatePodcastIndex(podcastIndex)
                }
            }
            is PodcastIndexError -> {
                // Errors are only logged; the list keeps whatever it showed before.
                Log.e(tag, "error loading podcasts")
            }
        }
    }

    private fun onChannelsResult(list: List<ChannelInfo>?) {
        browseViewModel.statusLiveData.value = false
        if (binding!!.browseList.adapter == null) {
            // The first channel result must be non-null, or list!! throws.
            binding!!.browseList.adapter = createChannelAdapter(list!!)
            binding!!.browseList.layoutManager = createLayoutManager()
            if(FeatureFlags.isAnalyticsEnabled() ||
                FeatureFlags.isFirebaseAnalyticsEnabled() ) {
                applyListPadding()
            }
        } else {
            // Later results reach the adapter only when sameChannels reports a difference in ids,
            // titles or favourite flags.
            if(! (sameChannels(list!!, previousChannels)))
                updateAdapter(list)
        }

        // The snapshot is refreshed after every result, including the first.
        previousChannels.clear()
        previousChannels.addAll(list)
    }

    /**
     * Picks the adapter type to cast to from the flags and category; if the cast fails the safe
     * call skips updateChannels.
     */
    private fun updateAdapter(channels: List<ChannelInfo>) {
        (if (FeatureFlags.isAnalyticsEnabled() || FeatureFlags.isFirebaseAnalyticsEnabled()
        ) {
            if(category == "saved")
                binding!!.browseList.adapter as? PodcastChannelAdapter
            else
                binding!!.browseList.adapter as? PodcastIndexAdapter
        }
        else {
            binding!!.browseList.adapter as? PodcastIndexAdapter
        })?.updateChannels(channels)
    }
}
