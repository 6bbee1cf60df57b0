package com.sylavel.newscomau.app.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The podcast part's app-wide flags, kept in one private preferences file.
 */
class SharedPreferencesManager(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

    /**
     * Set when the user follows or unfollows a category, so screens can reload what they follow.
     */
    fun setFollowingChanged(changed: Boolean) {
        sharedPreferences.edit().putBoolean(FOLLOWING_CHANGED, changed).apply()
    }

    /**
     * The user's sign-in and subscription as last seen by a podcast screen; access is still decided by
     * the auth API itself.
     */
    fun setIsLoggedIn(isLoggedIn: Boolean) {
        sharedPreferences.edit().putBoolean(IS_LOGGED_IN, isLoggedIn).apply()
    }

    fun setIsSubscriber(isSubscriber: Boolean) {
        sharedPreferences.edit().putBoolean(IS_SUBSCRIBER, isSubscriber).apply()
    }

    companion object {
        private const val PREFERENCES_FILE = "na_app_preferences"
        private const val FOLLOWING_CHANGED = "following_changed"
        private const val IS_LOGGED_IN = "is_logged_in"
        private const val IS_SUBSCRIBER = "is_subscriber"
    }
}
