package carousel.news

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextLayoutResult
import app.article2.FontScaleUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import s0.l_2

@RunWith(RobolectricTestRunner::class)
class ScalableTextKtTest {

    /** The feed's text grows with the font size picked on the settings screen: 16sp at scale 1.5 is laid out at 24sp. */
    @Test
    fun fontSizeFollowsTheUsersFontScale() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        FontScaleUtilsKt.setFontScale(activity, 1.5f)
        try {
            var layout: TextLayoutResult? = null
            val onLayout = { result: TextLayoutResult -> layout = result }
            val view = ComposeView(activity)
            view.setContent {
                // Only text, font size and onTextLayout are given; the rest take their defaults.
                ScalableTextKt.ScalableText("Headline", null, 0L, x2.TextUnitKt.g(16), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, onLayout, null, l_2.of(androidx.compose.runtime.currentComposer), 0, 0,
                    0xffff and (1 or 8 or 16384).inv())
            }
            activity.setContentView(view)

            view.renderToBitmap(400, 200)
            assertEquals(listOf("Headline"), view.texts())
            assertEquals(24f, layout!!.layoutInput.style.fontSize.value, 0.001f)
        } finally {
            FontScaleUtilsKt.setFontScale(activity, 1.0f)
        }
    }
}
