/*
 * Runs a sign-in screen that starts login, shows a progress bar while it runs and, on success,
 * saves the session, updates contact-key state, sends analytics and closes. Two sources feed it.
 * One is the view model's state stream, collected only while the activity is started. The other is
 * a flow from the session's auth source, collected from onCreate onward. Both success paths build
 * Credentials, save them to a SessionStore, persist them through the view model and track login
 * and page-view events. The view-model path may first open a device credential check, and
 * onActivityResult then closes the screen.
 */
package com.sylavel.handset

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials
import com.sylavel.api.swg.Jwt
import com.sylavel.android_analytics.AnalyticsTracker as Analytics
import com.sylavel.handset.utils.AppBaseUrls
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.ContactKeys
import com.sylavel.handset.utils.TrackingHelper
import com.sylavel.thedailytelegraph.R
import dagger.hilt.android.AndroidEntryPoint
import tracking.TrackingContext
import app.analytics.AnalyticsFactory as PageNameBuilder
import analytics2.LoginSuccessEvent as AnalyticsEvent
import trackingevents.LoginMethod
import trackingevents.TrackingEvents
import javax.inject.Inject
import kotlinx.coroutines.launch
import authdemo.AuthDemoActivityViewModel
import authstate.AuthState
import authapi.AuthenticationApiHelper
import session.SessionStore
import contactkey.ContactKeyUpdater
import logging.AppLogger as Logger
import analytics.AnalyticsMapper.AnalyticsEvent as EventType
import java.lang.ref.WeakReference
import java.util.HashMap

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Injected by Hilt before onCreate runs; only the onCreate flow uses it, to read the signed-in
     * user's contact key.
     */
    @Inject
    lateinit var authenticationApiHelper: AuthenticationApiHelper

    @Inject
    lateinit var trackingContextV2: TrackingContext

    /**
     * Bound in onCreate before observeAuthState is called, because the state observer toggles its
     * visibility.
     */
    private lateinit var loadingBar: ProgressBar
    private lateinit var authDemoActivityViewModel: AuthDemoActivityViewModel
    /**
     * Set from the launching intent in onCreate and reused when login is restarted after an
     * invalid state.
     */
    private var signUpMode: Boolean = false
    private var authHint: String? = null

    /**
     * Intent extra keys callers use to ask for sign-up mode and to pass a hint; both are read once
     * in onCreate.
     */
    companion object {
        const val AUTH_MODE_SIGN_UP = "key_auth_mode_sign_up"
        const val AUTH_HINT = "key_auth_hint"
    }

    /**
     * Sends a settings connect-complete page view with the app's page-name prefix; both success
     * paths call it last.
     */
    private fun trackConnectComplete() {
        TrackingHelper.trackPageView(trackingContextV2, "settings", "index", "connectcomplete",
            getString(R.string.analytics_page_name_prefix))
    }


    /**
     * Only the exact provider id "auth0" counts as an email login; any other value, including null
     * when the profile claim is absent, is tracked as social.
     */
    private fun trackLoginAttempt(authProvider: String?) {
        val pageName = PageNameBuilder.buildPageKey(getString(R.string.analytics_page_name_prefix),
            "menu", "index")
        val event = AnalyticsEvent(TrackingEvents.LOGIN.build(pageName, "index",
            category = "menu",
            method = if (authProvider == "auth0") LoginMethod.EMAIL else LoginMethod.SOCIAL
        ))

        trackingContextV2.track(event = event)
    }

    private fun observeAuthState() {
        // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
        // restarts it on return, so states are not handled while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authDemoActivityViewModel.authStates().collect {
                    when (it) {
                        is AuthState.Idle -> {
                            loadingBar.visibility = View.GONE
                        }
                        is AuthState.Loading -> loadingBar.visibility = View.VISIBLE
                        is AuthState.Success -> {
                            loadingBar.visibility = View.GONE

                            // The OK result is set before any finish call so the caller sees a
                            // successful login.
                            setResult(Activity.RESULT_OK)
                            AppBaseUrls.setLoggedIn(this@LoginActivity, true)
                            AppBaseUrls.setSignedIn(true)
                            Analytics.getInstance().trackEventWithData(applicationContext, getString(R.string.analytics_brand_name),
                                getString(R.string.analytics_site_name),
                                EventType.USER_LOGGED_IN.value, null, null, null)
                            val eventMap = HashMap<String, String>()

                            val credentials : Credentials = Credentials(it.data.idToken, it.data.accessToken, it.data.type, it.data.refreshToken, it.data.expiresAt, it.data.scope)
                            SessionStore(this@LoginActivity).save(credentials)
                            authDemoActivityViewModel.persistCredentials()
                            // The new key comes from the view model's session user; when present
                            // it is recorded as new_key and the updater gets the current key from
                            // ContactKeys, while old_key always comes from preferences.
                            val newContactKey = authDemoActivityViewModel.session().user().contactKey()
                            newContactKey?.let {
                                eventMap["new_key"] = it
                                ContactKeyUpdater.updateContactKey(ContactKeys.currentContactKey(this@LoginActivity))
                            }
                            val contactKey = AppPreferences.getDefaultContactKey(this@LoginActivity)
                            eventMap["old_key"] = contactKey
                            Analytics.getInstance().trackEventWithData(this@LoginActivity, getString(R.string.analytics_brand_name),
                                getString(R.string.analytics_site_name),
                                EventType.CONTACT_KEY_UPDATE.value, null, null, eventMap)
                            // True only when a confirmation screen was launched; finishing is then
                            // left to onActivityResult, so the screen stays open until the user
                            // responds.
                            val prompted = promptDeviceCredentials(credentials)
                            showToast("Logged In Successfully")
                            val encodedJwt = JWT(credentials.idToken)

                            // The profile claim is read as Jwt.Profile; a missing claim gives a
                            // null id, which trackLoginAttempt reports as social.
                            val profileClaim = encodedJwt.getClaim("http://login.newscorpaustralia.com.au/profile").asObject(Jwt.Profile::class.java)


                            trackLoginAttempt(profileClaim?.id())
                            trackConnectComplete()
                            if (!prompted) finish()
                        }
                        is AuthState.Error -> {
                            loadingBar.visibility = View.GONE
                            showToast(it.message)
                            // Finishes without setting a result, so the caller gets the Android
                            // default of RESULT_CANCELED.
                            finish()
                        }
                        is AuthState.InvalidState -> {
                            Logger.log("invalid state error, retry with login")
                            // Restarts login with the same mode and hint while this collection
                            // keeps running, so the new attempt's states arrive here too.
                            authDemoActivityViewModel.startLogin(WeakReference(this@LoginActivity),
                                signUpMode, authHint)
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs the preference turned on, non-null credentials and a secure keyguard; it returns false
     * in every other case, including when the system returns no intent.
     */
    private fun promptDeviceCredentials(credentials: Credentials?): Boolean {
        if (AppPreferences.isConfirmDeviceCredentialsEnabled(applicationContext) && credentials != null) {
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            if ((keyguardManager?.isDeviceSecure == true) || (keyguardManager?.isKeyguardSecure == true)) {
                val intents = keyguardManager.createConfirmDeviceCredentialIntent(null, null)
                if (intents != null) {
                    // Request code 11 must match the check in onActivityResult, or the screen is
                    // never closed after the prompt.
                    startActivityForResult(intents, 11)
                    return true
                }
            }
        }
        return false
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the device credential confirmation
        if (requestCode == 11) {
            // Runs for any result code, so the preference is turned off after one prompt and later
            // logins skip the check.
            AppPreferences.setConfirmDeviceCredentialsEnabled(applicationContext, false)
            finish()
        }
    }

    /**
     * The progress bar and extras are read before the observer starts; its collection only begins
     * once the activity reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        loadingBar = findViewById(R.id.loadingProgress)
        // A null intent or a missing extra both fall back to normal sign-in.
        signUpMode = intent?.getBooleanExtra(AUTH_MODE_SIGN_UP, false) ?: false
        authHint = getIntent()?.getStringExtra(AUTH_HINT)

        authDemoActivityViewModel = ViewModelProvider(this)[AuthDemoActivityViewModel::class.java]

        val authStateSource = authDemoActivityViewModel.session().authSource()

        observeAuthState()
        authDemoActivityViewModel.startLogin(WeakReference(this@LoginActivity),
            signUpMode,
            authHint)

        lifecycleScope.launch {
            // This collection is not tied to STARTED; it runs until lifecycleScope is cancelled
            // when the activity is destroyed.
            authStateSource.authenticate(this@LoginActivity, signUpMode, authHint).collect {
                when (it) {
                    is AuthState.Success -> {
                        setResult(Activity.RESULT_OK)
                        AppBaseUrls.setLoggedIn(this@LoginActivity, true)
                        AppBaseUrls.setSignedIn(true)
                        Analytics.getInstance().trackEventWithData(applicationContext, getString(R.string.analytics_brand_name), getString(R.string.analytics_site_name),
                            EventType.USER_LOGGED_IN.value, null, null, null)
                        val eventMap = HashMap<String, String>()

                        val credentials : Credentials = Credentials(it.data.idToken, it.data.accessToken, it.data.type, it.data.refreshToken, it.data.expiresAt, it.data.scope)
                        SessionStore(this@LoginActivity).save(credentials)
                        authDemoActivityViewModel.persistCredentials()
                        // Here the new contact key is read from the injected helper rather than
                        // from the view model's session.
                        val newContactKey = authenticationApiHelper.user().contactKey()
                        newContactKey?.let {
                            eventMap["new_key"] = it

                            ContactKeyUpdater.updateContactKey(ContactKeys.currentContactKey(this@LoginActivity))
                        }
                        val contactKey = AppPreferences.getDefaultContactKey(this@LoginActivity)
                        eventMap["old_key"] = contactKey
                        Analytics.getInstance().trackEventWithData(this@LoginActivity, getString(R.string.analytics_brand_name), getString(R.string.analytics_site_name),
                            EventType.CONTACT_KEY_UPDATE.value, null, null, eventMap)
                        showToast("Logged In Successfully")
                        // Without an id token, no login event is sent, but connect-complete is
                        // still tracked.
                        if (credentials.idToken != null) {
                            val encodedJwt = JWT(credentials.idToken)

                            val profileClaim = encodedJwt.getClaim("http://login.newscorpaustralia.com.au/profile").asObject(Jwt.Profile::class.java)


                            trackLoginAttempt(profileClaim?.id())
                        }

                        trackConnectComplete()

                        // This path always finishes on success; it never offers the device
                        // credential prompt.
                        finish()
                    }
                    is AuthState.Loading -> {
                    }
                    is AuthState.Error -> {
                        showToast(it.message)
                        finish()
                    }
                    else -> {
                        // Any other state, such as Idle or InvalidState, shows a generic message
                        // and closes the screen.
                        showToast("Something went wrong")
                        finish()
                    }
                }
            }
        }

    }
}
