package com.sylavel.handset.subscription

import android.content.Context
import com.news.receipt.ReceiptService
import com.sylavel.handset.utils.SubscriptionSkus

/**
 * Builds the app's receipt service (BaseApplication.initReceiptService; the app's own builder is missing
 * from the tree). The store's signing key and the receipt/commerce server keys are not part of this build.
 * The billing source is set up with an empty key (ReceiptService sets one up only when a key is given, and
 * without it every subscription listener is dropped): the app store is asked, and an empty key fails every
 * purchase's signature check. No receipt or commerce source is set up, so no account is connected.
 */
object AppReceiptService {

    @JvmStatic
    fun build(context: Context, sku: String?): ReceiptService =
        ReceiptService.Builder(context.applicationContext)
            .setOriginApplicationName(context.packageName)
            .setSourceApplicationName(context.packageName)
            .setSkuSubscription(sku)
            .setAllSubscriptionSkus(arrayOf(SubscriptionSkus.getMonthlySku(context), SubscriptionSkus.getYearlySku(context)))
            .setBase64EncodedPublicKey("")
            .build()
}
