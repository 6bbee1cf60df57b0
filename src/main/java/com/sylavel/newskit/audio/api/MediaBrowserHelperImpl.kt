/*
 * Points a media browser at a browser service, which is AudioService unless another service class
 * is passed.
 */
package com.sylavel.newskit.audio.api

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import com.sylavel.newskit.audio.app.AudioService

open class MediaBrowserHelperImpl(
    protected val context: Context,
    protected val serviceClass: Class<out MediaBrowserServiceCompat> =
        AudioService::class.java
) : MediaBrowserHelper {

    override fun getComponentName() =
        ComponentName(context, serviceClass)

    /**
     * Builds a new browser on each call, with no root hints; the caller must still connect it.
     */
    override fun getMediaBrowser(connectionCallback: MediaBrowserCompat.ConnectionCallback) =
        MediaBrowserCompat(context, getComponentName(), connectionCallback, null)
}
