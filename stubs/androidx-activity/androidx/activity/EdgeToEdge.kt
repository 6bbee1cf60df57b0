// Stand-in for androidx.activity's enableEdgeToEdge (AndroidX Activity 1.8; not served): lets the
// content draw behind the system bars.
@file:JvmName("EdgeToEdge")

package androidx.activity

import androidx.core.view.WindowCompat

@JvmName("enable")
fun ComponentActivity.enableEdgeToEdge() {
    // Works on the window's decor view, as the library does: reading it installs the decor, so the
    // window's insets controller is there before setContentView.
    window.decorView
    WindowCompat.setDecorFitsSystemWindows(window, false)
}
