/*
 * Completes a login flow inherited from AuthActivity: on success it marks the result OK, passes
 * the new ID token to the app's repository, reloads user preferences and broadcasts an AuthEvent.
 * When the stored preference asks for it and the device has a secure lock screen, it first
 * launches the system confirm-credential screen and finishes only once that returns, clearing the
 * preference so the prompt appears once.
 */
package com.news.metroreel.ui.settings

import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle

import com.auth0.android.result.Credentials
import com.news.metroreel.MEApp
import com.news.metroreel.model.AuthEvent
import com.news.metroreel.pref.AppPreferences
import com.news.screens.events.EventBus
import com.sylavel.api.auth.activity.AuthActivity

import javax.inject.Inject

class MELoginActivity : AuthActivity() {

    @Inject lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as MEApp).component.inject(this)
    }

    /**
     * Null credentials finish the activity without setting a result.
     */
    override fun handleAuthResult(credentials: Credentials?) {
        if (credentials != null) {
            setResult(RESULT_OK)

            val application = applicationContext as MEApp
            application.c3poRepo.updateToken( application.authAPI.idToken)
            application.fetchUserPreferences()

            eventBus.send(AuthEvent(true))
            // Returns early so the activity stays open during the lock-screen check;
            // onActivityResult finishes it.
            if (showBiometricAuth(credentials)) {
                return
            }
        }

        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KEYGUARD_REQUEST_CODE) {
            // Clears the preference and finishes whatever result code the confirm screen returned,
            // so cancelling also stops later prompts.
            AppPreferences.setNeedToShowBiometricAuth(false)
            finish()
        }
    }

    private fun showBiometricAuth(credentials: Credentials?): Boolean {
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppPreferences.needToShowBiometricAuth() && credentials != null) {
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager?
            if (SDK_INT >= Build.VERSION_CODES.M && keyguardManager != null && keyguardManager.isDeviceSecure || keyguardManager != null && keyguardManager.isKeyguardSecure) {
                val intent = keyguardManager.createConfirmDeviceCredentialIntent(null, null)
                // A null intent falls through to return false, and the caller then finishes.
                if (intent != null) {
                    startActivityForResult(intent, KEYGUARD_REQUEST_CODE)
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Matches the confirm-credential request in onActivityResult.
         */
        private val KEYGUARD_REQUEST_CODE = 3
    }
}
