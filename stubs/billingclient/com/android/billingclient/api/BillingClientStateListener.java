// Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing, an app-store service; not rebuilt).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
