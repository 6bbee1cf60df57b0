/*
 * Robolectric tests that build a NewsVideoView from an attribute set that names a video, turns on
 * autoplay and points at the account and key arrays. Each test then pumps the main looper until
 * the view's asynchronous result arrives. One test checks that the named video is loaded and
 * playing. The other marks the video premium and expects the restriction event, with no video set.
 */
package com.sylavel.commonui.brighcove

import android.app.Activity
import android.os.Looper
import com.sylavel.commonui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The news video view loads the video its layout names from the Brightcove catalogue and plays it. */
@RunWith(RobolectricTestRunner::class)
class NewsVideoViewTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    private fun newsVideoView(): NewsVideoView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The keys are the custom attr ids, and the two array attributes are given as @array
        // resource references rather than literal values.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.videoId, "6000000000001-1700000000001")
            .addAttribute(R.attr.enableAutoPlay, "true")
            .addAttribute(R.attr.envAccountsIds, "@array/brightcove_account")
            .addAttribute(R.attr.envPublicKeys, "@array/brightcove_pk")
            .build()
        return NewsVideoView(activity, attrs)
    }

    /** Runs the main looper until [done] holds or [timeoutMs] pass (the catalogue answers from another thread). */
    private fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // Each pass drains the main looper's queue, then sleeps 20 ms so work on other threads can
        // post back. With the default 10 000 ms this is at most about 500 passes, after which the
        // caller's assertions fail rather than the loop hanging.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun playsTheVideoItsLayoutNames() {
        val view = newsVideoView()
        // A non-null currentVideo is the sign that the loaded video has reached the inner video
        // view.
        idleUntil { view.videoView.currentVideo != null }

        assertEquals("Harbour lights after dark", view.videoView.currentVideo?.name)
        assertTrue(view.videoView.isPlaying)
    }

    @Test
    fun aPremiumVideoIsNotPlayedToAReaderWithoutPremium() {
        val view = newsVideoView()
        // The flag is set before any looper idling, so it is already in place when queued work
        // runs.
        view.setPremiumPremiumVideo(true)
        var restricted = false
        // The handler only flips a local flag; the event name must match the string the view emits
        // exactly.
        view.eventEmitter.on("eventPremiumVideoRestriction") { restricted = true }

        idleUntil { restricted }

        assertTrue(restricted)
        // A null video shows that the restriction stopped playback setup, not just that the event
        // fired.
        assertNull(view.videoView.currentVideo)
    }
}
