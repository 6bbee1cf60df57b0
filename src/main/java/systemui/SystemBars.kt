package systemui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView

/** Colours the system bars of the window that shows a Compose screen. */
class SystemBarsState(private val window: Window?) {

    /** Both bars take [color]; on a light theme the bars' icons turn dark so they stay readable. */
    fun update(color: Color, isDarkTheme: Boolean) {
        val window = window ?: return
        window.statusBarColor = color.toArgb()
        window.navigationBarColor = color.toArgb()
        val decor = window.decorView
        val lightBars = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        decor.systemUiVisibility = if (isDarkTheme) {
            decor.systemUiVisibility and lightBars.inv()
        } else {
            decor.systemUiVisibility or lightBars
        }
    }
}

@Composable
fun rememberRefreshState(): SystemBarsState {
    val view = LocalView.current
    return remember(view) { SystemBarsState(view.context.findActivity()?.window) }
}

private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
