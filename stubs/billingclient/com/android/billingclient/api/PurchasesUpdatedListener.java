// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing, an app-store service; not rebuilt).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
