package com.sylavel.enterprise.core.ui.theme.theme.sample

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The design sample screens, opened as a preview host opens them (nothing in the app opens them). */
@RunWith(RobolectricTestRunner::class)
class ThemeSampleTest {

    /** A theme built with a custom primary token draws the sample box in that token's colour (red), not the default. */
    @Test
    fun customThemeTokensColourTheSample() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { CustomThemeColorTokensPreview() }
        activity.setContentView(view)
        assertEquals(0xFFFF0000.toInt(), view.renderToBitmap(800, 200)!!.getPixel(2, 2))
    }
}
