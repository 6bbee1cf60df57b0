/*
 * Turns SharedPreferences keys into flows. Each collection registers a change listener, sends the
 * current value if the key is stored, then emits on every change to that key until the collector
 * stops, when awaitClose unregisters the listener. Boolean keys are read directly, and list keys
 * hold JSON string arrays decoded with Gson.
 */
package com.sylavel.metroregional.common.sharedpref

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

fun SharedPreferences.observeBoolean(
    keyForBoolean: String,
    defaultValue: Boolean,
): Flow<Boolean> = channelFlow {

    val preference = this@observeBoolean

    val listener = OnSharedPreferenceChangeListener { _, key ->
        if (key == keyForBoolean) {
            trySend(preference.getBoolean(key, defaultValue))
        }
    }

    // Registered before the first read so that a write between the two is not missed, at the cost
    // of a possibly repeated value.
    registerOnSharedPreferenceChangeListener(listener)

    if (contains(keyForBoolean)) {
        send(preference.getBoolean(keyForBoolean, defaultValue))
    }

    // The remover keeps the listener reachable while the flow is collected, since the preference
    // registry holds listeners only weakly.
    awaitClose(ListenerRemover(preference, listener))
}.buffer(UNLIMITED)

fun SharedPreferences.observeList(
    keyForList: String,
    defaultValue: List<String>,
): Flow<List<String>> = channelFlow {

    val preferences = this@observeList

    val listener = OnSharedPreferenceChangeListener { _, key ->
        if (key == keyForList) {
            val data = preferences.getString(key, null)

            // A removed key reads as null here and so emits defaultValue.
            val list: List<String> = if (data.isNullOrBlank()) defaultValue
            else Gson().fromJson(data, object : TypeToken<List<String>>() {}.type)
            trySend(list)
        }
    }

    registerOnSharedPreferenceChangeListener(listener)

    if (contains(keyForList)) {
        val data = preferences.getString(keyForList, null)

        val list: List<String> = if (data.isNullOrBlank()) defaultValue
        else Gson().fromJson(data, object : TypeToken<List<String>>() {}.type)
        send(list)
    }

    awaitClose(ListFlowListenerRemover(preferences, listener))
}.buffer(UNLIMITED)
