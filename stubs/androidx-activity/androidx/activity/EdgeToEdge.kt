// Stand-in for androidx.activity's enableEdgeToEdge (AndroidX Activity 1.8; not served): lets the
// content draw behind the system bars.
@file:JvmName("EdgeToEdge")

package androidx.activity

import androidx.core.view.WindowCompat

@JvmName("enable")
fun ComponentActivity.enableEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}
