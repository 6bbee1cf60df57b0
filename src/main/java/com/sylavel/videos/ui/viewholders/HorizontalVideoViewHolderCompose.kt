/*
 * Hosts an inline video card: it inflates a layout into itself, hands the inflated view to an
 * InlineNormalViewHolder, and on bind fills in the poster, title, description and duration.
 * Tapping the video frame runs the optional onViewClick callback. It then packs the bound fields
 * into a one-item video list, sent as URL-encoded JSON, and opens VideosListActivity with it. bind
 * relies on init having produced the holder; if inflation failed, holder stays null and bind
 * changes nothing.
 */
package com.sylavel.videos.ui.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.GsonProvider
import com.sylavel.videos.util.ViewUtils
import config.ConfigViewModel
import formatting.DurationFormatter
import kotlinx.coroutines.CoroutineScope
import app.video.model.AdSource2 as AdParams

@SuppressLint("ViewConstructor")
class HorizontalVideoViewHolderCompose(
    private val context: Context,
    private val configViewModel: ConfigViewModel,
    private val coroutineScope: CoroutineScope,
    private val onViewClick: (() -> Unit)? = null,
) : VideoViewHolderCompose(context), SingleVideoViewHolderCompose {
    /**
     * Set by initialize and null when inflation throws; every use in bind goes through safe calls,
     * so a failed card renders empty instead of crashing.
     */
    var holder: InlineNormalViewHolder? = null

    init {
        // Inflation failures are logged and reported instead of thrown, so constructing this view
        // always completes.
        try {
            initialize(R.layout.adapter_inline_normal_video)
        } catch (ex: Exception) {
            Log.e("ViewPlayer", "Failed to inflate player", ex)
            configViewModel.errorReporter.report("Failed to inflate player", ex)
        }
    }

    override fun initialize(layoutRes: Int) {
        // attachToRoot is true, so the layout's views become children of this view and the
        // returned view is this view itself.
        val view = LayoutInflater.from(context).inflate(layoutRes, this, true)

        // The holder takes its player config, controller factory, scope, preferences and tracker
        // from the config view model, and building it wires the player events and default click
        // handling on the inflated views.
        holder = InlineNormalViewHolder(
            context,
            view,
            configViewModel.brightcoveConfig,
            configViewModel.brightcove,
            coroutineScope,
            configViewModel.videoPreferenceManager,
            configViewModel.videoEventTracker,
        )
    }

    override fun bind(
        publisherId: String,
        authToken: String?,
        id: String,
        autoPlay: Boolean,
        playbackPosition: Long?,
        ad: AdParams?,
        title: String?,
        description: String?,
        shareLink: String?,
        originalSource: String?,
        creditedSource: String?,
        contentType: String?,
        mediaFormat: String?,
        contentKeyword: String?,
        videoDuration: Int?,
        posterImageUrl: String?,
        capiId: String?,
        commentsMetaData: CommentsMetaData?,
        screenType: String?,
        accessType: String?,
        aspectRatio: String?,
        primarySection: String?,
        preRollAdsUrl: String?,
        ctaRelatedLinkTxt: String?,
        ctaRelatedLinkURL: String?,
    ) {
        // Poster, title, description and duration are drawn here; most other fields only travel on
        // to the click listener below.
        holder?.posterImage?.apply {
            ViewUtils.loadImage(this, posterImageUrl)
        }

        holder?.setUpVideoTitleDescription(title, description)
        // A missing duration is formatted as 0.
        holder?.videoDuration?.text =
            DurationFormatter.format(videoDuration ?: 0, context)
        holder?.view?.apply {
            // This replaces the play/pause toggle that InlineNormalViewHolder set on the same
            // frame, since a view keeps a single click listener; each bind installs a fresh
            // listener holding the current item's values.
            findViewById<AspectRatioFrameLayout>(R.id.aspect_ration_framelayout)
                ?.setOnClickListener(
                    ViewClickListener(
                        this@HorizontalVideoViewHolderCompose,
                        id,
                        title,
                        capiId,
                        description,
                        shareLink,
                        originalSource,
                        creditedSource,
                        contentType,
                        mediaFormat,
                        contentKeyword,
                        preRollAdsUrl,
                        ctaRelatedLinkTxt,
                        ctaRelatedLinkURL,
                        videoDuration,
                        accessType,
                        aspectRatio,
                        screenType,
                    )
                )
        }
    }

    /**
     * Nested rather than inner, so it keeps the outer view explicitly to reach onViewClick and a
     * context; the values are captured at bind time, so a later bind does not alter a listener
     * already installed.
     */
    private class ViewClickListener(
        private val view: HorizontalVideoViewHolderCompose,
        private val id: String,
        private val title: String?,
        private val capiId: String?,
        private val description: String?,
        private val shareLink: String?,
        private val originalSource: String?,
        private val creditedSource: String?,
        private val contentType: String?,
        private val mediaFormat: String?,
        private val contentKeyword: String?,
        private val preRollAdsUrl: String?,
        private val ctaRelatedLinkTxt: String?,
        private val ctaRelatedLinkURL: String?,
        private val videoDuration: Int?,
        private val accessType: String?,
        private val aspectRatio: String?,
        private val screenType: String?,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The callback may be null and runs before any navigation happens.
            view.onViewClick?.invoke()

            // Right now videoItem will be a list containing a single video
            val videoItem = arrayListOf<NormalVideo>()
            // Null strings become "", except preRollAdsUrl, accessType and aspectRatio, which stay
            // nullable. A null duration becomes "null", which reads back as no duration.
            videoItem.add(
                NormalVideo(
                    id,
                    title ?: "",
                    description ?: "",
                    shareLink ?: "",
                    originalSource ?: "",
                    creditedSource ?: "",
                    contentType ?: "",
                    mediaFormat ?: "",
                    contentKeyword ?: "",
                    preRollAdsUrl,
                    ctaRelatedLinkTxt ?: "",
                    ctaRelatedLinkURL ?: "",
                    videoDuration.toString(),
                    accessType,
                    "news",
                    aspectRatio
                )
            )

            // The whole list travels as one string: Gson serializes it and Uri.encode escapes it,
            // so the receiving screen has to undo the URI escaping before parsing the JSON.
            val videoListMetadata = VideoArguments(0, videoItem, true)

            // Convert to string to send to the activity
            val jsonString = Uri.encode(GsonProvider.getGson().toJson(videoListMetadata))
            val args = Bundle()
            args.putString("videoListMetadata", jsonString)
            // equals on a nullable String returns false for null, so a null or any non-"article"
            // screenType is sent as "SelriTia".
            if (screenType.equals("article")) {
                args.putString("videoSource", "article")
            } else {
                args.putString("videoSource", "SelriTia")
            }

            // The intent carries two extras from the bundle: the encoded list and the video
            // source.
            val intent = Intent(view.context, VideosListActivity::class.java)
            intent.putExtras(args)

            view.context.startActivity(
                intent
            )
        }
    }
}
