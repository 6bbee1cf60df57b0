/*
 * Shows a bottom-sheet player for the current episode, with its details, a download control and a
 * list of more episodes, all fed by the playback connection that the optional provider supplies.
 * setupDialog inflates the layout and calls setupViews, which binds views only when the provider
 * has a connector. Unless a feature flag disables casting, setupDialog also creates a cast player
 * whose session callbacks move playback between the local player and the cast player and keep the
 * position. The fragment registers itself as a playback listener, and state and media-item changes
 * re-mark the playing episode and redraw adapter rows through playingIndex. The episode adapter is
 * attached one second after setup by a coroutine that onDestroyView cancels, and the sheet closes
 * itself on pause.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.app.Dialog
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView
import app.podcast.player.EpisodeListAdapter
import app.config.callbacks.ConfigChangeListener
import app.podcast4.BaseHiltBottomSheetFragment
import app.podcast3.ChannelRepository
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.EpisodeKey
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.service.PlaybackConnection
import com.sylavel.handset.podcast.ui.view.DownloadButton
import podcast.ui.PodcastUtils
import podcast.ui.DownloadStatus
import podcast.ui.FeatureFlags
import playback.PlaybackProvider
import podcast.ui.PlaybackState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The provider defaults to null, and then setupViews binds only the sheet expansion and the scroll
 * listener.
 */
