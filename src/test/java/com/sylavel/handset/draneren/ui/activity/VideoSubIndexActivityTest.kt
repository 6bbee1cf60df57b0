package com.sylavel.handset.draneren.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.peltavio.HomeSectionsFragmentTest
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.draneren.ui.fragment.WatchFragment
import com.sylavel.handset.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The TV tab's "See more videos": the sub-index page opens on the served section's title and all its videos. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class VideoSubIndexActivityTest {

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
            // The `instance` fields are static, so `null` is passed as the receiver, and `null` is
            // written so each holder is built again for this test's application.
            holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Polls `done`, running queued main-looper tasks between checks and sleeping 20 ms so
     * background loading can progress. After 15 s it returns without failing, leaving the caller's
     * assertion to report it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle runs tasks posted in the same step that made `done` true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown once laid out (the tall screen composes every row of the grid). */
    private fun ComposeView.shown(): List<String> {
        // Rendering at the display's pixel size lays the composition out before its texts are
        // read.
        renderToBitmap(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        return texts()
    }

    /** Taps the nearest clickable element that holds [text], as a finger on it would. */
    private fun tap(view: ComposeView, text: String) {
        // Reads the view's private `scene` by reflection to reach its semantics owners.
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        // Depth-first search of the unmerged tree, so a text inside a clickable row is found as
        // its own node.
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        var node = scene.semanticsOwners.firstNotNullOfOrNull { shows(it.unmergedRootSemanticsNode) }
        // Climbs from the text node to the nearest ancestor that has `OnClick`, as a touch on the
        // text would reach it.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: throw AssertionError("nothing clickable at \"$text\" in ${view.texts()}")
    }

    @Test
    fun seeMoreOnTheWatchTabShowsTheSectionsVideos() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.startLoading()
        // The fragment is added only once the `AppConfig` has been fetched.
        idleUntil { ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) != null }
        val host = Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        val watch = WatchFragment()
        // `commitNow` attaches the fragment synchronously, so its view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(container.id, watch).commitNow()
        val screen = watch.view as ComposeView
        idleUntil { screen.shown().contains("See more videos") }

        tap(screen, "See more videos")
        // The peek leaves the intent queued, and `nextStartedActivity` then takes it.
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(VideoSubIndexActivity::class.java.name, opened.component?.className)

        // Building from the captured intent gives the page the extras the tap put in it.
        val page = Robolectric.buildActivity(VideoSubIndexActivity::class.java, opened).setup().get()
        // Looked up on every call, because the placeholder may have no child yet, and the nullable
        // cast then yields `null`.
        fun grid() = page.findViewById<ViewGroup>(com.sylavel.thedailytelegraph.R.id.fragmentPlaceholder).getChildAt(0) as ComposeView?
        idleUntil { grid()?.shown().orEmpty().contains("01:05") }
        val shown = grid()!!.shown()
        // The section's title in the top bar, then its five videos (the served route's stories) in the grid, by their running times
        assertTrue(shown.toString(), shown.containsAll(listOf("Must watch", "01:01", "01:02", "01:03", "01:04", "01:05")))
    }
}
