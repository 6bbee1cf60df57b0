package ui

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

/**
 * Dark status bar icons (a light status bar) for the window of the activity that shows this view.
 */
fun View.setDarkStatusBarIcons() {
    val window = (context as? Activity)?.window ?: return
    WindowCompat.getInsetsController(window, this).isAppearanceLightStatusBars = true
}
