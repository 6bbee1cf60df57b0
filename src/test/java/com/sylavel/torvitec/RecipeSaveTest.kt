/*
 * A Robolectric test that works RecipesActivity's Compose content without a Compose test rule.
 * shown() draws a frame and reads the texts, and idleUntil polls the main looper until a text
 * appears. tap() looks up a node in the semantics tree through ComposeView's private scene field
 * and invokes its click action directly. After each tap, the saved ids are read back through
 * PreferenceManager.
 */
package com.sylavel.torvitec

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.ImageComposeScene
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import torvitec.utils.PreferenceManager

/** The recipe screen's Save button: a tap saves the recipe and the button reads Saved; a second tap removes it again. */
@RunWith(RobolectricTestRunner::class)
class RecipeSaveTest {

    private fun ComposeView.shown(): List<String> {
        // Draws a frame at the display's size before reading texts(), so they reflect the latest
        // state.
        renderToBitmap(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        return texts()
    }

    /**
     * Polls for up to 15 seconds and returns quietly on timeout, leaving the next assertion to
     * fail.
     */
    private fun idleUntil(view: ComposeView, text: String) {
        val deadline = System.currentTimeMillis() + 15_000
        while (text !in view.shown() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun tap(view: ComposeView, text: String) {
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        // Depth-first search for a node whose Text list has an exact match, so "Save" does not
        // find the "Saved" node.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        var node = scene.semanticsOwners.firstNotNullOfOrNull { find(it.unmergedRootSemanticsNode) }
        // Climbs to the nearest ancestor with an OnClick action; if none exists, the !! on the
        // next line throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun saveTurnsToSavedAndBack() {
        StandInServer.start()
        // After one save the stored ids equal this id alone; after the second tap they are the
        // empty string.
        val id = "1712000000001-1712000000002"
        val intent = Intent(RuntimeEnvironment.getApplication(), RecipesActivity::class.java).putExtra("recipe_id_key", id)
        val recipe = Robolectric.buildActivity(RecipesActivity::class.java, intent).setup().get()
        // The ComposeView is expected as the first child of android.R.id.content.
        val view = recipe.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        idleUntil(view, "Save")

        tap(view, "Save")
        idleUntil(view, "Saved")
        assertTrue(view.shown().toString(), "Saved" in view.shown())
        assertEquals(id, PreferenceManager(recipe).savedRecipeIds)

        tap(view, "Saved")
        idleUntil(view, "Save")
        assertTrue(view.shown().toString(), "Save" in view.shown() && "Saved" !in view.shown())
        assertEquals("", PreferenceManager(recipe).savedRecipeIds)
    }
}
