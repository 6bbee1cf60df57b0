/*
 * Wraps a plain-text ACTION_SEND intent in a chooser. The text and subject go on the inner intent
 * and the title on the chooser. On API 22 and above it also passes the IntentSender of a broadcast
 * PendingIntent.
 */
@file:JvmName("MEShareFrameMenuActionKt")

package com.news.metroreel.frame.model.menu.action

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

fun Context.createArticleShareIntent(shareProperties: ShareProperties): Intent {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, shareProperties.text)
        putExtra(Intent.EXTRA_SUBJECT, shareProperties.subject)
    }

    // createChooser with an IntentSender exists only from LOLLIPOP_MR1, so older versions use the
    // two-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        // With request code 0 and FLAG_UPDATE_CURRENT, every call resolves to the same
        // PendingIntent, and its extras are updated in place.
        val pendingIntent = PendingIntent.getBroadcast(this, 0,
            Intent(this, BroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT)

        Intent.createChooser(shareIntent, shareProperties.title, pendingIntent.intentSender)
    } else {
        Intent.createChooser(shareIntent, shareProperties.title)
    }
}
