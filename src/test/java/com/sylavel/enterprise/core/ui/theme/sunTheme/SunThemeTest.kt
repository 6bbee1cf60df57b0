package com.sylavel.enterprise.core.ui.theme.sunTheme

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import com.sylavel.enterprise.core.ui.theme.foundation.gradient.api.Gradient_Heavy_Preview
import com.sylavel.enterprise.core.ui.theme.theme.ThemeMode
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Sun brand theme, as a screen of the design system is drawn under it (nothing in the app picks a brand). */
@RunWith(RobolectricTestRunner::class)
class SunThemeTest {

    /**
     * The heavy gradient sample under the Sun theme starts from the Sun's own stop, blackTint20 (the default
     * theme's heavy gradient starts from a transparent indigo).
     */
    @Test
    fun sunThemeColoursTheGradientSample() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { SunTheme(mode = ThemeMode.Light) { Gradient_Heavy_Preview() } }
        activity.setContentView(view)
        val top = view.renderToBitmap(100, 100)!!.getPixel(50, 0)
        assertTrue("alpha of %08x".format(top), (top ushr 24) in 0x2E..0x38)
        assertTrue("colour of %08x".format(top), (top and 0xFFFFFF).let { kotlin.math.abs((it shr 16) - 0x20) < 12 && kotlin.math.abs((it and 0xFF) - 0x3B) < 12 })
    }
}
