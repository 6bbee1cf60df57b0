/*
 * Puts a podcast player frame on screen and drives playback through an Android media session. The
 * Factory builds an MEAudioFrame from params under the key "metrosPlayer", and the app's
 * subcomponent fills in its dependencies at construction. ViewHolderFactory inflates one layout
 * and wraps it in ViewHolderPlayerView. On bind, that holder creates an AudioPlayerViewHelper for
 * the views and an MEAudioHolderProcessor for the logic, then wires the buttons. Media browser and
 * controller callbacks feed connection and playback state into the processor. MEPlayerAction turns
 * the processor's requests into MediaControllerCompat transport calls.
 */
package com.sylavel.newscomau.app.frames

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newscomau.app.AudioServicesApp
import com.sylavel.newscomau.app.R
import com.sylavel.newscomau.app.frames.audio.helper.AudioPlayerViewHelper
import com.sylavel.newscomau.app.frames.audio.helper.MEAudioHolderProcessor
import com.sylavel.newscomau.app.frames.audio.params.MEAudioFrameParams
import com.sylavel.newscomau.app.frames.audio.params.MEMedia
import com.sylavel.newscomau.app.utils.GeneralUtils
import com.sylavel.newscomau.app.widget.MEAudioControlView
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.frame.DebouncedOnClickListener
import timber.log.Timber

