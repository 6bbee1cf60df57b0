package app.ui.reviews

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sylavel.torvitec.RecipesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The recipe's reviews sheet (ReviewsScreen), opened the way the recipe screen opens it: the bottom bar's review button
 * on a recipe served by the stand-in recipe API shows the sheet with its header, the comment guidelines and the
 * recipe's reviews page in a web view.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsScreenTest {

    /**
     * Idles the main looper and sleeps 20 ms in turn until the condition holds or 15 s pass, then
     * idles once more so work posted on the last pass runs; it never fails by itself, leaving that
     * to the assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Renders at full display size first, so lazily composed content is measured, before reading
     * the texts.
     */
    private fun ComposeView.shown(): List<String> {
        renderToBitmap(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        return texts()
    }

    /**
     * Finds the first node whose text list holds exactly that text, then climbs its parents,
     * searching each one's subtree for an OnClick action; a label inside a button gives the
     * button. The scene is read from a private field by reflection.
     */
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

    /**
     * Depth-first search of the view tree, giving the first WebView met or null.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theReviewButtonOpensTheRecipesReviewsSheet() {
        StandInServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), RecipesActivity::class.java)
            .putExtra("recipe_id_key", "1712000000001-1712000000002")
        val recipe = Robolectric.buildActivity(RecipesActivity::class.java, intent).setup().get()
        val view = recipe.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        // The bottom bar counts the served recipe's ratings
        idleUntil { "Reviews (12)" in view.shown() }

        // Invokes the click action directly, so no touch coordinates are needed.
        clickableAt(view, "Reviews (12)").config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { view.shown().any { it.contains("guidelines", ignoreCase = true) } }

        val shown = view.shown()
        assertTrue(shown.toString(), "Reviews" in shown)
        val reviews = webViewIn(view)!!
        // The screen builds the web view as it opens, before the recipe (and so its slug) has loaded
        assertEquals("https://recipes.handset-news.example/recipes/1712000000001-1712000000002//reviews",
            shadowOf(reviews).lastLoadedUrl)
    }
}
