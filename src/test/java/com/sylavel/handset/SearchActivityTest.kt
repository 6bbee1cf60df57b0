package com.sylavel.handset

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The news search screen: the keyboard's search key on an empty field settles on the no-results page (no endless spinner). */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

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
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnImeAction in it.config } ?: node.children.firstNotNullOfOrNull { field(it) }
        val box = scene.semanticsOwners.firstNotNullOfOrNull { field(it.unmergedRootSemanticsNode) }!!

        box.config[SemanticsActions.OnImeAction].action!!.invoke()
        val deadline = System.currentTimeMillis() + 15_000
        while ("No results for \"\"" !in view.texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            view.renderToBitmap(view.resources.displayMetrics.widthPixels, view.resources.displayMetrics.heightPixels)
        }
        assertTrue(view.texts().toString(), "No results for \"\"" in view.texts())
    }
}
