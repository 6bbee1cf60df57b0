// Stands for com.google.accompanist.systemuicontroller (not served) under its own name, for Kotlin callers: the
// controller of the hosting activity's status bar, over the renamed stand-in pg.SystemUiController.
package com.google.accompanist.systemuicontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

class SystemUiController(private val controller: pg.SystemUiController) {
    /** Colours the status bar; dark icons by default on a light colour. */
    fun setStatusBarColor(color: Color, darkIcons: Boolean = color.luminance() > 0.5f) {
        controller.setStatusBarColor(color.value.toLong(), darkIcons)
    }
}

@Composable
fun rememberSystemUiController(): SystemUiController {
    val controller = pg.e()
    return remember(controller) { SystemUiController(controller) }
}
