// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Google Play Billing, an app-store service; not rebuilt).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
