package oq

import android.content.Context
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.result.Credentials
import com.google.gson.Gson
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile
import com.sylavel.au.newsauthapi.auth.pojo.Profile
import java.util.Date

/**
 * Stored sign-in session of the Auth0 account: the tokens, the profile, the premium flag and the
 * think id, kept in the app's private preferences. Renewal goes to the sign-in service.
 */
class SessionStore(context: Context, private val auth0: com.auth0.android.Auth0) {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getAccessToken(): String? = preferences.getString(KEY_ACCESS_TOKEN, null)

    fun getIdToken(): String? = preferences.getString(KEY_ID_TOKEN, null)

    fun getRefreshToken(): String? = preferences.getString(KEY_REFRESH_TOKEN, null)

    fun getSessionToken(): String? = preferences.getString(KEY_SESSION_TOKEN, null)

    /** Expiry of the access token in epoch milliseconds, 0 when there is none. */
    fun getExpiryTime(): Long = preferences.getLong(KEY_EXPIRES_AT, 0L)

    fun isLoggedIn(): Boolean = !getAccessToken().isNullOrEmpty()

    fun isTokenExpired(): Boolean = getExpiryTime() < System.currentTimeMillis()

    fun isPremium(): Boolean = preferences.getBoolean(KEY_PREMIUM, false)

    fun setPremium(premium: Boolean) {
        preferences.edit().putBoolean(KEY_PREMIUM, premium).apply()
    }

    fun getProfile(): NewsAuProfile? =
        preferences.getString(KEY_PROFILE, null)?.let { Gson().fromJson(it, NewsAuProfile::class.java) }

    /** No profile is no session: a log-out (AuthManager.logout) clears the profile, and the tokens and premium go with it. */
    fun setProfile(profile: NewsAuProfile?) {
        if (profile == null) return clearCredentials()
        preferences.edit().putString(KEY_PROFILE, profile?.let { Gson().toJson(it) }).apply()
    }

    /** Stores the think id on the saved profile. */
    fun setThinkId(thinkId: String) {
        val profile = getProfile() ?: return
        setProfile(
            NewsAuProfile(
                profile.id, thinkId, profile.name, profile.nickname, profile.pictureURL,
                profile.email, profile.givenName, profile.familyName, profile.extraInfo
            )
        )
    }

    fun saveCredentials(credentials: Credentials) {
        preferences.edit()
            .putString(KEY_ID_TOKEN, credentials.idToken)
            .putString(KEY_SESSION_TOKEN, credentials.idToken) // a sign-in's session: the reader's id token
            .putString(KEY_ACCESS_TOKEN, credentials.accessToken)
            .putString(KEY_TOKEN_TYPE, credentials.type)
            .putString(KEY_REFRESH_TOKEN, credentials.refreshToken)
            .putLong(KEY_EXPIRES_AT, credentials.expiresAt?.time ?: 0L)
            .putString(KEY_SCOPE, credentials.scope)
            .apply()
    }

    /** Hands back the stored credentials, or fails when none were saved. */
    fun getCredentials(callback: com.auth0.android.callback.Callback<Credentials, CredentialsManagerException>) {
        if (!isLoggedIn()) {
            callback.onFailure(CredentialsManagerException("No Credentials were previously set."))
            return
        }
        callback.onSuccess(
            Credentials(
                getIdToken(), getAccessToken(), preferences.getString(KEY_TOKEN_TYPE, null),
                getRefreshToken(), Date(getExpiryTime()), preferences.getString(KEY_SCOPE, null)
            )
        )
    }

    /** Renewing needs the sign-in service, which refuses here; without a refresh token it fails at once. */
    fun renewCredentials(callback: com.auth0.android.callback.Callback<Credentials, AuthenticationException>) {
        if (getRefreshToken() == null) {
            callback.onFailure(AuthenticationException("No refresh token"))
        } else {
            callback.onFailure(AuthenticationException("Sign-in is not available"))
        }
    }

    /** Keeps the token-info request's profile as the sign-in layer's Profile (its fields and the think id) reads it. */
    fun saveUserProfile(userProfile: com.auth0.android.result.UserProfile?) {
        preferences.edit().putString(KEY_PROFILE, userProfile?.let { Gson().toJson(Profile(it)) }).apply()
    }

    /** No request of this store is ever left pending. */
    fun cancelRequests() {
    }

    fun clearCredentials() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFS_NAME = "auth_session_store"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_ID_TOKEN = "id_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_SESSION_TOKEN = "session_token"
        const val KEY_TOKEN_TYPE = "token_type"
        const val KEY_SCOPE = "scope"
        const val KEY_EXPIRES_AT = "expires_at"
        const val KEY_PREMIUM = "premium"
        const val KEY_PROFILE = "profile"
    }
}
