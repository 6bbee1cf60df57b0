package entitlement

/**
 * The user's entitlement as the app last learnt it (EntitlementStatusHolder keeps the current one).
 */
sealed interface EntitlementStatus

/**
 * Held before the first entitlement result has arrived.
 */
object InitialEntitlementStatus : EntitlementStatus
