/*
 * Manages ExoPlayer instances for video snippets: one main player and a map of muted body players,
 * each under a caller-supplied key. String commands passed to eventHandler become typed events,
 * and handleEvent dispatches them to the body-player operations. Players are created lazily on
 * first prepare, reused for later URIs on the same key, and released one key at a time or all
 * together in onCleared. Every change to the body map assigns a new map, so the StateFlow emits it
 * to collectors.
 */
package com.sylavel.metroregional.topstories.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.sylavel.metroregional.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.sylavel.handset.ui.states.`VideoSnippetView$UIEvent` as VideoSnippetEvent
import com.sylavel.handset.ui.states.`VideoSnippetView$UIState` as VideoSnippetState

@UnstableApi
class VideoSnippetViewModel(val app: Application) : BaseViewModel<VideoSnippetEvent, VideoSnippetState>() {
    /**
     * Stays null until initializePlayer builds the player, and returns to null when releasePlayer
     * runs.
     */
    private val _player = MutableStateFlow<ExoPlayer?>(null)
    val player: StateFlow<ExoPlayer?> = _player

    /**
     * Each update copies the map and assigns the copy rather than changing the published one in
     * place.
     */
    private val _bodyPlayers = MutableStateFlow<Map<String, ExoPlayer?>>(emptyMap())
    val bodyPlayers: StateFlow<Map<String, ExoPlayer?>> = _bodyPlayers

    /**
     * Set by prepareOrChangeMediaItem and cleared by releasePlayer; releaseBodyPlayer compares a
     * given link against it.
     */
    private var currentSnippetLink: String? = null


    override fun createInitialState(): VideoSnippetState {
        return VideoSnippetState()
    }

    /**
     * ReleaseBodyPlayer forwards only the key, so snippetLink stays null and any existing player
     * for that key is released.
     */
    override fun handleEvent(event: VideoSnippetEvent) {
        when (event) {
            is VideoSnippetEvent.PrepareOrChangeBodyMediaItem -> prepareOrChangeBodyMediaItem(event.videoUri, event.key)
            is VideoSnippetEvent.ReleaseBodyPlayer -> releaseBodyPlayer(event.key)
            is VideoSnippetEvent.PauseBodyPlayer -> pauseBodyPlayer(event.key)
        }
    }

    /**
     * Returns the key's existing player, or builds one muted at volume 0 and publishes a new map
     * containing it.
     */
    private fun initializeBodyPlayer(context: Context, key: String): ExoPlayer {
        val newBodyPlayers = _bodyPlayers.value.toMutableMap()
        // Example: on an empty map, key "a" builds a player and publishes {a}; a second call with
        // "a" returns the same instance and leaves the flow untouched.
        return newBodyPlayers[key] ?: ExoPlayer.Builder(app).build().also { exoPlayer ->
            exoPlayer.volume = 0f
            newBodyPlayers[key] = exoPlayer
            _bodyPlayers.value = newBodyPlayers
        }
    }

    /**
     * Later calls return the stored instance until releasePlayer clears it.
     */
    private fun initializePlayer(context: Context): ExoPlayer {
        return _player.value ?: ExoPlayer.Builder(context).build().also { exoPlayer ->
            _player.value = exoPlayer
        }
    }

    private fun pauseBodyPlayer(key: String) {
        // A key without a player does nothing.
        _bodyPlayers.value.toMutableMap().get(key)?.pause()
    }

    private fun pausePlayer() {
        _player.value?.pause()
    }

    /**
     * Reuses the key's player, so a new URI replaces its current item instead of adding a player.
     * Playback starts once it is prepared and loops the item.
     */
    private fun prepareOrChangeBodyMediaItem(videoUri: String, key: String) {
        viewModelScope.launch {
            val exoPlayer = initializeBodyPlayer(app, key)
            val mediaItem = MediaItem.fromUri(videoUri)
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
            exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    private fun prepareOrChangeMediaItem(context: Context, videoUri: String) {
        // A reload is skipped only when the URI is unchanged and the player is already playing;
        // the same URI on a paused or missing player is loaded again.
        if (currentSnippetLink != videoUri || _player.value?.isPlaying != true) {
            currentSnippetLink = videoUri
            val exoPlayer = initializePlayer(context)
            viewModelScope.launch {
                val mediaItem = MediaItem.fromUri(videoUri)
                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true
                exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
            }
        }
    }

    private fun releaseBodyPlayer(key: String, snippetLink: String? = null) {
        val newBodyPlayers = _bodyPlayers.value.toMutableMap()
        val exoPlayer = newBodyPlayers[key]
        // A player is kept when a non-null snippetLink equals currentSnippetLink. A key with no
        // player does nothing.
        if(exoPlayer != null && (snippetLink == null || currentSnippetLink != snippetLink)) {
            exoPlayer.release()
            newBodyPlayers.remove(key)
            _bodyPlayers.value = newBodyPlayers
        }
    }

    /**
     * Clearing the link makes the next prepareOrChangeMediaItem reload even the same URI.
     */
    private fun releasePlayer() {
        _player.value?.let {
            it.release()
            _player.value = null
            currentSnippetLink = null
        }
    }

    private fun resumeBodyPlayer(key: String) {
        _bodyPlayers.value.toMutableMap().get(key)?.play()
    }

    private fun resumePlayer() {
        _player.value?.play()
    }

    /**
     * Unknown names are ignored. A null snippetLink becomes an empty URI for the prepare event.
     */
    fun eventHandler(
        event: String,
        key: String,
        snippetLink: String?
    ) {
        when (event) {
            // Body Player
            "PrepareOrChangeBodyMediaItem" -> setEvent(
                VideoSnippetEvent.PrepareOrChangeBodyMediaItem(snippetLink ?: "", key)
            )

            "ReleaseBodyPlayer" -> setEvent(
                VideoSnippetEvent.ReleaseBodyPlayer(key)
            )

            "PauseBodyPlayer" -> setEvent(
                VideoSnippetEvent.PauseBodyPlayer(key)
            )
        }
    }

    /**
     * Releases the main player and every body player, then publishes an empty map so collectors
     * drop the released instances.
     */
    override fun onCleared() {
        super.onCleared()
        releasePlayer()
        _bodyPlayers.value.forEach { (_, exoPlayer) ->
            exoPlayer?.release()
        }
        _bodyPlayers.value = emptyMap()
    }

}
