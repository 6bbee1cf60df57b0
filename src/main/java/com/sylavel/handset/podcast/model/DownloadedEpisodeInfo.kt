/*
 * Bundles an optional episode with its channel id, name and image URL.
 */
package com.sylavel.handset.podcast.model

data class DownloadedEpisodeInfo(
    val episodeInfo: PodcastEpisodeInfo?,
    val channelId: String?,
    val channelName: String?,
    val imageUrl: String?,
)
