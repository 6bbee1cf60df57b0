package windowutil

import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import com.sylavel.thedailytelegraph.R

/**
 * Window and inset helpers for full-screen activities such as onboarding.
 */
object WindowUtils {
    /** Dark status bar icons, for pages with a light background. */
    @JvmStatic
    fun setLightStatusBar(window: Window) {
        setLightStatusBarIcons(window, true)
    }

    /** The onboarding status bar colour, with light icons. */
    @JvmStatic
    fun setStatusBarColor(window: Window, context: Context) {
        setLightStatusBarIcons(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = context.getColor(R.color.onboarding_status_bar)
    }

    /** Lets the content draw behind the system bars. */
    @JvmStatic
    fun setEdgeToEdge(window: Window) {
        window.setDecorFitsSystemWindows(false)
    }

    /** Pads the view by the system bar insets, so its content stays clear of the bars. */
    @JvmStatic
    fun applyInsetPadding(view: View) {
        view.setOnApplyWindowInsetsListener { v, insets ->
            val bars = insets.getInsets(WindowInsets.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
        view.requestApplyInsets()
    }

    private fun setLightStatusBarIcons(window: Window, light: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                if (light) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            )
        }
    }
}
