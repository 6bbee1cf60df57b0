/*
 * Builds InlineNormalViewHolder on an inflated inline-video layout inside a plain Activity. It is
 * given a dev-mode VideoConfig, a controller factory, a main-dispatcher scope, video preferences,
 * and a TrackingSource proxy that answers every call with null. The tests call loadMedia with
 * BrightcoveVideoParams naming a video id, pump the main looper until the BaseVideoView has a
 * current video, and press the play button. The last test wraps the factory's MediaLoader to count
 * catalogue loads across two resolve calls.
 */
package com.sylavel.videos.ui.viewholders

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.brightcove.player.VideoConfig
import app.brightcove.player.VideoControllerFactory
import app.video.model.BrightcoveCredentials
import app.video.model.AdUrlSource
import app.video.model.BrightcoveVideoParams
import app.video.model.PlaybackItem
import app.video.media.MediaLoader
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.sylavel.thedailytelegraph.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.VideoPreferenceManager
import standin.StandInServer
import tracking.TrackingSource

/** An article's inline video: the holder loads the video its params name from the catalogue and plays it on the play button. */
@RunWith(RobolectricTestRunner::class)
class InlineNormalViewHolderTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Starts the server once for the class, before any test runs.
            StandInServer.start()
        }
    }

    /**
     * Shared by every holder and by the counting factory: an account id and a key, a null second
     * argument, and dev mode on.
     */
    private val config = VideoConfig.ConfigBuilder()
        .withCredentials(BrightcoveCredentials("1000000000001", "policy-key"), null)
        .isDevMode(true)
        .build()

    private fun holder(): Pair<InlineNormalViewHolder, View> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The FrameLayout supplies layout params, but attachToRoot is false, so the view stays
        // unattached.
        val view = LayoutInflater.from(activity).inflate(R.layout.adapter_inline_normal_video, FrameLayout(activity), false)
        // Every call returns null; a method with a primitive return type would throw a
        // NullPointerException when that null is unboxed.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingSource::class.java)) { _, _, _ -> null }
        return InlineNormalViewHolder(
            activity, view, config, VideoControllerFactory(config), CoroutineScope(Dispatchers.Main),
            VideoPreferenceManager(activity), tracker as TrackingSource,
        ) to view
    }

    /**
     * Only the video id and the ad source change between tests; every other field is fixed.
     */
    private fun params(id: String, ad: AdUrlSource? = null) = BrightcoveVideoParams(
        "1000000000001", null, id, false, null, ad, "Title", "Description", "https://www.handset-news.example/video",
        "news", "news", "video", null, null, null, null, "95", 0L, null, null, "", "", "16:9", null,
    )

    /** Runs the main looper until [done] holds or [timeoutMs] pass (the catalogue answers from another thread). */
    private fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // Returns silently at the deadline, leaving the asserts to report the failure.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadsTheVideoFromTheCatalogueAndPlaysItOnTap() {
        val (holder, view) = holder()
        val videoView = view.findViewById<BaseVideoView>(com.sylavel.videos.R.id.normal_video_view)

        // The id is prefixed; the second test shows that article-6300000000001 resolves to a video
        // whose id is 6300000000001.
        holder.loadMedia(params("article-6300000000001"))
        idleUntil { videoView.currentVideo != null }

        assertEquals("Stand-in video", videoView.currentVideo?.name)
        // The duration is given in milliseconds.
        assertEquals(95_000, videoView.duration)
        view.findViewById<View>(com.sylavel.videos.R.id.button_play).performClick()
        // Checked straight after the click, with no looper idling in between.
        assertTrue(videoView.isPlaying)
    }

    @Test
    fun aVideoWithAPreRollAdPlaysItsContentAsNoAdIsServed() {
        val (holder, view) = holder()
        val videoView = view.findViewById<BaseVideoView>(com.sylavel.videos.R.id.normal_video_view)

        // With an ad URL set, the current video after the tap is still the content video, which
        // the id check confirms.
        holder.loadMedia(params("article-6300000000001", AdUrlSource("https://ads.example/vast?sz=640x480")))
        idleUntil { videoView.currentVideo != null }
        view.findViewById<View>(com.sylavel.videos.R.id.button_play).performClick()

        assertEquals("6300000000001", videoView.currentVideo?.id)
        assertTrue(videoView.isPlaying)
    }

    @Test
    fun aVideoTheCatalogueDoesNotHoldLeavesThePlayerEmpty() {
        val (holder, view) = holder()
        val videoView = view.findViewById<BaseVideoView>(com.sylavel.videos.R.id.normal_video_view)

        holder.loadMedia(params("article-404"))
        // The condition never holds, so this always idles the full 1.5 seconds before the player
        // is checked.
        idleUntil(timeoutMs = 1_500) { false }

        assertNull(videoView.currentVideo)
    }

    @Test
    fun aVideoResolvedAgainComesFromTheCacheWithoutASecondCatalogueRequest() {
        var loads = 0
        // The subclass wraps the real catalogue loader; loads goes up only after load returns, so
        // a failed load is not counted.
        val factory = object : VideoControllerFactory(config) {
            override fun createInteractorFactory(): MediaLoader {
                val catalogue = super.createInteractorFactory()
                return object : MediaLoader {
                    override suspend fun load(params: BrightcoveVideoParams): Video = catalogue.load(params).also { loads++ }
                }
            }
        }
        val items = mutableListOf<PlaybackItem>()

        // Dispatchers.Main runs on the main looper under Robolectric, so idleUntil drives this
        // coroutine; the two resolves run one after the other.
        CoroutineScope(Dispatchers.Main).launch {
            repeat(2) { items += factory.component.resolve(params("article-6300000000001")) }
        }
        idleUntil { items.size == 2 }

        assertEquals(2, items.size)
        // Two resolved items but one load, so the second resolve was answered inside the component
        // without calling the loader.
        assertEquals(1, loads)
    }
}
