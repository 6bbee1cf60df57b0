/*
 * Restarts the analytics session whenever the flow reports a login or logout. On login it attaches
 * the user's contact key; on logout it attaches no user. Both cases pass the same app name string
 * resource.
 */
package com.sylavel.handset

import com.sylavel.au.newsauthapi.auth.model.AuthState
import com.sylavel.thedailytelegraph.R
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger as Logger
import analytics.PendoSessionManager as SessionTracker

internal class AuthStateCollector(private val activity: DeepLinkedArticleActivity) :
    FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        when (value) {
            is AuthState.LoggedIn -> {
                Logger.log("AuthState changed to login")
                // The contact key is read from the activity's authentication helper when the login
                // event arrives, not cached ahead of time.
                val user =
                    activity
                        .authenticationApiHelper
                        .user()
                        .contactKey()
                SessionTracker.startSession(user, activity.getString(R.string.pendo_app_name))
            }

            is AuthState.LoggedOut -> {
                Logger.log("AuthState changed to logout")
                // On logout the session is restarted with a null user in place of the contact key.
                SessionTracker.startSession(null, activity.getString(R.string.pendo_app_name))
            }
        }
    }
}
