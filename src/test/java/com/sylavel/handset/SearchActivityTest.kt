/*
 * Drives SearchActivity under Robolectric and reads its Compose content through the semantics tree
 * held in the ComposeView's private scene field. Both tests start StandInServer, build the
 * activity and take its first ComposeView from composeViewIn. The first test fires the search
 * field's IME action with the field empty. It then idles, sleeps and re-renders until the
 * no-results text shows or 15 seconds pass. The second lets the title fade in, then requires each
 * label's best contrast ratio against the pixel at its top-left corner to reach 1.5.
 */
package com.sylavel.handset

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import kotlin.math.pow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The news search screen: the keyboard's search key on an empty field settles on the no-results page (no endless spinner);
 * the header's and the News / Recipes tabs' labels, and the history's title ("Type to search" while it is empty), can be read.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    /**
     * Searches depth-first: a ComposeView is returned as it is, and a ViewGroup yields the first
     * match among its children in index order. Any other view, or a group with no match, gives
     * null.
     */
    private fun composeViewIn(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun anEmptySearchSettles() {
        StandInServer.start()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val view = composeViewIn(search.window.decorView)!!
        view.renderToBitmap(view.resources.displayMetrics.widthPixels, view.resources.displayMetrics.heightPixels)
        // The private field is reached by reflection only after a first render. The cast fails if
        // the field holds anything but an ImageComposeScene.
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        // The search box is taken to be the first node, depth-first, whose config carries
        // OnImeAction.
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnImeAction in it.config } ?: node.children.firstNotNullOfOrNull { field(it) }
        val box = scene.semanticsOwners.firstNotNullOfOrNull { field(it.unmergedRootSemanticsNode) }!!

        // Invoking the action with nothing typed stands for the keyboard's search key on an empty
        // field. The action is nullable, hence the assertion.
        box.config[SemanticsActions.OnImeAction].action!!.invoke()
        val deadline = System.currentTimeMillis() + 15_000
        // Each pass runs queued main-looper work and sleeps 20 ms for work off the main thread. It
        // then re-renders, so the texts read on the next check are current.
        while ("No results for \"\"" !in view.texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            view.renderToBitmap(view.resources.displayMetrics.widthPixels, view.resources.displayMetrics.heightPixels)
        }
        assertTrue(view.texts().toString(), "No results for \"\"" in view.texts())
    }

    /** Each label has pixels whose contrast with the ground at its corner is clearly above 1 (the same colour). */
    @Test
    fun theHeaderAndTabLabelsStandOutFromTheirGround() {
        StandInServer.start()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val view = composeViewIn(search.window.decorView)!!
        val (width, height) = view.resources.displayMetrics.let { it.widthPixels to it.heightPixels }
        repeat(50) { // the title fades in
            shadowOf(Looper.getMainLooper()).idle()
            view.renderToBitmap(width, height)
            Thread.sleep(20)
        }
        val bitmap = view.renderToBitmap(width, height)!!
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        // Matches a node whose Text list has an entry exactly equal to the label. A node with no
        // Text gives an empty list, and so no match.
        fun labelled(node: SemanticsNode, text: String): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
                ?: node.children.firstNotNullOfOrNull { labelled(it, text) }
        // Takes red, green and blue from bits 16, 8 and 0, ignoring alpha, and linearises each
        // with the sRGB curve. It then weights them 0.2126, 0.7152 and 0.0722, so white gives 1.0
        // and black 0.0.
        fun luminance(color: Int): Double = listOf(16, 8, 0).map { ((color shr it) and 0xff) / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else ((it + 0.055) / 1.055).pow(2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        // the history's title: "Type to search", or "Recent searches" once an earlier search (another test's) is kept
        val history = listOf("Type to search", "Recent searches").first { title ->
            scene.semanticsOwners.any { labelled(it.unmergedRootSemanticsNode, title) != null }
        }
        for (label in listOf("Back", "Search", "News", "Recipes", history)) {
            val node = scene.semanticsOwners.firstNotNullOfOrNull { labelled(it.unmergedRootSemanticsNode, label) }!!
            // Clipping to the screen keeps every getPixel call inside the bitmap when a label
            // reaches past its edge.
            val box = node.boundsInRoot.intersect(androidx.compose.ui.geometry.Rect(0f, 0f, width.toFloat(), height.toFloat()))
            val ground = luminance(bitmap.getPixel(box.left.toInt(), box.top.toInt()))
            // The ratio is (lighter + 0.05) / (darker + 0.05), so white on black gives 1.05 / 0.05
            // = 21 and equal colours give 1. The highest ratio of any pixel in the box is the one
            // that counts.
            val contrast = (box.left.toInt() until box.right.toInt()).flatMap { x -> (box.top.toInt() until box.bottom.toInt()).map { y -> x to y } }
                .maxOf { (x, y) -> luminance(bitmap.getPixel(x, y)).let { (maxOf(it, ground) + 0.05) / (minOf(it, ground) + 0.05) } }
            assertTrue("\"$label\" stands out from its ground only $contrast:1", contrast >= 1.5)
        }
    }
}
