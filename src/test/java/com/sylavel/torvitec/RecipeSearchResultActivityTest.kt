/*
 * Drives the search screen through its Compose semantics under Robolectric, then checks the
 * results screen that it starts. composeViewIn finds the Compose host among the activity's views,
 * nodes flattens that host's semantics tree, and shows tests a node and its descendants for a
 * text. Before each lookup, settle pumps the main looper and renders frames until the expected
 * node appears. The test clicks the tab, sets the query, fires the keyboard action, and builds the
 * next activity from the intent it captured.
 */
package com.sylavel.torvitec

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.sylavel.handset.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * A recipe search as a reader makes it: the search screen's Recipes tab, "chicken" typed and searched, opens the results
 * page, which lists the stand-in's recipe that the app's query matches.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeSearchResultActivityTest {

    /**
     * Depth-first search that returns the first ComposeView in child order, or null when the tree
     * has none; the callers' !! turns that null into a test failure.
     */
    private fun composeViewIn(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeViewIn(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        // Reads the view's private scene field by reflection, so a ComposeView without a field of
        // that name and type fails here with an exception.
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach { walk(it) }
        }
        // Walks from the unmerged roots so that every node carrying its own text or action is
        // listed; walk adds each parent before its children.
        scene.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * True when this node or any descendant holds exactly this text, either among its Text entries
     * or as its editable text, so every ancestor of a matching node matches too.
     */
    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.EditableText)?.text == text || children.any { it.shows(text) }

    private fun settle(view: ComposeView, until: () -> Boolean) {
        // Gives up silently after 15 seconds; the lookups and asserts that follow then report the
        // failure.
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Each pass runs queued main-thread work, then renders a frame at the display's size,
            // so the semantics read by until reflect the latest state.
            view.resources.displayMetrics.run { view.renderToBitmap(widthPixels, heightPixels) }
            Thread.sleep(20)
        } while (!until() && System.currentTimeMillis() < deadline)
    }

    @Test
    fun aRecipeSearchOpensItsResultsPage() {
        StandInServer.start()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val view = composeViewIn(search.window.decorView)!!
        settle(view) { nodes(view).any { it.shows("Recipes") } }
        // Because shows also matches ancestors, several clickable nodes can qualify; last picks
        // the one latest in pre-order, which is the deepest or latest match.
        nodes(view).last { SemanticsActions.OnClick in it.config && it.shows("Recipes") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(view) { nodes(view).any { it.shows("Search for recipes") } }
        // Same choice rule as the tab click, this time among nodes that accept text input.
        val box = nodes(view).last { SemanticsActions.SetText in it.config && it.shows("Search for recipes") }
        box.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("chicken"))
        // Waits until a node that takes the keyboard action shows the typed text, that is, until
        // the field holds the new value.
        settle(view) { nodes(view).any { SemanticsActions.OnImeAction in it.config && it.shows("chicken") } }
        nodes(view).last { SemanticsActions.OnImeAction in it.config && it.shows("chicken") }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        // Runs the work queued by the keyboard action, so the activity start is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records startActivity instead of launching; the recorded intent is reused to
        // build the results activity with its extras.
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(RecipeSearchResultActivity::class.java.name, opened.component?.className)
        val results = Robolectric.buildActivity(RecipeSearchResultActivity::class.java, opened).setup().get()
        val page = composeViewIn(results.window.decorView)!!
        settle(page) { "Lemon chicken traybake" in page.texts() }
        // The message lists every text for diagnosis; the second recipe must be absent, which
        // shows the list was narrowed by the query.
        assertTrue(page.texts().toString(), "Lemon chicken traybake" in page.texts() && "Pea and mint soup" !in page.texts())
    }
}
