package trackinghelpers

import app.tracking.types.AccessType
import com.sylavel.android_analytics.AnalyticsManager

/** Values page views carry (MenuActivity's breach view). */
object TrackingValues {
    /** The site section the reader is in: the page of the last navigation step (the menu sets "menu"). */
    fun siteSection(): String? = AnalyticsManager.getInstance().navigationTarget

    /** The access a page view reports: "PREMIUM" content is restricted, anything else free. */
    fun accessType(access: String): AccessType =
        if (access.equals("PREMIUM", ignoreCase = true)) AccessType.RESTRICTED else AccessType.FREE
}
