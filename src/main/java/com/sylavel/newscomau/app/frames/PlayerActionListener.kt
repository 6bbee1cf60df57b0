/*
 * Contract for driving audio playback from frames: play or pause an MEMedia episode, query the
 * current media's URL and playing state, read duration and position, and seek.
 */
package com.sylavel.newscomau.app.frames

import com.sylavel.newscomau.app.frames.audio.params.MEMedia

interface PlayerActionListener {
    fun playEpisode(episodeMedia: MEMedia)
    fun pauseEpisode(episodeMedia: MEMedia)
    fun getCurrentMediaUrl(): String?
    fun isCurrentMediaPlaying(): Boolean
    fun playMedia()
    val getDuration: Long
    val getContentPosition: Long
    fun seekTo(position: Long):Unit
    fun seekToOffset(offsetMillis: Long)
}
