/*
 * Picks the monthly and yearly product ids from string resources. Each prefers a newer resource
 * and falls back to an older one when the newer one is empty.
 */
package com.sylavel.handset.utils;

import android.content.Context;

import com.sylavel.thedailytelegraph.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension functions to access product ids from resources.
 */
public abstract class ProductIdsKt {
    /**
     * An empty monthly "v1" string means the fallback resource is returned, whatever it holds.
     */
    public static final String getMonthlyProductId(final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String productId = context.getString(R.string.receipt_service_product_id_monthly_prod_v1);
        if(productId.length()>0) {
            return productId;
        }
        return context.getString(R.string.receipt_service_product_id_prod);
    }

    public static final String getYearlyProductId(final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String productId = context.getString(R.string.receipt_service_product_id_prod_yearly_v1);
        if(productId.length()>0) {
            return productId;
        }
        return context.getString(R.string.receipt_service_product_id_prod_yearly);
    }
}
