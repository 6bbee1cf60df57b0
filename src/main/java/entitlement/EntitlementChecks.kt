@file:JvmName("EntitlementChecks")
package entitlement

/** Whether the status gives access (the menu's premium sections): only an active subscription does. */
fun EntitlementStatus?.isActive(): Boolean = isEntitled(this)

/** Whether a user is signed in: a subscriber, a confirmed purchase or a signed-in reader without one. */
fun EntitlementStatus?.isLoggedIn(): Boolean =
    this is EntitlementActive || this is EntitlementSubscribed || this is EntitlementLoggedIn
