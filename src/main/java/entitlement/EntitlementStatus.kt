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

/**
 * Held once a purchase on the subscribe screen has been confirmed.
 */
object EntitlementSubscribed : EntitlementStatus

/**
 * Held while the user is signed in without a subscription.
 */
object EntitlementLoggedIn : EntitlementStatus

fun isEntitled(status: EntitlementStatus?): Boolean = status is EntitlementActive
