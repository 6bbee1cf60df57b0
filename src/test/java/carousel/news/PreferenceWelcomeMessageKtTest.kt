/*
 * Composes the welcome block with a title and a message, passing null for the two optional
 * arguments, and checks the texts come out title first.
 */
package carousel.news

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import s0.l_2

@RunWith(RobolectricTestRunner::class)
class PreferenceWelcomeMessageKtTest {

    /** The welcome block of the preference screens shows its title over its message, in the surrounding text style. */
    @Test
    fun welcomeShowsTitleThenMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            PreferenceWelcomeMessageKt.PreferenceWelcomeMessage("Welcome", "Pick the topics you follow", null, null,
                l_2.of(androidx.compose.runtime.currentComposer), 0, 4 or 8)
        }
        activity.setContentView(view)
        // Both strings are expected as the view's only texts, in this order.
        assertEquals(listOf("Welcome", "Pick the topics you follow"), view.texts())
    }
}
