/*
 * Composes a screen in a plain Robolectric activity and captures the colour set it reads, then
 * checks three of its fields against the values CarousalColors and ColorDefaults return. The
 * capture happens inside the setContent lambda, so the colours can only be checked once
 * setContentView has attached the view and the composition has run.
 */
package theme

import android.app.Activity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import carousel.news.CarousalColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import s0.l_2
import theme2.ColorDefaults

@RunWith(RobolectricTestRunner::class)
class ValsaRaColorsTest {

    /** A screen composed under the host reads the light default colours from the colours local. */
    @Test
    fun composedScreenReadsLightDefaultColours() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var colors: BasicValsaRaColor? = null
        val view = ComposeView(activity)
        view.setContent { colors = l_2.of(currentComposer).X(ValsaRaColors.getColors()) as BasicValsaRaColor }
        activity.setContentView(view)

        // The !! throws a NullPointerException here if the content has not composed by this point,
        // which makes the test fail before any colour is compared.
        val read = colors!!
        assertEquals(CarousalColors.getColorSwatchE(), read.headingColor)
        assertEquals(CarousalColors.getColorSwatchD(), read.captionColor)
        assertEquals(ColorDefaults.getOpinionCaptionColor(), read.opinionCaptionColor)
    }
}
