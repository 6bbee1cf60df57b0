package model

import com.sylavel.au.newsauthapi.auth.model.AuthState

/** Videos behind the roadblock open for a signed-in reader. */
fun hasAccess(state: AuthState?): Boolean = state is AuthState.LoggedIn
