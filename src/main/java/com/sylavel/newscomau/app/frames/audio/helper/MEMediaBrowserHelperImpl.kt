/*
 * Makes the media browser connect to MEAudioPlayerService, whatever service class is passed to the
 * constructor.
 */
package com.sylavel.newscomau.app.frames.audio.helper

import android.content.ComponentName
import android.content.Context

import androidx.media.MediaBrowserServiceCompat

import com.sylavel.newscomau.app.frames.audio.service.MEAudioPlayerService
import com.sylavel.newskit.audio.api.MediaBrowserHelperImpl

class MEMediaBrowserHelperImpl(context: Context, serviceClass: Class<out MediaBrowserServiceCompat>)
    : MediaBrowserHelperImpl(context, serviceClass) {

    /**
     * Always builds the component for MEAudioPlayerService.
     */
    override fun getComponentName(): ComponentName {
        return ComponentName(context, MEAudioPlayerService::class.java)
    }
}
