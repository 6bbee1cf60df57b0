/*
 * Runs a login or sign-up flow once per activity and hands the outcome back as the activity
 * result. onCreate picks the mode from an intent extra and, when a recreated instance finds its
 * flow still running, points the shared weak `flowTarget` at itself. onResume finishes at once if
 * the user is already logged in, otherwise starts the flow if none has been started. The coroutine
 * delivers the credential to whichever instance `flowTarget` names, then clears it. `authStarted`
 * is saved across recreation so a restored instance does not launch a second flow.
 */
package com.sylavel.api.auth.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lq.AuthManager as AuthApi
import lq.AuthMode
import com.sylavel.api.auth.R
import com.auth0.android.result.Credentials as AuthCredentials
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

open class AuthActivity : AppCompatActivity() {
    /**
     * Set before the flow launches and saved in onSaveInstanceState, so onResume starts at most
     * one flow per activity, even across recreation.
     */
    private var authStarted = false
    protected lateinit var authMode : AuthMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A flow still running from before a recreation keeps going and reports to this instance.
        if (savedInstanceState?.getBoolean(KEY_AUTH_STARTED) == true && flowTarget != null) {
            authStarted = true
            flowTarget = WeakReference(this)
        }
        setContentView(R.layout.activity_auth)
        setFinishOnTouchOutside(false)
        setTitle(null)
        authMode = if (intent?.getBooleanExtra(KEY_AUTH_MODE_SIGN_UP, false) == true) AuthMode.SIGN_UP
            else AuthMode.LOGIN
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AUTH_STARTED, authStarted)
    }

    override fun onResume() {
        super.onResume()

         // Runs on every resume. The logged-in path calls finishAuth without setResult, so no
         // RESULT_OK is set here.
         if (AuthApi.getSharedInstance(applicationContext).isLoggedIn) {
            finishAuth()
        } else if (!authStarted) {
            launchAuthFlow()
        }
    }

    private fun launchAuthFlow() {
        authStarted = true
        flowTarget = WeakReference(this)
        GlobalScope.launch {
            val credential = AuthApi.getSharedInstance(applicationContext)
                .login( this@AuthActivity,
                    authMode.mode,
                    intent?.getStringExtra(KEY_AUTH_HINT)).credential
            // Falls back to the launching instance when the referent is gone. Clearing the field
            // before delivery lets a later onCreate see that no flow is running.
            val target = flowTarget?.get() ?: this@AuthActivity
            flowTarget = null
            target.handleAuthResult(credential)
        }
    }

    protected open fun finishAuth()  {
        finish()
    }

    /**
     * A null credential leaves the result untouched, so only a non-null one yields RESULT_OK.
     */
    protected open fun handleAuthResult(auth : AuthCredentials?) {
        auth?.let {
            setResult(Activity.RESULT_OK)
        }
        finishAuth()
    }

    companion object {
        const val KEY_AUTH_MODE_SIGN_UP = "key_auth_mode_sign_up"
        const val KEY_AUTH_HINT = "key_auth_hint"
        private const val KEY_AUTH_STARTED = "key_auth_started"

        /** Instance that receives the result of the running flow; null when none is running. */
        @Volatile
        private var flowTarget: WeakReference<AuthActivity>? = null
    }
}
