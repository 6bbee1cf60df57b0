package authevents

import com.sylavel.au.newsauthapi.auth.model.NewsAuUserCredentials

/**
 * Steps of a login as the login flow reports them.
 */
sealed class AuthEvent {
    object Idle : AuthEvent()
    object Loading : AuthEvent()
    object InvalidState : AuthEvent()
    /** The user left the sign-in before it finished. */
    object Cancelled : AuthEvent()
    data class Success(val value: NewsAuUserCredentials) : AuthEvent()
    data class Failure(val message: String) : AuthEvent()
    data class Error(val value: String) : AuthEvent()
}
