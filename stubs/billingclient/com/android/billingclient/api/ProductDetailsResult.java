// Stand-in for com.android.billingclient.api.ProductDetailsResult (Google Play Billing, an app-store service; not rebuilt).
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetailsResult {
    private final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(List<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
