/*
 * Checks that the onboarding's offer and notification pages keep readable contrast, reading each
 * colour straight from what is drawn. Text colours come from each node's TextLayoutResult style,
 * button colours from a pixel of a rendered bitmap, and the page colour from the root view's
 * ColorDrawable. node finds the semantics node that carries a given text, and container and click
 * both walk up from it to the nearest ancestor with an OnClick action. contrast turns two ARGB
 * ints into a luminance ratio, and assertReadable fails below 4.5, naming both colours in hex.
 */
package com.sylavel.handset

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Switch
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.Fragment
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The onboarding's offer and notification pages, reached as a first-run reader does: their texts stand out from the page,
 * the buttons' labels from their buttons.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTextsTest {

    private fun page(activity: OnboardingActivity): Fragment? {
        // Idling first commits any pending fragment transaction, so the fragment returned is the
        // current page.
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    private fun ComposeView.node(text: String): SemanticsNode {
        // Rendering first lays out the composition, so the semantics tree holds up-to-date nodes
        // and bounds.
        renderToBitmap(width, height)
        // The private scene field is read by reflection to reach the composition's semantics
        // owners.
        val scene = ComposeView::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(this) as ImageComposeScene
        // Searches depth first, checking a node before its children. The first node whose text
        // list holds an exact match wins, so a text shown twice resolves to the earlier one in
        // tree order.
        fun shows(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?: node.children.firstNotNullOfOrNull { shows(it) }
        // firstNotNullOf throws NoSuchElementException when no owner shows the text, so the test
        // fails here.
        return scene.semanticsOwners.firstNotNullOf { shows(it.unmergedRootSemanticsNode) }
    }

    private fun ComposeView.colour(text: String): Int {
        val layout = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list it is given; the first result's style gives the
        // colour the text was laid out with.
        node(text).config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        return layout.first().layoutInput.style.color.toArgb()
    }

    /** The colour the button that holds the text draws at its left end, clear of the label. */
    private fun ComposeView.container(text: String): Int {
        var node: SemanticsNode? = node(text)
        // Walks up to the first ancestor with OnClick; if no ancestor has one, node ends up null
        // and the !! on the next line throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        val bounds = node!!.boundsInRoot
        // Re-renders and samples 4 px in from the button's left edge, at its vertical centre, a
        // spot clear of a centred label.
        return renderToBitmap(width, height)!!.getPixel(bounds.left.toInt() + 4, bounds.center.y.toInt())
    }

    private fun ComposeView.click(text: String) {
        var node: SemanticsNode? = node(text)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The contrast ratio of two colours (WCAG): 4.5 and more is readable for body text. */
    private fun contrast(a: Int, b: Int): Double {
        // Scales each channel to the range 0 to 1 and linearises it: values at or below 0.03928
        // are divided by 12.92, the rest go through the 2.4 power curve. The channels are then
        // weighted 0.2126, 0.7152 and 0.0722, so white gives 1.0 and black gives 0.0.
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else ((it + 0.055) / 1.055).pow(2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val (la, lb) = luminance(a) to luminance(b)
        // Puts the lighter colour over the darker one, with 0.05 added to each, so the order of a
        // and b does not matter. White on black gives 1.05 / 0.05 = 21; two equal colours give 1.
        return (max(la, lb) + 0.05) / (min(la, lb) + 0.05)
    }

    private fun assertReadable(what: String, text: Int, background: Int) =
        assertTrue("$what: ${Integer.toHexString(text)} on ${Integer.toHexString(background)}", contrast(text, background) >= 4.5)

    @Test
    fun theOfferAndNotificationPagesTextsStandOutFromThePage() {
        // Clears the kept preferences before the activity is built, so they are opened for this
        // test's application.
        AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        page(activity)!!.requireView().findViewById<View>(R.id.get_started).performClick()
        // The page colour is read from the root view's background, which must be a ColorDrawable
        // or the cast fails.
        val background = (activity.findViewById<View>(R.id.root).background as ColorDrawable).color

        val offer = page(activity)!!.requireView() as ComposeView
        assertReadable("offer title", offer.colour(activity.getString(R.string.subscribe_unlimited)), background)
        val plans = activity.getString(R.string.choose_your_plan)
        // The filled button's label is measured against its own container colour, sampled from the
        // bitmap, not against the page.
        assertReadable("offer's filled button", offer.colour(plans), offer.container(plans))
        // the outlined button's container is clear: its label stands on the page
        assertReadable("offer's outlined button", offer.colour(activity.getString(R.string.already_a_subscriber)), background)
        // Skip moves the flow on from the offer to the notification page.
        offer.click(activity.getString(R.string.skip))

        val notifications = page(activity)!!.requireView() as ComposeView
        assertReadable("notification summary", notifications.colour(activity.getString(R.string.onboarding_notification_summary)), background)
        val enable = activity.getString(R.string.onboarding_enable_notifications)
        // As with the offer's filled button, the label is checked against the button's own sampled
        // container.
        assertReadable("notification button", notifications.colour(enable), notifications.container(enable))
        // the topics' switches (the embedded settings page) come in once their list is loaded
        var topic: Switch? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (topic == null && System.currentTimeMillis() < deadline) {
            // Idles in 200 ms steps until the first child is a Switch or ten seconds pass.
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
            // The ?. covers a container that is not inflated yet; the as? covers a first child
            // that is not a Switch.
            topic = activity.findViewById<android.view.ViewGroup?>(R.id.notification_fragment_container)?.getChildAt(0) as? Switch
        }
        // If no switch came in before the deadline, topic!! throws here.
        assertReadable("topic ${topic!!.text}", topic.currentTextColor, background)
    }
}
