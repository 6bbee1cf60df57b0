/*
 * Connects an ExoPlayer to a MediaSessionCompat through a MediaSessionConnector, and supplies it
 * with stop handling, queue editing, queue navigation and preparation. These parts share one queue
 * of MediaDescriptionCompat entries and one ConcatenatingMediaSource. Queue edits from the session
 * go to TimelineQueueEditor, which changes the concatenating source and mirrors each change into
 * the queue through QueueDataAdapter, so queue index i describes timeline window i. The navigator
 * reads descriptions back by window index, the preparer hands the concatenating source to the
 * player, and a stop with reset empties both.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueEditor
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import timber.log.Timber
import java.util.Collections
import java.util.LinkedList

open class MediaSessionConnectorHelperImpl(protected val context: Context) :
    MediaSessionConnectorHelper {

    /**
     * Wrapped in a synchronized list because the editor adapter, the navigator and the stop
     * dispatcher all read or change it; its order must match the windows of
     * concatenatingMediaSource.
     */
    protected open val queue: MutableList<MediaDescriptionCompat> =
        Collections.synchronizedList(LinkedList<MediaDescriptionCompat>())

    protected open val mediaSourceHelper: MediaSourceHelper = MediaSourceHelper(context)

    /**
     * The one media source that the queue editor edits and that onPrepare passes to the player.
     */
    protected open val concatenatingMediaSource = ConcatenatingMediaSource()


    /**
     * Each call builds a new connector, but every connector is wired to the same shared queue and
     * concatenating source; the player is attached only after the dispatcher, editor, navigator
     * and preparer are set.
     */
    override fun connect(exoPlayer: ExoPlayer, mediaSession: MediaSessionCompat): MediaSessionConnector {
        val connector = MediaSessionConnector(mediaSession)

        connector.setControlDispatcher(CustomControlDispatcher(mediaSession))
        connector.setQueueEditor(createQueueEditor(mediaSession))
        connector.setQueueNavigator(createQueueNavigator(mediaSession))
        connector.setPlaybackPreparer(createPlaybackPreparer(exoPlayer))
        connector.setPlayer(exoPlayer)

        return connector
    }


    /**
     * The editor adds and removes sources in concatenatingMediaSource, builds each one from a
     * description via QueueMediaSourceFactory, and reports the index changes to QueueDataAdapter.
     */
    protected open fun createQueueEditor(mediaSession: MediaSessionCompat): MediaSessionConnector.QueueEditor =
        TimelineQueueEditor(
            mediaSession.controller,
            concatenatingMediaSource,
            QueueDataAdapter(),
            QueueMediaSourceFactory()
        )

    protected open fun createQueueNavigator(mediaSession: MediaSessionCompat): MediaSessionConnector.QueueNavigator =
        QueueNavigator(mediaSession)

    protected open fun createPlaybackPreparer(exoPlayer: ExoPlayer): MediaSessionConnector.PlaybackPreparer =
        PlaybackPreparer(exoPlayer)


    protected open inner class CustomControlDispatcher(
        protected val mediaSession: MediaSessionCompat
    ) : DefaultControlDispatcher() {

        // Returns whatever the default dispatcher returns; the STOPPED session state is published
        // first, whatever that result is.
        override fun dispatchStop(player: Player, reset: Boolean): Boolean {
            // mark the media session as stopped before ExoPlayer stops
            val playbackState: PlaybackStateCompat = mediaSession.controller.playbackState
            // Copying the current state keeps its actions and other fields, so only the state
            // value changes.
            val builder = PlaybackStateCompat.Builder(playbackState)
            mediaSession.setPlaybackState(
                builder.setState(
                    PlaybackStateCompat.STATE_STOPPED,
                    playbackState.position,
                    playbackState.playbackSpeed
                ).build()
            )

            val dispatchStop = super.dispatchStop(player, reset)
            if (reset) {
                // on reset, also remove the media sources and clear the queue
                for (i in 0 until concatenatingMediaSource.size) {
                    // The loop range is read once at the start, so removing index 0 that many
                    // times empties the source; with 3 sources, index 0 is removed 3 times.
                    concatenatingMediaSource.removeMediaSource(0)
                    queue.clear()
                }
            }

            return dispatchStop
        }
    }

    protected open inner class QueueDataAdapter : TimelineQueueEditor.QueueDataAdapter {
        /**
         * A position equal to the size appends to the end; any larger position is logged and
         * ignored.
         */
        override fun add(position: Int, description: MediaDescriptionCompat) {
            if (position <= queue.size) {
                queue.add(position, description)
            } else {
                Timber.e("Attempting to add $description at $position when queue size is ${queue.size}")
            }
        }

        override fun remove(position: Int) {
            if (position < queue.size) {
                queue.removeAt(position)
            } else {
                Timber.e("Attempting to remove $position when queue size is ${queue.size}")
            }

        }

        /**
         * The entry is removed before it is inserted, so later entries shift down first: in [A, B,
         * C], moving 0 to 2 gives [B, C] and then [B, C, A]. Both indices must be below the size
         * taken before the move.
         */
        override fun move(from: Int, to: Int) {
            val size = queue.size
            if (from < size && to < size) {
                queue.add(to, queue.removeAt(from))
            } else {
                Timber.e("Attempting to move from $from to $to when queue size is $size")
            }

        }

    }

    protected open inner class QueueMediaSourceFactory : TimelineQueueEditor.MediaSourceFactory {
        /**
         * Returns null when the description has no media URI, or when MediaSourceHelper cannot
         * infer a supported type.
         */
        override fun createMediaSource(description: MediaDescriptionCompat): MediaSource? =
            description.mediaUri?.let { mediaSourceHelper.buildMediaSource(it) }
    }

    protected open inner class QueueNavigator(
        mediaSession: MediaSessionCompat
    ) : TimelineQueueNavigator(mediaSession) {
        protected open val defaultBuilder = MediaDescriptionCompat.Builder()

        /**
         * Looks up the queue entry for the player's window index; an index out of range is logged
         * and falls back to a description from a builder with no fields set.
         */
        override fun getMediaDescription(
            player: Player,
            windowIndex: Int
        ): MediaDescriptionCompat =
            queue.getOrNull(windowIndex) ?: run {
                Timber.e("Couldn't find MediaDescription for position: $windowIndex")
                defaultBuilder.build()
            }
    }

    protected open inner class PlaybackPreparer(
        protected val exoPlayer: ExoPlayer
    ) : MediaSessionConnector.PlaybackPreparer {
        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle) {}

        override fun onCommand(
            player: Player,
            controlDispatcher: ControlDispatcher,
            command: String,
            extras: Bundle?,
            cb: ResultReceiver?
        ): Boolean {
            return false
        }

        /**
         * Only plain prepare is advertised, and onPrepare is the only callback here that does
         * anything; the search, URI and media ID variants are empty, and onCommand returns false
         * so commands are left unhandled.
         */
        override fun getSupportedPrepareActions(): Long = PlaybackStateCompat.ACTION_PREPARE

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle) {}

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle) {}

        override fun onPrepare(playWhenReady: Boolean) {
            with(exoPlayer) {
                // Prepares the player with the shared concatenating source and resets both
                // position and state, then applies the caller's play-when-ready flag.
                prepare(concatenatingMediaSource, true, true)
                this.playWhenReady = playWhenReady
            }
        }
    }
}
