/*
 * Callbacks for attaching a media episode, optionally with a player state, and for showing,
 * updating or clearing the player view.
 */
package com.sylavel.newscomau.app.utils

import com.sylavel.newscomau.app.frames.audio.params.MEMedia

interface TausAudioFrameListener {
    fun attacheEpisode(media: MEMedia)
    fun attacheEpisode(media: MEMedia, playerState: PlayerState)
    fun showPlayerView(show: Boolean)
    fun updatePlayerView(media: MEMedia)
    fun clearPlayerAdapter()
}
