/*
 * Supplies pending intents for notification taps and media playback actions.
 */
package com.sylavel.newskit.audio.api

import android.app.PendingIntent

interface AudioIntentHelper {
    fun notificationIntent(): PendingIntent? = null
    fun playbackActionIntent(action: Long): PendingIntent
}
