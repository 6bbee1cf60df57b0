/*
 * Resolves whether the app should draw dark from a stored theme preference that can override the
 * system setting, and recomposes when that preference changes.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun isAppInDarkTheme(context: Context): Boolean {
    val themePrefs = remember(context) { context.getSharedPreferences("preferences_file", Context.MODE_PRIVATE) }
    val themePref = remember(themePrefs) { mutableStateOf(themePrefs.getString("theme_preference", "system") ?: "system") }
    // The listener copies theme_preference into state so edits made elsewhere trigger
    // recomposition; the returned disposable unregisters it when themePrefs changes or the
    // composable leaves.
    DisposableEffect(themePrefs) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "theme_preference" -> themePref.value = themePrefs.getString("theme_preference", "system") ?: "system"
            }
        }
        themePrefs.registerOnSharedPreferenceChangeListener(listener)
        PreferenceListenerDisposable(themePrefs, listener)
    }
    val isSystem = isSystemInDarkTheme()
    val dPref = themePref.value
    // Any value other than dark or light, including the default system, follows the system
    // setting.
    val isDarkThemePref = when (dPref) {
        "dark" -> true
        "light" -> false
        else -> isSystem
    }
    return isDarkThemePref
}

@Composable
fun isAppInDarkThemeInComposition() = isAppInDarkTheme(LocalContext.current)
