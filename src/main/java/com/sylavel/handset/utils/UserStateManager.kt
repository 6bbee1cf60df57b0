package com.sylavel.handset.utils

import com.sylavel.au.newsauthapi.auth.model.AuthState
import kotlinx.coroutines.flow.StateFlow
import lq.AuthManager

/**
 * The reader's sign-in state, read by the screens that gate videos behind the roadblock: the
 * state of the app's shared auth session.
 */
object UserStateManager {
    val userState: StateFlow<AuthState>
        get() = AuthManager.getSharedInstance().state
}
