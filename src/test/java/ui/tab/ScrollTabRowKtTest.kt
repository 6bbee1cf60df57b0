/*
 * Composes ScrollTabRow with three titles in a Robolectric activity, checks that every title is
 * shown, then taps one tab and checks the index passed to the click callback. The tap helper walks
 * the semantics trees of the view's scene to find a clickable node whose own text, or a child's
 * text, matches. It then runs that node's click action directly.
 */
package ui.tab

import android.app.Activity
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import s0.l_2

/** The scrolling tab row over a pager: one tab per title; a tapped tab reports its index to the caller. */
@RunWith(RobolectricTestRunner::class)
class ScrollTabRowKtTest {

    /** Taps the clickable element that shows [text], as a finger would (its click action). */
    private fun tap(view: ComposeView, text: String) {
        // The scene is read from ComposeView's private field by reflection. Its semantics owners
        // supply the trees searched below.
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        fun clickable(node: SemanticsNode): SemanticsNode? {
            // Children are searched first, so the deepest matching clickable node wins over any
            // clickable node that encloses it.
            node.children.firstNotNullOfOrNull { clickable(it) }?.let { return it }
            // A node counts as showing the text if it or one of its direct children carries that
            // text. This covers a tab whose label sits in a child text node.
            val shows = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            return node.takeIf { shows && SemanticsActions.OnClick in node.config }
        }
        val node = scene.semanticsOwners.firstNotNullOfOrNull { clickable(it.rootSemanticsNode) }
            ?: throw AssertionError("nothing clickable shows \"$text\"")
        // Invoking the OnClick action runs the handler a tap would trigger, without sending any
        // touch events.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)
    @Test
    fun showsATabPerTitleAndATappedTabReportsItsIndex() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tapped = mutableListOf<Any?>()
        // Records every value the row passes to its click callback; a single tap should add
        // exactly one entry.
        val onClick = object : Function1<Any?, Unit> {
            override fun invoke(p1: Any?) {
                tapped += p1
            }
        }
        val view = ComposeView(activity)
        view.setContent {
            val pager = com.google.accompanist.pager.rememberPagerState(0)
            // the row's own defaults for its modifier, padding, colours, indicator, divider and the recipes dot
            ScrollTabRowKt.ScrollTabRow(pager, listOf("News", "Sport", "Recipes"), null, e_2.a_5, 0f, 0L, 0L, 0f, 0f, null,
                onClick, false, l_2.of(androidx.compose.runtime.currentComposer), 0, 0, 0xBF4)
        }
        activity.setContentView(view)
        // Rendering at 1080 by 200 pixels lays the row out, so its tabs are present in the
        // semantics tree before texts() and tap read it.
        view.renderToBitmap(1080, 200)
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("News", "Sport", "Recipes")))

        tap(view, "Sport")
        // Sport is the second title, so the callback receives index 1.
        assertEquals(listOf<Any?>(1), tapped)
    }
}
