package contactkey

import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * Hands the user's contact key to Marketing Cloud; nothing happens while its SDK is not ready.
 */
object ContactKeyUpdater {
    @JvmStatic
    fun updateContactKey(contactKey: String?) {
        if (contactKey.isNullOrBlank() || !MarketingCloudSdk.isReady()) return
        MarketingCloudSdk.getInstance().registrationManager.edit().setContactKey(contactKey.trim()).commit()
    }
}
