/*
 * Keeps an activity's podcast player view in step with the last played media saved in preferences.
 * Every call goes to an optionally attached audio frame listener and does nothing while none is
 * attached.
 */
package com.sylavel.newscomau.app.utils

import androidx.appcompat.app.AppCompatActivity

import com.news.screens.ui.misc.PersistedScreenFragment
import com.sylavel.newscomau.app.AudioServicesApp
import com.sylavel.newscomau.app.frames.audio.params.MEMedia

import javax.inject.Inject

class PodcastFrameHelper(val activity: AppCompatActivity) {

    private var audioFrameListener: TausAudioFrameListener? = null

    /**
     * Requires the application to be AudioServicesApp, since the cast throws otherwise; this
     * injection fills the lateinit sharedPreferencesManager.
     */
    init {
        (activity.applicationContext as AudioServicesApp).meAudioSubComponent.inject(this)
    }

    fun attachAudioFrameListener(audioFrameListener: TausAudioFrameListener?) {
        this.audioFrameListener = audioFrameListener
    }

    @Inject
    lateinit var sharedPreferencesManager: PodcastSharePreferenceManager

    fun syncPlayer() {
        val media = this.sharedPreferencesManager.lastPlayedMedia
        if (media != null) {
            this.audioFrameListener?.updatePlayerView(media)
            this.audioFrameListener?.showPlayerView(true)
        }
    }

    /**
     * Hides the player only when nothing was played before; it never shows it.
     */
    fun loadTheater() {
        if (this.sharedPreferencesManager.lastPlayedMedia == null) {
            hidePodcastPlayer()
        }
    }

    fun showPodcastPlayer() {
        this.audioFrameListener?.showPlayerView(true)
    }

    fun hidePodcastPlayer() {
        this.audioFrameListener?.showPlayerView(false)
    }

    fun applyMediaToPlayer(media: MEMedia, playerState: PlayerState) {
        // Episodes are forwarded only when the PersistedScreenFragment is present under its tag;
        // otherwise the media is dropped.
        val persistFragment = activity.supportFragmentManager.findFragmentByTag(PersistedScreenFragment.TAG)
        if (persistFragment is PersistedScreenFragment) {
            this.audioFrameListener?.attacheEpisode(media, playerState)

        }
    }

}
