/*
 * AuthManager keeps one process-wide sign-in session. configure stores the AuthenticationConfig
 * and ZephrApiService in the companion. initialize then builds the Auth0 account, the SessionStore
 * and the audience from the config's entries for envMode, making each only if it is missing. login
 * runs the browser sign-in through WebAuthProvider, and saveCredentials then stores the tokens,
 * fetches the user profile and asks ZephrApiWrapper whether access is granted, which sets the
 * premium flag. The result is published through a StateFlow, and the Auth0 callbacks are bridged
 * into coroutines with CompletableDeferred.
 */
package lq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.google.gson.Gson
import com.sylavel.api.auth.AuthAPI
import com.sylavel.au.newsauthapi.auth.model.AuthState
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig
import com.sylavel.au.newsauthapi.auth.model.AuthenticationResponse
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile
import com.sylavel.au.newsauthapi.zephr.ZephrApiService
import com.sylavel.au.newsauthapi.zephr.model.request.ZephrRequest
import com.sylavel.au.newsauthapi.zephr.model.response.OutputValue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import oq.SessionStore
import pq.ZephrApiWrapper

class AuthManager : AuthAPI {

    /**
     * Created once by initialize from the client id and domain of the envMode credentials entry;
     * later calls keep the first one.
     */
    private var auth0: com.auth0.android.Auth0? = null
    /**
     * Every token, profile and premium read below goes through this store, which is null until
     * initialize runs, so those getters then fall back to 0, null, false or expired.
     */
    private var credentialsManager: SessionStore? = null
    /**
     * Resolved once by initialize; while it is empty, initialize looks it up again.
     */
    private var audience: String = ""
    private var busy: Boolean = false

    /**
     * Starts as Unknown until refreshAuthState hears back from the store.
     */
    private val _state = MutableStateFlow<AuthState>(AuthState.Unknown.INSTANCE)
    private val logTag = "AuthAPI"

    val state: StateFlow<AuthState>
        get() = _state

    val expiryTime: Long
        get() = credentialsManager?.getExpiryTime() ?: 0L
    val accessToken: String?
        get() = credentialsManager?.getAccessToken()
    val sessionToken: String?
        get() = credentialsManager?.getSessionToken()
    override fun getIdToken(): String? = credentialsManager?.getIdToken()
    val profile: NewsAuProfile?
        get() = credentialsManager?.getProfile()
    val isLoggedIn: Boolean
        get() = credentialsManager?.isLoggedIn() ?: false
    val isPremium: Boolean
        get() = credentialsManager?.isPremium() ?: false
    /**
     * With no store this reports true, so a missing session is never taken for a valid token.
     */
    val isTokenExpired: Boolean
        get() = credentialsManager?.isTokenExpired() ?: true

    /** The ME app's names (AuthAPI) for the same session: signed in, premium, the profile. */
    override fun isAuthenticated(): Boolean = isLoggedIn
    override fun isSubscriber(): Boolean = isPremium
    override fun getUserProfile(): NewsAuProfile? = profile

    /**
     * The config and the Zephr service live here rather than on the instance, so configure must
     * set them before any initialize, or initialize throws.
     */
    companion object {
        @Volatile
        private var INSTANCE: AuthManager? = null
        private var authConfig: AuthenticationConfig? = null
        private var zephrApiService: ZephrApiService? = null

        @JvmStatic
        fun getSharedInstance(): AuthManager {
            // The volatile read skips the lock once an instance exists; the second read inside the
            // lock stops two threads from each creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AuthManager().also { INSTANCE = it }
            }
        }

        /**
         * Needs a config already set by configure; each call runs initialize, which rebuilds only
         * the missing parts but always refreshes the state.
         */
        @JvmStatic
        fun getSharedInstance(context: Context): AuthManager {
            val instance = getSharedInstance()
            if (authConfig == null) {
                throw IllegalStateException("AuthenticationConfig must be provided at least once!")
            }
            instance.initialize(context)
            return instance
        }

