package torvitec.utils

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Listens for changes from [SharedPreferences] for a certain string value and emits whether it is
 * non-blank; if the [keyForBoolean] entry exists a `true` or `false` will be send through the flow,
 * otherwise only emits upon a valid change.
 */
fun SharedPreferences.observeBoolean(keyForBoolean: String) = callbackFlow<Boolean> {
    // The change listener runs synchronously, so trySend is used; with the unlimited buffer it
    // does not drop values.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        // Only trigger for the key used to listen.
        if (keyForBoolean == key) trySend(!getString(keyForBoolean, "").isNullOrBlank())
    }
    // Register for changes.
    this@observeBoolean.registerOnSharedPreferenceChangeListener(listener)

    // If the keyChange exists send initial value through flow.
    if (this@observeBoolean.contains(keyForBoolean)) {
        // Registering before reading means a change made between the two steps is still emitted,
        // possibly after a duplicate value.
        send(!getString(keyForBoolean, "").isNullOrBlank())
    }

    // Stop listening for changes and frees up resources.
    awaitClose { this@observeBoolean.unregisterOnSharedPreferenceChangeListener(listener) }
}.buffer(Channel.UNLIMITED)

/**
 * Listens for changes from [SharedPreferences] for a certain string value, if the [keyForString]
 * entry exists it will be send through the flow, otherwise only emits upon a valid string storage.
 */
fun SharedPreferences.observeString(keyForString: String) = callbackFlow<String> {
    // As in observeBoolean, only changes to the watched key pass the filter, and a removed key
    // emits an empty string.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        // Only trigger for the key used to listen.
        if (keyForString == key) trySend(getString(keyForString, "").orEmpty())
    }
    // Register for changes.
    this@observeString.registerOnSharedPreferenceChangeListener(listener)

    // If the keyChange exists send initial value through flow.
    if (this@observeString.contains(keyForString)) {
        send(getString(keyForString, "").orEmpty())
    }

    // Stop listening for changes and frees up resources.
    awaitClose { this@observeString.unregisterOnSharedPreferenceChangeListener(listener) }
}.buffer(Channel.UNLIMITED)
