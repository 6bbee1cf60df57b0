package com.sylavel.handset

import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.tabs.TabLayout
import com.sollario.reader.ReaderBehindKey
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The menu screen, started by its Intent (nothing in the first commit opens it) after the splash has stored the served
 * config and sitemap: it lists the sitemap's sections, and a tapped section opens the section page.
 */
@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ComposeView.shown(): List<String> {
        renderToBitmap(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        return texts()
    }

    /** The nearest clickable element around the text. */
    private fun clickableAt(view: ComposeView, text: String): SemanticsNode {
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        fun clickableIn(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull { clickableIn(it) }
        var node = scene.semanticsOwners.firstNotNullOfOrNull { shows(it.unmergedRootSemanticsNode) }
        while (node != null) {
            clickableIn(node)?.let { return it }
            node = node.parent
        }
        throw AssertionError("nothing clickable at \"$text\" in ${view.texts()}")
    }

    /** The menu as the user reaches it: the splash has stored the served config and sitemap the menu is built from. */
    private fun openMenu(): Pair<MenuActivity, ComposeView> {
        StandInServer.start()
        // The config fetcher, the config manager and AppPreferences keep the first application they saw in statics.
        for (holder in listOf(ConfigFetcher::class.java, ConfigManager::class.java, AppPreferences::class.java)) {
            holder.getDeclaredField(if (holder == AppPreferences::class.java) "preferences" else "instance")
                .apply { isAccessible = true }.set(null, null)
        }
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        AppPreferences.setOnboardingShown(app)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }

        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val view = menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        idleUntil { view.shown().containsAll(listOf("Top Stories", "News", "Sport")) }
        return menu to view
    }

    /** Where [text] shows in the window, if it lies inside the window's height. */
    private fun placeOf(view: ComposeView, text: String): androidx.compose.ui.geometry.Rect? {
        view.shown()
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.boundsInRoot.height > 0 }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return scene.semanticsOwners.firstNotNullOfOrNull { shows(it.unmergedRootSemanticsNode) }?.boundsInRoot
            ?.translate(at[0].toFloat(), at[1].toFloat())?.takeIf { it.top >= 0 && it.bottom <= view.rootView.height }
    }

    /** Sport lies below the phone's screen: dragged up into the window and touched there, it opens with its served tabs. */
    @Test
    fun showsTheServedSectionsAndOpensATappedOne() {
        val (menu, view) = openMenu()
        while (shadowOf(menu).nextStartedActivity != null) continue // the splash's

        for (drag in 0 until 5) {
            if (placeOf(view, "Sport") != null) break
            val place = ReaderBehindKey.placeInWindow(view)
            val start = android.os.SystemClock.uptimeMillis()
            for (step in 0..7) { // a finger drawn up half the screen, held still before it lifts
                val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 7 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + 16L * step + (if (step > 5) 300 else 0), action,
                    place.exactCenterX(), place.bottom - 5f - place.height() / 2f * minOf(step, 5) / 5, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        ReaderBehindKey.idleFor(1000) // the list comes to rest
        val sport = placeOf(view, "Sport") ?: throw AssertionError("Sport is not dragged into the window: ${view.texts()}")
        ReaderBehindKey.tapAt(view, sport.center.x, sport.center.y)
        val opened = shadowOf(menu).nextStartedActivity
        assertEquals(SectionActivity::class.java.name, opened.component!!.className)
        val section = Robolectric.buildActivity(SectionActivity::class.java, opened).setup().get()
        val tabs = section.findViewById<TabLayout>(R.id.tabLayoutSection)
        assertEquals(listOf("AFL", "NRL"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        ReaderBehindKey.placeInWindow(tabs.getTabAt(1)!!.view)
    }

    /** The served explore menu and sitemap reach the podcasts, the sports scores and the recipes screens. */
    @Test
    fun theMenuReachesPodcastsSportsAndRecipes() {
        val (menu, view) = openMenu()

        clickableAt(view, "Podcasts").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ONRPodcastActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)

        clickableAt(view, "AFL scores").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val sports = shadowOf(menu).nextStartedActivity
        assertEquals(SportsActivity::class.java.name, sports.component!!.className)
        assertEquals("afl", sports.getStringExtra("SECTION_PATH"))

        clickableAt(view, "Recipes").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val recipes = shadowOf(menu).nextStartedActivity
        assertEquals(com.sylavel.torvitec.RecipeIndexActivity::class.java.name, recipes.component!!.className)
        assertEquals("trending_recipes", recipes.getStringExtra("section_type_key"))
        // The recipe index lists the sitemap's recipe sections and the served trending recipes.
        val index = Robolectric.buildActivity(com.sylavel.torvitec.RecipeIndexActivity::class.java, recipes).setup().get()
        val indexView = index.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        idleUntil { "Lemon chicken traybake" in indexView.shown() }
        assertEquals(listOf("Trending", "Weeknight dinners", "Lemon chicken traybake"), indexView.shown().filter { it != "Back" && it != "Recipes" }.take(3))
    }

    /** Settings lists the visible push alerts once the push service (started by the application) is ready. */
    @Test
    fun settingsListsTheNotificationAlerts() {
        val (menu, view) = openMenu()

        clickableAt(view, "Settings").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = Robolectric.buildActivity(SettingsActivityV2::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(android.view.View.GONE, settings.findViewById<android.view.View>(R.id.notification_fragment_progress).visibility)
        val alerts = settings.findViewById<ViewGroup>(R.id.notification_fragment_container)
        val names = (0 until alerts.childCount).mapNotNull { (alerts.getChildAt(it) as? android.widget.Switch)?.text?.toString() }
        assertEquals(listOf("Breaking news", "Politics", "Sport", "Business"), names)
        // each group of alerts has one header, which names it
        val headers = (0 until alerts.childCount).map { alerts.getChildAt(it) }.filter { it is android.widget.TextView && it !is android.widget.Switch }
            .map { (it as android.widget.TextView).text.toString() }
        assertEquals(headers.distinct(), headers)
    }
}
