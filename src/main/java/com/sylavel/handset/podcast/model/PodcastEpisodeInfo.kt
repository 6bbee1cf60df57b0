/*
 * Holds an episode's show and media ids, its stream and display metadata, and its playback and
 * download state; most fields are mutable and nullable.
 */
package com.sylavel.handset.podcast.model

import java.util.Date
import podcast.ui.DownloadStatus

data class PodcastEpisodeInfo(
    var showId: String,
    var mediaId: String,
    var streamUrl: String?,
    var imageUrl: String?,
    var title: String?,
    var subtitle: String?,
    var description: String?,
    var publishDate: Date?,
    var isExplicit: Boolean?,
    var duration: Long?,
    var downloadStatus: DownloadStatus?,
    var lastPlayedPosition: Long?,
    val type: String?,
    val downloadedTime: Long? = null
) {
    /**
     * Fields declared in the body are left out of the generated equals, hashCode, copy and
     * toString.
     */
    var channelTitle: String? = null
    var isPlaying: Boolean = false
}
