/*
 * Shows one hero row in an article for a Video, an Animation or an Image, and opens a full-screen
 * screen for it when the row is attached. The superclass constructor picks a layout from the
 * content kind, and newViewHolder repeats the same tests so that each layout gets the holder class
 * that knows its views. bindViewHolder then fills that holder, and the ExoPlayer for an Animation
 * belongs to this row until onRelease. onViewAttached sends analytics events, then either builds
 * JSON arguments for VideosListActivity (for vertical videos at once, for other videos after an
 * advertising-ID lookup on a background thread) or opens the gallery.
 */
package com.sylavel.api.article.component

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleListener
import app.article.VideoHostListener
import app.brightcove.player.VideoConfig as VideoConfig2
import app.brightcove.player.VideoControllerFactory
import app.article2.FontLoader
import app.video.util.CommentCountFormatter
import app.imageload.ImageLoadingKt
import logging.AppLogger
import windowutils.PlayerUtils
import network.NetworkUtils
import app.player.AdUrlBuilder
import app.player.GsonProvider
import preferences.VideoPreferenceManager as ArticleSource
import tracking.TrackingSource
import com.sylavel.videos.ui.viewholders.InlineNormalViewHolder as NormalVideoRowViewHolder
import com.sylavel.videos.ui.viewholders.InlineVerticalViewHolder as VerticalVideoRowViewHolder
import com.google.android.material.snackbar.Snackbar
import com.sylavel.api.article.GalleryActivity
import com.sylavel.api.article.R
import com.sylavel.api.article.views.CustomTypefaceSpan
import com.sylavel.api.article.views.PremiumVideoBlockerModel
import com.sylavel.api.article.views.PremiumVideoBlockerView
import com.sylavel.api.article.views.ScaledTextSizeTextView
import com.sylavel.api.content.json.Animation
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.Image
import com.sylavel.api.content.model.Video
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.ui.models.VideoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoRowItem(
    context: Context,
    private val mHeadline: String,
    private val mStandFirst: String,
    private val creditedSource: String,
    private val mSharedLink: String,
    label: String?,
    subLabel: String?,
    private val mSlug: String?,
    private val mContent: Content,
    callbacks: ComponentItem?,
    private val mPreRollAdUrl: String?,
    private val analytics: ArticleListener?,
    private val heroOverride: PremiumVideoBlockerModel?,
    private val tracker: VideoHostListener?,
    private val keywords: String,
    private val isFeatured: Boolean,
    private val defaultBrightcoveConfig: VideoConfig2,
    private val brightcove: VideoControllerFactory,
    private val videoPreferenceManager: ArticleSource,
    private val videoEventTracker: TrackingSource,
    private val coroutineScope: CoroutineScope,
    private val commentsMetaData: CommentsMetaData?,
    private val route: String

) : ComponentRow(context, ComponentRow.RowType.HERO, when (mContent) { //Hero
    is Video -> {
        // A premium blocker model always wins: the video then uses the plain hero layout and
        // RowViewHolder, whatever its aspect ratio.
        if (heroOverride != null) {
            R.layout.row_hero
        } else {
            // This is an exact string match, so a null ratio or any value other than "9:16" (for
            // example "16:9") falls through to the normal inline layout.
            if (mContent.aspectRatio == "9:16")
                R.layout.adapter_inline_vertical_video
            else
                R.layout.adapter_inline_normal_video
        }
    }
    is Animation -> {
        R.layout.row_hero
    }
    else -> R.layout.row_hero
}, callbacks) {

    // Fixed once, from the constructor's content; init below reads it, and that works because
    // property initializers declared above an init block run before it.
    private val isAnimation = mContent is Animation
    // Set in init and true only for Video content; onViewAttached uses it to choose between the
    // video launch and the image tracking or gallery.
    private var isVideo = false
    // Holds the poster for a Video, the media source for an Animation, or the content itself for
    // an Image; it is null only if the Video or Animation has no image.
    private var image: Image? = null
    // Given by the caller through setGalleryItems; onViewAttached opens the gallery only when this
    // list is non-empty.
    private var galleryItems: List<Image>? = null
    // Index handed to GalleryActivity.createIntent together with galleryItems.
    private var galleryPosition = 0
    // Owned by this row: it is replaced on every Animation bind and released in onRelease.
    private var player: ExoPlayer? = null

    // Holder for the row_hero layout, used for Videos with a premium blocker, for Animations and
    // for Images; it looks up its views once, when it is created.
    class RowViewHolder(itemView: View, callbacks: ComponentItem?) : RecyclerView.ViewHolder(itemView){

        private val iconFont = "icomoon.ttf"
        private val captionText : TextView = itemView.findViewById(R.id.captionText)
        val coverImage: AppCompatImageView = itemView.findViewById(R.id.cover_image)
        val coverFrame: FrameLayout = itemView.findViewById(R.id.cover)
        val animationLayout: ConstraintLayout = itemView.findViewById(R.id.animationLayout)
        val animationView: PlayerView = itemView.findViewById(R.id.animationView)
        val captionView: TextView get() = captionText
        val videoButtonLayout: View = itemView.findViewById(R.id.video_button_layout)
        private val videoLength: ScaledTextSizeTextView = itemView.findViewById(R.id.videoLength)
        val premiumBlocker: PremiumVideoBlockerView = itemView.findViewById(R.id.premium_video_blocker)
        /**
         * Typeface span set over the first caption character in bindViewHolder, so that character
         * draws in the icon font.
         */
        val iconSpan = CustomTypefaceSpan("", FontLoader.load(itemView.context, iconFont))
        companion object

        private val topDivider: View = itemView.findViewById(R.id.top_divider)
        private val bottomDivider: View = itemView.findViewById(R.id.bottom_divider)


        init {
            videoLength.typeface = FontLoader.load(
                    itemView.context,
                    itemView.context.getString(R.string.font_roboto_condensed_bold)
            )

            // Only a TripleLinkedComponent callback styles the caption, by applying its third
            // element to the caption TextView.
            if (callbacks is TripleLinkedComponent) {
                callbacks.third.applyToTextView(captionView, 0)
            }
        }

    }

    private var firstBind = true

    // The constructor's context kept as a property, because a plain constructor parameter can't be
    // reached from methods; it is used to create the video holders and to start activities.
    private val context2 = context

    // Shows a long, full-width snackbar with a red background; the message text is centred and set
    // in Roboto regular.
    private fun showErrorSnackbar(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)


        val snackbarView = snackbar.view

        snackbarView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackbarView.setBackgroundResource(R.color.error_red)

        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // The safe call skips the text styling if the Material snackbar layout has no view with
        // that id.
        textView?.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            typeface = FontLoader.load(mContext, mContext.getString(R.string.font_roboto_regular))
        }
        snackbar.show()

    }

    fun setup() {
    }

    // May be null; onViewAttached then skips the gallery.
    fun setGalleryItems(items: List<Image>?) {
        galleryItems = items
    }

    fun setGalleryPosition(position: Int) {
        galleryPosition = position
    }

    // The casts below assume the holder came from newViewHolder for the same content, so the two
    // methods must keep the same branches; a holder of another type throws ClassCastException.
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        when (mContent) {
            is Video -> {


                // Premium path: the blocker covers the row, the play button and caption are
                // hidden, and the cover loads only when an image exists.
                if (heroOverride != null) {
                    firstBind = false
                    viewHolder as RowViewHolder
                    (viewHolder).premiumBlocker.bindModel(heroOverride)
                    viewHolder.premiumBlocker.visibility = View.VISIBLE
                    (viewHolder).videoButtonLayout.visibility = View.GONE
                    (viewHolder).captionView.visibility = View.GONE
                    image?.let {
                        ImageLoadingKt.loadImage((viewHolder).coverImage, it.link)
                    }
                }
                else {

                    // Both video holder types get the same poster, title, description and
                    // duration; a holder of any other type is left unbound.
                    if (viewHolder is VerticalVideoRowViewHolder) {
                        ImageLoadingKt.loadImage(viewHolder.posterImage, image?.link)

                        viewHolder.setUpVideoTitleDescription(mContent.videoTitle, mContent.videoDescription)
                        // The duration text comes from CommentCountFormatter.getDurationLabel,
                        // which is given the raw duration value and the row's context.
                        viewHolder.videoDuration.text = CommentCountFormatter.getDurationLabel(mContent.duration, context2)

                    } else if (viewHolder is NormalVideoRowViewHolder) {

                        ImageLoadingKt.loadImage(viewHolder.posterImage, image?.link)

                        viewHolder.setUpVideoTitleDescription(mContent.videoTitle, mContent.videoDescription)
                        viewHolder.videoDuration.text = CommentCountFormatter.getDurationLabel(mContent.duration, context2)
                    }
                }
            }
            is Animation -> {
                // Swaps the static cover for the player area and plays the image link as a media
                // URL.
                viewHolder as RowViewHolder
                (viewHolder).coverFrame.visibility = View.GONE
                (viewHolder).animationLayout.visibility = View.VISIBLE
                // Releasing the previous player before creating a new one means a rebind doesn't
                // leave an earlier player holding its resources.
                player?.release()
                player = PlayerUtils.createPlayer(mContext)
                image?.let {
                    PlayerUtils.playUrl((viewHolder).animationView, player, it.link)
                }
            }
            is Image -> {
                // Image rows hide the play button and show a caption in front of the cover image.
                viewHolder as RowViewHolder
                (viewHolder).videoButtonLayout.visibility = View.GONE
                val caption = image?.caption
                // The caption is the camera-icon string, two spaces, then the image caption with
                // its HTML parsed into styled text.
                val captionSpan = SpannableString(mContext.getString(R.string.camera_icon_code) + "  " + Html.fromHtml(caption))
                // The span covers index 0 up to 1 only, so just the first character of the icon
                // string gets the icon typeface.
                captionSpan.setSpan(viewHolder.iconSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                (viewHolder).captionView.text = captionSpan
                ImageLoadingKt.loadImage((viewHolder).coverImage, image?.link)
            }
        }
    }


    // Must mirror the layout choice made in the superclass constructor call: a blocker gives
    // RowViewHolder, "9:16" gives the vertical holder, and any other ratio gives the normal
    // holder.
    override fun newViewHolder(itemView: View): RecyclerView.ViewHolder {
        return when (mContent) {
            is Video -> {
                if (heroOverride != null) {
                    return RowViewHolder(itemView, callbacks =  callbacks)
                } else {
                    if (mContent.aspectRatio == "9:16") {
                        // Both video holders get the same player config, controller factory,
                        // coroutine scope, preference manager and event tracker.
                        return VerticalVideoRowViewHolder(context2, itemView, defaultBrightcoveConfig, brightcove, coroutineScope, videoPreferenceManager, videoEventTracker)
                    } else {
                        return NormalVideoRowViewHolder(context2, itemView, defaultBrightcoveConfig, brightcove, coroutineScope, videoPreferenceManager, videoEventTracker)
                    }
                }
            }
            is Animation -> {
                return RowViewHolder(itemView, callbacks = callbacks)
            }
            else -> return RowViewHolder(itemView, callbacks = callbacks)
        }
    }

    // Content that is neither a Video nor an Animation must be an Image, or the cast below throws
    // ClassCastException when the row is built.
    init {
        if (!isAnimation) {
            isVideo = mContent is Video

            image = if (isVideo) {
                (mContent as Video).image
            } else {
                mContent as Image
            }
        } else {
            image = (mContent as Animation).image
        }

        setup()
    }


    // Every row reports itself as clickable, whatever its content.
    override fun isClickable(): Boolean {
        return true
    }

    // Non-video rows, Animations included, send a tracking event with the image id and the type
    // "image". Video rows first check connectivity: when offline they show the playback error
    // snackbar and start nothing.
    override fun onViewAttached(row: ComponentRow, view: View) {
        if (analytics != null && !isVideo) {
            image?.let {
                analytics.onTrackEvent(it.id.toString(), "image")
            }
        }

        if (isVideo) {
            val isConnected = NetworkUtils.isConnected(mContext)
            if (isConnected) {
                val imageVideo = mContent as Video
                analytics?.onOpenLink(mSlug, imageVideo.videoTitle, imageVideo.originId, imageVideo.originalSource)
                // Vertical videos launch straight away on the calling thread, with no
                // advertising-ID lookup, and null is passed where the normal path puts its ad URL.
                if ( imageVideo.aspectRatio != null && imageVideo.aspectRatio == "9:16") {
                    val list: MutableList<VerticalVideo> = ArrayList()

                    // Changes the shared comments metadata object. The video's comment flag is
                    // copied only when a content type is present and doesn't contain "VIDEO"; a
                    // null content type leaves the flag as it is.
                    val contentType = commentsMetaData?.contentType
                    if (contentType != null && !contentType.contains("VIDEO")) {
                        commentsMetaData?.isCommentAllowed = imageVideo.isCommentsAllowed
                    }

                    list.add(VerticalVideo(
                            imageVideo.originId,
                            imageVideo.videoTitle.orEmpty(),
                            imageVideo.capiId ?: commentsMetaData?.articleId ?: "", // check if we have video content id from CAPI, if not use from comments meta data
                            imageVideo.videoDescription.orEmpty(),
                            imageVideo.link.orEmpty(),
                            imageVideo.originalSource,
                            creditedSource,
                            imageVideo.contentType.toString(),
                            imageVideo.videoTypes,
                            keywords,
                            null,
                            imageVideo.ctaRelatedLinkTxt,
                            imageVideo.ctaRelatedLinkURL,
                            imageVideo.duration.toString(),
                            imageVideo.videoAccessType,
                            commentsMetaData,
                            route,
                            imageVideo.aspectRatio
                    ))

                    // The arguments are serialized with Gson and then URI-encoded, so the
                    // receiving screen has to decode the string before it parses the JSON.
                    val args = VideoArguments(0, list, true)
                    val arguments = GsonProvider.INSTANCE.gson.toJson(args)
                    val encodedArgs = Uri.encode(arguments)

                    // open the videos list with the vertical video

                    val b = Bundle()
                    b.putString("videoListMetadata",encodedArgs )
                    b.putString("videoSource", "article")
                    val intent1 = Intent(context2, VideosListActivity::class.java)
                    intent1.putExtras(b)
                    context2.startActivity(intent1)
                } else {

                    // Fetch advertising ID in background coroutine
                    CoroutineScope(Dispatchers.IO).launch {
                        // Any exception from the ID lookup, the URL building or the launch is only
                        // logged, and no player screen opens.
                        try {
                            // The advertising-ID call blocks, which is why this block runs on
                            // Dispatchers.IO and not on the main thread.
                            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context2)
                            val ifa = advertisingIdInfo.id
                            val isLAT = advertisingIdInfo.isLimitAdTrackingEnabled
                            // Use duration from API, fallback to 30 seconds if not available
                            val videoDurationMs = (mContent as Video).duration.toLong().takeIf { it > 0 } ?: 30000L

                            val adSite = context2.getString(R.string.video_pre_roll_ads_site)
                            // The ad's video id is taken from the video's originId, and the site,
                            // unit, description and app name come from string resources.
                            val adVideoId = AdUrlBuilder.instance.extractVideoId((mContent as Video).originId)
                            val zoneId = context2.getString(R.string.video_pre_roll_ads_unit_id)
                            val description = context2.getString(R.string.video_pre_roll_ads_description)
                            val appName = context2.getString(R.string.video_pre_roll_ads_app_name)

                            // The URL carries the article slug, the resource values, false, the
                            // duration in ms, the advertising ID and the limit-ad-tracking flag.
                            val finalAdUrl = AdUrlBuilder.instance.buildAdUrl(
                                    mSlug,
                                    adSite,
                                    adVideoId,
                                    zoneId,
                                    description,
                                    appName,
                                    false,
                                    videoDurationMs,
                                    ifa,
                                    isLAT,
                                    context2
                            )

                            // Unlike the vertical path, this model uses the row's shared link in
                            // place of the video link and includes the ad URL built above.
                            val viewDataList = mutableListOf<VideoModel>(NormalVideo(
                                    (mContent as Video).originId,
                                    (mContent as Video).videoTitle,
                                    (mContent as Video).videoDescription,
                                    mSharedLink,
                                    (mContent as Video).originalSource,
                                    creditedSource,
                                    (mContent as Video).contentType.toString(),
                                    (mContent as Video).videoTypes,
                                    keywords,
                                    finalAdUrl,
                                    (mContent as Video).ctaRelatedLinkTxt,
                                    (mContent as Video).ctaRelatedLinkURL,
                                    (mContent as Video).duration.toString(),
                                    (mContent as Video).videoAccessType,
                                    route,
                                    (mContent as Video).aspectRatio
                            ))

                            val data = VideoArguments(0, viewDataList, true)
                            val arg = GsonProvider.INSTANCE.gson.toJson(data)
                           val encodedArgs = Uri.encode(arg)

                            // Video player launch logic
                            withContext(Dispatchers.Main) {
                                val b = Bundle()
                                b.putString("videoListMetadata", encodedArgs)
                                b.putString("videoSource", "article")
                                val intent1 = Intent(context2, VideosListActivity::class.java)
                                intent1.putExtras(b)
                                context2.startActivity(intent1)
                            }
                        } catch (e: Exception) {
                            AppLogger.error(e, "Failed to build pre-roll video ad URL or launch video player")
                        }
                    }
                }
            } else {
                val errorMessage = mContext.getString(R.string.video_playback_error)
                showErrorSnackbar(view, errorMessage)
            }
        } else if (galleryItems != null && galleryItems!!.isNotEmpty() && GalleryActivity.createIntent(mContext, galleryItems, galleryPosition) != null) {
            mContext.startActivity(GalleryActivity.createIntent(mContext, galleryItems, galleryPosition))
        }
    }


    // Frees the Animation player, if any, after the superclass has done its own release.
    override fun onRelease() {
        super.onRelease()
        player?.release()
    }
}
