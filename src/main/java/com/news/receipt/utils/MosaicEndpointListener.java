package com.news.receipt.utils;

import com.android.billingclient.api.SkuDetails;

/**
 * Receives SKU details and subscription results.
 */
public interface MosaicEndpointListener {

    /**
     * Called when SKU details are available.
     *
     * @param skuDetails the SKU details.
     */
    void onSubscriptionSkuAvailable(SkuDetails skuDetails);

    /**
     * Called with the result of a subscription purchase.
     *
     * @param responseCode the result code.
     */
    void onSubscriptionResultAvailable(int responseCode);
}
