package com.sylavel.handset.draneren.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.peltavio.HomeSectionsFragmentTest
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.AppPreferences
import com.sollario.reader.ReaderBehindKey
import com.sylavel.thedailytelegraph.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sylavel.videos.ui.VideosListActivity
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The TV tab's Watch screen: the served TV hub's section shows with its five videos (title row, mosaic, carousel). */
@RunWith(RobolectricTestRunner::class)
class WatchFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    /** The config fetcher, the config manager and AppPreferences keep the first application they saw; each test has a new one. */
    @Before
    fun forgetEarlierApplications() {
        for (holder in listOf(ConfigFetcher::class.java, ConfigManager::class.java)) {
            holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theServedTvHubSectionShowsItsVideos() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.startLoading()
        idleUntil { ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) != null }
        val activity = Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)

        val watch = WatchFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, watch).commitNow()
        val screen = watch.view as ComposeView
        // A device draws a frame after the loaded sections recompose the screen; here each wait step draws one.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(activity.resources.displayMetrics.widthPixels,
            activity.resources.displayMetrics.heightPixels, android.graphics.Bitmap.Config.ARGB_8888))
        idleUntil { screen.draw(frame); screen.texts().contains("Must watch") }

        // The section's title row, then its two mosaic videos and three carousel videos (their running times).
        val shown = screen.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Must watch", "01:01", "01:02", "01:03", "01:04", "01:05")))
    }

    /** A tapped TV-hub video opens the videos screen, which plays it, its controls in sight. */
    @Test
    fun aTappedVideoPlays() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.startLoading()
        idleUntil { ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) != null }
        val activity = Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val watch = WatchFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, watch).commitNow()
        val screen = watch.view as ComposeView
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(activity.resources.displayMetrics.widthPixels,
            activity.resources.displayMetrics.heightPixels, android.graphics.Bitmap.Config.ARGB_8888))
        idleUntil { screen.draw(frame); screen.texts().contains("01:01") }

        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(screen) as androidx.compose.ui.ImageComposeScene
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "01:01" } }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        var node = scene.semanticsOwners.firstNotNullOfOrNull { shows(it.unmergedRootSemanticsNode) }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(VideosListActivity::class.java.name, opened.component!!.className)
        val videos = Robolectric.buildActivity(VideosListActivity::class.java, opened).setup().get()
        fun players(view: View): List<com.brightcove.player.view.BaseVideoView> = when (view) {
            is com.brightcove.player.view.BaseVideoView -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { players(view.getChildAt(it)) }
            else -> emptyList()
        }
        // the screen starts the selected video after its list has scrolled there (main-looper time)
        val deadline = System.currentTimeMillis() + 15_000
        while (players(videos.window.decorView).none { it.isPlaying } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("the tapped video is not playing", players(videos.window.decorView).any { it.isPlaying })
        // The playing video fills the list: its play control, Like and Comments show inside the window, the play control clear of its title
        ReaderBehindKey.idleFor(200)
        val playing = players(videos.window.decorView).first { it.isPlaying }
        fun place(id: Int) = ReaderBehindKey.placeInWindow(playing.findViewById(id))
        val play = place(R.id.button_play)
        val title = place(R.id.title_heading)
        assertFalse("the play control $play lies over the title $title", android.graphics.Rect.intersects(play, title))
        place(R.id.likes_button)
        place(R.id.comments_button)
    }
}
