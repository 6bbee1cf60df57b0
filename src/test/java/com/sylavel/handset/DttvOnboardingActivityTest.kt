/*
 * Drives DttvOnboardingActivity under Robolectric through its Compose screen without touch events.
 * Each test builds the activity and takes the ComposeView under android.R.id.content. It then
 * polls with idleUntil until a text shows and runs a semantics node's OnClick action directly. tap
 * finds a node by exact text and climbs to its clickable ancestor, while the back test picks the
 * first clickable node with no text beneath it. Outcomes are read from the activity's shadow and
 * AppPreferences once it is finishing.
 */
package com.sylavel.handset

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sylavel.handset.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The DTTV onboarding, started by its Intent (nothing in the first commit starts it): the intro page, "Next" to the
 * swipe-up page, whose "Start watching" finishes with RESULT_OK and the "result" extra and marks the onboarding done;
 * back on the first page cancels without marking it.
 */
@RunWith(RobolectricTestRunner::class)
class DttvOnboardingActivityTest {

    /**
     * Runs the main looper and sleeps 20 ms per round until done() holds or 10 s pass; a timeout
     * is not an error here, so the caller's assertion or tap's error reports it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle after the loop, so tasks posted during the last check still run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ComposeView.shown(): List<String> {
        // Draws the view at the display's full size before every read, so each poll of shown()
        // reads the texts of a fresh frame.
        renderToBitmap(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        return texts()
    }

    /** Taps the nearest clickable element holding [text], as a finger on it would. */
    private fun tap(view: ComposeView, text: String) {
        // The view's private scene field, read by reflection, gives the semantics owners that the
        // search walks.
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(view) as ImageComposeScene
        // Depth-first, children in order: a node matches when any entry of its Text list equals
        // text exactly, so "Next" does not match "Next page".
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        var node = scene.semanticsOwners.firstNotNullOfOrNull { shows(it.unmergedRootSemanticsNode) }
        // A label usually sits inside its button, so this climbs parents until one carries
        // OnClick; a clickable label node is kept as it is.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // No match, no clickable ancestor and an action without a lambda all end in the
        // AssertionError, which lists what the screen shows.
        node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: throw AssertionError("nothing clickable at \"$text\" in ${view.texts()}")
    }

    private fun screenOf(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView

    @Test
    fun startWatchingOnTheSecondPageFinishesTheOnboarding() {
        val activity = Robolectric.buildActivity(DttvOnboardingActivity::class.java).setup().get()
        val screen = screenOf(activity)
        // Waits for the intro title first, since tap fails at once when its label is not in the
        // tree yet.
        idleUntil { screen.shown().contains("Introducing DTTV") }

        tap(screen, "Next")
        idleUntil { screen.shown().contains("Start watching") }
        assertTrue(screen.shown().toString(), screen.shown().contains("Swipe up"))
        tap(screen, "Start watching")
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // getIntExtra defaults to 0 here, so a missing "result" extra fails just as a wrong value
        // does.
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("result", 0))
        assertTrue(AppPreferences.getDttvOnboardingStatus(activity))
    }

    @Test
    fun backOnTheFirstPageCancelsWithoutMarkingItDone() {
        val activity = Robolectric.buildActivity(DttvOnboardingActivity::class.java).setup().get()
        val screen = screenOf(activity)
        idleUntil { screen.shown().contains("Introducing DTTV") }

        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(screen) as ImageComposeScene
        // True when the node or any descendant carries a Text, so a button whose label is a child
        // node counts as having text.
        fun hasText(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text) != null || node.children.any { hasText(it) }
        // The top bar's back arrow: the first clickable element without a text (Skip and Next have theirs)
        fun back(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config && !hasText(it) } ?: node.children.firstNotNullOfOrNull { back(it) }
        // The !! turns a screen with no text-less clickable node into a NullPointerException that
        // fails the test.
        scene.semanticsOwners.firstNotNullOfOrNull { back(it.unmergedRootSemanticsNode) }!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(false, AppPreferences.getDttvOnboardingStatus(activity))
    }
}
