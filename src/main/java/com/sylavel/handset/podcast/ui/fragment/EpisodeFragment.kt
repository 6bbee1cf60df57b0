/*
 * Shows one podcast episode: it reads the episode and channel ids, gets a channel view model keyed
 * by that channel, and binds the episode's text, artwork, download and play/pause controls each
 * time the channel live data emits. The same emission starts a PlaybackConnector that observes the
 * fragment lifecycle. Its callbacks all go through syncPlaybackState, which rebinds only when the
 * player is on this episode. The four nullable bindings are valid only between onCreateView and
 * onDestroyView, and their !! getters throw outside that window. ContentLoadingHelper switches the
 * screen between the loading, content and error states.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.AnalyticsEventType
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastAnalyticsEvent
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.service.PlaybackConnection as PlaybackConnector
import podcast2.ChannelViewModel as ChannelInfoViewModel
import podcast2.PodcastStateViewModel as ChannelScreenViewModel
import podcast2.ChannelViewModelFactory
import podcast.ui.PodcastUtils as ChannelAnalytics
import podcast.ui.ContentStateSwitcher as ContentLoadingHelper
import podcast.ui.DownloadStatus
import podcast.ui.FeatureFlags
import podcast.ui.ErrorDialogs as PlayerErrorHandler
import podcast.ui.PlaybackState as PlayerState
import podcast.ui.HtmlUtils as TextFormatter
import app.podcast.databinding.ViewEpisodeInfoBinding as EpisodeContentBinding
import app.podcast.databinding.ViewEpisodeInfoControlsBinding as EpisodeInfoBinding
import app.podcast.databinding.LoadingWithErrorBinding as ErrorLayoutBinding
import app.podcast.databinding.EpisodeBinding as FragmentEpisodeBinding
import app.podcast.player.ImageViews as ImageLoader
import org.greenrobot.eventbus.EventBus
import com.sylavel.handset.podcast.ui.fragment.EpisodeFragmentArgs as EpisodeArgs

class EpisodeFragment : Fragment() {

    private val tag = EpisodeFragment::class.java.simpleName
    /**
     * Scoped to the hosting activity, so it is shared with other fragments of that activity; it
     * supplies channelName and podcastDetails for analytics and receives the channel id through
     * initSourceId.
     */
    private val viewModel: ChannelScreenViewModel by activityViewModels()

    private var binding: FragmentEpisodeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val Binding get() = binding!!

    /**
     * Holds the loading/error layout that ContentLoadingHelper toggles against the episode info
     * root.
     */
    private var controlsBinding: ErrorLayoutBinding? = null
    private val controlsBinding_ get() = controlsBinding!!

    private var contentBinding: EpisodeContentBinding? = null
    private val contentBinding_ get() = contentBinding!!

    private var infoBinding: EpisodeInfoBinding? = null
    private val infoBinding_ get() = infoBinding!!


    /**
     * Created in onViewCreated only when a non-empty channel id and an activity exist; while null,
     * syncPlaybackState and the downloads fallback in loadEpisode find nothing to act on.
     */
    private var channelViewModel: ChannelInfoViewModel? = null
    /**
     * Assigned in onViewCreated before any early return, so every later path that reports loading,
     * content or error can use it.
     */
    private lateinit var contentLoadingHelper: ContentLoadingHelper
    private var downloadStatusText: TextView? = null
    private var blurredBackground: ImageView? = null
    private var channelTitle: TextView? = null

    /**
     * Assigned only when FeatureFlags.INSTANCE is enabled; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backText: TextView
    private var sectionLevel2: String?
    private var episodeId: String? = null
    /**
     * Stays null when the host does not implement the callbacks, and trackPageView then skips
     * onEpisodeClick.
     */
    private var channelListener: ChannelFragment.EpisodeCallbacks? = null
    private var playerService: PlaybackConnector? = null


    /**
     * Runs during construction, so it sees only arguments already present then; onCreateView reads
     * it again once arguments are attached. When it is null,
     * trackPageView falls back to the view model's section level 2.
     */
    init {
        sectionLevel2 = arguments?.let {
            EpisodeArgs.fromBundle(it).category
        }
    }

    /**
     * The null check keeps one connector per attachment, even though this runs on every non-null
     * channel emission. A playback error shows the dialog first, then the state is synced like
     * every other callback.
     */
    private fun initPlayerService() {
        if (playerService == null) {
            playerService = PlaybackConnector(activity,
                    object : PlaybackConnector.PlaybackListener {
                        override fun onMediaItemTransition(
                                playerWindowIndex: Int?,
                                playerPos: Int
                        ) {
                            syncPlaybackState()
                        }
                        override fun onPlaybackStateChanged(playerState: PlayerState) {
                            if (playerState == PlayerState.ERROR) {
                                PlayerErrorHandler.INSTANCE.showPlaybackError(activity)
                            }
                            syncPlaybackState()
                        }
                        override fun onServiceReady() {
                            syncPlaybackState()
                        }
                    })
            // An observer added while the lifecycle is already started is dispatched the events up
            // to the current state, so the connector catches up immediately.
            lifecycle.addObserver(playerService!!)
        }
    }

    /**
     * Forwards a tap on the status text to the download button's inner container, so both views
     * trigger the same download action.
     */
    private fun onDownloadButtonClick(view: View) =
            infoBinding_.downloadButton.findViewById<View>(R.id.view_download_button_container).performClick()

    private fun onBackClick(view: View) = requireActivity().onBackPressed()

    /**
     * Arguments are attached by now, so the ids read in init are refreshed here. The nested
     * bindings come from included layouts and must be cached in this order, because infoBinding is
     * reached through contentBinding_.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        episodeId = arguments?.let { EpisodeArgs.fromBundle(it).episodeId }
        sectionLevel2 = arguments?.let { EpisodeArgs.fromBundle(it).category }
        binding = FragmentEpisodeBinding.inflate(inflater, container, false)
        contentBinding = Binding.episodeInfo
        infoBinding = contentBinding_.controls
        controlsBinding = Binding.errorLayout
        return Binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that lacks the callbacks gives null instead of a
        // ClassCastException.
        channelListener = context as? ChannelFragment.EpisodeCallbacks
    }

    override fun onDetach() {
        super.onDetach()
        // The observer is removed before the reference is dropped, so a later attach builds and
        // registers a fresh connector.
        if (playerService != null) {
            lifecycle.removeObserver(playerService!!)
        }
        playerService = null;
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the !! getters now throw until the next onCreateView.
        binding = null
        controlsBinding = null
        contentBinding = null
        infoBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading is shown first, so no partly bound episode appears while the channel loads.
        val views = listOf(contentBinding_.infoRoot)
        val screenLoadingStatusViews = controlsBinding_

        contentLoadingHelper = ContentLoadingHelper(views, screenLoadingStatusViews)
        contentLoadingHelper.showLoading()
        downloadStatusText = view.findViewById(R.id.download_status_text)
        blurredBackground = view.findViewById(R.id.blurred_bg)
        channelTitle = view.findViewById(R.id.channel_title)

        // Fragment arguments first, then the hosting activity's intent extras.
        episodeId = arguments?.let { EpisodeArgs.fromBundle(it).episodeId } ?: activity?.intent?.extras?.let { EpisodeArgs.fromBundle(it).episodeId } ?: activity?.intent
                ?.getStringExtra("EpisodeFragment.KeyBundleEpisodeId")

        // The channel id is resolved in the same order as the episode id: arguments, then the
        // activity's extras parsed as arguments, then the raw string extra.
        var channelId = arguments?.let { EpisodeArgs.fromBundle(it).channelId } ?: activity?.intent?.extras?.let { EpisodeArgs.fromBundle(it).channelId } ?: activity?.intent
                ?.getStringExtra("EpisodeFragment.KeyBundleChannel")

        // An empty id shows the error and returns before any listener is set. A null episode id
        // does not stop here; the later lookup with null decides the outcome. For example,
        // channelId "" returns at once, while a null channelId reaches the error branch below and
        // still registers the download and back listeners.
        episodeId?.also {
            if (it.isEmpty()) {
                contentLoadingHelper.showError()
                return
            }
        }
        channelId?.also {
            if (it.isEmpty()) {
                contentLoadingHelper.showError()
                return
            }
        }
        // Inside run, this is the channel id string, which goes both to the shared view model and
        // to the factory.
        channelId?.run {
            viewModel.initSourceId(this)

            // With this fragment as the owner, the view model lives as long as the fragment; get
            // returns the existing instance if one was already made, whatever id the new factory
            // carries.
            activity?.let { hostActivity ->
                ViewModelProvider(
                        this@EpisodeFragment,
                        ChannelViewModelFactory(
                                hostActivity.application,
                                this)).get(ChannelInfoViewModel::class.java).also {
                    channelViewModel = it
                }.getChannelLiveData()?.observe(viewLifecycleOwner) { channelInfo: ChannelInfo? ->
                    if (channelInfo != null) {
                        applyChannelInfo(channelInfo)
                        initPlayerService()
                        channelInfo.jsonCategory = viewModel.channelName
                        channelInfo.findEpisodeByEpisodeId(episodeId)?.also {
                            trackPageView(it)
                        }
                        contentLoadingHelper.showContent()
                    } else {
                        contentLoadingHelper.showError()
                    }
                }
            }
        } ?: let {
            contentLoadingHelper.showError()
        }


        downloadStatusText?.setOnClickListener {
            onDownloadButtonClick(it)
        }

        // Maps the button's status code to a label: 2 gives downloading, 3 gives downloaded, and
        // any other value gives download. The null check covers layouts without the status text.
        infoBinding_.downloadButton.setDownloadButtonStatusUpdateListener { i: Int ->
            if (downloadStatusText != null) {
                downloadStatusText!!.text = when (i) {
                    2 -> resources.getString(R.string.downloading)
                    3 -> resources.getString(R.string.downloaded)
                    else -> resources.getString(R.string.download)
                }
            }
        }


        // The back button is wired only under this flag, which is also the only place backText is
        // assigned.
        if (FeatureFlags.INSTANCE.isEnabled()) {
            backText = view.findViewById<TextView>(R.id.back_button).apply {
                setOnClickListener {
                    onBackClick(it)
                }
            }
        }
    }

    /**
     * Builds a pipe-joined page name and a matching data map, skipping each missing part. For
     * example, with prefix P, sectionLevel2 null, channelName "News", podcastDetails first "Daily"
     * and title "Ep 1", the name is "P|audio|News|Daily|Ep 1". The category goes into the map
     * only. The listener is notified regardless of flags, and the two flags independently decide
     * delivery to AnalyticsManager, EventBus, both or neither.
     */
    private fun trackPageView(episodeInfo: PodcastEpisodeInfo) {
        val data: MutableMap<String, String?> = mutableMapOf()
        val stringBuffer = StringBuffer()
        val section = "audio"
        stringBuffer.append(getString(R.string.analytics_page_name_prefix))
        stringBuffer.append("|$section")
        data[AnalyticsManager.AnalyticsKey.SECTION.toString()] = section
        if (sectionLevel2 != null) {
            data[AnalyticsManager.AnalyticsKey.SECTION_LEVEL_2.toString()] = sectionLevel2
            stringBuffer.append("|")
            stringBuffer.append(sectionLevel2)
        } else {
            val categoryName = viewModel.channelName
            if (categoryName != null) {
                data[AnalyticsManager.AnalyticsKey.SECTION_LEVEL_2.toString()] = categoryName
                stringBuffer.append("|")
                stringBuffer.append(categoryName)
            }
        }
        // Reads podcastDetails as a pair whose first element is the channel and second the
        // category; the as String? cast throws ClassCastException if that element is a non-null
        // non-String.
        val channel = viewModel.podcastDetails?.first as String?
        if (channel != null) {
            data["audio.channel"] = channel
            stringBuffer.append("|")
            stringBuffer.append(channel)
        }
        val category = viewModel.podcastDetails?.second as String?
        if (category != null) {
            data["audio.category"] = category
        }
        data["audio.ep.id"] = episodeInfo.showId
        val title = episodeInfo.title
        if (title != null) {
            data["audio.ep.name"] = title
            stringBuffer.append("|")
            stringBuffer.append(title)
        }
        channelListener?.onEpisodeClick(
                sectionLevel2 ?: viewModel.channelName,
                viewModel.podcastDetails?.second as String?,
                viewModel.podcastDetails?.first as String?,
                episodeInfo
        )
        if (FeatureFlags.isAnalyticsEnabled()) {
            AnalyticsManager.getInstance().trackState(stringBuffer.toString(), data as Map<String, String>)
        }
        if (FeatureFlags.INSTANCE.isEnabled()) {
            val analyticsEvent: PodcastAnalyticsEvent = PodcastAnalyticsEvent(AnalyticsEventType.PAGE_VIEW, stringBuffer.toString(), data as Map<String, String>)
            EventBus.getDefault().post(analyticsEvent)
        }
    }

    /**
     * A null channel does nothing; otherwise the episode is looked up by the fragment's own
     * episodeId.
     */
    private fun applyChannelInfo(channelInfo: ChannelInfo?) {
        channelInfo?.also {
            loadEpisode(it, episodeId)
        }
    }

    /**
     * Lookup uses the field this.episodeId, while the play listener uses the parameter; from
     * applyChannelInfo both hold the same value. If the episode is missing from a downloads
     * channel but an episode is already selected, that episode is marked NOT_DOWNLOADED and bound
     * again, so the screen stays filled instead of switching to the error state.
     */
    private fun loadEpisode(channelInfo: ChannelInfo?, episodeId: String?) {
        channelInfo?.findEpisodeByEpisodeId(this.episodeId)?.also {
            channelViewModel?.setSelectedEpisode(it)
            bindEpisodeInfo(it)
            // Setting the listeners on every bind replaces the earlier ones, so each click handler
            // sees the latest channel.
            infoBinding_.pause.setOnClickListener { v -> onPauseClick(v) }
            infoBinding_.play.setOnClickListener { v -> onPlayClick(channelInfo, episodeId, v) }
        } ?: if (ChannelAnalytics.INSTANCE.isDownloadsChannel(channelInfo) && channelViewModel?.selectedEpisode != null) {
            channelViewModel?.selectedEpisode?.downloadStatus = DownloadStatus.NOT_DOWNLOADED
            bindEpisodeInfo(channelViewModel?.selectedEpisode!!)
        } else {
            contentLoadingHelper.showError()
        }
    }

    private fun onPauseClick(it: View) {
        playerService?.pause()
    }

    private fun onPlayClick(info: ChannelInfo?, episodeId: String?, v: View) {
        playerService?.playEpisode(info, episodeId)
    }

    /**
     * Rebinds only when the loaded channel has a showId, the player's current episode id equals
     * this fragment's episodeId, and either the player's channel id equals the matched episode's
     * showId or the channel is the downloads channel. For example, player key (c1, e1) on a screen
     * for e1 whose channel showId is c1 rebinds; the same key on a screen for e2 does not.
     */
    private fun syncPlaybackState() {
        val currentEpisodeKey = playerService?.getCurrentEpisodeKey()
        val currentEpisodeInChannel =
                channelViewModel?.getChannelLiveData()?.value?.findEpisodeByEpisodeId(currentEpisodeKey?.episodeId)
        if (channelViewModel?.getChannelLiveData()?.value?.showId != null &&
                currentEpisodeKey?.episodeId == episodeId &&
                (currentEpisodeKey?.channelId == currentEpisodeInChannel?.showId ||
                        ChannelAnalytics.INSTANCE.isDownloadsChannel(channelViewModel?.getChannelLiveData()?.value))) {
            channelViewModel?.updateCurrentEpisode(playerService?.getCurrentEpisodeId())
            applyChannelInfo(channelViewModel?.getChannelLiveData()?.value)
        }
    }

    /**
     * Play and pause are mutually exclusive, so exactly one of them is visible.
     */
    private fun updatePlayButtons(isPlaying: Boolean) {
        infoBinding_.play.visibility = if (!isPlaying) View.VISIBLE else View.GONE
        infoBinding_.pause.visibility = if (isPlaying) View.VISIBLE else View.GONE
    }

    /**
     * Both the date label and the combined duration line use the same formatted date; under either
     * flag the duration line reads as the duration, a middle dot, then the date. HTML text is
     * converted and trimmed, and null text becomes an empty string.
     */
    private fun bindEpisodeInfo(episodeInfo: PodcastEpisodeInfo) {
        val episodePubDate = ChannelAnalytics.INSTANCE.formatPublishDate(context, episodeInfo.publishDate)
        val durationstring = ChannelAnalytics.formatDurationWithDefaults(ChannelAnalytics.INSTANCE, context, episodeInfo.duration, 0, 0, 0, 28, null)

        contentBinding_.datePublished.text = episodePubDate

        infoBinding_.duration.text = if (FeatureFlags.isAnalyticsEnabled() || FeatureFlags.INSTANCE.isEnabled()) "$durationstring \u00B7 $episodePubDate" else durationstring

        // LinkMovementMethod makes links in the HTML description respond to taps.
        contentBinding_.description.movementMethod = LinkMovementMethod.getInstance()
        contentBinding_.description.text = TextFormatter.fromHtml(episodeInfo.description ?: "").trim()
        contentBinding_.title.text = TextFormatter.fromHtml(episodeInfo.title ?: "").trim()
        if (channelTitle != null) {
            channelTitle!!.text = TextFormatter.fromHtml(channelViewModel?.getChannelLiveData()?.value?.title)
        }
        // Artwork loads only while the fragment has a context; the blurred background uses the
        // same image URL when that view exists.
        context?.let { it ->
            val placeHolderId = if (FeatureFlags.INSTANCE.isEnabled()) R.drawable.channel_image_placeholder else 0
            ChannelAnalytics.INSTANCE.loadImage(context as Context, episodeInfo.imageUrl, contentBinding_.artWork, placeHolderId)
            if (blurredBackground != null) {
                ImageLoader.loadImage(blurredBackground!!, episodeInfo.imageUrl)
            }
        }

        // Only an explicit true shows the badge, so null and false both hide it.
        contentBinding_.isExplicit.visibility = if (episodeInfo.isExplicit == true) View.VISIBLE else View.GONE

        infoBinding_.downloadButton.setEpisodeToDownload(episodeInfo)
        // Pause shows when the connector's playing episode id equals this episode's mediaId.
        updatePlayButtons(playerService?.getPlayingEpisodeId() == episodeInfo.mediaId)

        (activity?.findViewById<View>(R.id.exo_controller_placeholder))?.let { v ->
            v.requestLayout()
            // Requests a fresh layout and redraw of the activity's player controller placeholder,
            // if the activity has one.
            v.invalidate()
        }
    }

    companion object
}
