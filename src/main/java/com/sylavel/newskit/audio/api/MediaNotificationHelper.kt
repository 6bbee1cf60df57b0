/*
 * Sets the contract for keeping a media notification in step with a media session, with an
 * optional listener that receives each posted notification.
 */
package com.sylavel.newskit.audio.api

import android.app.Notification
import android.support.v4.media.session.MediaSessionCompat

interface MediaNotificationHelper {

    interface NotificationListener {
        fun onNotifyOrUpdate(notification: Notification)
    }

    fun getChannelId(): String

    fun notifyFor(
        notificationId: Int,
        mediaSession: MediaSessionCompat,
        playerManager: PlayerManager,
        listener: NotificationListener? = null
    )
}
