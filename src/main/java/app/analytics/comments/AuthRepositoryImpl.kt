/*
 * Adapts the session held by AuthManager to the CommentsAuthenticator interface used by the
 * comments code. Identity, tokens and nickname are read from the session, renewal goes through
 * renewCredentials, and login is passed straight to the AuthRepository. Missing values come back
 * as empty strings, never null.
 */
package app.analytics.comments

import android.content.Context
import androidx.fragment.app.FragmentActivity
import lq.AuthManager
import com.auth0.android.result.Credentials
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile
import com.sylavel.torvitec.interfaces.AuthRepository
import app.comments5.CommentsAuthenticator
import app.comments5.CommentsCredentials

class AuthRepositoryImpl(
    private val authenticationRepository: AuthRepository,
    private val authAPI: AuthManager
) : CommentsAuthenticator {

    /**
     * True only when a profile is loaded and its id equals userId; with no profile the id is null
     * and the result is false.
     */
    override fun isValidToken(userId: String): Boolean {
        val userProfile: NewsAuProfile? = authAPI.profile
        return (userId == userProfile?.id)
    }

    override fun getToken(): String {
        // The session's ID token (the profile holds no token); an empty string when there is no session.
        return authAPI.idToken ?: ""
    }

    override fun getUserId(): String {
        return authAPI.accessToken ?: ""

    }

    override fun getUserName(): String = authAPI.profile?.nickname ?: ""

    /**
     * Suspends while the session renews; a null renewal result becomes credentials holding an
     * empty ID token.
     */
    override suspend fun fetchCredentials(context: Context): CommentsCredentials {
        val updatedCredentials: Credentials? = authAPI.renewCredentials(context)
        return CommentsCredentials(updatedCredentials?.idToken ?: "")
    }

    override suspend fun performLogin(
        activity: FragmentActivity,
        connection: String,
        callOnCancelIfNeeded: Boolean
    ): Any {
        return authenticationRepository.performLogin(
            activity,
            connection,
            callOnCancelIfNeeded
        )
    }
}
