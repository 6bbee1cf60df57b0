/*
 * Picks one of Auth0's two credential managers at construction and routes credential reads,
 * validity checks and clears to it. An AuthStorage instance backs both the chosen manager and the
 * direct token, profile and flag accessors. If the secure manager fails while saving, the code
 * switches to the legacy manager and records that choice in storage. Renewal skips both managers
 * and calls the authentication API with the stored refresh token. Device-authentication prompts
 * only work while the secure manager is active.
 */
package com.sylavel.api.auth

import android.app.Activity
import android.content.Context
import android.os.Build
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.CryptoException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.AuthenticationCallback
import com.auth0.android.callback.BaseCallback
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.sylavel.api.auth.model.Profile
import java.security.ProviderException
import java.security.SignatureException

class AuthCredentialsManager(val context: Context, val auth0: Auth0) {

  private val apiClient = AuthenticationAPIClient(auth0)
  private val storage = AuthStorage(context)

  /**
   * Exactly one of these two is non-null. Init sets one of them, and fallbackToLegacyManager
   * clears the secure one before it creates the legacy one.
   */
  private var secureManager: SecureCredentialsManager? = null
  private var legacyManager: CredentialsManager? = null

  init {
    // The secure manager is used only on API 21 or later and only when storage holds no legacy
    // flag; otherwise the legacy manager is used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !storage.isCredentialsManagerLegacy()) {
      secureManager = SecureCredentialsManager(context, apiClient, storage)
    } else {
      legacyManager = CredentialsManager(apiClient, storage)
    }
  }

  fun getCredentials(callback: BaseCallback<Credentials, CredentialsManagerException>) {
    // A call on an existing manager returns Unit, which is non-null, so the chain stops at the
    // first manager present. The onFailure(null) branch runs only if neither manager is set.
    secureManager?.getCredentials(callback) ?: legacyManager?.getCredentials(callback) ?: callback.onFailure(null)
  }

  fun saveCredentials(credentials: Credentials) {
    if (secureManager != null) {
      try {
        secureManager?.saveCredentials(credentials)
      } catch (err: Exception) {
        // Only these exception kinds trigger the fallback. Any other exception keeps the secure
        // manager, is not rethrown, and still lets the direct storage write below run.
        val incompatibleDevice = (err is CredentialsManagerException && (err.isDeviceIncompatible || err.cause is CryptoException))
        val sdkBug = (err is IllegalStateException || err is SignatureException || err is ProviderException)

        if (incompatibleDevice || sdkBug) {
          fallbackToLegacyManager()
          legacyManager?.saveCredentials(credentials)
        }
      }
    } else {
      legacyManager?.saveCredentials(credentials)
    }
    // This runs on every path, including when the manager's own save threw or was skipped.
    storage.setCredentials(credentials)
  }

  /**
   * Drops the secure manager, switches to the legacy one and remembers that choice in storage.
   */
  private fun fallbackToLegacyManager() {
    secureManager = null
    legacyManager = CredentialsManager(AuthenticationAPIClient(auth0), storage)
    storage.setUseLegacyCredentialsManager(true)
  }

  fun renewAuth(callback: AuthenticationCallback<Credentials>) {
    val refreshToken = storage.getRefreshToken()

    // A null or empty refresh token fails through the callback at once, with no network request.
    if (refreshToken.isNullOrEmpty()) {
      callback.onFailure(AuthenticationException("No Credentials were previously set. Refresh token is null."))
      return
    }

    // The renewed credentials reach only the callback, and nothing here stores them.
    apiClient.renewAuth(refreshToken).start(callback)
  }

  /**
   * The result is false only if no manager exists.
   */
  fun hasValidCredentials(): Boolean = secureManager?.hasValidCredentials() ?: legacyManager?.hasValidCredentials() ?: false

  fun clearCredentials() {
    // Both the active manager and the direct storage entries are cleared.
    secureManager?.clearCredentials() ?: legacyManager?.clearCredentials()
    storage.clearCredentials()
  }

  fun requireAuthentication(activity: Activity, requestCode: Int, authenticationTitle: String?, authenticationDescription: String?): Boolean {
    // With the legacy manager active, this returns false and shows no prompt.
    return secureManager?.requireAuthentication(activity, requestCode, authenticationTitle, authenticationDescription) ?: false
  }

  fun checkAuthenticationResult(requestCode: Int, resultCode: Int) =
      secureManager?.checkAuthenticationResult(requestCode, resultCode) ?: false

  fun saveCredentialsAfterReAuth(credentials: Credentials?) {
    // A null value is ignored, and a non-null one is written to storage only, not through a
    // manager.
    credentials?.let { storage.setCredentials(credentials) }
  }

  /**
   * The accessors from here to the end delegate one-to-one to storage.
   */
  fun saveIdToken(idToken: String?) = storage.setIdToken(idToken)
  fun getIdToken() = storage.getIdToken()

  fun saveRefreshToken(refreshToken: String?) = storage.setRefreshToken(refreshToken)
  fun getRefreshToken() = storage.getRefreshToken()

  fun saveTokenExpiresAt(expiresAt: Long?) = storage.setTokenExpiresAt(expiresAt)
  fun getTokenExpiresAt() = storage.getTokenExpiresAt()
  fun isTokenExpired() = storage.isTokenExpired()

  fun saveAuthenticatedNow() = storage.setAuthenticatedNow()
  fun getAuthenticatedAt() = storage.getAuthenticatedAt()

  fun saveUserProfile(userProfile: UserProfile?) = storage.setUserProfile(userProfile)
  fun getUserProfile() = storage.getUserProfile()

  fun setSubscriptionStatus(isSubscriber: Boolean) = storage.setSubscriptionStatus(isSubscriber)
  fun isSubscriber() = storage.isSubscriber()

  fun saveMcContactKey(key: String?) = storage.setMcContactKey(key)
  fun getMcContactKey() = storage.getMcContactKey()
}
