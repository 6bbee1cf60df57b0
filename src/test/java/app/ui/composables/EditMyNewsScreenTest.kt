package app.ui.composables

import android.os.Looper
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.auth.AuthModule
import app.preference.C3poPreferenceRepository
import app.preference.PreferenceSourceHolder
import app.preference.UserPreferenceSource
import com.news.c3po.api.model.C3poHost
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.SplashScreenActivity
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.AuthConfigs
import com.sylavel.handset.viewmodel.EditMyNewsViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The My News edit screen on the served sitemap: a topic ticked on its page and saved with "Save & exit" is kept on the
 * device (a reader without remote access) and published to the screens that read the preference.
 */
@RunWith(RobolectricTestRunner::class)
class EditMyNewsScreenTest {

    @Before
    fun startServer() {
        StandInServer.start()
        // AppPreferences keeps the first application's preferences in a static; each test has a new application.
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

    /** The texts on screen once laid out (the pages' lists compose their rows while measuring). */
    private fun ComposeView.shown(): List<String> {
        renderToBitmap(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        return texts()
    }

    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    /** The nearest clickable element around the text (a row's check box, the button that shows it). */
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

    @Test
    fun aTickedTopicIsSavedAndPublished() {
        // The splash stores the served sitemap that the edit screen's pages are built from
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        AppPreferences.setOnboardingShown(app)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }

        val repository = C3poPreferenceRepository(C3poHost("http://localhost/"), app, "example")
        val model = EditMyNewsViewModel(app, repository, AuthModule(AuthConfigs.factory.buildAuthConfig(app), app))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { EditMyNewsScreen(model) }
        activity.setContentView(view)
        idleUntil { view.shown().containsAll(listOf("Sections", "Top Stories", "News", "Sport")) }

        click(clickableAt(view, "Sport"))
        idleUntil { view.shown().contains("1") }
        click(clickableAt(view, "Save & exit"))
        idleUntil { (PreferenceSourceHolder.getPreferenceSourceFlow().value as? UserPreferenceSource)?.preference?.facets?.isNotEmpty() == true }

        assertEquals(listOf("sport"), repository.getPreference().facets.map { it.facetId })
        assertEquals(listOf("sport"),
            (PreferenceSourceHolder.getPreferenceSourceFlow().value as UserPreferenceSource).preference.facets.map { it.facetId })
    }
}
