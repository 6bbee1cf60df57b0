package app.auth2

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.sylavel.torvitec.interfaces.AuthRepository
import contactkey.ContactKeyUpdater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lq.AuthManager
import lq.AuthMode

/**
 * The recipe and comment screens' sign-in contract (torvitec's AuthRepository; nothing else implements it) over the
 * app's auth session (lq.AuthManager).
 */
class RecipesAuthRepository(
    private val application: Application,
    private val authApi: AuthManager,
) : AuthRepository {

    override fun cancelAuthInProgress() = authApi.cancelRequests()

    /** Renews the session's tokens when they have expired. */
    override suspend fun checkAuthSession() {
        if (authApi.isLoggedIn && authApi.isTokenExpired) authApi.renewCredentials(application)
    }

    override fun clearUserSession(activity: FragmentActivity?) = authApi.clearSession()

    override fun getIdToken(): String? = authApi.idToken

    override fun getUserName(): String? = authApi.profile?.name

    override fun handleLoginFailed() = authApi.clearBusy()

    override fun isAuthenticated(): Boolean = authApi.isLoggedIn

    override fun isLoggedIn(): Flow<Boolean> = authApi.state.map { authApi.isLoggedIn }

    override fun isSubscriber(): Boolean = authApi.isPremium

    /** Opens the sign-in page unless the reader is signed in already (or [forceLogin] asks for it anyway). */
    override suspend fun performLogin(activity: FragmentActivity?, source: String?, forceLogin: Boolean): Boolean = when {
        !forceLogin && authApi.isLoggedIn -> true
        activity == null -> false
        else -> authApi.login(activity, AuthMode.LOGIN.mode, null).isSuccess
    }

    override suspend fun performLogout(activity: Activity?) = authApi.logout(activity)

    override suspend fun reAuthenticateUser() = refreshToken()

    override suspend fun refreshToken() {
        authApi.renewCredentials(application)
    }

    /** Marketing Cloud's contact key is the signed-in reader's id. */
    override fun setContactKey() = ContactKeyUpdater.updateContactKey(authApi.profile?.id)
}
