/*
 * Keeps an episode frame's play/pause button in step with playback. bind() first sets the button
 * from the stored last-played media and playing flag, then subscribes to the frame's event bus so
 * that each PlayerStateEvent updates it again. An episode counts as playing only when its media
 * content URL equals the last played media's URL. cleanUp() disposes the subscription bind()
 * created.
 */
package com.sylavel.newscomau.app.frames.processor

import com.news.screens.events.Event
import com.sylavel.newscomau.app.frames.MEEpisodeFrame
import com.sylavel.newscomau.app.utils.PlayerStateEvent

import io.reactivex.disposables.Disposable

class MEEpisodeHolderProcessor(
    private val episodeFrame: MEEpisodeFrame?,
    private val episodeFrameViewListener: MEEpisodeFrame.TausEpisodeFrameViewActions
) {
    private var disposable: Disposable? = null

    fun bind() {
        setPlayButtonStateWithMediaCheck()
        // If the frame or its event bus is null, nothing is subscribed and disposable stays null,
        // so cleanUp() has nothing to dispose.
        disposable = episodeFrame?.eventBus?.observable()?.subscribe {
            onEvent(it)
        }
    }

    fun onEvent(event: Event) {
        if (event is PlayerStateEvent) {
            // Kotlin's == treats two nulls as equal, so a frame without media matches when no
            // media was last played.
            val isEpisodeContentUrlSame = (episodeFrame!!.params)
                .media?.contentUrl ==
                    episodeFrame!!.sharedPreferencesManager.lastPlayedMedia?.contentUrl

            // The event's isPlaying decides the state here, not the stored flag used in bind().
            if (isEpisodeContentUrlSame && event.isPlaying) {
                episodeFrameViewListener.onPlay()
            } else {
                episodeFrameViewListener.onPause()
            }
        }
    }

    fun cleanUp() {
        disposable?.dispose()
    }

    private fun setPlayButtonStateWithMediaCheck() {
        episodeFrame?.let { frame ->
            val isEpisodeContentUrlSame = frame.params.media?.contentUrl ==
                frame.sharedPreferencesManager.lastPlayedMedia?.contentUrl

            // Example: same URL but the stored flag is false, so the button shows paused.
            val isPlayingEpisode = isEpisodeContentUrlSame &&
                frame.sharedPreferencesManager.isPlayingMedia

            if (isPlayingEpisode) {
                episodeFrameViewListener.onPlay()
            } else {
                episodeFrameViewListener.onPause()
            }
        }
    }
}
