/*
 * Stateless player helpers: one reads a media session playback state, the other asks the activity
 * manager whether the audio service is running.
 */
package com.sylavel.newscomau.app.utils

import android.app.ActivityManager
import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat

import com.sylavel.newscomau.app.frames.audio.service.MEAudioPlayerService

object PlayerUtils {

        fun isPlaying(state: PlaybackStateCompat): Boolean =
            state.state == PlaybackStateCompat.STATE_PLAYING

         fun isAudioServiceRunning(context: Context):Boolean{
             val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Integer.MAX_VALUE leaves the list uncapped; a match is by fully qualified class
            // name, otherwise the result is false.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (MEAudioPlayerService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }
    }
