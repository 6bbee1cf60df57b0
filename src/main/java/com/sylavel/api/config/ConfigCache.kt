package com.sylavel.api.config

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.ref.WeakReference

/**
 * Saves and retrieves Config as JSON in shared preferences.
 */
class ConfigCache<T>(context: Context) {

    companion object {
        private const val CONFIG_CACHE_FILE_NAME = "config_cache"
        private const val PREF_KEY_CONFIG = "pref_key_config"
    }

    /**
     * A weak reference to the application context; if it is gone every method acts as if no config
     * is stored.
     */
    private val mContext: WeakReference<Context>
    private val mGson: Gson

    init {
        mContext = WeakReference(context.applicationContext)
        mGson = Gson()
    }

    /**
     * Save Config in prefs
     */
    fun saveConfig(config: T) {
        mContext.get()?.apply {
            val editor = getConfigPreferences(this).edit()
            editor.putString(PREF_KEY_CONFIG, mGson.toJson(config))
            // apply writes in the background, so a read straight after sees the new value in
            // memory.
            editor.apply()
        }
    }

    /**
     * Get Config from prefs
     */
    fun getConfig(): String? {
        // The return inside apply leaves getConfig itself, so the null below runs only with no
        // context.
        mContext.get()?.apply {
            return getConfigPreferences(this)
                    .getString(PREF_KEY_CONFIG, null)
        }
        return null
    }

    /**
     * Get Config from prefs and parse it into the provided class
     */
    fun getConfig(returnClass: Class<T>): T? {
        getConfig()?.let {
            // Malformed stored JSON gives null instead of throwing; the entry is left in place.
            return try {
                mGson.fromJson(it, returnClass)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        return null
    }

    /**
     * Removes the cached config from prefs
     */
    fun removeConfig() {
        mContext.get()?.apply {
            val editor = getConfigPreferences(this).edit()
            editor.remove(PREF_KEY_CONFIG)
            editor.apply()
        }
    }

    /**
     * Returns whether or not the prefs has a saved config
     */
    fun hasConfig(): Boolean {
        mContext.get()?.apply {
            // True even when the stored JSON no longer parses.
            return getConfigPreferences(this).contains(PREF_KEY_CONFIG)
        }
        return false
    }

    private fun getConfigPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(CONFIG_CACHE_FILE_NAME, 0)
    }

}
