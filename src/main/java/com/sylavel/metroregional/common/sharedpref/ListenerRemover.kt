/*
 * Unregisters one change listener from its preferences when invoked, serving as the awaitClose
 * callback of observeBoolean.
 */
package com.sylavel.metroregional.common.sharedpref

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

internal class ListenerRemover(
    val preferences: SharedPreferences,
    val listener: OnSharedPreferenceChangeListener,
) : () -> Unit {
    override fun invoke() =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
}
