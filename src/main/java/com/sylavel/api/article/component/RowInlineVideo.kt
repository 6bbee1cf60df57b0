/*
 * Shows an inline video inside an article list and opens the video list screen from
 * onViewAttached. The video's aspect ratio, tested against "9:16", picks the layout, the view
 * holder type and the launch path, so all three tests must agree. Binding fills the poster, title,
 * description and duration. On attach the row reports the link to the listener; if online, it
 * builds a one-item VideoArguments, serializes it to URI-encoded JSON and starts
 * VideosListActivity. The normal path first fetches the advertising ID and builds a pre-roll ad
 * URL on an IO coroutine, and offline or failed launches show a red snackbar.
 */
package com.sylavel.api.article.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.snackbar.Snackbar
import com.sylavel.api.article.R
import com.sylavel.api.article.component.ComponentRow.RowType
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.Video
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.ui.models.VideoModel
import app.video.util.CommentCountFormatter
import app.imageload.ImageLoadingKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkUtils
import app.player.AdUrlBuilder
import app.player.GsonProvider
import preferences.VideoPreferenceManager as ArticleSource
import timber.log.Timber
import tracking.TrackingSource
import app.article2.FontLoader
import app.brightcove.player.VideoConfig
import app.brightcove.player.VideoControllerFactory
import com.sylavel.videos.ui.viewholders.InlineNormalViewHolder as NormalVideoViewHolder
import com.sylavel.videos.ui.viewholders.InlineVerticalViewHolder as VerticalVideoViewHolder

/**
 * The layout passed to the base row is chosen once here from the aspect ratio: exactly "9:16"
 * gives the vertical layout, and any other value, such as "9/16" or "16:9", gives the normal one.
 */
