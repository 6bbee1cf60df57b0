/*
 * Connects a podcast player view to the audio player. On bind it registers itself as the
 * audio-frame listener, restores the last played media from shared preferences and starts watching
 * back presses. Requests to attach an episode pause that same episode if it is already playing,
 * save it as the last played media, copy its titles and thumbnail into the frame params and ask
 * the registered player action to play it. Playback-state changes from the media session become
 * PlayerStateEvent and EpisodeStateEvent messages on the frame's event bus, and the playing flag
 * is written back to preferences. Episode events go out only once registerForPlayerActionCallback
 * has supplied a player action that reports a current media URL, and cleanUp removes the
 * back-press observer.
 */
package com.sylavel.newscomau.app.frames.audio.helper

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.Observer

import com.google.android.exoplayer2.C
import com.news.screens.events.Event
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newscomau.app.frames.MEAudioFrame
import com.sylavel.newscomau.app.frames.audio.params.MEAudioFrameParams
import com.sylavel.newscomau.app.frames.audio.params.MEMedia
import com.sylavel.newscomau.app.ui.home.PodcastCollectionActivity
import com.sylavel.newscomau.app.utils.EpisodeStateEvent
import com.sylavel.newscomau.app.utils.MediaDownLoadStateEvent
import com.sylavel.newscomau.app.utils.PlayerActionListener
import com.sylavel.newscomau.app.utils.PlayerState
import com.sylavel.newscomau.app.utils.PlayerStateEvent
import com.sylavel.newscomau.app.utils.PlayerUtils
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager
import com.sylavel.newscomau.app.utils.TausAudioFrameListener

import timber.log.Timber

