package entitlement

/**
 * The entitlement check for callers that hold the status under the home-state type
 * (DigitalEditionAnalytics, SectionActivity): only an active subscription is entitled.
 */
object HomeStateUtils {
    @JvmStatic
    fun isEntitled(status: Any?): Boolean = isEntitled(status as? EntitlementStatus)
}
