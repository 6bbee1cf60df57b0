/*
 * Pairs a video list with an index; shouldFetchMore defaults to true.
 */
package com.sylavel.videos.ui.models

data class VideoArguments(
    val videoIndex: Int,
    val videoList: List<VideoModel>,
    val shouldFetchMore: Boolean = true,
)
