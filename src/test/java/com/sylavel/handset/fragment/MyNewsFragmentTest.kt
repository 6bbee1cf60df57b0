package com.sylavel.handset.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import app.preference.PreferenceSourceHolder
import app.preference.UserPreferenceSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.MainActivity
import com.sylavel.handset.MyNewsEditActivity
import com.sylavel.handset.SplashScreenActivity
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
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
import standin.StandInServer

/**
 * The My News tab: a reader without followed topics opens the edit screen from the page, follows a topic there
 * and saves; the topic is kept in the preference repository and the page shows it as a section tab.
 */
@RunWith(RobolectricTestRunner::class)
class MyNewsFragmentTest {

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

    private fun <T> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { type.cast(it.takeIf(type::isInstance)) ?: find(it.childFragmentManager, type) }

    /** Taps the clickable element that shows [text], as a finger on the screen would (its click action). */
    private fun tap(view: ComposeView, text: String) {
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        fun clickable(node: SemanticsNode): SemanticsNode? {
            node.children.firstNotNullOfOrNull { clickable(it) }?.let { return it }
            val shows = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            return node.takeIf { shows && SemanticsActions.OnClick in node.config }
        }
        val node = scene.semanticsOwners.firstNotNullOfOrNull { clickable(it.rootSemanticsNode) }
            ?: throw AssertionError("nothing clickable shows \"$text\" in ${view.texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the nearest clickable element beside the text (a row's check box, as a finger on the row would). */
    private fun tapBeside(view: ComposeView, text: String) {
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        fun clickableIn(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull { clickableIn(it) }
        var node = scene.semanticsOwners.firstNotNullOfOrNull { shows(it.unmergedRootSemanticsNode) }
        while (node != null) {
            clickableIn(node)?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); return }
            node = node.parent
        }
        throw AssertionError("nothing clickable beside \"$text\" in ${view.texts()}")
    }

    /** The texts on screen once laid out (lists and tab rows compose their items while measuring). */
    private fun ComposeView.shown(): List<String> {
        renderToBitmap(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        return texts()
    }

    private fun textViews(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aTopicFollowedInTheEditScreenIsSavedAndShownOnTheMyNewsPage() {
        // A later run: the splash loads the config and the sitemap, then opens the main screen
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        AppPreferences.setOnboardingShown(app)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Robolectric binds no service by itself: the mini player's podcast service is handed to the binding, as the system would
        val podcasts = Robolectric.buildService(com.sylavel.handset.podcast.ui.service.PodcastService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, podcasts.javaClass),
            podcasts.onBind(android.content.Intent(app, podcasts.javaClass)))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navbar).selectedItemId = R.id.navigation_my_news
        fun page() = find(main.supportFragmentManager, MyNewsFragment::class.java)?.view as ComposeView?
        idleUntil { page()?.shown().orEmpty().contains("No thanks") }

        // Without topics (kept on the device) the page asks to connect an account; "No thanks" offers the set-up
        tap(page()!!, "No thanks")
        idleUntil { page()!!.shown().contains("Set up My News") }
        tap(page()!!, "Set up My News")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MyNewsEditActivity::class.java.name, opened.component?.className)

        val edit = Robolectric.buildActivity(MyNewsEditActivity::class.java, opened).setup().get()
        val editView = edit.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        idleUntil { editView.shown().contains("Sport") }
        tapBeside(editView, "Sport")
        idleUntil { editView.shown().contains("Save & exit") }
        tap(editView, "Save & exit")
        idleUntil { edit.isFinishing }

        val followed = (PreferenceSourceHolder.getPreferenceSourceFlow().value as UserPreferenceSource).preference.facets
        assertEquals(listOf("sport"), followed.map { it.facetId })
        idleUntil { "Sport" in textViews(find(main.supportFragmentManager, SectionHolderFragment::class.java)?.view) }
        assertTrue(textViews(find(main.supportFragmentManager, SectionHolderFragment::class.java)?.view).contains("Sport"))
        // The page shows what its state says: the header over the followed sections, none of the empty page's texts
        assertEquals(listOf("My News", "Edit"), page()!!.shown())
    }
}
