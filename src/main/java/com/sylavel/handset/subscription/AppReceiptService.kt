package com.sylavel.handset.subscription

import android.content.Context
import com.news.receipt.ReceiptService
import com.sylavel.handset.utils.SubscriptionSkus

/**
 * Builds the app's receipt service (BaseApplication.initReceiptService; the app's own builder is missing
 * from the tree). The store's signing key and the receipt/commerce server keys are not part of this build,
 * so no billing, receipt or commerce source is set up: the service reports no prices, no purchase and no
 * connected account, and a purchase cannot start (the app-store stand-in answers unpaid).
 */
object AppReceiptService {

    @JvmStatic
    fun build(context: Context, sku: String?): ReceiptService =
        ReceiptService.Builder(context.applicationContext)
            .setOriginApplicationName(context.packageName)
            .setSourceApplicationName(context.packageName)
            .setSkuSubscription(sku)
            .setAllSubscriptionSkus(arrayOf(SubscriptionSkus.getMonthlySku(context), SubscriptionSkus.getYearlySku(context)))
            .build()
}
