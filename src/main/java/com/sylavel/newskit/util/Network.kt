package com.sylavel.newskit.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device is connected now; frames show their offline state and the splash
 * waits for a connection when it is not.
 */
open class Network(private val application: Application) {

    @Suppress("DEPRECATION")
    open fun isOnline(): Boolean {
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
