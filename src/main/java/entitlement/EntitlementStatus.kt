package entitlement

/**
 * The user's entitlement as the app last learnt it (EntitlementStatusHolder keeps the current one).
 */
sealed interface EntitlementStatus

/**
 * Held before the first entitlement result has arrived.
 */
object InitialEntitlementStatus : EntitlementStatus

/**
 * Held while the user has an active subscription.
 */
object EntitlementActive : EntitlementStatus

fun isEntitled(status: EntitlementStatus?): Boolean = status is EntitlementActive
