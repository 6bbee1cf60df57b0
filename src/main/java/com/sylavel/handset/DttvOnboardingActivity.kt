/*
 * Shows the watch onboarding screen in a themed Compose UI, sized by the current window size
 * class. When the screen reports that it was dismissed, the activity saves completion unless
 * onboarding was cancelled. It then returns the given extra with the result code and closes.
 */
package com.sylavel.handset

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.runtime.currentComposer

import com.sylavel.handset.utils.AppPreferences

import app.ui.screens.WatchOnboardingScreen as OnboardingScaffold
import theme.AppTheme

class DttvOnboardingActivity : ComponentActivity() {
    private fun setActivityResult(
        activityResultCode: Int,
        isOnboardingCanceled: Boolean,
        extra: Pair<String, Int>,
    ) {
        // Only a finished onboarding is marked done, so a cancelled run leaves the stored status
        // untouched.
        if (!isOnboardingCanceled) {
            AppPreferences.setDttvOnboardingStatus(this, true)
        }
        with(Intent()) {
            putExtra(extra.first, extra.second)

            // The result has to be set before finish() so the launching caller receives the code
            // and the extra.
            setResult(activityResultCode, this)
        }
        finish()
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val windowSizeClass = compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(this, currentComposer, 0)
            AppTheme {
                // Through this function reference the screen passes the result code, the cancel
                // flag and the extra straight into setActivityResult.
                OnboardingScaffold(windowSizeClass, onBoardingDismissed = ::setActivityResult)
            }
        }
    }
}
