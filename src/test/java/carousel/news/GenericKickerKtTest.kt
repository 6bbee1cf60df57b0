/*
 * Composes a "LIVE" kicker in a plain view, then checks its text and two pixels of a 200 x 100
 * rendering.
 */
package carousel.news

import android.app.Activity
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
class GenericKickerKtTest {

    /** The kicker block composes its label and draws it on its background colour under the host view. */
    @Test
    fun kickerComposesItsLabel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            GenericKickerKt.GenericKicker(
                "LIVE", TextStyle(androidx.compose.ui.text.TextStyle.Default), Color.b.f(), Color.b.i(),
                l_2.of(androidx.compose.runtime.currentComposer), 0,
            )
        }
        activity.setContentView(view)

        assertEquals(listOf("LIVE"), view.texts())
        val drawn = view.renderToBitmap(200, 100)!!
        // 0xFFFF0000 is a Long literal in Kotlin, so toInt() gives the signed ARGB int that
        // getPixel returns; the corner is opaque red while (150, 80) is fully transparent, so the
        // colour fills only the kicker's own bounds.
        assertEquals(0xFFFF0000.toInt(), drawn.getPixel(1, 1))
        assertEquals(0, drawn.getPixel(150, 80))
    }
}
