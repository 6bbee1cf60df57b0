/*
 * Feeds a RecyclerView of video items and picks a holder for each item by its class: VerticalVideo
 * items get a VerticalViewHolder, and every other item gets a NormalViewHolder. Items arrive
 * through videoList, whose setter hands them to ListAdapter's submitList and the given diff
 * callback. Binding turns an item into a positional MediaParams and asks the holder to load it.
 * Reattaching a holder reloads the params it already has, or rebuilds them from the item.
 * Detaching hides the holder, releases its player and reports a media unload, and recycling runs
 * the holder's cleanup, so playback follows the view's window attachment.
 */
package com.sylavel.videos.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brightcove.player.VideoConfig as BrightcoveConfig
import app.brightcove.player.VideoControllerFactory as Brightcove
import app.player.ContentType2 as ContentSource
import app.video.model.AdUrlSource
import app.video.model.BrightcoveVideoParams as MediaParams
import com.sylavel.videos.R
import com.sylavel.videos.models.AvpConfigData
import com.sylavel.videos.ui.diffutil.VideoListDiffUtil
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.viewholders.NormalViewHolder
import com.sylavel.videos.ui.viewholders.VerticalViewHolder
import com.sylavel.videos.ui.models.CommentsMetaData
import kotlinx.coroutines.CoroutineScope
import preferences.VideoPreferenceManager
import timber.log.Timber
import tracking.TrackingSource as VideoEventTracker
import videohelper.VideoCommentsHelper
import kotlin.properties.Delegates

/**
 * Callbacks and helpers are forwarded unchanged to the holders. avpConfig reaches only normal
 * holders, while isDTTVVideo, onFetchCommentsCount and onCommentsButtonClicked reach only vertical
 * holders. diffUtil defaults to an anonymous VideoListDiffUtil subclass with no overrides.
 */
