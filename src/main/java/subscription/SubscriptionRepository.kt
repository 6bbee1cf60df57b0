package subscription

import android.content.Context
import com.sylavel.handset.utils.isSubscriber

/**
 * The reader's access to premium stories: an active subscription (the subscription status or the
 * Play Store purchase) or the digital access of the signed-in account.
 */
class SubscriptionRepository(private val context: Context, private val authManager: lq.AuthManager) {

    fun hasActiveSubscription(): Boolean = isSubscriber(context)

    fun hasDigitalAccess(): Boolean = authManager.isLoggedIn && authManager.isPremium

    /** A valid purchase receipt: the subscription status or the Play Store purchase. */
    fun hasValidReceipt(): Boolean = hasActiveSubscription()

    /** The entitlement of the signed-in account. */
    fun checkForEntitlement(): Boolean = hasDigitalAccess()
}
