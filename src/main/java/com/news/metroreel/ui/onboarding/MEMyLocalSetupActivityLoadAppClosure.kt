/*
 * Suspend block that fetches the app and then its preference theater on the caller's dispatcher,
 * switching to Main only for the view work. That work hides the loading indicator, builds the
 * search list and search view, seeds the location items and enables the skip button. If the app
 * has no metadata, no preference theater id, or the theater fetch yields null, it returns early,
 * so the loader stays visible and skip stays disabled.
 */
package com.news.metroreel.ui.onboarding

import android.view.View
import android.widget.TextView
import com.news.metroreel.MENewskitApp
import com.news.metroreel.R
import com.news.metroreel.frame.model.MECollectionScreenMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the app and its preference theater, then sets up the location search
 * on the main thread.
 */
internal class MEMyLocalSetupActivityLoadAppClosure(
    private val activity: MEMyLocalSetupActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.app = activity.appRepository.obtain(activity.appConfig.applicationId, emptyMap())
        val metadata = (activity.app as MENewskitApp).metadata ?: return
        val preferenceTheaterId = metadata.preferenceTheater ?: return
        val meApp = activity.meApp
        val requestParams = activity.requestParamsBuilder.buildParams(preferenceTheaterId, listOf(preferenceTheaterId))
        meApp.preferenceTheater = activity.theaterRepository.obtain(preferenceTheaterId, requestParams)
        activity.meApp.preferenceTheater?.let { theater ->
            withContext(Dispatchers.Main) {
                activity.loadingIndicator.setVisibility(View.GONE)
                activity.meApp.preferenceTheater = theater
                activity.initMyLocalSearchList()
                activity.initMyLocalSearchView()
                // Only the first screen's metadata supplies the locations; a null or empty screen
                // list leaves myLocalLocations unchanged.
                theater.screens?.takeIf { it.isNotEmpty() }?.let { screens ->
                    screens[0].metadata?.let { screenMetadata ->
                        activity.myLocalLocations = (screenMetadata as MECollectionScreenMetadata).myLocalLocations
                            .map { MyLocalAdapterItem(it) }
                    }
                }
                activity.findViewById<TextView>(R.id.skip_button).setEnabled(true)
            }
        }
    }
}
