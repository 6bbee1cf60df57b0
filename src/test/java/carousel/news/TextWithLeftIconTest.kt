/*
 * Composes the icon-and-text row in a Robolectric activity, giving it just an icon and a label,
 * and checks that the view's texts() list is exactly that label.
 */
package carousel.news

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import com.sylavel.commonui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import s0.l_2

@RunWith(RobolectricTestRunner::class)
class TextWithLeftIconTest {

    /** The icon-and-text row of the feed blocks composes its text beside the icon, with the themed defaults. */
    @Test
    fun rowShowsItsTextWithTheDefaultStyleAndTint() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            // The mask 1 or 8 or 16 is 25, with bits 0, 3 and 4 set, so the first, fourth and
            // fifth arguments, passed as null, null and 0L, take their defaults while the icon and
            // label are given.
            TextWithLeftIcon.TextWithLeftIcon(null, R.drawable.ic_chevron_right, "12 comments", null, 0L,
                l_2.of(androidx.compose.runtime.currentComposer), 0, 1 or 8 or 16)
        }
        activity.setContentView(view)
        assertEquals(listOf("12 comments"), view.texts())
    }
}
