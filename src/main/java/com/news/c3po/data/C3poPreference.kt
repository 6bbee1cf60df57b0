package com.news.c3po.data

import android.content.Context
import com.google.gson.Gson
import com.news.c3po.UserPreference

/**
 * The user's preference (suburb, postcode, followed facets) kept on the device as JSON, so screens
 * read it without waiting for the preference service.
 */
class C3poPreference(context: Context) {
    private val preferences = context.getSharedPreferences("c3po_preference", Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The saved preference, or the default one while none has been saved. */
    fun getUserPreference(): UserPreference =
        preferences.getString(KEY_USER_PREFERENCE, null)?.let { gson.fromJson(it, UserPreference::class.java) }
            ?: defaultPreference()

    fun saveUserPreference(preference: UserPreference) {
        preferences.edit().putString(KEY_USER_PREFERENCE, gson.toJson(preference)).apply()
    }

    companion object {
        private const val KEY_USER_PREFERENCE = "user_preference"

        /** No suburb, postcode or followed facets, not onboarded. */
        fun defaultPreference(): UserPreference = UserPreference("", mutableSetOf(), "", null, null, "", false)
    }
}
