package com.sylavel.enterprise.core.ui.theme.theme.sample.icon

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The icon overview of the design system, opened as a preview host opens it (nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class AllIconsSingleScreenTest {

    /**
     * Every ic_ drawable of the design system's R shows under its category's title, categories in name order:
     * down the first column the icons' (placeholder) colours come in one band per category.
     */
    @Test
    @Config(qualifiers = "w640dp-h1200dp-mdpi")
    fun iconsAreDrawnGroupedByCategory() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { AllIconsSingleScreen() }
        activity.setContentView(view)
        val bitmap = view.renderToBitmap(640, 1200)!!

        assertEquals(listOf("Action", "Content", "Emoji", "Media", "Navigation", "Other", "Status", "System"), view.texts())
        val action = 0xFF3949AB.toInt()
        val content = 0xFF43A047.toInt()
        val emoji = 0xFFFDD835.toInt()
        val media = 0xFFE53935.toInt()
        val navigation = 0xFFFB8C00.toInt()
        val save = 0xFF1E88E5.toInt() // ic_save, the first of "other"
        val status = 0xFF8E24AA.toInt()
        val system = 0xFF6D4C41.toInt()
        val known = setOf(action, content, emoji, media, navigation, save, status, system)
        val bands = (0 until bitmap.height).map { bitmap.getPixel(20, it) }.filter { it in known }
            .fold(mutableListOf<Int>()) { list, colour -> list.apply { if (lastOrNull() != colour) add(colour) } }
        assertEquals(listOf(action, content, emoji, media, navigation, save, status, system), bands)
    }
}
