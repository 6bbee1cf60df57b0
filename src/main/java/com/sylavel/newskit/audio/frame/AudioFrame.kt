/*
 * Renders an audio frame as a thumbnail and play button that are tied to a media browser session.
 * On bind, a view holder connects a MediaBrowserCompat. Once it connects, the holder builds a
 * MediaControllerCompat and registers a callback on it. Session-ready and metadata callbacks then
 * swap between the play button and playback controls. The swap depends on whether the session's
 * current media URI equals this frame's contentUrl. Two holder variants differ only in the
 * controls widget they drive, and both release the browser and controllers in cleanup on unbind or
 * view destruction.
 */
package com.sylavel.newskit.audio.frame

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.media2.session.MediaController
import androidx.media2.widget.MediaControlView
import androidx.media2.widget.setHideInterval
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.params.AudioFrameParams
import com.sylavel.newskit.data.api.model.Media
import com.sylavel.newskit.frame.DebouncedOnClickListener
import javax.inject.Inject

open class AudioFrame(context: Context, params: AudioFrameParams) : Frame<AudioFrameParams>(context, params) {

    override fun getViewType() = VIEW_TYPE_AUDIO_FRAME

    override fun setFrameTextStyle() {
        // no-op
    }

    /**
     * Produces an AudioFrame for params registered under the type key "audio"; make only wraps the
     * given params.
     */
    open class Factory : FrameFactory<AudioFrameParams> {
        override fun typeKey() = "audio"

        override fun paramClass() = AudioFrameParams::class.java

