/*
 * Stores a string-to-string map in SharedPreferences as one JSON string under the given key. It
 * uses a Gson instance and a type token for the generic map type, both built lazily.
 */
package com.news.screens.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StringMapAdapter : Preference.Adapter<Map<String, String>> {

    private val gson: Gson by lazy { Gson() }
    private val type: Type by lazy {
        object : TypeToken<Map<String, String>>() {}.type
    }

    override fun get(key: String, preferences: SharedPreferences): Map<String, String> {
        // A missing key makes getString return null, Gson parses null to null, and the elvis
        // operator then returns an empty map.
        return gson.fromJson<Map<String, String>>(preferences.getString(key, null), type) ?: emptyMap()
    }

    override fun set(key: String, value: Map<String, String>, editor: SharedPreferences.Editor) {
        // Only stages the write on the editor, and it persists when the caller commits or applies.
        editor.putString(key, gson.toJson(value))
    }
}
