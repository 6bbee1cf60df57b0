package com.sylavel.handset.subscription

import android.content.Context
import com.news.receipt.ReceiptService
import com.sylavel.handset.utils.SubscriptionSkus

/**
 * Builds the app's receipt service (BaseApplication.initReceiptService; the app's own builder is missing
 * from the tree). The store's signing key and the receipt/commerce server keys are not part of this build:
 * the billing source runs on the app-store stand-in with an empty key, so no purchase signature verifies, and
 * no receipt or commerce source is set up. The service reports no prices, no purchase and no connected
 * account, a purchase cannot start, and its listeners hear NOT_SUBSCRIBED (the stand-in answers unpaid).
 */
object AppReceiptService {

    @JvmStatic
    fun build(context: Context, sku: String?): ReceiptService =
        ReceiptService.Builder(context.applicationContext)
            .setOriginApplicationName(context.packageName)
            .setSourceApplicationName(context.packageName)
            .setSkuSubscription(sku)
            .setBase64EncodedPublicKey("")
            .setAllSubscriptionSkus(arrayOf(SubscriptionSkus.getMonthlySku(context), SubscriptionSkus.getYearlySku(context)))
            .build()
}
