package utils;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.news.receipt.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the pricing the paywall shows from the store's subscription products: like the billing data
 * source, the first product and its first offer stand for the subscription.
 */
public final class OfferUtils {
    private OfferUtils() {
    }

    /** The pricing phases of the first product's first offer, or null when there is none. */
    public static List<ProductDetails.PricingPhase> findOffers(List<ProductDetails> productDetailsList, Context context) {
        if (productDetailsList == null || productDetailsList.isEmpty()) {
            return null;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetailsList.get(0).getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        return offers.get(0).getPricingPhases().getPricingPhaseList();
    }

    /** The discounted phase of the first Black Friday offer among all products' offers, or null. */
    public static ProductDetails.PricingPhase findBlackFridayOffer(List<ProductDetails> productDetailsList, Context context) {
        if (productDetailsList == null) {
            return null;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        for (ProductDetails productDetails : productDetailsList) {
            if (productDetails.getSubscriptionOfferDetails() != null) {
                offers.addAll(productDetails.getSubscriptionOfferDetails());
            }
        }
        return ExtensionsKt.getBlackFridayOffer(offers);
    }
}
