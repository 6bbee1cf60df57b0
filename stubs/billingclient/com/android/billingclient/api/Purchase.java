// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing, an app-store service; not rebuilt).
// The stand-in store never completes a purchase, so the app never receives one; only a test builds one.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;
    private final boolean autoRenewing;
    private final String orderId;
    private final long purchaseTime;
    private final String originalJson;
    private final String signature;

    /**
     * The library's Purchase takes JSON and a signature and reads every value from that JSON; this
     * stub takes each value apart, so originalJson need not match them.
     */
    public Purchase(List<String> products, String purchaseToken, int purchaseState, boolean acknowledged, boolean autoRenewing,
            String orderId, long purchaseTime, String originalJson, String signature) {
        this.products = products;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.autoRenewing = autoRenewing;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public List<String> getProducts() {
        return products;
    }

    /** The older name of getProducts (CommerceDataSource reads it). */
    public List<String> getSkus() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {}
    }
}
