package carousel.news

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import s0.l_2

@RunWith(RobolectricTestRunner::class)
class CarousalMoreKtTest {

    /** The "more" card at the end of a carousel shows its message over its title and hands its item to onClick. */
    @Test
    fun moreCardShowsItsTextsAndReportsItsItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicked = mutableListOf<Any?>()
        val onClick = object : Function1<Any?, Any?> {
            override fun invoke(item: Any?): Any? {
                clicked.add(item)
                return Unit
            }
        }
        val view = ComposeView(activity)
        view.setContent {
            // Styles, size, corners, elevation, colour and icon take their defaults.
            CarousalMoreKt.CarousalMoreItem("More news", "See all", null, null, 0f, 0f, 0f, 0f, 0L, null,
                "sport", false, onClick, l_2.of(androidx.compose.runtime.currentComposer), 0, 0, 0x3fc)
        }
        activity.setContentView(view)

        assertEquals(listOf("See all", "More news"), view.texts())
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 40f, 40f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 40f, 40f, 0))
        assertEquals(listOf<Any?>("sport"), clicked)
    }
}
