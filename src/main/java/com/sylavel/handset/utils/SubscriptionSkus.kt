package com.sylavel.handset.utils

import android.content.Context
import com.sylavel.thedailytelegraph.R

/**
 * The store product ids of the two subscription plans (missing from the tree; written from MESubscribeActivity),
 * kept in the app's resources.
 */
object SubscriptionSkus {

    @JvmStatic
    fun getMonthlySku(context: Context): String = context.getString(R.string.subscription_sku_monthly)

    @JvmStatic
    fun getYearlySku(context: Context): String = context.getString(R.string.subscription_sku_yearly)
}
