/*
 * Hosts a full-screen YouTube player fragment that cues one video passed in through the launching
 * intent. onCreate reads the video and key extras and then starts fragment initialization, and the
 * player calls back into the success or failure listener. A recoverable failure shows a dialog,
 * and when it returns, onActivityResult initializes the player again.
 */
package com.sylavel.commonui.youtubeplayer

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.sylavel.commonui.R
import windowutils.hideSystemBars

class YoutubeActivity : AppCompatActivity(), YouTubePlayer.OnInitializedListener {

    companion object

    private var videoUrl: String? = null
    private var apiKey: String? = null

    private fun getYoutubeFragment() = supportFragmentManager.findFragmentById(R.id.youtube_fragment) as YouTubePlayerSupportFragment

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
        // When the player restored its own state it already holds the video, so the video is cued
        // only on a fresh start, loaded without starting playback.
        if (!wasRestored) {
            player.cueVideo(videoUrl)
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider, errorReason: YouTubeInitializationResult) {

        if (errorReason.isUserRecoverableError) {
            errorReason.getErrorDialog(this, 1).show()
        } else {
            // The error_player string gets the failure result's name as its format argument.
            val error = String.format(getString(R.string.error_player), errorReason.toString())
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the recovery dialog shown in onInitializationFailure
        if (requestCode == 1) {
            // Initialization is retried whatever the result code is.
            getYoutubeFragment().initialize(apiKey, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title feature has to be requested before setContentView adds content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        window.hideSystemBars()

        setContentView(R.layout.youtube_activity)
        // Both extras must be read before initialize, because the success callback cues videoUrl;
        // a missing extra leaves the value null.
        videoUrl = intent.getStringExtra("youtube_video")
        apiKey = intent.getStringExtra("youtube_api_key")

        (supportFragmentManager.findFragmentById(R.id.youtube_fragment) as? YouTubePlayerSupportFragment)?.initialize(apiKey, this)


    }
}
