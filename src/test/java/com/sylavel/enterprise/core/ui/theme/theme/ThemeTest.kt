package com.sylavel.enterprise.core.ui.theme.theme

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.sylavel.enterprise.core.ui.theme.primitive.size.Sizing
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.size.SizingToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    /** Draws the surface background colour that Theme resolves for the mode. */
    private fun surfaceUnder(mode: ThemeMode): Int {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            Theme(themeMode = mode) {
                Box(Modifier.fillMaxSize().background(Theme.colors.surface.background.color))
            }
        }
        activity.setContentView(view)
        return view.renderToBitmap(20, 20)!!.getPixel(10, 10)
    }

    /** Light mode paints the white surface, dark mode the darkest tint of the default palette. */
    @Test
    fun themeModeChoosesTheColourTokens() {
        assertEquals(0xFFFFFFFF.toInt(), surfaceUnder(ThemeMode.Light))
        assertEquals(0xFF20273B.toInt(), surfaceUnder(ThemeMode.Dark))
    }

    /** A custom token may add a name but not take one the storage already defines. */
    @Test
    fun customTokensMayNotReuseATokenName() {
        val custom = SizingToken("custom.gap", 6.dp)
        assertEquals(custom, Sizing(customTokens = mapOf("custom.gap" to custom)).resolve("custom.gap", custom.copy(value = 0.dp)))
        assertThrows(IllegalArgumentException::class.java) {
            Sizing(customTokens = mapOf("sizing10" to custom))
        }
    }
}
