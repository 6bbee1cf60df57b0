package com.sylavel.newscomau.app.helpers

import androidx.appcompat.app.AppCompatActivity
import com.news.screens.ui.misc.PersistedScreenFragment
import com.sylavel.newscomau.app.AudioServicesApp
import com.sylavel.newscomau.app.frames.audio.params.MEMedia
import com.sylavel.newscomau.app.utils.PlayerState
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager
import com.sylavel.newscomau.app.utils.TausAudioFrameListener
import javax.inject.Inject

/**
 * Helper for activities showing the podcast player. It loads the last played media
 * and drives the player UI through the attached audio frame listener.
 */
class PodcastFrameHelper(val activity: AppCompatActivity) {
    /**
     * This stays null until attachAudioFrameListener is called. Until then, every player call here
     * is a no-op.
     */
    private var audioFrameListener: TausAudioFrameListener? = null

    @Inject
    lateinit var sharedPreferencesManager: PodcastSharePreferenceManager

    /**
     * This throws ClassCastException if the application is not an AudioServicesApp. The
     * preferences manager is injected here, so it is ready once construction returns.
     */
    init {
        (activity.applicationContext as AudioServicesApp)
            .getMeAudioSubComponent().inject(this)
    }

    fun applyMediaToPlayer(media: MEMedia, playerState: PlayerState) {
        val fragment =
            activity.supportFragmentManager.findFragmentByTag(PersistedScreenFragment.TAG)
        // The episode is passed on only while the persisted screen fragment is present. Otherwise
        // the call is dropped silently.
        if (fragment != null && fragment is PersistedScreenFragment) {
            audioFrameListener?.attacheEpisode(media, playerState)
        }
    }

    fun attachAudioFrameListener(listener: TausAudioFrameListener) {
        audioFrameListener = listener
    }

    /**
     * Hide Play button in App Theater Bar
     */
    fun hidePodcastPlayer() {
        audioFrameListener?.showPlayerView(false)
    }

    /**
     * Hide the App Theater Bar player when no media was played before
     */
    fun loadTheater() {
        if (sharedPreferencesManager.getLastPlayedMedia() == null) {
            hidePodcastPlayer()
        }
    }

    /**
     * Show Play button in App Theater Bar
     */
    fun showPodcastPlayer() {
        audioFrameListener?.showPlayerView(true)
    }

    /**
     * Update App Theater Bar with the last played media and show it
     */
    fun syncPlayer() {
        val media = sharedPreferencesManager.getLastPlayedMedia()
        // With no saved media nothing changes, so the player keeps its current visibility.
        media?.let {
            audioFrameListener?.updatePlayerView(it)
            showPodcastPlayer()
        }
    }
}
