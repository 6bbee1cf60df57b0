package com.sylavel.handset

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

    @Test
    fun showsTheServedSectionsAndOpensATappedOne() {
        val (menu, view) = openMenu()

        clickableAt(view, "Sport").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SectionActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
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
    }
}
