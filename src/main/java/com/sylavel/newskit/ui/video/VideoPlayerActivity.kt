/*
 * Plays one video full screen. The starting intent carries the video's Uri under the companion
 * key, and onCreate hands that Uri to the layout's player view together with the listener. The
 * activity closes when playback ends. If there is no Uri, it shows an error toast and finishes
 * instead. The player view is looked up before that branch, so onDestroy can release it on either
 * path.
 */
package com.sylavel.newskit.ui.video

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.news.screens.util.Util
import com.sylavel.newskit.R
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider
import timber.log.Timber

open class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var videoPlayerView: VideoPlayerView

    /**
     * Only the end of playback does anything: it closes the screen, and size, first-frame and
     * error events are ignored. Because this open class makes the listener protected, subclasses
     * can reuse it.
     */
    protected val videoPlayerViewListener = object : VideoPlayerViewListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // Do Nothing
        }

        override fun onRenderedFirstFrame() {
            // Do Nothing
        }

        override fun onEnded() {
            finish()
        }

        override fun onError(exoPlaybackException: ExoPlaybackException) {
            // Do Nothing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        videoPlayerView = findViewById(R.id.video_player)
        hideSystemUI()
        Util.filterTouchesWhenObscured(this)

        // The extra is read as a Parcelable and cast safely, so a missing extra and one that is
        // not a Uri both become null.
        val videoUri = intent.getParcelableExtra<Parcelable>(INTENT_EXTRA_KEY_VIDEO_URI) as? Uri

        if (videoUri != null) {
            videoPlayerView.setVideoUri(videoUri, videoPlayerViewListener, null,
                SKExoPlayerErrorMessageProvider(), null, true, true)
        } else {
            Timber.e("VideoUri not found, stopping.")
            Toast.makeText(this, R.string.video_error, Toast.LENGTH_SHORT).show()
            finish()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayerView.release()
    }

    private fun hideSystemUI() {
        // The window lays out behind the system bars and hides both of them. Sticky immersive mode
        // lets a swipe show the bars briefly before they hide again.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    companion object {
        const val INTENT_EXTRA_KEY_VIDEO_URI = "video_uri"
    }
}
