/*
 * Supplies the Cast framework's configuration: a receiver application id, default notification
 * options, an expanded controller activity named by a class string, and no additional session
 * providers.
 */
package com.sylavel.videos.chromecast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CustomCastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions? {
        val notificationOptions: NotificationOptions = NotificationOptions.Builder().build()
        val mediaOptions: CastMediaOptions = CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName("com.brightcove.cast.DefaultExpandedControllerActivity")
                .build()
        val options: CastOptions = CastOptions.Builder()
                .setReceiverApplicationId("CC1AD845")
                .setCastMediaOptions(mediaOptions)
                .build()

        return options
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Null adds no session providers beyond the framework's built-in Cast provider.
        return null
    }
}