class MEAudioHolderProcessor(
    val context: Context,
    private val frame: MEAudioFrame,
    private val playerActionListener: PlayerActionListener?,
    private val activity: TheaterActivity?,
    private val playerViewActionListener: AudioHolderProcessorActions
) : TausAudioFrameListener {

    override fun clearPlayerAdapter() {
        Timber.d("MEAudioHolderProcessor -> clearPlayerAdapter")
    }

    private val EMPTY_STRING = ""

    fun onEvent(event: Event) {}

    private val backButtonObserver: Observer<Boolean>
    /**
     * Every event from the frame's bus is forwarded to onEvent. The subscription is held in the
     * frame's disposable container, so it lives until that container is disposed.
     */
    init {
        with(frame) {
            disposable.add(eventBus.observable().subscribe { event ->
                this@MEAudioHolderProcessor.onEvent(
                    event
                )
            })
        }
        // Only true emissions trigger the back-press action; false values are ignored.
        backButtonObserver = object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) playerViewActionListener.onActivityBackPressAction()
            }
        }

    }

    // Event that announces this processor as the audio frame listener
    inner class TausAudioFrameListenerCallBack(val listener: TausAudioFrameListener) : Event()

    /**
     * Stays null until registerForPlayerActionCallback runs. While it is null, every playback
     * command and every episode-state event in this class does nothing.
     */
    private var mePlayerAction: MEAudioFrame.ViewHolderPlayerView.MEPlayerAction? = null

    fun bind() {
        (activity as? PodcastCollectionActivity)?.setAudioFrameListener(this)
        // The bus event carries this processor so that subscribers can reach it as a
        // TausAudioFrameListener.
        frame.eventBus.send(TausAudioFrameListenerCallBack(this))
        addActivityBackPressListener()
        // With no saved media the player view is hidden. Otherwise the params and the mini bar are
        // filled from the saved media.
        val medial = frame.injected.sharedPreferencesManager.lastPlayedMedia
        medial?.let {
            updateAudioFrameParams(it)
            updatePlayerView(it)
        } ?: showPlayerView(false)

    }

    fun onAudioServiceConnected() {
        Timber.i("AudioHolderProcessor -> onAudioServiceConnected")
        // Re-broadcasts the saved playing flag, because the service may connect after the view is
        // already bound.
        if (frame.injected.sharedPreferencesManager.isPlayingMedia) {
            frame.eventBus.send(PlayerStateEvent(true))
            sendEpisodeStateEvent(PlayerState.PLAY)
        } else {
            frame.eventBus.send(PlayerStateEvent(false))
            sendEpisodeStateEvent(PlayerState.PAUSE)
        }
        val media = frame.injected.sharedPreferencesManager.lastPlayedMedia
        media?.also {
            // The saved position is restored only when the player action reports that its current
            // media is playing.
            if (mePlayerAction?.isCurrentMediaPlaying() == true) {
                seekTo(media)
            }
        }
    }

    /**
     * Skips unset positions and positions equal to the duration. For example, position 120000 with
     * duration 120000 is not sought, while any position with a null duration is.
     */
    private fun seekTo(it: MEMedia) {
        if (it.lastPlayedPosition != C.TIME_UNSET) {
            if (it.duration == null || it.lastPlayedPosition != it.duration) {
                Timber.i("MEAudioHolderProcessor -> seekTo lastPlayedPosition ${it.lastPlayedPosition}")
                mePlayerAction?.seekTo(it.lastPlayedPosition)
            }
        }
    }


    fun seekToOffset(offset: Long) {
        mePlayerAction?.seekToOffset(offset)
    }

    /**
     * Non-PLAY states take a lighter path: the episode is paused if it is already playing, its
     * position is reset to TIME_UNSET so a later seekTo skips it, and it is saved as the last
     * played media. Params and the mini bar are not updated.
     */
    override fun attacheEpisode(media: MEMedia, playerState: PlayerState) {
        Timber.i("MEAudioHolderProcessor -> attacheEpisode playerState $playerState")
        if (playerState == PlayerState.PLAY) {
            validateMediaAndPlay(media)
        } else {
            val spManager = frame.injected.sharedPreferencesManager
            pauseMediaIfNeeded(spManager, media)
            media.lastPlayedPosition = C.TIME_UNSET
            spManager.lastPlayedMedia = media
        }
    }

    override fun showPlayerView(show: Boolean) {
        playerViewActionListener.showPlayerView(show)
    }

    override fun updatePlayerView(media: MEMedia) {
        Timber.i("MEAudioHolderProcessor -> updatePlayerView playerState ${media.episodeTitle}")
        // Only params.media is replaced here; titles and thumbnail are not refreshed.
        frame.params.media = media
        playerViewActionListener.updateMinibarView(media)
        playerViewActionListener.reAttach()
    }

    override fun attacheEpisode(media: MEMedia) {
        Timber.i("MEAudioHolderProcessor -> attacheEpisode not player state")
        validateMediaAndPlay(media)
    }

    fun validateMediaAndPlay(media: MEMedia) {
        val spManager = frame.injected.sharedPreferencesManager
        // The pause check has to run before the next line overwrites lastPlayedMedia. Otherwise
        // the comparison would always be against the new media itself.
        pauseMediaIfNeeded(spManager, media)
        spManager.lastPlayedMedia = media
        updateAudioFrameParams(media)
        playerViewActionListener.updateMinibarView(media)
        mePlayerAction?.playEpisode(media)
    }

    private fun pauseMediaIfNeeded(
        spManager: PodcastSharePreferenceManager,
        media: MEMedia
    ) {
        // Pauses only when the saved media has the same contentUrl as the incoming media and the
        // player reports playing. A different URL leaves current playback alone here.
        spManager.lastPlayedMedia?.let { lastPlayedMedia ->
            if (lastPlayedMedia.contentUrl == media.contentUrl) {

                if (mePlayerAction?.isCurrentMediaPlaying() == true) {
                    mePlayerAction?.pauseEpisode(lastPlayedMedia)
                    sendEpisodeStateEvent(PlayerState.PAUSE)
                }

            }
        }
    }

    private fun updateAudioFrameParams(media: MEMedia?) {
        // Missing titles become empty strings, and title text views are set only when they exist.
        if (media == null) return
        with(frame.params as MEAudioFrameParams) {
            podcastTitle?.let { it.text = media.title?.text ?: EMPTY_STRING }
            episodeTitle?.let { it.text = media.episodeTitle?.text ?: EMPTY_STRING }
            frame.params.thumbnail = media.thumbnail
        }
        updateAudioFrameParamsForNotification(media)
        frame.params.media = media
    }

    private fun updateAudioFrameParamsForNotification(media: MEMedia?) {
        media?.let {
            with(frame.params) {
                // Unlike the description, the title has no empty-string fallback.
                title = media.title.text
                description = media.episodeTitle?.text ?: EMPTY_STRING
                thumbnail = media.thumbnail
                this.media = media
            }
        }
    }

    private fun displayGenericError() {
        playerViewActionListener.showGenericError()
    }

    private fun resumePlayer() {
        mePlayerAction?.playMedia()
    }

    /**
     * Removes only the back-press observer added in bind.
     */
    fun cleanUp() {
        removeActivityBackPressListener()
    }

    private fun addActivityBackPressListener() {
        // The observer is registered only when both the listener and the activity are non-null,
        // and it is bound to the activity's lifecycle.
        playerActionListener?.let {
            activity?.let {
                playerActionListener.onActivityBackPress().observe(activity, backButtonObserver)
            }
        }
    }

    private fun removeActivityBackPressListener() {
        playerActionListener?.let {
            activity?.let {
                playerActionListener.onActivityBackPress().removeObserver(backButtonObserver)
            }
        }

    }

    /**
     * Marks playback as stopped on the bus and in preferences. The PAUSE episode event is sent
     * only when the player action has a current media URL.
     */
    fun resetPlayer(event: MediaDownLoadStateEvent) {
        frame.eventBus.send(PlayerStateEvent(false))
        frame.injected.sharedPreferencesManager.isPlayingMedia = false
        mePlayerAction?.getCurrentMediaUrl()?.let {
            frame.eventBus.send(
                EpisodeStateEvent(
                    PlayerState.PAUSE,
                    frame.params as MEAudioFrameParams
                )
            )
        }
    }

    fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        // CONNECTING is reported as playing. Any other state sends no events but still updates the
        // preference below.
        when (state.state) {
            PlaybackStateCompat.STATE_BUFFERING -> onPlayerStateBuffering()
            PlaybackStateCompat.STATE_ERROR -> {
                // Prefers the error message, then a non-zero code as text (code 3 gives "3"), and
                // otherwise an empty string.
                val errorMsg = if (state.errorMessage != null) state.errorMessage.toString()
                else if (state.errorCode != 0) "${state.errorCode}" else ""
                onPlayerStateError(errorMsg)
            }
            PlaybackStateCompat.STATE_PAUSED -> onPlayerStatePause()
            PlaybackStateCompat.STATE_PLAYING -> onPlayerStatePlay()
            PlaybackStateCompat.STATE_CONNECTING -> onPlayerStatePlay()
            PlaybackStateCompat.STATE_STOPPED -> onPlayerStateEnded()
        }

        // Written for every state, including unmapped ones. onAudioServiceConnected reads this
        // flag.
        frame.injected.sharedPreferencesManager.isPlayingMedia =
            PlayerUtils.isPlaying(state)
    }

    private fun onPlayerStateBuffering() {

        // Buffering counts as active, so the player state is true.
        frame.eventBus.send(PlayerStateEvent(true))
        sendEpisodeStateEvent(PlayerState.BUFFERING)
    }

    private fun onPlayerStateError(error: String) {
        frame.eventBus.send(PlayerStateEvent(false))
        sendEpisodeStateEvent(PlayerState.ERROR, error)
    }

    private fun onPlayerStatePlay() {
        frame.eventBus.send(PlayerStateEvent(true))
        sendEpisodeStateEvent(PlayerState.PLAY)
    }

    private fun onPlayerStateEnded() {
        Timber.d("onPlayerStateChanged-> playerState: PlayerState.COMPLETED Duration:")
        frame.eventBus.send(PlayerStateEvent(false))
        sendEpisodeStateEvent(PlayerState.COMPLETED)
        (frame.params.media as? MEMedia)?.lastPlayedPosition = 0
    }

    private fun onPlayerStatePause() {
        frame.eventBus.send(PlayerStateEvent(false))
        sendEpisodeStateEvent(PlayerState.PAUSE)
    }


    /**
     * Events carry the frame params cast to MEAudioFrameParams, so any other params type throws
     * ClassCastException.
     */
    private fun sendEpisodeStateEvent(playerState: PlayerState, errorMessage: String? = null) {
        mePlayerAction?.getCurrentMediaUrl()?.let {
            frame.eventBus.send(
                EpisodeStateEvent(
                    playerState,
                    frame.params as MEAudioFrameParams,
                    errorMessage
                )
            )
        }
    }

    fun registerForPlayerActionCallback(mePlayerAction: MEAudioFrame.ViewHolderPlayerView.MEPlayerAction) {
        // Replaces any earlier action; all later commands go to this instance.
        this.mePlayerAction = mePlayerAction
    }

    /**
     * Callbacks the hosting player view implements to show, hide, refresh or re-attach itself.
     */
    interface AudioHolderProcessorActions {
        fun showPlayerView(show: Boolean)
        fun showGenericError()
        fun updateMinibarView(media: MEMedia)
        fun reAttach()
        fun onActivityBackPressAction()
    }

}
