/*
 * Gives clients a media browser and the component name of the service it connects to.
 */
package com.sylavel.newskit.audio.api

import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat

interface MediaBrowserHelper {
    fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback): MediaBrowserCompat
    fun getComponentName(): ComponentName
}
