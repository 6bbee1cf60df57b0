/*
 * Handles sign-in against the authentication API client and reports the outcome as events.
 * launchLogin only opens the login screen, while performLogin does the actual exchange. It returns
 * a flow that emits Loading and then one Success, InvalidState or Failure event, and its work runs
 * on the IO dispatcher. On success it clears the client's busy state, stores the profile id
 * locally and wraps the tokens in app credentials. isAuthenticated and isSubscriber ask the client
 * directly each time and keep no state of their own.
 */
package app.auth2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.auth.AuthManager
import lq.AuthManager as AuthApi
import lq.AuthMode
import authevents.AuthEvent
import authstore.ProfileMapper
import authstore.SharedPreferencesManager
import com.sylavel.au.newsauthapi.auth.model.AuthenticationResponse
import com.sylavel.au.newsauthapi.auth.model.NewsAuUserCredentials
import com.sylavel.au.newsauthapi.auth.model.ProfileContent
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile
import com.sylavel.handset.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.AppLogger

/**
 * A concrete implementation of the [AuthManager] that interacts with the authentication system.
 *
 * @param context The application context.
 * @param authApi The underlying API client for authentication operations.
 * @param sharedPreferencesManager The local storage manager for user data.
 */
class AuthRepositoryImpl(
    private val context: Context,
    private val authApi: AuthApi,
    private val sharedPreferencesManager: SharedPreferencesManager
) : AuthManager {

    /**
     * Starts the login flow by opening the login screen.
     */
    override fun launchLogin(activity: Activity) {
        // The login screen is started from the caller's activity, and no result is read back here.
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * Performs the core authentication logic and handles the outcome.
     */
    override suspend fun performLogin(
        componentRow: FragmentActivity,
        isSignUp: Boolean,
        accountHint: String?,
        isSubscribed: Boolean?
    ): Flow<AuthEvent> {

        // The flow is cold: nothing runs until it is collected, and each new collection repeats
        // the whole login call.
        return flow {
            emit(AuthEvent.Loading)

            try {
                val mode = if (isSignUp) AuthMode.SIGN_UP.mode else AuthMode.LOGIN.mode
                val response: AuthenticationResponse = authApi.login(
                    componentRow,
                    mode,
                    accountHint
                )

                // Success needs both the flag and a credential, so a response marked successful
                // but carrying no credential falls through to the Failure branch.
                if (response.isSuccess && response.credential != null) {

                    // The busy state is cleared only on this path.
                    this@AuthRepositoryImpl.authApi.clearBusy()

                    val credential = response.credential
                    val profile: NewsAuProfile? = this@AuthRepositoryImpl.authApi.profile
                    // The id is saved only when both the profile and its id are non-null, and
                    // otherwise nothing is written.
                    profile?.id?.let { sharedPreferencesManager.saveProfileId(it) }

                    // The premium flag is true if the API reports premium or the caller passed
                    // isSubscribed true, and a null isSubscribed counts as false.
                    val newsCredential = NewsAuUserCredentials(
                        credential.idToken,
                        credential.accessToken,
                        credential.type,
                        credential.refreshToken,
                        credential.expiresAt,
                        credential.scope,
                        authApi.isPremium || isSubscribed == true
                    )
                    emit(AuthEvent.Success(newsCredential))
                } else if (!response.isSuccess && response.errorMessage.equals(
                        "The received state is invalid. Try again.",
                        ignoreCase = true
                    )
                ) {
                    // The message is matched ignoring case, and a null errorMessage never matches,
                    // so it ends in Failure.
                    emit(AuthEvent.InvalidState)
                } else {
                    AppLogger.warn("Credential not received, login failed")
                    // The API's own error text is preferred, with a fixed message used only when
                    // it is null.
                    emit(
                        AuthEvent.Failure(
                            response.errorMessage ?: "Login failed: Credentials not received"
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception from the login call or the mapping becomes a Failure event instead
                // of being thrown to the collector.
                AppLogger.error(e, "Login error")
                emit(AuthEvent.Failure("Login error: ${e.localizedMessage}"))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Retrieves profile content from the underlying authentication library and maps the model.
     */
    override fun getProfile(): ProfileContent? {
        return authApi.profile?.let { ProfileMapper.map(it) }
    }

    override fun isAuthenticated(): Boolean = authApi.hasAccessToken()
    /**
     * Premium alone is not enough, because an access token must also be present.
     */
    override fun isSubscriber(): Boolean = authApi.hasAccessToken() && authApi.isPremium

}