class MEAudioFrame(context: Context, meAudioFrameParams: MEAudioFrameParams) :
        AudioFrame(context, meAudioFrameParams) {

    companion object {
        /**
         * The same string is returned by getViewType and ViewHolderFactory.getViewTypes, which is
         * how a frame gets matched to this holder, so both must keep the same value.
         */
        const val VIEW_TYPE_AUDIO_FRAME = "NAAudioFrame.VIEW_TYPE_AUDIO_FRAME"
        private const val BLUR_IMG_RADIUS = 25
        private const val BLUR_IMG_SAMPLING = 18
    }

    /**
     * Filled by the init block below; the click listeners read sharedPreferencesManager from it to
     * find the last played media.
     */
    val injected = MEAudioFrameInjected()

    /**
     * The cast throws ClassCastException if the application object is not an AudioServicesApp.
     */
    init {
        (context.applicationContext as AudioServicesApp).meAudioSubComponent.inject(injected)
    }

    /**
     * The parent styling runs first, then textStyles is applied to each of the six title,
     * description and label texts of the params.
     */
    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        val params = params as MEAudioFrameParams
        applyTextStylesToText(params.podcastTitle, textStyles)
        applyTextStylesToText(params.episodeTitle, textStyles)
        applyTextStylesToText(params.podcastFullScreenTitle, textStyles)
        applyTextStylesToText(params.episodeFullScreenTitle, textStyles)
        applyTextStylesToText(params.episodeFullScreenDescription, textStyles)
        applyTextStylesToText(params.episodeFullScreenLabel, textStyles)
    }

    class Factory : FrameFactory<MEAudioFrameParams> {

        /**
         * Key under which this factory is selected to build frames from MEAudioFrameParams.
         */
        override fun typeKey() = "metrosPlayer"

        override fun paramClass() = MEAudioFrameParams::class.java

        override fun make(context: Context, params: MEAudioFrameParams) =
                MEAudioFrame(context, params)
    }

    override fun getViewType(): String {
        return VIEW_TYPE_AUDIO_FRAME
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolderPlayerView> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_AUDIO_FRAME)
        }

        /**
         * viewTypeId is ignored, since only one view type is registered; attachToRoot is false so
         * the parent adds the view itself later.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolderPlayerView {
            return getViewHolder(inflater.inflate(layoutId, parent, false))
        }

        private val layoutId: Int
            get() = R.layout.na_audio_frame

        private fun getViewHolder(view: View): ViewHolderPlayerView {
            return ViewHolderPlayerView(view)
        }
    }

    class ViewHolderPlayerView(itemView: View) : AudioFrame.BaseViewHolder(itemView),
            MEAudioHolderProcessor.AudioHolderProcessorActions,
            AudioPlayerViewHelper.AudioViewApplierCallback {

        /**
         * Both lateinit fields are assigned only in bind; callbacks, unbind and onDestroyView use
         * holderProcessor, so any of them running before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var holderProcessor: MEAudioHolderProcessor

        private lateinit var audioPlayerViewHelper: AudioPlayerViewHelper

        /**
         * Resolved on first access through the closure and cached afterwards; it is nullable, so
         * every use goes through a safe call.
         */
        private val audioControls: MEAudioControlView? by lazy(MEAudioFrameViewHolderPlayerViewAudioControlsClosure2(itemView))

        override val connectionCallback: MediaBrowserCompat.ConnectionCallback = MEConnectionCallback()

        override val controllerCallback: MediaControllerCompat.Callback = MEMediaControllerCallback()

        /**
         * Helper and processor are rebuilt on every bind and registered before super.bind, then
         * the views and click listeners are initialised from the frame's params, and finally the
         * mini bar background is shown.
         */
        override fun bind(frame: AudioFrame) {
            audioPlayerViewHelper = AudioPlayerViewHelper(this, itemView)
            holderProcessor = MEAudioHolderProcessor(itemView.context,
                    frame as MEAudioFrame,
                    itemView.context as? com.sylavel.newscomau.app.utils.PlayerActionListener,
                    itemView.context as? TheaterActivity,
                    playerViewActionListener = this)
            holderProcessor.registerForPlayerActionCallback(MEPlayerAction())
            holderProcessor.bind()
            super.bind(frame)
            initViews(frame)
            audioPlayerViewHelper.showMiniBarScreenBackground()
        }

        /**
         * Nothing happens when there is no controller, so audioControls keeps whatever controller
         * it had before; otherwise it gets the controller only while this frame's media is the
         * session's current media.
         */
        override fun updateControls(currentMediaInSession: Boolean) {
            Timber.d("updateControls:")
            mediaController?.let {
                if (currentMediaInSession) {
                    audioControls?.mediaController = it
                } else {
                    audioControls?.mediaController = null
                }
            }
        }

        override fun showGenericError() {
            // The same fixed message is shown for every generic error reported by the processor.
            GeneralUtils.showToastMessage("Url is empty", itemView.context)
        }

        /**
         * Both arrow views are clicked, so whichever of them has the collapse handler runs on a
         * back press.
         */
        override fun onActivityBackPressAction() {
            audioPlayerViewHelper.fullScreenArrowDownImage.performClick()
            audioPlayerViewHelper.fullScreenArrowDownImageArrow.performClick()
        }

        override fun updateMinibarView(media: MEMedia) {
            audioPlayerViewHelper.updateMinibarView(media)
        }

        override fun showPlayerView(show: Boolean) {
            audioPlayerViewHelper.showHidePlayerView(show)
        }

        /**
         * A new browser is built with this holder's connection callback and connects
         * asynchronously; its onConnected later tells the processor the service is available.
         */
        override fun reAttach() {
            val mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback)
            mediaBrowser.connect()
            this.mediaBrowser = mediaBrowser
        }

        /**
         * This and the two methods after it return true, so the holder receives events, visibility
         * changes and lifecycle calls.
         */
        override fun needsEvents(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        /**
         * Both teardown paths call cleanUp after the parent's teardown, so the processor is
         * released whichever path runs, possibly twice if both do.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            holderProcessor.cleanUp()
        }

        public override fun unbind() {
            super.unbind()
            holderProcessor.cleanUp()
        }

        private inner class MEConnectionCallback : AudioFrame.BaseViewHolder.ConnectionCallback() {

            /**
             * Runs after the parent has handled the connection, then hands control to the
             * processor.
             */
            override fun onConnected() {
                super.onConnected()
                Timber.d("MediaBrowserCompat.ConnectionCallback() onConnected")
                holderProcessor.onAudioServiceConnected()
            }

            override fun onConnectionFailed() {
                super.onConnectionFailed()
                Timber.d("MediaBrowserCompat.ConnectionCallback() onConnectionFailed")
            }

            override fun onConnectionSuspended() {
                super.onConnectionSuspended()
                Timber.d("MediaBrowserCompat.ConnectionCallback() onConnectionSuspended")
            }
        }

        private inner class MEMediaControllerCallback : AudioFrame.BaseViewHolder.MediaControllerCallback() {

            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                super.onMetadataChanged(metadata)
                Timber.d("MediaControllerCompat.Callback() onMetadataChanged " + metadata)
            }

            override fun onSessionReady() {
                super.onSessionReady()
                Timber.d("MediaControllerCompat.Callback() onSessionReady")
            }

            /**
             * The processor gets every state change; the when below only logs, and buffering is
             * logged under the same label as connecting.
             */
            override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
                super.onPlaybackStateChanged(state)
                Timber.d("MediaControllerCompat.Callback() onPlaybackStateChanged " + state)
                holderProcessor.onPlaybackStateChanged(state)
                when (state.state) {
                    PlaybackStateCompat.STATE_STOPPED -> Timber.d("STATE_STOPPED")
                    PlaybackStateCompat.STATE_PAUSED -> Timber.d("STATE_PAUSED")
                    PlaybackStateCompat.STATE_PLAYING -> Timber.d("STATE_PLAYING")
                    PlaybackStateCompat.STATE_BUFFERING,
                    PlaybackStateCompat.STATE_CONNECTING -> Timber.d("STATE_CONNECTING")
                }
            }


            override fun onSessionDestroyed() {
                super.onSessionDestroyed()
                Timber.d("MediaControllerCompat.Callback() onSessionDestroyed")
            }

            override fun onSessionEvent(event: String?, extras: Bundle?) {
                super.onSessionEvent(event, extras)
                Timber.d("MediaControllerCompat.Callback() onSessionEvent event:"
                        + event
                        + " extras:" + extras)
            }
        }

        //Click Implementations
        private fun initViews(frame: MEAudioFrame) {
            val params = frame.params as MEAudioFrameParams
            audioPlayerViewHelper.initViews(params)

            audioPlayerViewHelper.btnPlayPause
                    .setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            // When a last played media is stored, it goes to validateMediaAndPlay
                            // first; the frame's own media is passed afterwards in every case.
                            val lastPlayedMedia = frame.injected.sharedPreferencesManager
                                    .lastPlayedMedia

                            lastPlayedMedia?.let {
                                holderProcessor.validateMediaAndPlay(it)
                            }

                            // The cast throws if the params carry a media object that is not an
                            // MEMedia.
                            holderProcessor.validateMediaAndPlay(params.media as MEMedia)

                        }
                    })

            audioPlayerViewHelper.btnFwd
                    .setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            // Skips forward by 15000 ms only when some media has been played
                            // before; the stored media itself is not passed on.
                            frame.injected.sharedPreferencesManager
                                    .lastPlayedMedia?.let {
                                holderProcessor.seekToOffset(15000)
                            }
                        }
                    })

            audioPlayerViewHelper.btnRew
                    .setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            // Mirror of the forward button, moving back 15000 ms under the same
                            // condition.
                            frame.injected.sharedPreferencesManager
                                    .lastPlayedMedia?.let {
                                holderProcessor.seekToOffset(-15000)
                            }
                        }
                    })
        }

        override fun bindPlayerTextView(textView: TextView, text: Text) {
            bindTextView(textView, text)
        }

        /**
         * With no image loader nothing changes. A null image hides the view but keeps its layout
         * space, and a load request is tracked through addImageRequest so the holder can manage
         * it.
         */
        override fun bindImageView(image: Image?, imageView: ImageView) {
            val imgLoader = frame?.imageLoader
            imgLoader?.let {
                if (image != null) {
                    imageView.visibility = View.VISIBLE
                    addImageRequest(it.loadInto(image, imageView, MEAudioFrameViewHolderPlayerViewBindImageViewClosure1x1()))
                } else
                    imageView.visibility = View.INVISIBLE
            }
        }

        /**
         * The cast is to a non-null type, so a missing frame or params ends in an exception rather
         * than a null return.
         */
        override fun getAudioFrameParams(): MEAudioFrameParams? {
            val params = frame?.params
            return params as MEAudioFrameParams
        }

        /**
         * Posting defers the background work to the view's message queue, so it runs after the
         * current binding pass rather than inside it.
         */
        override fun bindBackground(url: String, itemView: View) {
            itemView.post(MEAudioFrameViewHolderPlayerViewBindBackgroundClosure(itemView, url))
        }

        /**
         * Replaces the session queue with the frame's media: stop, clear, add one item, prepare,
         * then play. A missing frame, media or controller skips all of it.
         */
        override fun play() {
            frame?.let {
                val media = it.params?.media
                media?.let {
                    mediaController?.let {
                        //First stop current player
                        it.transportControls.stop()
                        it.clearQueue()
                        //add to queue
                        it.addQueueItem(media.mediaDescription())
                        //Prepare new file
                        it.transportControls.prepare()
                        //Start playing
                        it.transportControls?.play()
                    }
                }
            }
        }

        inner class MEPlayerAction : PlayerActionListener {
            /**
             * Only STATE_PLAYING counts, so buffering or connecting reports false, as does a
             * missing controller or playback state.
             */
            override fun isCurrentMediaPlaying(): Boolean {
                mediaController?.let {
                    val playbackState = it.playbackState
                    playbackState?.let {
                        if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                            return true
                        }
                    }
                }
                return false
            }

            /**
             * Position comes from the control view rather than the session, and is 0 while that
             * view is absent.
             */
            override val getContentPosition: Long get() {
                return audioControls?.getContentPosition() ?: 0L
            }


            /**
             * Read from the session metadata; 0 when there is no controller or no metadata.
             */
            override val getDuration: Long get() {
                mediaController?.let {
                    return it.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L
                }
                return 0L
            }

            override fun seekTo(position: Long) {
                mediaController?.let {
                    it.transportControls.seekTo(position)
                }
            }

            /**
             * Moves relative to the extrapolated position, clamped at 0 below. Example: position
             * 5000 with -15000 gives -10000, so the seek goes to 0.
             */
            override fun seekToOffset(offsetMillis: Long) {
                mediaController?.let {
                    // Without a playback state no seek is issued.
                    val state = it.playbackState ?: return
                    val target = currentPosition(state) + offsetMillis
                    when {
                    //current pos + offset < 0
                        target < 0L ->
                            //seeekTO(0)
                            it.transportControls.seekTo(0L)

                        // Clamps the target to the duration, which is 0 when no controller or
                        // metadata is present. In that case no upper clamp is applied.
                        // Example: position 50000 and duration 60000 with +15000 gives 65000, so
                        // the seek goes to 60000.
                        getDuration > 0L && target > getDuration ->
                            //seeekTO(duration)
                            it.transportControls.seekTo(getDuration)

                        else -> it.transportControls
                                .seekTo(target)

                    }
                }
            }

            /**
             * While playing, the stored position is extrapolated by the time since its last
             * update. Example: position 10000, updated 2000 ms ago at speed 1.0, gives 12000. Any
             * other state returns the stored position unchanged.
             */
            private fun currentPosition(state: PlaybackStateCompat): Long {
                if (state.state != PlaybackStateCompat.STATE_PLAYING) return state.position
                val elapsed = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
                return state.position + (elapsed * state.playbackSpeed).toLong()
            }

            /**
             * Prepares and plays whatever queue the session already holds, without changing it.
             */
            override fun playMedia() {
                mediaController?.let {
                    it.transportControls.prepare()
                    it.transportControls.play()
                }
            }

            /**
             * Returns the media URI from the current metadata, or null when there is no controller
             * or no metadata.
             */
            override fun getCurrentMediaUrl(): String? {
                mediaController?.let {
                    val metadata = it.metadata
                    metadata?.let {
                        return it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                    }
                }
                return null
            }

            /**
             * Pauses whatever the session is currently playing through its transport controls.
             */
            override fun pauseEpisode(media: MEMedia) {
                mediaController?.let {
                    it.transportControls?.let {
                        it.pause()
                    }
                }
            }

            /**
             * Resumes in place only when this media is in the session and paused. In every other
             * case, including when it is already playing, the frame's media is replaced and play()
             * rebuilds the queue, so a playing episode restarts.
             */
            override fun playEpisode(media: MEMedia) {
                if (isCurrentMediaInSession() && !isCurrentMediaPlaying()) {
                    mediaController?.let {
                        it.transportControls?.let {
                            it.play()
                        }
                    }
                } else {
                    frame?.params?.let {
                        it.media = media
                        it.media.mediaDescription()
                        play()
                    }
                }
            }
        }
    }
}
