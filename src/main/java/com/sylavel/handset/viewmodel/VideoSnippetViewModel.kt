/*
 * Manages muted, looping ExoPlayer instances, one per string key. dispatchPlayerEvent turns an
 * event name into a UIEvent and sends it through the base event flow, whose collector calls
 * handleEvent to start, pause or release the player for that key. The players map is exposed as a
 * StateFlow and replaced with a new copy on each change.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.sylavel.handset.ui.states.`VideoSnippetView$UIEvent` as UIEvent
import com.sylavel.handset.ui.states.`VideoSnippetView$UIState` as UIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.lanlanix.LanlaNixMarker

class VideoSnippetViewModel(val app: Application) : BaseViewModel() {

    override fun createInitialState(): UIState {
        return UIState(false)
    }

    private var currentKey: String? = null
    private val primaryPlayerState = MutableStateFlow<ExoPlayer?>(null)
    private val primaryPlayer: StateFlow<ExoPlayer?> = primaryPlayerState
    private val playersState = MutableStateFlow<Map<String, ExoPlayer?>>(emptyMap())
    val players: StateFlow<Map<String, ExoPlayer?>> = playersState

    override fun handleEvent(event: LanlaNixMarker) {
        // Events come back from the base collector typed as the marker, and anything that is not a
        // UIEvent fails this cast with a ClassCastException.
        handleEvent(event as UIEvent)
    }
    fun handleEvent(event: UIEvent) {
        when (event) {
            is UIEvent.PrepareOrChangeBodyMediaItem -> {
                startPlayback(event.videoUri, event.key)
            }

            is UIEvent.ReleaseBodyPlayer -> {
                releasePlayer(event.key)
            }

            is UIEvent.PauseBodyPlayer -> {
                pausePlayer(event.key)
            }
        }
    }

    private fun getOrCreatePlayer(context: Context, key: String): ExoPlayer {
        // Works on a copy so that storing it back publishes a new map to players collectors.
        val playersMap = playersState.value.toMutableMap()
        var player = playersMap[key]

        if (player == null) {
            // A player is created only on the first request for a key, and later requests reuse
            // it.
            player = ExoPlayer.Builder(app).build().apply {
                volume = 0f // mute the player
            }
            playersMap[key] = player
            playersState.value = playersMap
        }
        return player
    }

    private fun pausePlayer(key: String) {
        playersState.value[key]?.pause()
    }

    private fun startPlayback(videoUri: String, key: String) {
        // Each request reuses the key's player, prepares it and sets it to play as soon as it is
        // ready, looping all items.
        viewModelScope.launch {
            val player = getOrCreatePlayer(app, key)
            val mediaItem =
                MediaItem.fromUri(videoUri)
            player.f(mediaItem)
            player.prepare()
            player.playWhenReady = true

            player.repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    private fun releasePlayer(key: String) {
        val playersMap = playersState.value.toMutableMap()
        // An unknown key leaves the map untouched; otherwise the player is released before its
        // entry is removed.
        playersMap[key]?.let {
            it.release()
            playersMap.remove(key)
            playersState.value = playersMap
        }
    }

    private fun releasePrimaryPlayer() {
        primaryPlayerState.value?.let {
            it.release()
            primaryPlayerState.value = null
            currentKey = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ensure all players are released when the ViewModel is cleared
        releasePrimaryPlayer()
        // Releases every keyed player, then publishes an empty map.
        playersState.value.forEach { it.value?.release() }
        playersState.value = emptyMap()
    }

    fun dispatchPlayerEvent(event: String, key: String, videoUri: String?) {
        // Unrecognized names are ignored, and for the prepare event a null videoUri is replaced
        // with an empty string.
        when (event) {
            "PrepareOrChangeBodyMediaItem" -> sendEvent(
                UIEvent.PrepareOrChangeBodyMediaItem(videoUri ?: "", key)
            )

            "PauseBodyPlayer" -> sendEvent(UIEvent.PauseBodyPlayer(key))
            "ReleaseBodyPlayer" -> sendEvent(UIEvent.ReleaseBodyPlayer(key))

        }
    }
}
