// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Google Play Billing, an app-store service; not rebuilt).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, ProductDetailsResult productDetailsResult);
}
