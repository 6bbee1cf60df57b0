/*
 * Called with an event key, it logs a Firebase Analytics event whose Bundle holds the button's
 * facet id, a domain label read from resources and the current time.
 */
package com.news.metroreel.ui.widget

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.news.metroreel.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.reflect.KProperty

internal class FacetFollowButtonExecuteFollowOrUnfollowClosure(
    private val button: FacetFollowButton,
    private val firebaseAnalytics: Lazy<FirebaseAnalytics>,
    val firebaseAnalyticsMetadata: KProperty<*>?
) : (String) -> Unit {
    override fun invoke(eventKey: String) {
        Bundle().apply {
            putString("facet_id", button.facetId)
            putString("domain", button.context.getString(R.string.label_my_account))

            // A new formatter is built per call and set to UTC, so the logged time doesn't follow
            // the device's time zone.
            putString("time", SimpleDateFormat("dd-MM-yyyy HH:mm:ss").also {
                it.timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date()))
        }.also { firebaseAnalytics.value.logEvent(eventKey, it) }
    }
}
