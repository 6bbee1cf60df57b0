/*
 * Logs a Firebase Analytics event under the name it is given. The event's bundle holds the frame's
 * lowercased key as facet_id, the my-account label as domain, and the current time. The follow and
 * unfollow flows call it to record a failed request.
 */
package com.news.metroreel.frame

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.news.metroreel.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.reflect.KProperty

internal class MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowClosure(
    private val holder: MEHomeSectionFrame.ViewHolder,
    private val firebaseAnalytics: Lazy<FirebaseAnalytics>
) : (String) -> Unit {

    override fun invoke(eventKey: String) {
        val bundle = Bundle().apply {
            // If the frame, its params or its key is null, facet_id is an empty string rather than
            // being left out.
            putString("facet_id", holder.frame?.params?.key?.lowercase(Locale.ROOT) ?: "")
            putString("domain", holder.itemView.context.getString(R.string.label_my_account))
            putString("time", SimpleDateFormat("dd-MM-yyyy HH:mm:ss").apply {
                // Setting UTC keeps the time field the same whatever the device's time zone is.
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date()))
        }
        // The Lazy is read only here, so the analytics instance is first obtained when an event is
        // logged.
        firebaseAnalytics.value.logEvent(eventKey, bundle)
    }
}