@AndroidEntryPoint
class PlayerFragment(
    private val provider: PlaybackProvider? = null
) : BaseHiltBottomSheetFragment(), PlaybackConnection.PlaybackListener, ChannelFragment.PlayerCallbacks {

    private var playerView: PlayerView? = null
    /**
     * Taken from provider.playerConnector in setupViews and re-read for channelInfo on every
     * playing-episode refresh.
     */
    private var playbackController: PlaybackConnection? = null
    private var scrollView: NestedScrollView? = null
    private var moreEpisodesList: RecyclerView? = null
    private var episodesAdapter: EpisodeListAdapter? = null
    private var channelInfo: ChannelInfo? = null
    /**
     * The adapter row currently marked as playing, which is one above the episode's index in
     * channelInfo.episodes.
     */
    private var playingIndex: Int = 0
    /**
     * Holds the delayed adapter setup so onDestroyView can cancel it.
     */
    private var episodesJob: Job? = null

    /**
     * Initialized only when casting is enabled, so onDestroyView checks isInitialized before
     * releasing it.
     */
    private lateinit var castPlayer: CastPlayer
    /**
     * Assigned in setupDialog; onMediaItemTransition reads it, so it relies on setupDialog having
     * run.
     */
    private lateinit var contentView: View

    @Inject
    lateinit var audioAnalyticsTracker: ConfigChangeListener

    /**
     * The layout is inflated before setupViews so the views can be looked up, and it becomes the
     * dialog's content only after binding.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        contentView = View.inflate(context, R.layout.fragment_player, null)

        // The cast button is wired to media routes before the flag check and is hidden afterwards
        // if casting is disabled.
        val castButton = contentView.findViewById<MediaRouteButton>(R.id.castButton)
        castButton?.let {
            CastButtonFactory.setUpMediaRouteButton(requireContext(), it)
        }

        playerView = contentView.findViewById(R.id.fragment_player_playerview)

        setupViews(contentView)

        if (FeatureFlags.isCastDisabled().not()) {
            initCastPlayer()
        } else {
            castButton?.visibility = View.GONE
        }

        dialog.setContentView(contentView)
    }

    private fun initCastPlayer() {
        // The session listener is the only path into transferToCast and transferToLocal.
        castPlayer = CastPlayer(CastContext.getSharedInstance(requireContext()))
        castPlayer.setSessionAvailabilityListener(CastSessionListener())
    }

    private inner class CastSessionListener : SessionAvailabilityListener {
        override fun onCastSessionAvailable() {
            transferToCast()
        }

        override fun onCastSessionUnavailable() {
            transferToLocal()
        }
    }

    /**
     * Everything inside the let block runs only when both provider and its playerConnector are
     * non-null.
     */
    private fun setupViews(contentView: View?) {
        provider?.playerConnector?.let {
            playbackController = it

            val scrollHeader = contentView?.findViewById<ImageView>(R.id.view_player_artwork)
            val descriptionText = contentView?.findViewById<TextView>(R.id.description)
            // Lets links in the HTML description respond to taps.
            descriptionText?.movementMethod = LinkMovementMethod.getInstance()

            moreEpisodesList = contentView?.findViewById(R.id.rv_more_episodes)
            scrollView = contentView?.findViewById(R.id.parent_scrollview)
            val readMoreTextView = contentView?.findViewById<TextView>(R.id.read_more)
            val gradientLayout = contentView?.findViewById<View>(R.id.description_gradient)
            val downloadLayout = contentView?.findViewById<LinearLayoutCompat>(R.id.down_button_layout)
            val downloadButton = contentView?.findViewById<DownloadButton>(R.id.download_podcast_button)
            val downloadStatusText = contentView?.findViewById<TextView>(R.id.download_status_text)
            channelInfo = playbackController?.channelInfo
            // Overwrites each episode's download status with the stored one before any row is
            // drawn.
            channelInfo?.episodes?.let { updateDownloadStatuses(it) }

            // A tap on the download layout closes the sheet through onCloseClick rather than
            // starting a download.
            downloadLayout?.setOnClickListener {
                onCloseClick(it)
            }

            channelInfo?.updateCurrentlyPlayingEpisodeById(playbackController?.playingEpisodeId)
            // The button reports status codes, and DownloadStatusListener turns them into this
            // text.
            downloadButton?.setDownloadButtonStatusUpdateListener(DownloadStatusListener(downloadStatusText, this))

            downloadStatusText?.setOnClickListener {
                // Tapping the status text forwards the tap to the download button's container.
                onDownloadClick(downloadButton, it)
            }

            // Matches on currentEpisodeId, while the header fields below use the player's window
            // index through getCurrentEpisode.
            val currentPlayingEpisode = channelInfo?.episodes?.find {
                it.mediaId == playbackController?.currentEpisodeId
            }

            if (currentPlayingEpisode != null) {
                downloadButton?.setEpisodeToDownload(currentPlayingEpisode)
            }

            // Runs on the main thread after a one-second delay; the downloads channel hides the
            // list, and an existing adapter is never replaced.
            episodesJob = CoroutineScope(Dispatchers.Main).launch {
                delay(1000)

                if (channelInfo?.isSameChannelId("DOWNLOADS_CHANNEL") == true) {
                    moreEpisodesList?.visibility = View.GONE
                } else if (moreEpisodesList?.adapter == null) {
                    episodesAdapter = EpisodeListAdapter(context, channelInfo, this@PlayerFragment)
                    moreEpisodesList?.adapter = episodesAdapter
                }
            }

            descriptionText?.let { descriptionTextView ->
                descriptionTextView.layout?.apply {
                    // For example, a seven-line description exceeds the limit of five and shows
                    // read-more with the gradient.
                    if (lineCount > MAX_NO_OF_LINES) {
                        readMoreTextView?.visibility = View.VISIBLE
                        gradientLayout?.visibility = View.VISIBLE
                    } else {
                        readMoreTextView?.visibility = View.GONE
                        gradientLayout?.visibility = View.GONE
                    }
                }
            }

            readMoreTextView?.setOnClickListener {
                onReadMoreClick(readMoreTextView, gradientLayout, descriptionText, it)
            }

            playerView?.player = provider.playerConnector?.player
            playerView?.useController = true
            playerView?.setControllerAutoShow(true)
            playerView?.setControllerHideOnTouch(false)
            // A negative timeout together with no hide-on-touch keeps the controls visible for as
            // long as the sheet is open.
            playerView?.setControllerShowTimeoutMs(-1)
            playerView?.setUseArtwork(false)
            playerView?.showController()
            // Lets this fragment receive playback state and media-item callbacks.
            provider.playerConnector?.addListener(this)

            val currentEpisode = getCurrentEpisode()

            currentEpisode?.let { episode ->
                episode.description?.let {
                    // The HTML is converted to styled text and surrounding whitespace is trimmed.
                    descriptionText?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
                }

                contentView?.findViewById<TextView>(R.id.view_player_info_channel_name)?.apply {
                    text = episode.channelTitle
                }

                PodcastUtils.INSTANCE.loadImage(requireContext(), episode.imageUrl, scrollHeader, 0)

                contentView?.findViewById<TextView>(R.id.view_player_info_title)?.apply {
                    text = HtmlCompat.fromHtml(episode.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                contentView?.findViewById<TextView>(R.id.view_player_info_is_explicit)?.apply {
                    // A null explicit flag hides the marker just as false does.
                    visibility = if (episode.isExplicit == true) View.VISIBLE else View.GONE
                }

                contentView?.findViewById<View>(R.id.view_player_episode_info)?.setOnClickListener {
                    onEpisodeInfoClick(it)
                }
            }
        }

        // When the sheet appears, its height is passed to behavior.U0 and the coordinator's parent
        // is laid out again.
        dialog?.setOnShowListener { di ->
            // Expand the dialog
            val d: BottomSheetDialog = di as BottomSheetDialog

            // Throws if the dialog has no design bottom sheet view.
            val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheetParent = bottomSheet.parent as CoordinatorLayout

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.U0(bottomSheet.height)
            bottomSheetParent.parent.requestLayout()
        }

        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (v != null && v.getChildAt(v.childCount - 1) != null) {
                // Loads more episodes only when the view reaches the bottom while scrolling down;
                // with a 2000-pixel child in an 800-pixel view, that needs scrollY of at least
                // 1200 and rising.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight
                    && scrollY > oldScrollY
                ) {
                    episodesAdapter?.showMoreEpisodes()
                }
            }
        })
    }

    /**
     * Maps the player's current window index to an episode, and returns null if the provider,
     * connector, player or channel is missing.
     */
    private fun getCurrentEpisode(): PodcastEpisodeInfo? {
        return provider?.playerConnector?.player?.currentWindowIndex?.let {
            provider?.playerConnector?.channelInfo?.findEpisodeByEpisodeIndex(it)
        }
    }

    private fun onDownloadClick(downloadButton: DownloadButton?, view: View) {
        // Clicks the button's container so the download button's own click handling runs.
        downloadButton?.findViewById<FrameLayout>(R.id.view_download_button_container)?.performClick()
    }

    private fun transferToCast() {
        val player = provider?.playerConnector?.player
        // The position is read before stop, and a missing local player makes casting start at 0.
        val playbackPosition = player?.currentPosition ?: 0L

        player?.stop()

        playerView?.setPlayer(castPlayer)

        val currentEpisode = getCurrentEpisode()

        val mediaMetadata = MediaMetadata.Builder().setTitle(currentEpisode?.title.orEmpty()).build()
        // The cast item carries the episode title, or an empty title if there is no episode, and
        // the episode's stream URL with the mime type "video".
        val mediaItem = MediaItem.Builder().setMediaMetadata(mediaMetadata).setMimeType("video").setUri(currentEpisode?.streamUrl).build()

        castPlayer.setMediaItem(mediaItem, playbackPosition)
    }

    private fun transferToLocal() {
        // Reads the cast position before stopping so the local player can resume from the same
        // place.
        val playbackPosition = castPlayer.currentPosition

        castPlayer.stop()

        playerView?.setPlayer(provider?.playerConnector?.player)

        // Seeks whichever player the view now holds, which is the local player when the connector
        // has one.
        playerView?.player?.seekTo(playbackPosition)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Updates the passed episodes in place, and an episode that is missing from the repository or
     * has an unknown status becomes NOT_DOWNLOADED.
     */
    private fun updateDownloadStatuses(list: List<PodcastEpisodeInfo>) {
        for (item in list) {
            // A new repository is created for every episode in the list.
            val episode = ChannelRepository(requireContext()).getEpisode(item.showId, item.mediaId)
            when (episode?.downloadStatus) {
                DownloadStatus.DOWNLOADING.statusValue -> {
                    item.downloadStatus = DownloadStatus.DOWNLOADING
                }
                DownloadStatus.DOWNLOADED.statusValue -> {
                    item.downloadStatus = DownloadStatus.DOWNLOADED
                }
                else -> item.downloadStatus = DownloadStatus.NOT_DOWNLOADED
            }
        }
    }

    /*
     * Clears the dismiss message of a retained dialog so that it is not dismissed when its view is destroyed.
     */
    override fun onDestroyView() {
        val dialog: Dialog? = dialog

        if (retainInstance && dialog != null) {
            dialog.setDismissMessage(null)
        }

        // Cancelling stops a pending adapter setup from touching views after they are destroyed.
        episodesJob?.cancel()
        episodesJob = null

        // Clears the session listener before release so no transfer callback reaches the destroyed
        // view.
        if (::castPlayer.isInitialized) {
            castPlayer.setSessionAvailabilityListener(null)
            castPlayer.release()
        }

        super.onDestroyView()
    }

    private fun onReadMoreClick(
        readMore: TextView?,
        gradientLayout: View?,
        descriptionText: TextView?,
        view: View
    ) {
        readMore?.visibility = View.GONE
        gradientLayout?.visibility = View.GONE
        // Removes the line cap so the whole description shows once read-more is tapped.
        descriptionText?.maxLines = Integer.MAX_VALUE
    }

    private fun onEpisodeInfoClick(view: View) {
        // The sheet is dismissed before the episode screen starts, even if state has already been
        // saved.
        dismissAllowingStateLoss()

        val episode = provider?.playerConnector?.player

        // The channel and episode ids come from the tag of the player's current media item, and
        // both are null when no key can be built.
        val episodeKey = EpisodeKey.fromTag(episode?.currentMediaItem?.localConfiguration?.tag)
        startActivity(
            PodcastUtils.buildEpisodeIntentWithDefaults(PodcastUtils.INSTANCE, requireContext(), episodeKey?.channelId, episodeKey?.episodeId, 0, 8, null)
        )
    }

    override fun onPositionChanged(indexPosition: Int?) {
        playbackController?.let {
            // Asks the controller to play the chosen index within its own channel, then calls w
            // with FOCUS_UP on the scroll view.
            it.playEpisodeByIndex(it.channelInfo, indexPosition)
        }

        scrollView?.w(View.FOCUS_UP)
    }

    override fun onPlaybackStateChanged(playerState: PlaybackState) {
        refreshPlayingEpisode()
    }

    /**
     * Marks the episode that plays or buffers in the channel (none while paused) and redraws the
     * rows that change.
     */
    private fun refreshPlayingEpisode() {
        // update the channel info
        channelInfo = playbackController?.channelInfo
        channelInfo?.updateCurrentlyPlayingEpisodeById(playbackController?.playingEpisodeId)

        // get the index of the playing episode
        val playingEpisodeIndex = channelInfo?.episodes?.indexOfFirst {
            it.isPlaying
        }

        // update the adapter with the playing position, shifted by one
        if (playingEpisodeIndex != null) {
            // For example, an episode playing at index 2 marks row 3, and when nothing plays (-1)
            // the previous row stays marked; a null channel skips the update entirely.
            val newPlayingIndex = if (playingEpisodeIndex != -1) (playingEpisodeIndex + 1) else playingIndex
            setPlayingPosition(newPlayingIndex)
        }
    }

    private fun setPlayingPosition(position: Int) {
        // refresh the channel info
        channelInfo = playbackController?.channelInfo

        // Moving from row 3 to row 5 redraws row 3 and then row 5, while the same row is redrawn
        // only once.
        if (playingIndex != position) {
            episodesAdapter?.notifyItemChanged(playingIndex)
        }

        playingIndex = position

        episodesAdapter?.notifyItemChanged(playingIndex)
    }

    /**
     * The title and the rows' playing mark are refreshed. Description, artwork and explicit flag
     * keep their first values.
     */
    override fun onMediaItemTransition(indexPosition: Int?, reason: Int) {
        // update the title
        val currentEpisode = getCurrentEpisode()

        // Only the title is refreshed here, and it is empty if no episode matches the window
        // index.
        contentView.findViewById<TextView>(R.id.view_player_info_title)?.apply {
            text = HtmlCompat.fromHtml(currentEpisode?.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        refreshPlayingEpisode()
    }

    /**
     * These interface callbacks do nothing in this fragment.
     */
    override fun onServiceReady() {
    }

    override fun onEpisodeUpdated(channel: String?, windowIndex: Int) {
    }

    override fun onPlayRequested() {
    }

    override fun onPause() {
        super.onPause()

        // Closing on pause means the sheet never stays open behind another screen, even after
        // state is saved.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The description line count above which read-more and the gradient appear.
         */
        private const val MAX_NO_OF_LINES = 5
    }
}
