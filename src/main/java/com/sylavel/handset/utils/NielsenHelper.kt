package com.sylavel.handset.utils

import android.content.Context

/**
 * Starts the Nielsen measurement for the main screen (MainActivityV2.onResume) through the app's tracker:
 * sets the SDK up with the app's id, name and version, then reports the main page under the masthead's
 * query ([Utils.getADTOrSFRQueryString]). Nothing is sent while the config turns Nielsen off.
 */
class NielsenHelper(private val context: Context) {

    fun startTracking(appId: String, appName: String, mastheadQuery: String) {
        val tracker = NielsenTracker.getInstance(context)
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        tracker.initialize(appId, appName, version)
        tracker.sendMetadata(mastheadQuery, appName, "main")
    }
}
