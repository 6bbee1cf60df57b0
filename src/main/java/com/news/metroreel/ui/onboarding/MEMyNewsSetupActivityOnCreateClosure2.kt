package com.news.metroreel.ui.onboarding

import com.news.metroreel.MENewskitApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the app's preference theater, stores it on the app and then initializes the UI.
 */
internal class MEMyNewsSetupActivityOnCreateClosure2(
    private val activity: MEMyNewsSetupActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the app is not an MENewskitApp or has no metadata, nothing is loaded and the UI is
        // not initialized.
        val metadata = (
            activity.appRepository.obtain(
                activity.appConfig.applicationId,
                emptyMap()
            ) as? MENewskitApp
            )?.metadata ?: return
        metadata.preferenceTheater?.run {
            activity.meApp.preferenceTheater = activity.theaterRepository.obtain(
                this,
                activity.requestParamsBuilder.buildParams(this, listOf(this))
            )
        } ?: return
        // Initialize the UI on the main thread
        withContext(Dispatchers.Main) {
            // initUI runs on the main thread because it touches views after the repository loads.
            activity.initUI()
        }
    }
}
