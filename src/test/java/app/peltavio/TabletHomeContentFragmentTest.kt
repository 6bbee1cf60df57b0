package app.peltavio

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.handset.ArticleMainActivity
import com.sylavel.handset.SectionActivity
import com.sylavel.handset.WebViewActivity
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.fragment.HomeFragment
import com.sylavel.handset.utils.AppPreferences
import android.webkit.WebView
import com.sylavel.thedailytelegraph.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The home tab on a tablet: the served top stories and the trending topics carousel in the tablet home page; a tap opens the story or the topic. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp")
class TabletHomeContentFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
            // the application reads its content host from AppPreferences while it is created, before @Before runs:
            // an earlier test class's preferences (another environment) must not be the ones it reads
            AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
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

    private fun find(manager: FragmentManager): TabletHomeContentFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? TabletHomeContentFragment ?: find(it.childFragmentManager) }

    /** What the page shows once a frame is drawn (the lazy lists compose their rows when laid out). */
    private fun texts(page: Fragment?): List<String> {
        val view = page?.view as? ComposeView ?: return emptyList()
        view.renderToBitmap(1280, 800)
        return view.texts()
    }

    /** Taps the clickable element that shows [text], as a finger on the screen would (its click action). */
    private fun tap(view: ComposeView, text: String) {
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        fun clickable(node: SemanticsNode): SemanticsNode? {
            node.children.firstNotNullOfOrNull { clickable(it) }?.let { return it }
            val shows = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            return node.takeIf { shows && SemanticsActions.OnClick in node.config }
        }
        val node = scene.semanticsOwners.firstNotNullOfOrNull { clickable(it.rootSemanticsNode) }
            ?: throw AssertionError("nothing clickable shows \"$text\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The home tab (HomeFragment, as MainActivity shows it) until its tablet page shows [text]. */
    private fun showHomeTabUntil(text: String): Pair<HomeSectionsFragmentTest.HostActivity, TabletHomeContentFragment> {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.startLoading()
        idleUntil { ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) != null }
        val activity = Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)

        activity.supportFragmentManager.beginTransaction().add(container.id, HomeFragment()).commitNow()
        idleUntil { texts(find(activity.supportFragmentManager)).contains(text) }
        return activity to find(activity.supportFragmentManager)!!
    }

    /** Drags the page up (a finger from the bottom to the top of the screen) until it shows [text]. */
    private fun scrollUntilShown(page: Fragment, text: String) {
        val view = page.view as ComposeView
        for (drag in 0 until 5) {
            if (texts(page).contains(text)) return
            val start = SystemClock.uptimeMillis()
            view.onTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 640f, 700f, 0))
            for (step in 1..10) {
                view.onTouchEvent(MotionEvent.obtain(start, start + 16L * step, MotionEvent.ACTION_MOVE, 640f, 700f - 50f * step, 0))
            }
            view.onTouchEvent(MotionEvent.obtain(start, start + 176, MotionEvent.ACTION_UP, 640f, 200f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theServedTopStoriesShowAndATappedStoryOpensTheArticleScreen() {
        val (activity, page) = showHomeTabUntil("Local team wins the grand final")

        val shown = texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbour ferry timetable changes from Monday", "Local team wins the grand final")))

        tap(page.view as ComposeView, "Local team wins the grand final")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleMainActivity::class.java.name, opened.component?.className)
        assertEquals("home", (opened.getSerializableExtra("section") as Section).slug)
        assertEquals(1, opened.getIntExtra("selection", -1))
    }

    @Test
    fun theTrendingCarouselShowsTheServedTopicsAndATappedTopicOpensItsSection() {
        val (activity, page) = showHomeTabUntil("Local team wins the grand final")
        // the topics arrive after the stories, below them
        idleUntil { scrollUntilShown(page, "Elections"); texts(page).contains("Elections") }

        val shown = texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("Weather", "Elections", "Cost of living")))

        tap(page.view as ComposeView, "Elections")
        assertEquals(SectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // the section travels to the activity in its static hand-over (SectionActivity.createIntent)
        val section = SectionActivity::class.java.getDeclaredField("pendingSection").apply { isAccessible = true }.get(null) as Section
        assertEquals("topics/elections", section.slug)
        assertEquals("Elections", section.title)
    }

    /** A link of a kind that no app on the device opens leaves the page shown. */
    @Test
    fun aLinkNoAppOpensLeavesThePageShown() {
        val (activity, page) = showHomeTabUntil("Local team wins the grand final")
        shadowOf(activity.application).checkActivities(true)

        page.openUrl("unknown-scheme://parade", "link")
        assertFalse(activity.isFinishing)
    }

    /** A web link of the page opens the in-app browser (the handset WebViewActivity), which loads the link's page. */
    @Test
    fun aWebLinkOpensTheInAppBrowserOnThatPage() {
        val (activity, page) = showHomeTabUntil("Local team wins the grand final")

        page.openUrl("https://www.handset-news.example/parade", "webview")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        val browser = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = browser.findViewById<WebView>(R.id.webViewMainContent)
        assertEquals("https://www.handset-news.example/parade", shadowOf(webView).lastLoadedUrl)
    }
}
