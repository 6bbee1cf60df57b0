/*
 * Composes the top bar with a null first argument and the singleton lambdas as its slots, then
 * checks which texts the view shows.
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
class CupertinoTopBarKtTest {
    /** The top bar composes its title, back button and action slots. */
    @Test
    fun topBarComposesItsSlots() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            CupertinoTopBarKt.CupertinoTopBar(null, CupertinoTopBarSingletons.cupertinoTopBarLambda4,
                CupertinoTopBarSingletons.cupertinoTopBarLambda5, CupertinoTopBarSingletons.cupertinoTopBarLambda7,
                l_2.of(androidx.compose.runtime.currentComposer), 0, 1)
        }
        activity.setContentView(view)
        // Only "Title" is expected, so the back button and action slot passed here contribute no
        // text of their own.
        assertEquals(listOf("Title"), view.texts())
    }
}
