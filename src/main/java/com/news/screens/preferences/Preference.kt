package com.news.screens.preferences

import android.content.SharedPreferences
import io.reactivex.Observable

/**
 * One value of the app's shared preferences, read and written through its [Adapter]; a key with no
 * stored value reads as the default.
 */
class Preference<T> internal constructor(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
    private val adapter: Adapter<T>,
    private val keyChanges: Observable<String>
) {

    /**
     * Reads and writes a value of type T under a key.
     */
    interface Adapter<T> {
        fun get(key: String, preferences: SharedPreferences): T

        fun set(key: String, value: T, editor: SharedPreferences.Editor)
    }

    fun get(): T = if (isSet()) adapter.get(key, preferences) else defaultValue

    /** Whether a value is stored under the key (else get() reads the default). */
    fun isSet(): Boolean = preferences.contains(key)

    fun defaultValue(): T = defaultValue

    /**
     * A null value removes the key, so the default is read again.
     */
    fun set(value: T?) {
        val editor = preferences.edit()
        if (value == null) editor.remove(key) else adapter.set(key, value, editor)
        editor.apply()
    }

    /**
     * The current value, then the value after each change of the key.
     */
    fun asObservable(): Observable<T> =
        keyChanges.filter { it == key }.startWith(key).map { get() }
}
