/*
 * Turns changes to one float preference into a cold Flow. Each collector registers its own
 * listener and first gets the current value if the key exists. It then gets one value per change
 * to that key until collection ends.
 */
package com.sylavel.handset.utils

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

fun SharedPreferences.observeFloat(keyForFloat: String): Flow<Float> = callbackFlow<Float> {

    val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
        onPreferenceChanged(keyForFloat, this@observeFloat, sharedPreferences, changedKey)
    }
    // The listener is registered before the current value is read, so a change in between is not
    // lost.
    registerOnSharedPreferenceChangeListener(listener)

    if (contains(keyForFloat)) {
        send(getFloat(keyForFloat, 0.0f))
    }

    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}.buffer(Channel.UNLIMITED)

private fun ProducerScope<Float>.onPreferenceChanged(
        key: String,
        sharedPreferences: SharedPreferences,
        preferences: SharedPreferences,
        changedKey: String?
) {
    if (key == changedKey) {
        trySend(sharedPreferences.getFloat(changedKey, 0.0f))
    }
}
