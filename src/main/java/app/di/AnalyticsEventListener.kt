/*
 * Sends screen-view and action events to Firebase Analytics under two fixed event names. Each
 * handler builds a payload from the event's metadata and the application. It reads the user
 * account map and its account-details map. It then fills a parameter bundle with the event class's
 * simple name, the Play Store subscription flag and whichever login fields are present.
 */
package app.di

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsFactory.INSTANCE as AnalyticsFactory
import app.metadata.MetaDataHolder
import app.tracking.ScreenEvents
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.sylavel.handset.BaseApplication

class AnalyticsEventListener(
    private val application: android.app.Application
) : ScreenEvents {

    /**
     * The application must be a BaseApplication, because the cast below throws ClassCastException
     * otherwise.
     */
    override fun handleEvent(event: MetaDataHolder) {
        // A null userAccount leaves both maps null, so all three login parameters are omitted.
        val userAccount = AnalyticsFactory.buildPayload(event.metaData, application).userAccount?.toMap()
        val userAccountSpecificData = AnalyticsFactory.buildPayload(event.metaData, application).userAccount?.accountDetails?.toMap()
        val firebaseAnalytics = Firebase.INSTANCE.analytics
        val bundle = ParametersBuilder().apply {
            // The last dot segment of the class name is used, so "app.tracking.Home" gives "Home"
            // and a nested "a.Outer$Inner" gives "Outer$Inner".
            param("page_view_name", event::class.java.name.split(".").last())
            param("is_playstore_subscriber", (application as BaseApplication).receiptService.isPlayStoreSubscribed().toString())
            userAccount?.get("loginStatus")?.toString()?.let {
                param("loginStatus", it)
            }
            userAccountSpecificData?.get("type")?.toString()?.let {
                param("loginType", it)
            }
            // A missing pcsid key omits the parameter; a blank value sends "false" and any other
            // value sends "true".
            userAccountSpecificData?.get("pcsid")?.toString()?.let {
                param("pcsid", if (it.isBlank()) "false" else "true")
            }
        }.bundle
        firebaseAnalytics.logEvent("AEP_Page_View_Event", bundle)
    }

    /**
     * Uses the same bundle rules as handleEvent, but sends action_name under a different event
     * name.
     */
    override fun handleState(action: AnalyticsEvent) {
        val userAccount = AnalyticsFactory.buildPayload(action.baseMetadata, application).userAccount?.toMap()
        val userAccountSpecificData = AnalyticsFactory.buildPayload(action.baseMetadata, application).userAccount?.accountDetails?.toMap()
        val firebaseAnalytics = Firebase.INSTANCE.analytics
        val bundle = ParametersBuilder().apply {
            param("action_name", action::class.java.name.split(".").last())
            param("is_playstore_subscriber", (application as BaseApplication).receiptService.isPlayStoreSubscribed().toString())
            userAccount?.get("loginStatus")?.toString()?.let {
                param("loginStatus", it)
            }
            userAccountSpecificData?.get("type")?.toString()?.let {
                param("loginType", it)
            }
            userAccountSpecificData?.get("pcsid")?.toString()?.let {
                param("pcsid", if (it.isBlank()) "false" else "true")
            }
        }.bundle
        firebaseAnalytics.logEvent("AEP_Action_Event", bundle)

    }
}
