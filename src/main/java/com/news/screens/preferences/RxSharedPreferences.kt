/*
 * One shared stream of changed keys serves every Preference made here, and each Preference filters
 * that stream for its own key. Because of share(), the change listener is registered when the
 * first subscriber arrives and removed after the last one leaves.
 */
package com.news.screens.preferences

import android.content.SharedPreferences
import io.reactivex.Observable

/**
 * Hands out [Preference]s of one SharedPreferences file; their observables follow the file's
 * change listener.
 */
class RxSharedPreferences private constructor(private val preferences: SharedPreferences) {

    /**
     * Created once per instance, so all Preferences of this file use the same single listener
     * instead of registering one each.
     */
    private val keyChanges: Observable<String> = Observable.create<String> { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != null) emitter.onNext(key)
        }
        // Set before registering, so disposing the stream always unregisters the listener.
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }.share()

    fun getFloat(key: String, defaultValue: Float): Preference<Float> =
        Preference(preferences, key, defaultValue, FloatAdapter, keyChanges)

    fun getStringMap(key: String): Preference<Map<String, String>> =
        Preference(preferences, key, emptyMap(), StringMapAdapter(), keyChanges)

    private object FloatAdapter : Preference.Adapter<Float> {
        // The 0f fallback is never read through Preference.get, which calls the adapter only when
        // the key holds a value.
        override fun get(key: String, preferences: SharedPreferences): Float = preferences.getFloat(key, 0f)

        override fun set(key: String, value: Float, editor: SharedPreferences.Editor) {
            editor.putFloat(key, value)
        }
    }

    companion object {
        @JvmStatic
        fun create(preferences: SharedPreferences): RxSharedPreferences = RxSharedPreferences(preferences)
    }
}
