// Stand-in for com.android.billingclient.api.ConsumeResponseListener (Google Play Billing, an app-store service; not rebuilt).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
