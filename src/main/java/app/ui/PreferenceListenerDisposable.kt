/*
 * Returned from a DisposableEffect so that, when the effect is disposed, the listener it
 * registered is unregistered from the same preferences.
 */
package app.ui

import android.content.SharedPreferences
import androidx.compose.runtime.DisposableEffectResult

class PreferenceListenerDisposable(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : DisposableEffectResult {
    override fun dispose() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
