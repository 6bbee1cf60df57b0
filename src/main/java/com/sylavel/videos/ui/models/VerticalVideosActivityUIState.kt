package com.sylavel.videos.ui.models

/**
 * A null selectedVideoIndex means no video selected; videoList starts empty.
 */
data class VerticalVideosActivityUIState(
    val selectedVideoIndex: Int? = null,
    var videoList: List<VideoModel> = emptyList(),
    val shouldFetchMore: Boolean = false, // should call be made to fetch more videos
)
