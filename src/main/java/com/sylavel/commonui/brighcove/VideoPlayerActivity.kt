/*
 * Video player screen built on a Brightcove player view that can enter picture-in-picture.
 * onCreate reads a premium flag and a required media item from the launching intent. onResume
 * hides system bars and, on the first resume only, wraps the player view in an audio-focus
 * controller. Picture-in-picture changes toggle the action bar, and an EventBus event closes the
 * screen while in picture-in-picture. onDestroy clears the subscription store, unregisters from
 * EventBus and gives up audio focus.
 */
package com.sylavel.commonui.brighcove

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import app.videoplayer.VideoPlayerBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.config.PlaceholderBase
import com.sylavel.videos.util.AudioFocusManager as PlaybackController
import app.config.SerializableBase
import windowutils.hideSystemBars
import subscriptions.SubscriptionStoreFactory as d_2
import subscriptions.SubscriptionStore as g_2

class VideoPlayerActivity : PictureInPictureActivity() {
    private lateinit var binding: VideoPlayerBinding
    private var isPremiumUser: Boolean = false
    /**
     * Created when the activity object is constructed and cleared in onDestroy.
     */
    private var subscriptions: g_2? = d_2.create()
    /**
     * Stays null until the first onResume, then is reused for the rest of the activity's life.
     */
    private var playbackController: PlaybackController? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoPlayerBinding.inflate(layoutInflater)
        // Defaults to false when the launching intent has no "IS_PREMIUM_USER" extra.
        isPremiumUser = intent.getBooleanExtra("IS_PREMIUM_USER", false)

        // From API 33 up, the typed getSerializableExtra overload is used, and older APIs use the
        // untyped call. In both cases a missing extra, or one that is not a SerializableBase,
        // throws IllegalStateException, so onCreate cannot finish.
        val mediaItem = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            intent.getSerializableExtra("MEDIA_ITEM", SerializableBase::class.java)
        } else {
            intent.getSerializableExtra("MEDIA_ITEM")
        } as? SerializableBase ?: throw IllegalStateException("Can't play video without media item.")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Returning true keeps the menu, with its cast route button, visible.
        GoogleCastComponent.setUpMediaRouteButton(this, menu)
        return true
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The action bar is hidden inside the small picture-in-picture window and shown again on
        // return to full size.
        if (isInPictureInPictureMode) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }

    /**
     * Cancels subscriptions, unregisters this activity from EventBus and releases the player so none of
     * them outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscriptions?.clear()
        EventBus.getDefault().unregister(this)
        // The safe call skips this step when onResume never built a controller.
        playbackController?.abandonAudioFocus()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first one.
        window.hideSystemBars()

        // The null check means resume, pause, resume requests audio focus once. The cast below
        // throws ClassCastException if baseVideoView is another view type.
        if (playbackController == null) {
            playbackController = PlaybackController(
                this,
                baseVideoView as BrightcoveExoPlayerVideoView
            ).apply {
                requestAudioFocus()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Home (up) button finishes this activity, and every other item goes to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    @Subscribe
    fun onPiPDismissEvent(event: PlaceholderBase) {
        // This event is ignored unless the activity is in picture-in-picture at the time it
        // arrives.
        if (isInPictureInPicture) finish()
    }
}
