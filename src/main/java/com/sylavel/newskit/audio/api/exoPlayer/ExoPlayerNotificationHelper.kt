/*
 * Drives a media notification from an ExoPlayer-backed media session. notifyFor builds a
 * PlayerNotificationManager that reads title, text and icon from the session metadata. It also
 * registers a controller callback. That callback binds the current ExoPlayer to the manager
 * whenever the session reports playing and unbinds it when the session is destroyed, so no player
 * is bound before playback starts. The last downloaded large icon is cached by its URL.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.BaseMediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.PlayerManager
import timber.log.Timber

/*
    Works only with an ExoPlayerManager as the player manager.
*/
open class ExoPlayerNotificationHelper(
    context: Context,
    audioConfig: AudioConfig,
    versionChecker: VersionChecker,
    audioIntentHelper: AudioIntentHelper,
    protected val imageLoader: ImageLoader
) : BaseMediaNotificationHelper(
    context = context,
    audioConfig = audioConfig,
    versionChecker = versionChecker,
    audioIntentHelper = audioIntentHelper
) {

    override fun notifyFor(
        notificationId: Int,
        mediaSession: MediaSessionCompat,
        playerManager: PlayerManager,
        listener: MediaNotificationHelper.NotificationListener?
    ) {
        // Fails fast, naming both classes, before any notification objects are created.
        if (playerManager !is ExoPlayerManager) {
            throw IllegalArgumentException(
                "ExoPlayerNotification helper requires ExoPlayer. " +
                        "Please use implementation of ${ExoPlayerManager::class.simpleName} " +
                        "instead of ${playerManager::class.simpleName}"
            )
        }

        val adapter = Adapter(mediaSession)

        // A null listener gives a null bridge, so the notification manager is built without a
        // listener.
        val notificationListener = listener?.let { ExoNotificationListener(it) }

        val playerNotificationManager =
            createPlayerNotificationManager(notificationId, adapter, notificationListener)
                .apply { setMediaSessionToken(mediaSession.sessionToken) }

        // Calling notifyFor again for the same session registers another callback with its own
        // notification manager.
        mediaSession.controller.registerCallback(
            Callback(
                exoPlayerManager = playerManager,
                manager = playerNotificationManager
            )
        )
    }

    protected open fun createPlayerNotificationManager(
        notificationId: Int,
        adapter: PlayerNotificationManager.MediaDescriptionAdapter,
        listener: PlayerNotificationManager.NotificationListener?
    ): PlayerNotificationManager {
        // Visibility, small icon and optional colour come from the helper's settings; the colour
        // is applied only when colorRes is non-null.
        return PlayerNotificationManager(context, getChannelId(), notificationId, adapter, listener)
            .apply {
                setVisibility(notificationVisibility)
                setSmallIcon(iconRes)
                colorRes?.let { color ->
                    setColor(ContextCompat.getColor(context, color))
                }
                // With navigation actions turned off, the notification shows no previous or next
                // buttons.
                setUseNavigationActions(false)
            }
    }

    protected open class Callback(
        protected val exoPlayerManager: ExoPlayerManager,
        protected val manager: PlayerNotificationManager
    ) : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)

            // Only the playing state binds the player; paused, stopped and other states leave the
            // manager's current player unchanged.
            when (state.state) {

                PlaybackStateCompat.STATE_PLAYING -> {

                    val player = exoPlayerManager.exoPlayer

                    if (player != null) {
                        manager.setPlayer(player)
                    } else {
                        Timber.e("Can't show media notification without ExoPlayer for $state")
                    }
                }
            }
        }

        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            // Unbinding the player lets the notification manager take down its notification.
            manager.setPlayer(null)
        }
    }

    protected open inner class Adapter(
        protected val mediaSession: MediaSessionCompat
    ) : PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * This is re-read on every access, so the title and text follow the session's latest
         * metadata.
         */
        protected open val description: MediaDescriptionCompat?
            get() = mediaSession.controller.metadata?.description

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return contentIntent
        }

        override fun getCurrentContentTitle(player: Player): CharSequence {
            // Falls back to the unknown-track string when there is no metadata or no title.
            return description?.title ?: context.getString(R.string.exo_track_unknown)
        }

        override fun getCurrentContentText(player: Player): CharSequence? {
            return description?.description
        }

        /**
         * Tries sources in order: an embedded bitmap, then the cached icon if its URL matches,
         * otherwise an async load. The async load returns null now and delivers the bitmap through
         * the callback later. Without metadata or an icon URI, the result is null. For example, a
         * second call for an already loaded URL returns the cached bitmap at once.
         */
        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            return description?.let { description ->
                if (description.iconBitmap != null) {
                    description.iconBitmap!!
                } else {
                    description.iconUri?.toString()?.let { imageUrl ->
                        lastIcon?.let { lastIcon ->
                            if (lastIcon.icon != null && lastIcon.uri == imageUrl) {
                                // A non-local return from getCurrentLargeIcon that skips the
                                // reload.
                                return lastIcon.icon
                            }
                        }
                        imageLoader.loadBitmapAsync(
                            context = context,
                            imageUrl = imageUrl,
                            callback = object : ImageLoader.BitmapCallback {
                                override fun onSuccess(bitmap: Bitmap) {
                                    // Holds only one entry, so a load for another URL replaces it.
                                    lastIcon = IconEntry(imageUrl, bitmap)
                                    callback.onBitmap(bitmap)
                                }

                                // A failed load leaves the cached entry unchanged and delivers no
                                // bitmap.
                                override fun onError() {
                                }
                            }
                        )
                        null
                    }
                }
            }
        }
    }

    protected open inner class ExoNotificationListener(
        protected val listener: MediaNotificationHelper.NotificationListener
    ) : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            // First posts and updates both reach the same listener method, and the ongoing flag is
            // dropped.
            listener.onNotifyOrUpdate(notification)
        }

        override fun onNotificationCancelled(
            notificationId: Int,
            dismissedByUser: Boolean
        ) {
            // Cancellations the user did not make, such as after the player is unbound, do not
            // fire the cancel intent; a null cancelIntent fires nothing.
            if (dismissedByUser) {
                cancelIntent?.send()
            }
        }
    }
}
