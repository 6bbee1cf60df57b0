package authstate

import com.sylavel.au.newsauthapi.auth.model.NewsAuUserCredentials

/**
 * Steps of a sign-in as the login screen shows them (the main screen adds its own: DeeplinkAuth,
 * MainViewModelEvent).
 */
abstract class AuthState {
    object Idle : AuthState()
    object Loading : AuthState()
    object InvalidState : AuthState()
    data class Success(val data: NewsAuUserCredentials) : AuthState()
    data class Error(val message: String) : AuthState()
}
