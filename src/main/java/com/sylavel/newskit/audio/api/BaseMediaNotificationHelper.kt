/*
 * Holds the shared setup for media notifications: channel name, description and importance,
 * visibility, small icon, accent colour, and the content and cancel intents. Subclasses can
 * override each of these. On Android O or newer, construction at once registers a notification
 * channel built from these values under the configured channel id. A subclass supplies notifyFor,
 * and uses lastIcon to keep the most recently loaded artwork between notifications.
 */
package com.sylavel.newskit.audio.api

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R
import java.lang.ref.Reference
import java.lang.ref.WeakReference

abstract class BaseMediaNotificationHelper(
        protected val context: Context,
        protected val audioConfig: AudioConfig,
        protected val versionChecker: VersionChecker,
        protected val audioIntentHelper: AudioIntentHelper
) : MediaNotificationHelper {

    /**
     * Pairs an artwork uri with its bitmap. The bitmap is only weakly held, so icon turns null
     * once it is collected and the caller must load it again.
     */
    class IconEntry(
        val uri: String,
        bitmap: Bitmap
    ) {
        val icon: Bitmap? get() = reference.get()
        private val reference: Reference<Bitmap> = WeakReference(bitmap)
    }

    protected val notificationManager = NotificationManagerCompat.from(context)

    protected open val channelName: String = context.getString(R.string.nk_audio_notification_channel_name)
    protected open val channelDescription: String = context.getString(R.string.nk_audio_notification_channel_description)
    protected open val channelImportance: Int = NotificationManagerCompat.IMPORTANCE_LOW
    protected open val notificationVisibility: Int = NotificationCompat.VISIBILITY_PUBLIC
    @DrawableRes
    protected open val iconRes: Int = R.drawable.nk_audio_notification_icon
    @ColorRes
    protected open val colorRes: Int? = null

    override fun getChannelId(): String = audioConfig.notificationChannelId

    protected open val contentIntent: PendingIntent?
        get() = audioIntentHelper.notificationIntent()

    /**
     * Built from ACTION_STOP, so using it asks playback to stop.
     */
    protected open val cancelIntent: PendingIntent?
        get() = audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_STOP)

    protected var lastIcon: IconEntry? = null

    /**
     * Runs inside the base constructor, so the channel values read here are taken before any
     * subclass constructor has run.
     */
    init {
        if (versionChecker.isOreoOrNewer()) {
            createNotificationChannel()
        }
    }

    protected fun createNotificationChannel() {
        val notificationChannel = NotificationChannel(
            getChannelId(),
            channelName,
            channelImportance
        )


        if (channelDescription.isNotEmpty()) {
            notificationChannel.description = channelDescription
        }

        notificationManager.createNotificationChannel(notificationChannel)
    }
}
