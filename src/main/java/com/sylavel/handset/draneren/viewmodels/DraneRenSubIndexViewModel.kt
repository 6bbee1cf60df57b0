package com.sylavel.handset.draneren.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.comics.subindex.SubIndexVideoData
import app.player.GsonProvider
import app.player.UrlResolver
import app.podcast.navargs.SubIndexArgs
import app.transform.StringTransformer
import com.google.gson.reflect.TypeToken
import com.sylavel.handset.draneren.navigation.DraneRenSubIndexArgs
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tracking.TrackingContext

/**
 * The TV hub's sub-index page, a carousel's "see more" (missing from the first commit; written from its callers,
 * SeeMoreItemScreen and TVHubSubIndexFragment): its title and videos are the DraneRenSubIndexArgs that the opener
 * hands on as URI-encoded JSON under "subIndexArg"; a chosen video becomes the vertical player's encoded
 * arguments over the page's videos, as the Watch screen builds them.
 */
class DraneRenSubIndexViewModel(
    val app: Application,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringTransformer,
    private val stringEncoderDecoder: UrlResolver,
    private val trackingContextV2: TrackingContext
) : ViewModel() {

    private val uiState = MutableStateFlow(toVideoData(SubIndexArgs(savedStateHandle, stringDecoder).subIndex))
    val uiStateFlow: StateFlow<SubIndexVideoData> = uiState.asStateFlow()

    private var videoListMetadata: VideoArguments? = null

    private fun toVideoData(json: String): SubIndexVideoData {
        val gson = GsonProvider.INSTANCE.gson
        val args = gson.fromJson(json, DraneRenSubIndexArgs::class.java)
        val videos: List<VideoItem> = gson.fromJson(gson.toJsonTree(args.videoList), object : TypeToken<List<VideoItem>>() {}.type)
        return SubIndexVideoData(args.screenLabel, videos)
    }

    /** The vertical player's arguments: the page's videos that have an id, starting at the chosen one. */
    fun createVideoListMetadata(selectedVideoItem: VideoItem): VideoArguments {
        val videos = uiState.value.videoList.filterIsInstance<VideoItem>()
        val startIndex = videos.filter { !it.videoId.isNullOrBlank() }.indexOf(selectedVideoItem).takeIf { it != -1 } ?: 0
        val verticalVideos = videos
            .filter { !it.videoId.isNullOrBlank() }
            .map {
                VerticalVideo(
                    videoId = it.videoId ?: "",
                    videoTitle = it.headline ?: "",
                    capiId = it.capiId ?: "",
                    videoDescription = it.standFirst ?: "",
                    link = it.link ?: "",
                    originalSource = it.originalSource ?: "",
                    creditedSource = it.creditedSource ?: "",
                    contentType = it.contentType ?: "",
                    mediaFormat = it.videoType ?: "",
                    contentKeyword = it.keywords ?: "",
                    duration = it.videoDuration,
                    accessType = it.accessType ?: "",
                    commentsMetaData = it.commentsMetaData,
                    route = it.route ?: "",
                    aspectRatio = it.aspectRatio ?: ""
                )
            }
        return VideoArguments(startIndex, verticalVideos, false)
    }

    fun setVideoListMetadata(metadata: VideoArguments) {
        videoListMetadata = metadata
    }

    /** The kept arguments as the video list screen reads its "videoListMetadata" extra; null before a video is chosen. */
    fun encodedVideoListMetadata(): String? =
        videoListMetadata?.let { stringEncoderDecoder.resolveThumbnailUrl(GsonProvider.INSTANCE.gson.toJson(it)) }

    fun trackClickEvent(rawEventMeasurement: String, eventMeasurement: String, articleId: String) {
        AnalyticsTracker.trackEvent(
            context = trackingContextV2,
            siteSection = app.getString(R.string.analytics_page_name_prefix),
            articleId = articleId,
            eventMeasurement = eventMeasurement,
            rawEventMeasurement = rawEventMeasurement
        )
    }
}
