/*
 * Audio service that injects its dependencies on creation and listens on the app's local broadcast
 * bus for a stop action. Whenever onStop, onDestroy or a stop broadcast runs, release() sets the
 * persisted "is playing" flag to false. onTaskRemoved stops and rewinds the ExoPlayer, drops
 * foreground status and then goes through onStop. The receiver is registered in onCreate and
 * unregistered in onDestroy, so it only hears broadcasts while the service is alive.
 */
package com.sylavel.newscomau.app.frames.audio.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.sylavel.newscomau.app.AudioServicesApp
import com.sylavel.newscomau.app.frames.audio.helper.MEExoPlayerManager
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.app.AudioService

import javax.inject.Inject

class MEAudioPlayerService : AudioService() {

    @Inject
    lateinit var mediaBrowserHelper: MediaBrowserHelper

    @Inject
    lateinit var sharedPreferencesManager: PodcastSharePreferenceManager

    companion object {
        const val ACTION_STOP_SERVICE = "action_stop_audio_service"
    }

    override fun onCreate() {
        super.onCreate()
        (applicationContext as AudioServicesApp).meAudioSubComponent.inject(this)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, getIntentFilter())
    }

    override fun onStop() {
        release()
        super.onStop()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        (playerManager as? MEExoPlayerManager)?.exoPlayer?.let {
            it.stop()
            it.seekToDefaultPosition()
        }
        stopForeground(true)
        // Going through onStop clears the playing flag via release() before the base class's stop
        // handling.
        onStop()
    }

    private fun release() {
        sharedPreferencesManager.setIsPlayingMedia(false)
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        release()
        super.onDestroy()
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // This action only leaves the foreground and clears the flag; it does not stop the
                // player or the service itself.
                ACTION_STOP_SERVICE -> {
                    stopForeground(true)
                    release()
                }
            }
        }
    }

    private fun getIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_STOP_SERVICE)
        return intentFilter
    }
}
