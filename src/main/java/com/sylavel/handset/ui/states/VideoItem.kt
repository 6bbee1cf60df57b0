package com.sylavel.handset.ui.states

import com.sylavel.videos.ui.models.CommentsMetaData

/**
 * One video card of the watch screens and the home TV carousel, as NewsStory.toVideoItem
 * (app.video.VideoItemMapper) fills it: duration is the formatted running time the cards show,
 * videoDuration the raw seconds.
 */
data class VideoItem(
    val videoId: String?,
    val imageUrl: String,
    val headline: String?,
    val standFirst: String?,
    val duration: String,
    val isLive: Boolean,
    val link: String?,
    val originalSource: String?,
    val creditedSource: String?,
    val contentType: String,
    val videoType: String?,
    val keywords: String?,
    val videoDuration: String,
    val accessType: String?,
    val commentsMetaData: CommentsMetaData,
    val capiId: String?,
    val route: String?,
    val aspectRatio: String?,
)
