/*
 * Builds a media session from the injected player manager when created, publishes its token for
 * browser clients and registers a controller callback on it. State changes reaching that callback
 * start the service and take a wake lock on playing, release the lock on pause and stop the
 * service on stop. When the config enables foreground mode, notification updates promote the
 * service to the foreground while playing and drop it otherwise. Every injected property reads the
 * Injected holder, so none may be read before onCreate injects it. Browsing yields one empty root
 * with no children.
 */
package com.sylavel.newskit.audio.app

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.os.PowerManager
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManager
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.PlayerManager
import javax.inject.Inject

/**
 * Root id handed to every client by onGetRoot; onLoadChildren answers it with an empty list.
 */
private const val EMPTY_ROOT = "@empty@"

/**
 * Media browser service hosting the [MediaSessionManager] created for the [PlayerManager].
 * Browsing only exposes an empty root.
 */
open class AudioService : MediaBrowserServiceCompat() {
    /**
     * Injected properties
     */
    protected val audioConfig: AudioConfig get() = injected.audioConfig
    /**
     * These getters read lateinit fields, so calling one before the inject call in onCreate
     * throws.
     */
    protected val versionChecker: VersionChecker get() = injected.versionChecker
    protected val playerManager: PlayerManager get() = injected.playerManager
    protected val mediaSessionManagerFactory: MediaSessionManagerFactory get() = injected.mediaSessionManagerFactory
    protected val notificationHelper: MediaNotificationHelper get() = injected.notificationHelper

    // Helpers
    protected lateinit var mediaSessionManager: MediaSessionManager
    /**
     * The same instance is registered in onCreate and unregistered in onDestroy.
     */
    protected open val callback: MediaControllerCompat.Callback = MediaControllerCallback()
    /**
     * Lazy so audioConfig is read only after injection; null when foreground mode is off, in which
     * case notifyFor gets no listener.
     */
    protected open val notificationListener: MediaNotificationHelper.NotificationListener? by lazyNotThreadSafe {
        if (audioConfig.foregroundService) ForegroundNotificationListener()
        else null
    }
    /**
     * A partial lock keeps the CPU running with the screen off; the tag is the runtime class name,
     * so subclasses tag their own lock.
     */
    protected open val wakeLock: PowerManager.WakeLock by lazyNotThreadSafe {
        val pm = baseContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this::class.qualifiedName)
    }
    protected open val becomingNoisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    /**
     * First read in onCreate after mediaSessionManager is assigned, which
     * createBecomingNoisyReceiver needs; an override returning null skips both registration and
     * unregistration.
     */
    protected open val becomingNoisyReceiver: BroadcastReceiver? by lazyNotThreadSafe { createBecomingNoisyReceiver() }

    override fun onCreate() {
        super.onCreate()

        (applicationContext as NewsKitApplication).audioSubcomponent().inject(injected)

        // Injection must come first because the factory, player manager and config are read here.
        mediaSessionManager = mediaSessionManagerFactory.createMediaSessionManager(playerManager).also {
            // Publishing the token is what lets browser clients connect to this session.
            sessionToken = it.mediaSession.sessionToken
            it.mediaSession.controller.registerCallback(callback)
            notificationHelper.notifyFor(audioConfig.notificationId, it.mediaSession, playerManager, notificationListener)
        }

        // Register the BroadcastReceiver
        becomingNoisyReceiver?.let { registerReceiver(it, becomingNoisyIntentFilter) }
    }

    protected open fun onPlay() {
        // Starting itself makes the service started rather than only bound, so it can keep playing
        // after clients unbind.
        startService(Intent(baseContext, this@AudioService.javaClass))
        updateWakeLock(true)
    }

    protected open fun onPause() {
        updateWakeLock(false)
    }

    protected open fun onStop() {
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaSessionManager.mediaSession.controller.unregisterCallback(callback)
        // The callback is unregistered before cleanup, and the wake lock is released below so it
        // is not left held after the service ends.
        mediaSessionManager.cleanup()
        updateWakeLock(false)
        becomingNoisyReceiver?.let(this@AudioService::unregisterReceiver)
    }

    /**
     * The package, uid and hints are ignored; all clients get the same root.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        return BrowserRoot(EMPTY_ROOT, null)
    }

    /**
     * An empty result is sent, so clients asking for children get no items.
     */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Browsing not allowed
        result.sendResult(mutableListOf())
    }

    /**
     * The isHeld checks make repeats harmless: a second PLAYING finds the lock held and does
     * nothing, and a PAUSED with no lock held skips release. The acquire expires after
     * wakeLockTimeout milliseconds even without a release.
     */
    protected open fun updateWakeLock(acquire: Boolean) {
        when {
            acquire && !wakeLock.isHeld -> wakeLock.acquire(audioConfig.wakeLockTimeout)
            !acquire && wakeLock.isHeld -> wakeLock.release()
        }
    }

    protected open fun createBecomingNoisyReceiver(): BroadcastReceiver {
        // Reading mediaSessionManager here requires onCreate to have set it already.
        val mediaController = mediaSessionManager.mediaSession.controller
        return BecomingNoisyReceiver(mediaController)
    }

    /**
     * Starts the service and holds the wake lock while playing, releases it when paused and stops the service when stopped
     */
    protected open inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            // States other than these three, such as buffering, change nothing here.
            when (state.state) {
                PlaybackStateCompat.STATE_PLAYING -> onPlay()
                PlaybackStateCompat.STATE_PAUSED -> onPause()
                PlaybackStateCompat.STATE_STOPPED -> onStop()
            }
        }
    }

    /**
     * Promotes the service to the foreground when the state is [PlaybackStateCompat.STATE_PLAYING]
     * Reverses it otherwise
     */
    protected open inner class ForegroundNotificationListener : MediaNotificationHelper.NotificationListener {
        override fun onNotifyOrUpdate(notification: Notification) {
            val notificationId = audioConfig.notificationId
            val controller = mediaSessionManager.mediaSession.controller
            val state = controller.playbackState
            when {
                state.state == PlaybackStateCompat.STATE_PLAYING -> {
                    // On Q and newer the overload taking a foreground service type is used, here
                    // with 0.
                    if (versionChecker.isQOrNewer()) {
                        startForeground(notificationId, notification, 0)
                    } else {
                        startForeground(notificationId, notification)
                    }
                }

                else -> stopForeground(false)
            }
        }
    }

    class Injected {
        @Inject lateinit var audioConfig: AudioConfig
        @Inject lateinit var mediaSessionManagerFactory: MediaSessionManagerFactory
        @Inject lateinit var notificationHelper: MediaNotificationHelper
        @Inject lateinit var playerManager: PlayerManager
        @Inject lateinit var versionChecker: VersionChecker
    }

    /**
     * Filled by the subcomponent's inject call in onCreate.
     */
    private val injected = Injected()
}