        /** getSharedInstance(context) under the name most callers use. */
        @JvmStatic
        fun getInitializedInstance(context: Context): AuthManager = getSharedInstance(context)

        fun configure(
            config: AuthenticationConfig?,
            zephrApiService: ZephrApiService,
            context: Context,
        ): AuthManager {
            // If an instance already exists, including one made by the no-argument
            // getSharedInstance, it is returned at once and the config, service and context passed
            // here are not used. A null config is accepted only if one was stored before.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    if (config != null) {
                        authConfig = config
                        this.zephrApiService = zephrApiService
                        getSharedInstance().initialize(context)
                    }
                    if (authConfig == null) {
                        throw IllegalStateException("AuthenticationConfig must be provided at least once!")
                    }
                    // The stored instance is returned, or created if none exists yet
                    getSharedInstance()
                }
            }
        }
    }

    /**
     * Only cancels the store's pending requests; the stored credentials and profile stay.
     */
    fun clearSession() {
        cancelRequests()
    }

    /**
     * The logout page opens only when a context is given. The profile is cleared and the state is
     * recomputed from whatever the store still reports.
     */
    override fun logout(context: Context?) {
        context?.let { openLogoutPage(it) }
        cancelRequests()
        credentialsManager?.setProfile(null)
        refreshAuthState()
    }

    /**
     * A failed renewal is thrown out of await rather than returned as null. On success the
     * credentials go through saveCredentials, which also updates the profile and the premium flag.
     */
    suspend fun renewCredentials(context: Context): Credentials? {
        val credentials = fetchCredentials().await()
        return credentials?.let {
            saveCredentials(context, it)
            it
        }
    }

    suspend fun renewCredentials(context: Context, callback: (Credentials?, Auth0Exception?) -> Unit) {
        // Only Auth0Exception is handed to the callback; any other exception propagates to the
        // caller.
        try {
            callback(renewCredentials(context), null)
        } catch (e: Auth0Exception) {
            callback(null, e)
        }
    }

    suspend fun login(activity: Activity, action: String, loginHint: String?): AuthenticationResponse {
        // InProgress is published before the browser opens and replaced after it returns. The
        // response is returned as it is on failure too, so callers must check isSuccess.
        refreshAuthState(true)

        with(launchWebAuth(activity, action, loginHint)) {
            val response = await()
            val credential = response.credential
            if (response.isSuccess && credential != null) {
                saveCredentials(activity, credential)
            }
            refreshAuthState()
            return response
        }
    }

    /**
     * With busy set, this only publishes InProgress and does not touch the store. Otherwise the
     * store is queried asynchronously and the new state arrives later in the callback.
     */
    private fun refreshAuthState(busy: Boolean = false) {
        if (busy) {
            _state.value = AuthState.InProgress.INSTANCE
        } else {
            credentialsManager?.getCredentials(
                object : com.auth0.android.callback.Callback<Credentials, CredentialsManagerException> {
                    override fun onSuccess(result: Credentials) {
                        // The premium flag is read when the callback fires, so it reflects the
                        // last value checkZephrAccess stored.
                        _state.value = AuthState.LoggedIn(isPremium)
                    }

                    override fun onFailure(error: CredentialsManagerException) {
                        val manager = credentialsManager
                        // LoggedOut only when a store exists and says no one is logged in; a
                        // missing store or a logged-in store whose read failed gives Unknown.
                        if (manager != null && !manager.isLoggedIn()) {
                            _state.value = AuthState.LoggedOut.INSTANCE
                        } else {
                            _state.value = AuthState.Unknown.INSTANCE
                        }
                    }
                })
        }
    }

    /**
     * The credentials are kept first, then the profile is fetched before the access check, so the
     * premium flag is updated last.
     */
    private suspend fun saveCredentials(context: Context, credentials: Credentials) {
        credentialsManager?.saveCredentials(credentials)
        requestTokenInfo(context, credentials.accessToken)
        checkZephrAccess(credentials)
    }

    /**
     * Nothing is checked without an id token, and without a Zephr service the request is built but
     * never sent. The slug falls back to "app-access" when the configured one is blank or absent,
     * and the session and masthead default to empty strings.
     */
    private suspend fun checkZephrAccess(credentials: Credentials?) {
        val zephrWrapper = zephrApiService?.let { ZephrApiWrapper(it) }
        credentials?.idToken?.let { token ->
            val slug = if (!authConfig?.sdkFeatureSlug.isNullOrBlank()) {
                authConfig?.sdkFeatureSlug!!
            } else {
                timber.log.Timber.e("SDK Feature slug is null or empty")
                "app-access"
            }
            val sessionId = authConfig?.sessionForZephr
                ?: ""
            val masterHead = authConfig?.masterHeadForZephr ?: ""

            val zephrRequest = ZephrRequest(slug, sessionId, token, masterHead)

            // Each emitted result is folded. On success the outputValue JSON is parsed into
            // OutputValue and the grant sets premium to true or false; a failure is only printed
            // and leaves the flag as it was.
            zephrWrapper?.checkAccess(zephrRequest)?.collect { result ->
                result.fold(
                    onSuccess = { response ->
                        val zephrGrant =
                            Gson().fromJson(response.outputValue, OutputValue::class.java)
                        // Access is granted for either grant value
                        when (zephrGrant.access.grant) {
                            "allowed",
                            "allow",
                            -> {
                                credentialsManager?.setPremium(true)
                            }
                            else -> {
                                credentialsManager?.setPremium(false)
                            }
                        }
                    },
                    onFailure = { it.printStackTrace() }
                )
            }
        }
    }

    private suspend fun requestTokenInfo(context: Context, accessToken: String): com.auth0.android.result.UserProfile? {
        // Runs first so auth0 is set before the non-null assertion below; this also refreshes the
        // state once more.
        initialize(context)

        try {
            // The userInfo request executes blocking on the IO dispatcher, and the profile is
            // saved to the store before it is returned. An Auth0Exception is printed and yields
            // null, while other exceptions propagate.
            val result = CoroutineScope(Dispatchers.IO).async {
                val userProfile = com.auth0.android.authentication.AuthenticationAPIClient(auth0!!).userInfo(accessToken).execute()
                credentialsManager?.saveUserProfile(userProfile)
                userProfile
            }.await()

            return result
        } catch (e: Auth0Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Returns at once; the deferred is completed later from the WebAuthProvider callback. A
     * failure completes with AuthenticationResponse(false) and carries no error detail.
     */
    private fun launchWebAuth(activity: Activity, action: String, loginHint: String?): Deferred<AuthenticationResponse> {
        initialize(activity)

        markBusy()
        val result = CompletableDeferred<AuthenticationResponse>()
        // The extra parameters carry the action as "open", the possibly null login hint and the
        // config's site.
        WebAuthProvider.login(auth0!!)
            .withScheme(authConfig!!.scheme)
            .withScope(authConfig!!.scope)
            .withAudience(audience)
            .withParameters(
                mapOf(
                    "open" to action,
                    "login_hint" to loginHint,
                    "site" to authConfig!!.site
                )
            )
            .start(activity, object : com.auth0.android.callback.Callback<Credentials, AuthenticationException> {

                override fun onFailure(error: AuthenticationException) {
                    clearBusy()
                    result.complete(AuthenticationResponse(false))
                }

                override fun onSuccess(credentials: Credentials) {
                    clearBusy()
                    result.complete(
                        AuthenticationResponse(true, credentials)
                    )
                }
            })
        return result
    }

    /**
     * Each part is built only when missing, so repeated calls are cheap. A config with no
     * credentials entry for envMode fails with a NullPointerException.
     */
    fun initialize(context: Context) {
        if (authConfig == null) {
            throw IllegalStateException("AuthenticationConfig must be provided at least once!")
        }

        if (auth0 == null) {
            val clientId = authConfig!!.credentials[authConfig!!.envMode]!!.clientId
            val domain = authConfig!!.credentials[authConfig!!.envMode]!!.domain
            auth0 = com.auth0.android.Auth0.getInstance(clientId, domain)
        }

        if (credentialsManager == null) {
            credentialsManager = SessionStore(context.applicationContext, auth0!!)
        }

        if (audience.isEmpty()) {
            // A missing audiences entry turns into the text "null" through toString, which is not
            // empty, so it is not looked up again.
            this.audience = authConfig!!.audiences[authConfig!!.envMode].toString()
        }
        refreshAuthState()
    }

    fun cancelRequests() {
        credentialsManager?.cancelRequests()
    }

    /**
     * The URL is https on the envMode credentials' domain with the path v2/logout and the
     * client_id query parameter. NEW_TASK lets a context that is not an activity launch the tab.
     */
    fun openLogoutPage(context: Context) {
        val builder = Uri.Builder().scheme("https")
        val credential = authConfig!!.credentials[authConfig!!.envMode]!!
        val logoutUrl =
            builder
                .authority(credential.domain)
                .appendPath("v2")
                .appendPath("logout")
                .appendQueryParameter("client_id", credential.clientId).toString()

        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, Uri.parse(logoutUrl))
    }

    fun getSessionStore(): SessionStore? = credentialsManager

    /**
     * Renewal goes through the store. Without a store the deferred fails with an Auth0Exception.
     */
    fun fetchCredentials(): Deferred<Credentials?> {
        val result = CompletableDeferred<Credentials?>()
        val manager = credentialsManager
        if (manager != null) {
            manager.renewCredentials(
                object : com.auth0.android.callback.Callback<Credentials, AuthenticationException> {
                    override fun onFailure(error: AuthenticationException) {
                        result.completeExceptionally(error)
                    }

                    override fun onSuccess(fresh: Credentials) {
                        // Keep the stored refresh token with the renewed credentials
                        val updatedCredentials = Credentials(
                            fresh.idToken,
                            fresh.accessToken,
                            fresh.type,
                            credentialsManager?.getRefreshToken(),
                            fresh.expiresAt,
                            fresh.scope
                        )
                        credentialsManager?.saveCredentials(updatedCredentials)
                        result.complete(updatedCredentials)
                    }
                })
        } else {
            result.completeExceptionally(Auth0Exception("Credential manager is null"))
        }
        return result
    }

    suspend fun getCredentials(callback: (Credentials?, Auth0Exception?) -> Unit) {
        // An exception thrown by await is passed to the callback only when it is an
        // Auth0Exception.
        try {
            callback(requestCredentialsAsync().await(), null)
        } catch (e: Auth0Exception) {
            callback(null, e)
        }
    }

    fun requestCredentialsAsync(): Deferred<Credentials> {
        val result = CompletableDeferred<Credentials>()
        // With no store the deferred is already failed here, and the safe call below skips the
        // request.
        if (credentialsManager == null) {
            result.completeExceptionally(Auth0Exception("Credential manager is null"))
        }
        credentialsManager?.getCredentials(
            object : com.auth0.android.callback.Callback<Credentials, CredentialsManagerException> {
                override fun onSuccess(payload: Credentials) {
                    result.complete(payload)
                }

                override fun onFailure(error: CredentialsManagerException) {
                    result.completeExceptionally(error)
                }

            })
        return result
    }

    fun hasAccessToken(): Boolean {
        // A null token and an empty token both count as absent.
        return !accessToken.isNullOrEmpty()
    }

    fun hasSessionToken(): Boolean {
        return !sessionToken.isNullOrEmpty()
    }

    /**
     * The busy flag is set here and cleared by the launchWebAuth callbacks and by handleRedirect.
     */
    fun markBusy() {
        busy = true
    }

    fun clearBusy() {
        busy = false
    }

    /** The log-in page's redirect came back to the app (AuthRedirectActivity): the browser round trip is over. */
    fun handleRedirect() = clearBusy()

    /**
     * Clears only the stored credentials; the published state is not refreshed here.
     */
    fun clearCredentials() {
        credentialsManager?.clearCredentials()
    }

}
