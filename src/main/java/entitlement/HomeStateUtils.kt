package entitlement

import app.home.model.CustomInfo
import app.home.model.HomeFetchingState
import app.home.model.HomeState

/**
 * The entitlement that EntitlementStatusHolder keeps, as a home state: the reader is entitled in the states whose
 * preferences the server keeps (SectionUtilsKt.toPreferenceAccess gives them remote access).
 */
fun isEntitled(status: HomeState?): Boolean = status === HomeFetchingState.INSTANCE || status === CustomInfo.INSTANCE

/**
 * The entitlement check for callers that hold the status as a home state (DigitalEditionAnalytics, SectionActivity,
 * SectionContentFragment, TabletHomeContentFragment).
 */
object HomeStateUtils {
    @JvmStatic
    fun isEntitled(status: Any?): Boolean = entitlement.isEntitled(status as? HomeState)
}
