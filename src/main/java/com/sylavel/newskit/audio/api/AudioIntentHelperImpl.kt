/*
 * Builds media-button pending intents for playback actions, and a pending intent that opens the
 * app's launcher activity when the notification is tapped.
 */
package com.sylavel.newskit.audio.api

import android.app.PendingIntent
import android.content.Context
import androidx.media.session.MediaButtonReceiver

open class AudioIntentHelperImpl(protected val context: Context) : AudioIntentHelper {

    override fun playbackActionIntent(action: Long) =
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, action)

    override fun notificationIntent(): PendingIntent? {
        val packageManager = context.packageManager

        val intent =
            packageManager.getLaunchIntentForPackage(context.packageName)

        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls share and refresh a single
        // PendingIntent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
