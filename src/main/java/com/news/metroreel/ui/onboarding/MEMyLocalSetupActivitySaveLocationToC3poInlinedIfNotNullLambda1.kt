/*
 * Suspend block that sends the postcode and suburb with the think id to the c3po repository. A
 * non-null result updates the current user preference from the returned postcode, suburb and
 * onboarded flag, stores preferences, clears myLocalSkipped and finishes the activity. A null
 * result shows an error dialog whose retry calls saveLocationToC3po again with the same suburb and
 * postcode.
 */
package com.news.metroreel.ui.onboarding

import com.news.c3po.LocalSettingsInput
import com.news.metroreel.R
import com.news.metroreel.util.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the selected location to C3PO.
 */
internal class MEMyLocalSetupActivitySaveLocationToC3poInlinedIfNotNullLambda1(
    private val thinkId: String,
    private val postcode: String,
    private val suburb: String,
    private val activity: MEMyLocalSetupActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LocalSettingsInput(postcode, suburb)
            .let { localSettings ->
                activity.meApp.c3poRepo.setLocation(thinkId, localSettings, true)
            }?.also { settings ->
                activity.meApp.userPreference.value?.also { preference ->
                    preference.postcode = settings.postcode
                    preference.suburb = settings.suburb
                    preference.onboarded = settings.onboarded
                }
                activity.meApp.storeUserPreferences(true)
                activity.meApp.myLocalSkipped = false

                activity.finish()
                // The slide animation runs unless the launching intent sets this extra to false; a
                // missing extra counts as true.
                if (activity.intent.getBooleanExtra("KEY_DO_POP_ANIMATION", true)) {
                    activity.overridePendingTransition(
                        R.anim.slide_from_bottom,
                        R.anim.slide_to_bottom
                    )
                }
            }
            ?: run {
                AppUtils.showErrorPopupDialog(
                    activity,
                    activity.getString(R.string.onboarding_my_local_error_title),
                    activity.getString(R.string.onboarding_my_local_error_message),
                    activity.getString(R.string.retry),
                    Runnable { activity.saveLocationToC3po(suburb, postcode) }
                )
            }
    }
}
