package com.sylavel.handset.utils

import android.content.Context

/**
 * The signed-in flags that a login sets: the logged-in one is kept in the app's preferences, the
 * signed-in one for this run.
 */
object AppBaseUrls {
    private const val PREFS_NAME = "app_base_urls"
    private const val KEY_LOGGED_IN = "logged_in"

    @Volatile
    private var signedIn: Boolean = false

    @JvmStatic
    fun setLoggedIn(context: Context, loggedIn: Boolean) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply()
    }

    @JvmStatic
    fun setSignedIn(signedIn: Boolean) {
        this.signedIn = signedIn
    }
}