class RowInlineVideo(
    context: Context, mStory: NewsStory, video: Video, mSlug: String,
    binder: ComponentItem?, private val callback: ArticleListener?, private val autoPlay: Boolean,
    private val defaultBrightcoveConfig: VideoConfig,
    private val brightcove: VideoControllerFactory, private val videoPreferenceManager: ArticleSource,
    private val videoEventTracker: TrackingSource, private val coroutineScope: CoroutineScope,
    private val commentsMetaData: CommentsMetaData
) : ComponentRow(
    context, RowType.VIDEO,
    if (video.aspectRatio == "9:16") R.layout.adapter_inline_vertical_video else R.layout.adapter_inline_normal_video,
    binder
) {
    override fun isClickable(): Boolean = true

    private var position: Int = 0
    private val slug = mSlug
    private val story = mStory
    private val video = video
    private val context: Context = context

    /**
     * Shows a long snackbar on the given view with the error background. When the Material
     * snackbar text view is found, the message is centred and set in the Roboto regular font;
     * without it the snackbar still shows with default styling.
     */
    private fun showSnackbar(view: View, message: String) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val snackBarView = snackBar.view
        snackBarView.setBackgroundResource(R.color.error_red)
        val textView = snackBarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView?.let {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            val font = FontLoader.getTypeface(mContext, mContext.getString(R.string.font_roboto_regular))
            textView.typeface = font
        }
        snackBar.show()
    }

    /**
     * Only the vertical and normal inline holders are filled, and any other holder type is left
     * untouched. Both get the poster from the video image link, the title and description, and a
     * duration label formatted from video.duration.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is VerticalVideoViewHolder) {
            ImageLoadingKt.loadImage(viewHolder.posterImage, video.image.link)

            viewHolder.setUpVideoTitleDescription(video.videoTitle, video.videoDescription)
            viewHolder.videoDuration.text = CommentCountFormatter.getDurationLabel(video.duration, context)
        } else if (viewHolder is NormalVideoViewHolder) {
            val holder = viewHolder as NormalVideoViewHolder
            ImageLoadingKt.loadImage(holder.posterImage, video.image.link)

            holder.setUpVideoTitleDescription(video.videoTitle, video.videoDescription)
            viewHolder.videoDuration.text = CommentCountFormatter.getDurationLabel(video.duration, context)
        }
    }

    /**
     * This must branch on the same "9:16" test as the constructor's layout choice, so each holder
     * is built over the layout it expects. Both holders share the player config, controller
     * factory, coroutine scope, preferences and tracker.
     */
    override fun newViewHolder(itemView: View): RecyclerView.ViewHolder {
        return if (video.aspectRatio == "9:16") {
            VerticalVideoViewHolder(
                context, itemView, defaultBrightcoveConfig, brightcove,
                coroutineScope, videoPreferenceManager, videoEventTracker
            )
        } else {
            NormalVideoViewHolder(
                context, itemView, defaultBrightcoveConfig, brightcove, coroutineScope,
                videoPreferenceManager, videoEventTracker
            )
        }
    }

    /**
     * onOpenLink fires once per attach, before the network check.
     */
    override fun onViewAttached(row: ComponentRow, v: View) {
        // When callback is null, nothing is reported and the launch logic below still runs.
        callback?.onOpenLink(slug, video.videoTitle, video.originId, video.originalSource)

        // Only a connected device tries to open the player; otherwise the else branch shows the
        // playback error snackbar and nothing starts.
        if (NetworkUtils.isConnected(mContext)) {
            if (video.aspectRatio == "9:16") {
                val videos = arrayListOf<VideoModel>()
                // The vertical path needs no ad URL, so it builds its model directly on the
                // calling thread; a null title, description or link becomes an empty string.
                videos.add(
                    VerticalVideo(
                        videoId = video.originId,
                        videoTitle = video.videoTitle.orEmpty(),
                        capiId = video.capiId,
                        videoDescription = video.videoDescription.orEmpty(),
                        link = video.link.orEmpty(),
                        originalSource = story.originalSource,
                        creditedSource = story.credited_source,
                        contentType = story.contentType.toString(),
                        videoType = video.videoTypes,
                        contentKeyword = story.keywords,
                        ctaRelatedLinkTxt = video.ctaRelatedLinkTxt,
                        ctaRelatedLinkURL = video.ctaRelatedLinkURL,
                        duration = video.duration.toString(),
                        accessType = video.videoAccessType,
                        commentsMetaData = commentsMetaData.apply {
                            // apply sets isCommentAllowed on the CommentsMetaData instance given
                            // to the constructor and passes that same instance on, so the flag
                            // stays set on it after this call.
                            isCommentAllowed = video.isCommentsAllowed
                        },
                        route = story.primarySection.route,
                        aspectRatio = video.aspectRatio
                    )
                )

                // videoIndex 0 points at the single entry in videoList.
                val batArguments = VideoArguments(
                    videoIndex = 0,
                    videoList = videos,
                    shouldFetchMore = true
                )

                // Navigation intent for vertical video
                val encodedVideosList = Uri.encode(GsonProvider.INSTANCE.gson.toJson(batArguments))
                // The arguments travel as one string: Gson turns them into JSON and Uri.encode
                // escapes it, stored under videoListMetadata, with videoSource marking the launch
                // as coming from an article.
                val bundle = Bundle().apply {
                    putString("videoListMetadata", encodedVideosList)
                    putString("videoSource", "article")
                }
                val intent = Intent(context, VideosListActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                // Build the ad URL, then open VideosListActivity on the main thread
                CoroutineScope(Dispatchers.IO).launch {
                    // This coroutine runs in a new CoroutineScope on Dispatchers.IO rather than
                    // the injected coroutineScope, so cancelling that scope does not stop it. IO
                    // is used because getAdvertisingIdInfo blocks and must not be called on the
                    // main thread.
                    try {
                        // Get advertising ID
                        val advertisingIdResult = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        // Both the ID and the limit-tracking flag go into the ad URL below
                        // unchanged.
                        val advertisingId = advertisingIdResult.id
                        // The duration below falls back when video.duration is not positive: 45000
                        // stays 45000, while 0 or a negative value becomes 30000.
                        val isAdIdTrackingLimited = advertisingIdResult.isLimitAdTrackingEnabled

                        // Use a default duration if not available
                        val videoDuration = if (video.duration > 0) video.duration.toLong() else 30000L

                        // Build the content-specific ad URL
                        val adUrl = AdUrlBuilder.instance.buildAdUrl(
                            slug,
                            context.getString(R.string.video_pre_roll_ads_site),
                            AdUrlBuilder.instance.extractVideoId(video.originId),
                            context.getString(R.string.video_pre_roll_ads_unit_id),
                            context.getString(R.string.video_pre_roll_ads_description),
                            context.getString(R.string.video_pre_roll_ads_app_name),
                            false,
                            videoDuration,
                            advertisingId,
                            isAdIdTrackingLimited,
                            context
                        )

                        // The pre-roll ad URL, built from the slug, the ad string resources, the
                        // video ID extracted from originId and the advertising data, goes into
                        // this model. Unlike the vertical model, it takes the story's link, passes
                        // the title and description without an empty-string fallback and carries
                        // no comments metadata.
                        val videoModel = arrayListOf<VideoModel>(
                            NormalVideo(
                                videoId = video.originId,
                                videoTitle = video.videoTitle,
                                videoDescription = video.videoDescription,
                                link = story.link,
                                originalSource = story.originalSource,
                                creditedSource = story.credited_source,
                                contentType = story.contentType.toString(),
                                videoType = video.videoTypes,
                                contentKeyword = story.keywords,
                                preRollAdsUrl = adUrl,
                                ctaRelatedLinkTxt = video.ctaRelatedLinkTxt,
                                ctaRelatedLinkURL = video.ctaRelatedLinkURL,
                                duration = video.duration.toString(),
                                accessType = video.videoAccessType,
                                route = story.primarySection.route,
                                aspectRatio = video.aspectRatio
                            )
                        )
                        // These are the same one-entry arguments as on the vertical path,
                        // serialized the same way below.
                        val batArguments = VideoArguments(
                            videoIndex = 0,
                            videoList = videoModel,
                            shouldFetchMore = true
                        )

                        val encodedVideosList = Uri.encode(GsonProvider.INSTANCE.gson.toJson(batArguments))
                        // startActivity runs back on the main thread, after the blocking work
                        // above has finished.
                        withContext(Dispatchers.Main) {
                            val bundle = Bundle().apply {
                                putString("videoListMetadata", encodedVideosList)
                                putString("videoSource", "article")
                            }
                            val intent = Intent(context, VideosListActivity::class.java)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        // Any failure, including an unavailable advertising ID, is logged and
                        // nothing opens, and the user sees an error snackbar.
                        Timber.e(e, "Failed to prepare and launch video playback")
                        // The snackbar is also posted on the main thread, since it touches views.
                        withContext(Dispatchers.Main) {
                            showSnackbar(v, mContext.getString(R.string.video_playback_error))
                        }
                    }
                }
            }
        } else {
            val message = mContext.getString(R.string.video_playback_error)
            showSnackbar(v, message)
        }
    }

    fun setPosition2(position: Int) {
        this.position = position
    }
}
