/*
 * Checks that the player's play/pause button follows a media session's playback state and sends
 * taps back to that session. The session records each transport callback by name, the view gets a
 * controller for the session, and after every state change the main looper runs for one second so
 * the controller's callbacks reach the view. Only then are the button's drawable and the view's
 * position read.
 */
package com.sylavel.newscomau.app.widget

import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import com.sylavel.newscomau.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The podcast player's controls (na_audio_frame's MEAudioControlView) on a media session: a buffering episode counts as
 * playing (pause icon, a tap pauses), a paused one shows play and its position, and a tap plays it again.
 */
@RunWith(RobolectricTestRunner::class)
class MEAudioControlViewTest {

    @Test
    fun playPauseFollowsTheSessionAndBufferingCountsAsPlaying() {
        val context = RuntimeEnvironment.getApplication()
        // The FrameLayout parent with attachToRoot false gives the inflated tree its layout params
        // but leaves it detached, so the controls and the button are found by id in that tree
        // alone.
        val player = LayoutInflater.from(context).inflate(R.layout.na_audio_frame, FrameLayout(context), false)
        val controls = player.findViewById<MEAudioControlView>(R.id.controls)
        val playPause = player.findViewById<ImageButton>(R.id.play_pause)
        // The calls are kept in order and compared as a whole list at the end, so an extra,
        // missing or reordered transport call fails the test.
        val calls = mutableListOf<String>()
        val session = MediaSessionCompat(context, "podcast")
        session.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() { calls.add("play") }
            override fun onPause() { calls.add("pause") }
        })
        // Speed 1f and a position in milliseconds; each call replaces the session's whole playback
        // state.
        fun state(state: Int, position: Long) =
            session.setPlaybackState(PlaybackStateCompat.Builder().setState(state, position, 1f).build())
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The buffering state is set before the controller exists, so the controller's first read
        // already sees it.
        state(PlaybackStateCompat.STATE_BUFFERING, 0L)
        // Attaching the controller is what subscribes the view to the session's state changes.
        controls.mediaController = MediaControllerCompat(context, session.sessionToken)
        idle()
        // A buffering session shows the pause icon, the same one a playing session would show.
        assertEquals(R.drawable.ic_pause_round_blue1, shadowOf(playPause.drawable).createdFromResId)
        // A tap while buffering is expected to reach the session as onPause, recorded as "pause".
        playPause.performClick()

        state(PlaybackStateCompat.STATE_PAUSED, 42_000L)
        idle()
        assertEquals(R.drawable.ic_play_round_blue, shadowOf(playPause.drawable).createdFromResId)
        // With the state paused, the position stays at the 42 000 ms it was set to, even after a
        // second of looper time.
        assertEquals(42_000L, controls.getContentPosition())
        playPause.performClick()

        // Two taps give exactly two callbacks: pause from the buffering state, then play from the
        // paused one.
        assertEquals(listOf("pause", "play"), calls)
    }
}
