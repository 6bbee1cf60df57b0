package com.sylavel.selritia.ui

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.DeepLinkedArticleActivity
import com.sylavel.handset.SplashScreenActivity
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/**
 * The live blog (the stand-in story live-1 as a live copy, live-2: the test serves a copy of the data in which the
 * story's coverage is enabled), as a reader sees it after a notification's tap: its later rows, reached by swiping the list,
 * and a new post, reached through the update button.
 */
@RunWith(RobolectricTestRunner::class)
class SelriTiaScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var data: File

    @Before
    fun liveBlogData() {
        StandInServer.start()
        data = kotlin.io.path.createTempDirectory("liveblog").toFile()
        StandInServer.dataDir().copyRecursively(data)
        // served as live-2, so that no page cached from an earlier test (the archived live-1) stands in for it
        val page = File(data, "wp-json/content/v1/article/page/live-1")
        File(data, "wp-json/content/v1/article/page/live-2").writeText(page.readText().replace("live-1", "live-2")
            .replace("\"status\": \"archive\"", "\"status\": \"enable\""))
        File(data, "wp-json/content/v2/live-blog/live-1").copyRecursively(File(data, "wp-json/content/v2/live-blog/live-2"))
        StandInServer.stop()
        System.setProperty("standin.data", data.path)
        StandInServer.start()
        AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
        for (holder in listOf(ConfigFetcher::class.java, ConfigManager::class.java)) {
            holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        AppPreferences.setOnboardingShown(context)
    }

    @After
    fun servedData() {
        StandInServer.stop()
        System.clearProperty("standin.data")
        StandInServer.start()
        data.deleteRecursively()
    }

    /** The splash routes a notification's article id to the deep-linked screen, which shows the live blog. */
    private fun liveBlog(): ComposeView {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(context, SplashScreenActivity::class.java).putExtra("capi_article_id", "live-2")).setup().get()
        var next: Intent? = null
        until({ next != null }) { next = shadowOf(splash).nextStartedActivity }
        val activity = Robolectric.buildActivity(DeepLinkedArticleActivity::class.java, next).setup().get()
        var screen: ComposeView? = null
        until({ screen != null }) {
            screen = activity.supportFragmentManager.findFragmentById(R.id.deep_linked_activity_fragment_container)?.view as? ComposeView
        }
        return screen!!
    }

    /** Runs the main looper, with the screen drawing a frame each round as the display would, until [done]. */
    private fun until(done: () -> Boolean, step: () -> Unit = {}) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            step()
            Thread.sleep(20)
        }
    }

    /** The texts on the screen: the composition's and those of the Android views that it holds (ScalableText rows). */
    private fun ComposeView.shown(): List<String> {
        renderToBitmap(width, height)
        fun views(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString().trim())
            is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts() + views(this)
    }

    /** A finger drawn up the screen, as a reader scrolls the list down. */
    private fun ComposeView.swipeUp() {
        val x = width / 2f
        val from = height * 0.8f
        val to = height * 0.2f
        val down = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) {
            dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        }
        dispatchTouchEvent(MotionEvent.obtain(down, down + 220L, MotionEvent.ACTION_UP, x, to, 0))
    }

    private fun ComposeView.click(text: String) {
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(this) as ImageComposeScene
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        var node = scene.semanticsOwners.firstNotNullOfOrNull { shows(it.unmergedRootSemanticsNode) }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun swipingTheBlogDrawsItsLaterRows() {
        val screen = liveBlog()
        until({ "Bridge live" in screen.shown() })
        // the key events' highlights, then the pinned first update comes after the newer post, its html and image rows and its share row
        until({ "Police closed the bridge this morning." in screen.shown() }) { screen.swipeUp() }
        assertTrue(screen.shown().toString(), "Police closed the bridge this morning." in screen.shown())
    }

    @Test
    fun aStoryWithoutAReadingTimeShowsItsDateAlone() {
        val page = File(data, "wp-json/content/v1/article/page/live-2")
        page.writeText(page.readText().replace(" \"reading_time\": 1,", ""))
        val screen = liveBlog()
        until({ "Bridge live" in screen.shown() })
        assertTrue(screen.shown().toString(), screen.shown().none { it.startsWith("null") })
    }

    @Test
    fun aNewPostIsShownThroughTheUpdateButton() {
        val screen = liveBlog()
        until({ "Bridge live" in screen.shown() })
        val entries = File(data, "wp-json/content/v2/live-blog/live-2/entries/index.json")
        entries.writeText(entries.readText().replaceFirst("\"entries\": [", """"entries": [
            {"id": 103, "timestamp": 1797411600, "headline": "Third update: ferries resume",
             "itemized_content": [{"type": "html", "html": "<p>The ferries run again.</p>"}],
             "authors": [{"byline": "Sam Reporter"}], "pinned_post": false, "key_event": true,
             "key_event_headline": "Ferries resume", "display_style": "default"},"""))
        // the blog checks for new posts every 30 seconds
        until({ "New updates" in screen.shown() }) { ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS) }
        assertTrue(StandInServer.requests().map { it.method + " " + it.path }.toString() + screen.shown(), "New updates" in screen.shown())
        screen.click("New updates")
        // the refreshed list moves to the new post
        until({ "Third update: ferries resume" in screen.shown() })
        assertTrue(screen.shown().toString(), "Third update: ferries resume" in screen.shown())
    }
}
