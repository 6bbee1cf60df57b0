/*
 * Declares the authentication contract: suspending login, logout, token refresh, re-authentication
 * and session checks, plus synchronous queries for login state, identity tokens, user name and
 * subscriber status. Login takes an optional FragmentActivity, an email and a sign-up flag, and
 * reports success as a Boolean.
 */
package com.sylavel.torvitec.interfaces

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import ie0.f_2

interface AuthRepository {
    suspend fun performLogin(
        activity: FragmentActivity?,
        email: String,
        isSignUp: Boolean
    ): Boolean

    fun isLoggedIn(): f_2
    fun isAuthenticated(): Boolean
    suspend fun performLogout(activity: Activity?)
    suspend fun refreshToken()
    fun cancelAuthInProgress()
    fun handleLoginFailed()
    fun getThinkId(): String
    fun getIdToken(): String?
    suspend fun reAuthenticateUser()
    fun setContactKey()
    fun getUserName(): String?
    fun isSubscriber(): Boolean
    fun clearUserSession(activity: FragmentActivity?)
    suspend fun checkAuthSession()
}
