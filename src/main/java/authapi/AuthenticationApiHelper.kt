package authapi

import androidx.fragment.app.FragmentActivity
import app.auth.AuthModule
import authevents.AuthEvent
import authstate.AuthState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

/**
 * The signed-in session as the login screen reads it: the user of the stored profile and the
 * sign-in source, both on the app's auth module.
 */
class AuthenticationApiHelper(val authModule: AuthModule) {

    fun user(): User = User(authModule.authManager.profile?.thinkId)

    /** The session's one sign-in source: the login screen's two collections (its view model's and its own) share it. */
    private val source by lazy { AuthSource(authModule) }

    fun authSource(): AuthSource = source

    /** The auth session itself: its state flow, tokens and profile. */
    fun getClient(): lq.AuthManager = authModule.repository

    /** The signed-in user's details: the location of the stored profile, when it has one. */
    fun getUserDetails(): UserDetails = UserDetails(authModule.authManager.profile?.extraInfo?.get("location") as? String)

    class UserDetails(val location: String?)

    /** The contact key of the signed-in user is the think id of the stored profile. */
    class User(private val contactKey: String?) {
        fun contactKey(): String? = contactKey
    }

    class AuthSource(private val authModule: AuthModule) {
        /** The steps of the sign-in under way (the latest kept for a later collection), null while none runs. */
        private var running: MutableSharedFlow<AuthState?>? = null

        /**
         * Runs one sign-in through the auth manager and reports its steps; a collection made while one runs follows that
         * one, so the reader gets one log-in page.
         */
        @Suppress("UNCHECKED_CAST")
        fun authenticate(activity: FragmentActivity, signUp: Boolean, hint: String?): Flow<AuthState> =
            running?.let { steps -> steps.takeWhile { it != null }.map { it!! } } ?: MutableSharedFlow<AuthState?>(replay = 1).let { steps ->
                running = steps
                flow {
                    try {
                        val events = authModule.authManager.performLogin(activity, signUp, hint, null) as Flow<AuthEvent>
                        emitAll(events.map { toAuthState(it) }.onEach { keep(it); steps.emit(it) })
                    } finally {
                        running = null
                        withContext(NonCancellable) { steps.emit(null) }
                    }
                }
            }

        /** A completed sign-in goes to the auth manager's session store whichever screen collects it. */
        private fun keep(state: AuthState) {
            val data = (state as? AuthState.Success)?.data ?: return
            authModule.repository.getSessionStore()?.saveCredentials(
                com.auth0.android.result.Credentials(data.idToken, data.accessToken, data.type, data.refreshToken, data.expiresAt, data.scope)
            )
        }

        private fun toAuthState(event: AuthEvent): AuthState = when (event) {
            is AuthEvent.Idle -> AuthState.Idle
            is AuthEvent.Loading -> AuthState.Loading
            is AuthEvent.InvalidState -> AuthState.InvalidState
            is AuthEvent.Cancelled -> AuthState.Idle
            is AuthEvent.Success -> AuthState.Success(event.value)
            is AuthEvent.Failure -> AuthState.Error(event.message)
            is AuthEvent.Error -> AuthState.Error(event.value)
        }
    }
}