        override fun make(context: Context, params: AudioFrameParams) = AudioFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.frame_audio, parent, false))
        }

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_AUDIO_FRAME)
    }

    /**
     * Reports the same view type as ViewHolderFactory but inflates the media2 layout and builds a
     * Media2ViewHolder.
     */
    open class Media2ViewHolderFactory : FrameViewHolderFactory<Media2ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): Media2ViewHolder {
            return Media2ViewHolder(inflater.inflate(R.layout.frame_audio_media2, parent, false))
        }

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_AUDIO_FRAME)
    }

    abstract class BaseViewHolder(itemView: View) : FrameViewHolder<AudioFrame>(itemView) {

        /**
         * Filled during init; mediaBrowserHelper reads its lateinit field, so any access before
         * injection throws.
         */
        private val injected = Injected()

        protected open val connectionCallback: MediaBrowserCompat.ConnectionCallback = ConnectionCallback()

        protected open val controllerCallback: MediaControllerCompat.Callback = MediaControllerCallback()

        protected val imgPlay: ImageView? = itemView.findViewById(R.id.play)

        protected open val playClickListener: View.OnClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                play()
            }
        }

        protected val thumbnail: NCImageView? = itemView.findViewById(R.id.thumbnail)

        /**
         * Assigned on each bind, while mediaController is set only after the browser reports a
         * connection; cleanup clears both.
         */
        protected var mediaBrowser: MediaBrowserCompat? = null

        protected var mediaController: MediaControllerCompat? = null

        /**
         * The cast requires the application context to be a NewsKitApplication, otherwise
         * construction fails with a ClassCastException.
         */
        init {
            (itemView.context.applicationContext as NewsKitApplication)
                .audioSubcomponent()
                .inject(injected)
        }

        protected val mediaBrowserHelper: MediaBrowserHelper
            get() = injected.mediaBrowserHelper

        protected val media: Media?
            get() = frame?.params?.media

        override fun bind(frame: AudioFrame) {
            super.bind(frame)
            val params = frame.params

            // The thumbnail is hidden first so a recycled holder does not keep an earlier frame's
            // image slot; it becomes visible only when params.thumbnail is non-null.
            thumbnail?.apply {
                visibility = View.GONE

                params.thumbnail?.let {
                    visibility = View.VISIBLE
                    addImageRequest(frame.imageLoader.loadInto(it, this))
                }
            }

            // Each bind creates and connects a new browser; the connection completes through
            // ConnectionCallback, which builds the controller.
            mediaBrowserHelper.getMediaBrowser(connectionCallback)
                .also { it.connect() }
                .also { mediaBrowser = it }
        }

        override fun unbind() {
            super.unbind()
            cleanup()
            // Removing the listener stops a recycled view from starting playback for a frame it no
            // longer shows.
            imgPlay?.setOnClickListener(null)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            cleanup()
        }

        @CallSuper
        open fun cleanup() {
            mediaBrowser?.apply {
                disconnect()
            }
            mediaController?.unregisterCallback(controllerCallback)
            mediaBrowser = null
            mediaController = null
        }

        @CallSuper
        protected open fun onSessionReady() {
            updateControls(isCurrentMediaInSession())
        }

        @CallSuper
        protected open fun updateControls(currentMediaInSession: Boolean) {
            imgPlay?.apply {
                setOnClickListener(if (!currentMediaInSession) playClickListener else null)
                visibility = if (currentMediaInSession) View.GONE else View.VISIBLE
            }
        }

        /**
         * Returns false when there is no controller, no metadata, no URI entry or no media. For
         * example, a metadata URI of "a.mp3" against a contentUrl of "a.mp3" gives true.
         */
        protected open fun isCurrentMediaInSession(): Boolean {
            return mediaController?.metadata
                ?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                ?.equals(media?.contentUrl) ?: false
        }

        /**
         * Returns null unless the browser is connected; registering controllerCallback here is
         * what cleanup later unregisters.
         */
        open fun createMediaController(): MediaControllerCompat? {
            return mediaBrowser
                ?.takeIf { it.isConnected }
                ?.let {
                    MediaControllerCompat(itemView.context, it.sessionToken).apply {
                        registerCallback(controllerCallback)
                    }
                }
        }

        /**
         * Does nothing unless the browser is connected, media exists and a controller has been
         * created; otherwise it replaces the queue with this single item and starts playback.
         */
        open fun play() {
            mediaBrowser?.takeIf { it.isConnected }?.also {
                media?.also { media ->
                    mediaController?.apply {
                        clearQueue()
                        addQueueItem(media.mediaDescription())
                        transportControls.play()
                    }
                }
            }
        }

        /**
         * contentUrl serves as both the URI and the media id, and it is the same string that
         * isCurrentMediaInSession compares against.
         */
        protected open fun Media.mediaDescription(): MediaDescriptionCompat {
            return MediaDescriptionCompat.Builder().apply {
                setMediaUri(Uri.parse(contentUrl))
                setMediaId(contentUrl)
                setTitle(title.text)
                setDescription(description?.text)
                setIconUri(thumbnail?.url?.let { Uri.parse(it) })
            }.build()
        }

        protected open fun MediaControllerCompat.clearQueue() {
            // Stop playback, then remove every queued item one by one.
            queue?.apply {
                transportControls.stop()
                for (item in this) {
                    removeQueueItem(item.description)
                }
            }
        }

        /**
         * Each connection replaces mediaController with a newly created one.
         */
        open inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                super.onConnected()
                mediaController = createMediaController()
            }
        }

        /**
         * Routes session readiness and metadata changes into updateControls, so the controls
         * follow whichever item the session is playing.
         */
        open inner class MediaControllerCallback : MediaControllerCompat.Callback() {
            override fun onSessionReady() {
                super.onSessionReady()
                this@BaseViewHolder.onSessionReady()
            }

            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                super.onMetadataChanged(metadata)
                updateControls(isCurrentMediaInSession())
            }
        }
    }

    open class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        protected open val controls: AudioControlView = itemView.findViewById(R.id.controls)

        /**
         * Does nothing while no controller exists, so the controls keep their previous state until
         * the session connects.
         */
        override fun updateControls(currentMediaInSession: Boolean) {
            super.updateControls(currentMediaInSession)
            mediaController?.let { controller ->
                controls.apply {
                    // This re-queries the session state instead of using the parameter; the
                    // callers shown here pass the same value.
                    if (isCurrentMediaInSession()) {
                        visibility = View.VISIBLE
                        mediaController = controller
                    } else {
                        visibility = View.GONE
                        mediaController = null
                    }
                }
            }
        }

        override fun cleanup() {
            super.cleanup()
            // Detaches the controller from the widget so it stops driving a released session.
            controls.mediaController = null
        }
    }

    /**
     * Bridges the compat session token to a media2 MediaController for the media2
     * MediaControlView.
     */
    open class Media2ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        protected open val controls: MediaControlView = itemView.findViewById(R.id.controls)

        private var media2Controller: MediaController? = null

        override fun bind(frame: AudioFrame) {
            super.bind(frame)
            // The controls start hidden on every bind until updateControls finds this frame's
            // media playing.
            controls.apply {
                setHideInterval(-1L)
                visibility = View.GONE
            }
        }

        override fun updateControls(currentMediaInSession: Boolean) {
            super.updateControls(currentMediaInSession)
            mediaController?.apply {
                controls.apply {
                    if (currentMediaInSession) {
                        visibility = View.VISIBLE
                        // The previous media2 controller is closed before a new one is built, so
                        // at most one stays open per holder.
                        media2Controller?.close()
                        setMediaController(
                            MediaController.Builder(itemView.context)
                                .setSessionCompatToken(sessionToken)
                                .build()
                                .also { media2Controller = it }
                        )
                    } else {
                        // The media2 controller stays open here and is closed only on the next
                        // rebuild or in cleanup.
                        visibility = View.GONE
                    }
                }
            }
        }

        override fun cleanup() {
            super.cleanup()
            media2Controller?.close()
            media2Controller = null
        }
    }

    /**
     * Target for field injection from the audio subcomponent.
     */
    class Injected {
        @Inject
        lateinit var mediaBrowserHelper: MediaBrowserHelper
    }

    companion object {
        /**
         * getViewType and both holder factories share this key, which links the frame to whichever
         * holder serves it.
         */
        protected const val VIEW_TYPE_AUDIO_FRAME = "AudioFrame.VIEW_TYPE_AUDIO_FRAME"
    }
}
