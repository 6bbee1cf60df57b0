/*
 * Provides helpers that fit views and windows to the system bars. They reset or inset-match
 * margins, hide the bars, switch the status bar icon tone and let content draw behind a
 * transparent status bar.
 */
package windowutils

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * This throws ClassCastException if the params aren't margin params, and reassigning layoutParams
 * triggers a new layout.
 */
fun View.resetBottomMargin(){
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = 0
    layoutParams = params
}

fun View.adjustWindowInsetsInFullScreen(){
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets -> applyInsetMargins(this, view, windowInsets) }
}

private fun applyInsetMargins(
    root: View,
    view: View,
    windowInsets: WindowInsetsCompat,
): WindowInsetsCompat {
    // These are the combined status, navigation and caption bar insets.
    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

    val layoutParams = view.layoutParams
    // The top is never adjusted, so content stays under the status bar; for example, insets (0,
    // 63, 0, 126) set bottomMargin 126, and any other params type changes nothing.
    when {
        layoutParams is ViewGroup.MarginLayoutParams -> {
            layoutParams.leftMargin = insets.left
            layoutParams.bottomMargin = insets.bottom
            layoutParams.rightMargin = insets.right
        }
        layoutParams is WindowManager.LayoutParams -> {
            // Only the root's top padding is kept, while the other sides take the insets.
            root.setPadding(insets.left, root.paddingTop, insets.right, insets.bottom)
        }
    }

    // Returning CONSUMED stops these insets from reaching child views.
    return WindowInsetsCompat.CONSUMED
}

fun Window.hideSystemBars() {
    val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
    // Hidden bars reappear briefly when the user swipes from a screen edge.
    windowInsetsController.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
}

fun Window.setLightStatusBar() {
    // Below API 30 nothing happens, and the icon tone stays as it was.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The first argument is the value and the second is the mask, so the light flag makes the
        // status bar icons dark.
        decorView.windowInsetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
        )
    }
}

fun Window.clearLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // A zero value under this mask clears only the light status bar flag.
        decorView.windowInsetsController?.setSystemBarsAppearance(
            0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
        )
    }
}

fun Window.makeStatusBarTransparent() {
    // With this setting, content extends behind the system bars, so insets must be applied by
    // listeners such as adjustWindowInsetsInFullScreen.
    WindowCompat.setDecorFitsSystemWindows(this, false)
    @Suppress("DEPRECATION")
    statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
}

/** A window of the compact width class, the renamed window size class's test (the see-more page's video cards). */
fun isCompact(windowSizeClass: compose.material3.windowsizeclass.WindowSizeClass): Boolean = !app.util.WindowSizeClassExtKt.isLargeScreen(windowSizeClass)
