// Stand-in for com.android.billingclient.api.PendingPurchasesParams (Google Play Billing, an app-store service; not rebuilt).
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private final boolean oneTimeProducts;

    private PendingPurchasesParams(boolean oneTimeProducts) {
        this.oneTimeProducts = oneTimeProducts;
    }

    public boolean isOneTimeProductsEnabled() {
        return oneTimeProducts;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean oneTimeProducts;

        public Builder enableOneTimeProducts() {
            oneTimeProducts = true;
            return this;
        }

        /**
         * The library throws unless enableOneTimeProducts was called; this stub builds with false.
         */
        public PendingPurchasesParams build() {
            return new PendingPurchasesParams(oneTimeProducts);
        }
    }
}
