/*
 * Looks up the pricing phases of the monthly subscription product in a list of subscription price
 * details.
 */
package app.recipe2;

import android.content.Context;

import com.news.receipt.datasource.BillingDataSource;
import com.sylavel.handset.utils.ProductIdsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionPhasesKt {
    public static final List findPricingPhases(List list, Context context) {
        // The list must be non-null and hold only SubscriptionPriceDetails; the monthly product id
        // is fetched from the context again for each element compared.
        Iterator iterator = list.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            String productId = ((BillingDataSource.SubscriptionPriceDetails) found).getProductId();
            if (Intrinsics.areEqual(productId, ProductIdsKt.getMonthlyProductId(context))) {
                break;
            }
        }
        BillingDataSource.SubscriptionPriceDetails subscriptionPriceDetails = (BillingDataSource.SubscriptionPriceDetails) found;
        // No match, including an empty list, returns null.
        if (subscriptionPriceDetails != null) {
            List pricingPhases = subscriptionPriceDetails.getPricingPhases();
            return pricingPhases;
        }
        return null;
    }
}
