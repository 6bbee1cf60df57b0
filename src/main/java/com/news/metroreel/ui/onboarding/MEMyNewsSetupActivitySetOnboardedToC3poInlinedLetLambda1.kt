/*
 * Saves the chosen location through the c3po repository, copies the returned onboarded flag into
 * the app's stored preferences when settings come back, then closes the setup activity.
 */
package com.news.metroreel.ui.onboarding

import com.news.metroreel.MEApp
import com.news.metroreel.R
import kotlinx.coroutines.CoroutineScope

internal class MEMyNewsSetupActivitySetOnboardedToC3poInlinedLetLambda1(
    private val location: String,
    private val activity: MEMyNewsSetupActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val c3poRepository = activity.meApp.c3poRepo
        val userSettings = c3poRepository.setLocation(location, null, true)
        // On a null result, preferences are left untouched, but the activity still finishes.
        if(userSettings != null) {

            activity.meApp.userPreference.value?.onboarded = userSettings.onboarded


            activity.meApp.storeUserPreferences(true)

            (activity.application as MEApp).myLocalSkipped = false
        }
        activity.finish()
        // The animation runs when the extra is absent.
        val doAnimation  = activity.intent.getBooleanExtra("KEY_DO_POP_ANIMATION", true)

        if (doAnimation) {
            // This is called after finish() so that it applies to the closing transition.
            activity.overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_bottom)
        }
    }
}