class VideoPagerAdapter(
    private val avpConfig: AvpConfigData? = null,
    private val brightcoveConfig: BrightcoveConfig.ConfigBuilder,
    private val brightcove: Brightcove, diffUtil: VideoListDiffUtil = object : VideoListDiffUtil() {},
    private val coroutineScope: CoroutineScope,
    private val videoPreferenceManager: VideoPreferenceManager,
    private val videoEventTracker: VideoEventTracker,
    val onCloseClick: () -> Unit,
    val onSettingClicked: (Boolean, Boolean) -> Unit,
    val onUserLikedVideoClick: (String, String, (Boolean) -> Unit) -> Unit,
    private val onUserUnlikeVideoClick: (String, String, (Boolean) -> Unit) -> Unit,
    private val onUserLikedVideoIds: (String, (List<*>) -> Unit) -> Unit,
    private val onFetchCommentsCount: ((String, String, (Int) -> Unit) -> Unit)?,
    val onCtaLinkClick: (Context, String, Boolean) -> Unit,
    val isDTTVVideo: Boolean,
    val fromScreen: ContentSource,
    private val videoCommentsHelper: VideoCommentsHelper,
    val onCommentsButtonClicked: ((String?, Int, CommentsMetaData) -> Unit?)? = null
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffUtil) {

    // Every assignment calls submitList, even one with equal contents, and the old value is
    // ignored. ListAdapter diffs the new list against its own current list, so getItem reads that
    // current list rather than this property.
    var videoList: List<Any> by Delegates.observable(emptyList()) { _, oldVideoList, newVideoList ->
        submitList(newVideoList)
    }

    private var mediaParams: MediaParams? = null

    // Runs each time a normal holder's view is attached. A holder that still has params from an
    // earlier bind is reloaded with them; otherwise the params are rebuilt from the item at its
    // position.
    private fun attachNormalViewHolder(holder: NormalViewHolder) {

        val position = holder.bindingAdapterPosition
        // A holder that is being removed reports NO_POSITION (-1), and getItem(-1) would throw, so
        // nothing is loaded.
        if (position == RecyclerView.NO_POSITION) return
        val mediaParam = holder.getMediaParam()
        if (mediaParam != null) {
            holder.loadMedia(mediaParam)
        } else {
            val item = getItem(position)
            // Only a NormalVideo can be rebuilt here; any other item is logged and the holder
            // stays unloaded.
            if (item is NormalVideo) {
                bindNormalVideo(item, holder)
            } else {
                Timber.tag("OnScrollListener").w("Missing media params for NormalViewHolder at pos=$position")
            }
        }
    }

    // Same flow as the normal attach: reuse the holder's params if present, else rebind from a
    // VerticalVideo item.
    private fun attachVerticalViewHolder(
        holder: VerticalViewHolder
    ) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return

        val mediaParam = holder.getMediaParam()
        if (mediaParam != null) {
            holder.loadMedia(mediaParam)
        } else {
            val item = getItem(position)
            if (item is VerticalVideo) {
                bindVerticalVideo(item, holder)
            } else {
                Timber.tag("OnScrollListener").w("Missing media params for VerticalViewHolder at pos=$position")
            }
        }
    }

    // Stops any media load job the holder still has before starting a new one. Autoplay is true,
    // and the playlist index is the holder's adapter position at bind time, so a holder bound at
    // position 3 gets 3L. A pre-roll ad is wrapped in AdUrlSource only when the URL is non-null,
    // and comments metadata is always null for normal videos.
    private fun bindNormalVideo(videoModel: NormalVideo, holder: NormalViewHolder) {
        holder.cancelLoadMediaJob()
        // Positional: Kotlin can't name a Java constructor's parameters (publisherId, authToken, id,
        // autoPlay, playbackPosition, ad, title, description, shareLink, originalSource,
        // creditedSource, contentType, mediaFormat, contentKeyword, ctaRelatedLinkTxt,
        // ctaRelatedLinkUrl, duration, playlistIndex, accessType, commentsMetaData, capiId, route,
        // aspectRatio, adsManagerParams).
        val mediaParams = MediaParams(
            "", null, videoModel.videoId, true, null,
            videoModel.preRollAdsUrl?.let { AdUrlSource(it) },
            videoModel.videoTitle, videoModel.videoDescription, videoModel.link, videoModel.originalSource,
            videoModel.creditedSource, videoModel.contentType, videoModel.mediaFormat, videoModel.contentKeyword,
            videoModel.ctaRelatedLinkTxt, videoModel.ctaRelatedLinkURL, videoModel.duration,
            holder.bindingAdapterPosition.toLong(), videoModel.accessType, null, "",
            videoModel.route, videoModel.aspectRatio, null
        )
        holder.loadMedia(mediaParams)
        // Only normal holders get prepareUI after loading; the vertical bind stops at loadMedia.
        holder.prepareUI()
    }

    // Differs from the normal bind in three arguments: the ad is always null, while the item's
    // commentsMetaData and capiId are passed through.
    private fun bindVerticalVideo(videoModel: VerticalVideo, holder: VerticalViewHolder) {
        holder.cancelLoadMediaJob()
        // Positional, in the order above.
        val mediaParams = MediaParams(
            "", null, videoModel.videoId, true, null, null,
            videoModel.videoTitle, videoModel.videoDescription, videoModel.link, videoModel.originalSource,
            videoModel.creditedSource, videoModel.contentType, videoModel.mediaFormat, videoModel.contentKeyword,
            videoModel.ctaRelatedLinkTxt, videoModel.ctaRelatedLinkURL, videoModel.duration,
            holder.bindingAdapterPosition.toLong(), videoModel.accessType, videoModel.commentsMetaData,
            videoModel.capiId, videoModel.route, videoModel.aspectRatio, null
        )
        holder.loadMedia(mediaParams)
    }

    // build() is called once per holder creation, not per bind, so every holder keeps the config
    // built when it was made.
    private fun createNormalVideoViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): NormalViewHolder {
        val view = layoutInflater.inflate(R.layout.adapter_normal_video2, parent, false)
        return NormalViewHolder(
            avpConfig = avpConfig,
            view = view,
            coroutineScope = coroutineScope,
            defaultBrightcoveConfig = brightcoveConfig.build(),
            brightcove = brightcove,
            videoPreferenceManager = videoPreferenceManager,
            videoEventTracker = videoEventTracker,
            onCloseClick = onCloseClick,
            onSettingClicked = onSettingClicked,
            onCtaLinkClick = onCtaLinkClick,
            fromScreen = fromScreen,
            videoCommentsHelper = videoCommentsHelper,
            onUserLikedVideoClick = onUserLikedVideoClick,
            onUserUnlikeVideoClick = onUserUnlikeVideoClick,
            onUserLikedVideoIds = onUserLikedVideoIds,
        )
    }

    // The builder, factory and preference manager arrive as arguments, and the only caller passes
    // the adapter's own fields; the other dependencies, including the comments callbacks, are read
    // from the adapter directly.
    private fun createVerticalVideoViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        brightcoveConfig: BrightcoveConfig.ConfigBuilder,
        brightcove: Brightcove,
        videoPreferenceManager: VideoPreferenceManager
    ): VerticalViewHolder {
        val view = layoutInflater.inflate(R.layout.adapter_vertical_video, parent, false)
        return VerticalViewHolder(
            view = view,
            coroutineScope = coroutineScope,
            defaultBrightcoveConfig = brightcoveConfig.build(),
            brightcove = brightcove,
            videoPreferenceManager = videoPreferenceManager,
            videoEventTracker = videoEventTracker,
            onCloseClick = onCloseClick,
            onSettingClicked = onSettingClicked,
            onCtaLinkClick = onCtaLinkClick,
            isDTTVVideo = isDTTVVideo,
            fromScreen = fromScreen,
            videoCommentsHelper = videoCommentsHelper,
            onUserLikedVideoClick = onUserLikedVideoClick,
            onUserUnlikeVideoClick = onUserUnlikeVideoClick,
            onUserLikedVideoIds = onUserLikedVideoIds,
            onFetchCommentsCount = onFetchCommentsCount,
            onCommentsButtonClicked = onCommentsButtonClicked
        )
    }

    // 1 = vertical video, 2 = normal video, -1 = unknown item
    override fun getItemViewType(position: Int): Int {
        // The type comes from the item's class at this position, and onBindViewHolder relies on it
        // matching the holder class when it casts.
        return when (getItem(position)) {
            is VerticalVideo -> 1
            is NormalVideo -> 2
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The cast follows the holder class. RecyclerView only rebinds a holder to positions of
        // the same view type, so a VerticalViewHolder is only ever bound to a VerticalVideo.
        when (holder) {
            is VerticalViewHolder -> bindVerticalVideo(item as VerticalVideo, holder)
            is NormalViewHolder -> bindNormalVideo(item as NormalVideo, holder)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only type 1 makes a vertical holder; type 2 and the unknown type -1 both get a normal
        // holder.
        return if (viewType == 1) {
            createVerticalVideoViewHolder(
                layoutInflater, parent, brightcoveConfig, brightcove, videoPreferenceManager
            )
        } else {
            createNormalVideoViewHolder(layoutInflater, parent)
        }
    }

    // Attach, not bind, is where media is loaded again for a holder that RecyclerView reattaches
    // from its cache without calling onBindViewHolder.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is VerticalViewHolder -> attachVerticalViewHolder(holder)
            is NormalViewHolder -> attachNormalViewHolder(holder)
            else -> {}
        }
    }

    // Every detach hides the holder, releases its player and then sends the unload event, so
    // playback stops before the tracker is told.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is VerticalViewHolder -> {
                // The logged position can be -1 when the detach comes from the item being removed.
                Timber.tag("OnScrollListener").d("ViewDetachedFromWindow: ${holder.bindingAdapterPosition}")
                holder.apply {
                    setViewHolderVisible(false)
                    releasePlayer()
                    videoEventTracker.mediaUnload(mediaParams)
                }
            }

            is NormalViewHolder -> {
                Timber.tag("OnScrollListener").d("ViewDetachedFromWindow: ${holder.bindingAdapterPosition}")
                holder.apply {
                    setViewHolderVisible(false)
                    releasePlayer()
                    videoEventTracker.mediaUnload(mediaParams)
                }
            }

            else -> {}
        }
    }

    // Called when RecyclerView moves a holder into its pool. The holder's cleanup runs before
    // super, for both holder kinds.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is VerticalViewHolder -> {
                Timber.tag("OnScrollListener").d("ViewRecycled: ${holder.bindingAdapterPosition}")
                holder.cleanup()
            }

            is NormalViewHolder -> {
                // The logged position is usually -1 here, because a recycled holder is no longer
                // tied to a position.
                Timber.tag("OnScrollListener").d("ViewRecycled: ${holder.bindingAdapterPosition}")
                holder.cleanup()
            }

            else -> {}
        }
        super.onViewRecycled(holder)
    }
}
