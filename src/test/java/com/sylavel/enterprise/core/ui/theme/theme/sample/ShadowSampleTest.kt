package com.sylavel.enterprise.core.ui.theme.theme.sample

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shadow sample, opened as a preview host opens it (nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class ShadowSampleTest {

    /**
     * A registered custom shadow token resolves to itself and its box casts that token's purple shadow; an unknown
     * name falls back to the theme's medium shadow.
     */
    @Test
    fun customShadowTokenResolvesAndIsDrawn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { Shadow_CustomToken_Resolution_and_Fallback_Preview() }
        activity.setContentView(view)
        val bitmap = view.renderToBitmap(300, 400)!!

        assertEquals(listOf("Resolved Shadow", "shadow.low10", "Fallback Shadow", "shadow.medium"), view.texts())
        val purple = (0 until bitmap.height).sumOf { y ->
            (0 until bitmap.width).count { x ->
                val p = bitmap.getPixel(x, y)
                p ushr 24 != 0 && kotlin.math.abs((p shr 8 and 0xFF) - 0xA1) < 10 && kotlin.math.abs((p and 0xFF) - 0xE5) < 10
            }
        }
        assertTrue("purple shadow pixels: $purple", purple > 50)
    }
}
