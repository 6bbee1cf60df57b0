/*
 * Keeps a media-style notification in step with a media session. notifyFor registers a controller
 * callback. On each playing or paused state, the callback rebuilds the notification from the
 * session's metadata and playback state, posts it and hands it to the listener; a stopped or none
 * state removes it. Building runs through overridable steps: builder, metadata text, artwork,
 * delete intent, visibility, icon, colour, style, actions and extender. Artwork comes from the
 * description bitmap or from lastIcon; a missing or stale cached bitmap is loaded asynchronously
 * and only appears in a later rebuild.
 */
package com.sylavel.newskit.audio.api

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R

open class MediaNotificationHelperImpl(
    context: Context,
    audioConfig: AudioConfig,
    versionChecker: VersionChecker,
    audioIntentHelper: AudioIntentHelper,
    protected val imageLoader: ImageLoader
) : BaseMediaNotificationHelper(context, audioConfig, versionChecker, audioIntentHelper) {

    /**
     * One instance is made per notifyFor call, tied to one notification id, session and listener.
     * It is inner so it reaches the helper's notificationManager and the overridable
     * createNotification.
     */
    protected inner class Callback(
        protected val notificationId: Int,
        protected val mediaSession: MediaSessionCompat,
        protected val listener: MediaNotificationHelper.NotificationListener?
    ) : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)

            // Other states, such as buffering, connecting or error, leave the current notification
            // as it is.
            when (state.state) {
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_PAUSED -> {
                    val notification = createNotification(mediaSession)
                    notificationManager.notify(notificationId, notification)
                    // The listener gets the exact Notification that was just posted, on the first
                    // show and on every update.
                    listener?.onNotifyOrUpdate(notification)
                }
                PlaybackStateCompat.STATE_NONE,
                PlaybackStateCompat.STATE_STOPPED -> {
                    notificationManager.cancel(notificationId)
                }
                else -> {}
            }
        }
    }

    override fun notifyFor(
        notificationId: Int,
        mediaSession: MediaSessionCompat,
        playerManager: PlayerManager,
        listener: MediaNotificationHelper.NotificationListener?
    ) {
        mediaSession.controller.registerCallback(Callback(notificationId, mediaSession, listener))
    }

    protected open fun createNotification(mediaSession: MediaSessionCompat): Notification {
        val builder = createNotificationBuilder()
        val mediaController = mediaSession.controller

        // Without metadata the notification has no title, text or large icon, but it still gets
        // the small icon, style and actions.
        mediaController.metadata?.let { mediaMetadata ->
            withMetadata(builder, mediaMetadata)
            val description = mediaMetadata.description
            withIcon(builder, description)
        }

        // Dismissing the notification fires cancelIntent, which is ACTION_STOP by default.
        cancelIntent?.let { builder.setDeleteIntent(it) }

        builder.setVisibility(notificationVisibility)

        builder.setSmallIcon(iconRes)

        // A null colorRes keeps the system default colour.
        colorRes?.let {
            builder.color = ContextCompat.getColor(context, it)
        }

        builder.setStyle(createNotificationStyle(mediaSession.sessionToken))

        for (action in actions(mediaSession)) {
            builder.addAction(action)
        }

        // A null extender, the default, adds nothing.
        extender(mediaSession)?.let { builder.extend(it) }

        return builder.build()
    }

    protected open fun withMetadata(
            builder: NotificationCompat.Builder,
            metadata: MediaMetadataCompat
    ) {
        val description = metadata.description
        builder.setContentTitle(description.title)
        builder.setContentText(description.subtitle)
        builder.setSubText(description.description)
    }

    protected open fun withIcon(
            builder: NotificationCompat.Builder,
            description: MediaDescriptionCompat
    ) {
        // An embedded bitmap always wins over the uri and the cache.
        val iconBitmap = description.iconBitmap
        if (iconBitmap != null) {
            builder.setLargeIcon(iconBitmap)
        } else {
            val uri = description.iconUri?.toString()
            uri?.let {
                // Reuse the cached bitmap only if it was loaded for the same uri
                val bitmap = lastIcon?.icon
                if (bitmap != null && lastIcon?.uri == uri) {
                    builder.setLargeIcon(bitmap)
                } else {
                    // The loaded bitmap only replaces lastIcon. The current notification is built
                    // without it and picks it up on the next rebuild for the same uri, for example
                    // the next play or pause.
                    imageLoader.loadBitmapAsync(context, uri, object : ImageLoader.BitmapCallback {
                        override fun onSuccess(bitmap: Bitmap) {
                            lastIcon = IconEntry(uri, bitmap)
                        }

                        // Failures are ignored, so each later rebuild without a matching cached
                        // bitmap tries the load again.
                        override fun onError() {}
                    })
                }
            }
        }
    }

    protected open fun createNotificationBuilder(): NotificationCompat.Builder {
        // The channel id matches the one the base class registers on Android O or newer.
        return NotificationCompat.Builder(
                context,
                getChannelId()
            )
    }

    protected open fun createNotificationStyle(token: MediaSessionCompat.Token): NotificationCompat.Style {
        val style = MediaStyle().setMediaSession(token)

        // Index 1 is the second action in the list, play or pause by default, so the compact view
        // shows play or pause unless actions() is reordered.
        style.setShowActionsInCompactView(1)

        // With a cancel intent, the style's cancel button sends the same intent as dismissing the
        // notification.
        cancelIntent?.let { cancelIntent ->
            style.setShowCancelButton(true).setCancelButtonIntent(cancelIntent)
        }

        return style
    }

    protected open fun actions(mediaSession: MediaSessionCompat): List<NotificationCompat.Action> {
        // Play and pause exclude each other by playback state, so listOfNotNull yields three
        // actions: rewind, play or pause, then fast forward. This keeps index 1 in
        // createNotificationStyle on play or pause. If an override returns null from actionRewind,
        // index 1 becomes fast forward.
        return listOfNotNull(
            actionRewind(mediaSession),
            actionPlay(mediaSession),
            actionPause(mediaSession),
            actionFastForward(mediaSession))
    }

    protected open fun actionRewind(mediaSession: MediaSessionCompat): NotificationCompat.Action? {
        return NotificationCompat.Action(
            R.drawable.nk_audio_rewind,
            context.getString(R.string.nk_audio_rewind),
            audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_REWIND)
        )
    }

    protected open fun actionPlay(mediaSession: MediaSessionCompat): NotificationCompat.Action? {
        val mediaController = mediaSession.controller
        // Shown for every state except playing, including paused, stopped and buffering.
        return if (mediaController.playbackState.state != PlaybackStateCompat.STATE_PLAYING) {
            NotificationCompat.Action(
                R.drawable.nk_audio_play,
                context.getString(R.string.nk_audio_play),
                audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_PLAY)
            )
        } else null
    }

    protected open fun actionPause(mediaSession: MediaSessionCompat): NotificationCompat.Action? {
        val mediaController = mediaSession.controller
        return if (mediaController.playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
            NotificationCompat.Action(
                R.drawable.nk_audio_pause,
                context.getString(R.string.nk_audio_pause),
                audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_PAUSE)
            )
        } else null
    }

    protected open fun actionFastForward(mediaSession: MediaSessionCompat): NotificationCompat.Action? {
        return NotificationCompat.Action(
            R.drawable.nk_audio_fast_forward,
            context.getString(R.string.nk_audio_fast_forward),
            audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_FAST_FORWARD)
        )
    }

    /**
     * Hook for subclasses; a non-null extender is applied last, after all actions are added.
     */
    protected open fun extender(mediaSession: MediaSessionCompat): NotificationCompat.Extender? {
        return null
    }
}
