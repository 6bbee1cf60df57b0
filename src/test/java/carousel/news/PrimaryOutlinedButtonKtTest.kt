/*
 * Composes an outlined button labelled "Not now" through a kicker in its content slot, checks that
 * text is the only one shown, and taps it once.
 */
package carousel.news

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ComposeView
import k2.TextStyle
import l1.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import s0.l_2

@RunWith(RobolectricTestRunner::class)
class PrimaryOutlinedButtonKtTest {

    /** The outlined button, with the theme's colours and border, shows its content and reports a tap. */
    @Test
    fun tapOnTheOutlinedButtonCallsOnClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicks = 0
        // The label lambda ignores its scope and change arguments and composes the kicker with the
        // composer it receives, cast to s0.Composer.
        val label = a1.c_2.c(1, true, object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
                GenericKickerKt.GenericKicker("Not now", TextStyle(androidx.compose.ui.text.TextStyle.Default),
                    Color.b.g(), Color.b.i(), composer as s0.Composer, 0)
                return Unit
            }
        })
        val view = ComposeView(activity)
        view.setContent {
            PrimaryOutlinedButtonKt.PrimaryOutlinedButton({ clicks++ }, null, null, null, label,
                l_2.of(androidx.compose.runtime.currentComposer), 0, 2 or 4 or 8)
        }
        activity.setContentView(view)

        assertEquals(listOf("Not now"), view.texts())
        val time = SystemClock.uptimeMillis()
        // A down event and an up event 50 ms later at (30, 20), sharing one down time, form a
        // single tap inside the button's area, so onClick runs exactly once.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 30f, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 30f, 20f, 0))
        assertEquals(1, clicks)
    }
}
