/*
 * These helpers pick pricing phases out of a billing-library offer's phase list. Each one scans
 * the list in order and returns the first phase that matches an ISO 8601 billing period, plus in
 * some cases a recurrence mode, a cycle count or a formatted-price test. Each returns null when
 * nothing matches. isFreeTrialAvailable turns the same kind of scan into a yes/no answer. None of
 * them keeps state.
 */
package com.news.receipt.utils;

import com.android.billingclient.api.ProductDetails;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ExtensionsKt {

    /**
     * Returns the first P1Y phase that has finite recurrence and exactly one cycle, which is a
     * single upfront year. A recurring yearly phase in the same list is skipped because its mode
     * is not 2.
     */
    public static final ProductDetails.PricingPhase getAnnualUpfrontOfferPrice(List<ProductDetails.PricingPhase> list) {
        Iterator it = list.iterator();
        ProductDetails.PricingPhase result;
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) it.next();
            String billingPeriod = pricingPhase.getBillingPeriod();
            // Finite recurrence (2) lasting a single billing cycle
            if (Objects.equals(billingPeriod, "P1Y") && pricingPhase.getRecurrenceMode() == 2 && pricingPhase.getBillingCycleCount() == 1) {
                result = pricingPhase;
                break;
            }
        }
        return result;
    }

    /**
     * In the billing library, mode 1 means infinite recurrence. So this finds the ongoing yearly
     * charge and skips a one-cycle upfront year or a finite yearly offer.
     */
    public static final ProductDetails.PricingPhase getRecurringAnnualPrice(List<ProductDetails.PricingPhase> list) {
        Iterator it = list.iterator();
        ProductDetails.PricingPhase result;
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) it.next();
            String billingPeriod = pricingPhase.getBillingPeriod();
            if (Objects.equals(billingPeriod, "P1Y") && pricingPhase.getRecurrenceMode() == 1) {
                result = pricingPhase;
                break;
            }
        }
        return result;
    }

    /**
     * Takes any P1Y phase whatever its mode. If an upfront-year phase comes before the recurring
     * one, the upfront phase is returned. The two stricter helpers above tell these phases apart.
     */
    public static final ProductDetails.PricingPhase getAnnualPrice(List<ProductDetails.PricingPhase> list) {
        Iterator it = list.iterator();
        ProductDetails.PricingPhase result;
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) it.next();
            String billingPeriod = pricingPhase.getBillingPeriod();
            if (Objects.equals(billingPeriod, "P1Y")) {
                result = pricingPhase;
                break;
            }
        }
        return result;
    }

    public static final ProductDetails.PricingPhase getMonthlyPrice(List<ProductDetails.PricingPhase> list) {
        Iterator it = list.iterator();
        ProductDetails.PricingPhase result;
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            Object next = it.next();
            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) next;
            String billingPeriod = pricingPhase.getBillingPeriod();
            if (Objects.equals(billingPeriod, "P1M")) {
                String formattedPrice = pricingPhase.getFormattedPrice();
                // Lower-casing with Locale.ROOT makes "Free" and "FREE" count as free regardless
                // of device locale. Free months and finite-mode months are skipped, leaving the
                // infinitely recurring paid month.
                String lowerCase = formattedPrice.toLowerCase(Locale.ROOT);
                if (!Objects.equals(lowerCase, "free") && pricingPhase.getRecurrenceMode() == 1) {
                    result = pricingPhase;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Uses the same rule as the upfront-year helper, but for P1M. It matches a one-cycle finite
     * month, such as a discounted first month before the regular monthly price.
     */
    public static final ProductDetails.PricingPhase getOneMonthOfferPrice(List<ProductDetails.PricingPhase> list) {
        Iterator it = list.iterator();
        ProductDetails.PricingPhase result;
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) it.next();
            String billingPeriod = pricingPhase.getBillingPeriod();
            if (Objects.equals(billingPeriod, "P1M") && pricingPhase.getRecurrenceMode() == 2 && pricingPhase.getBillingCycleCount() == 1) {
                result = pricingPhase;
                break;
            }
        }
        return result;
    }

    public static final boolean isFreeTrialAvailable(List<ProductDetails.PricingPhase> list) {
        Iterator it = list.iterator();
        ProductDetails.PricingPhase result;
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) it.next();
            String billingPeriod = pricingPhase.getBillingPeriod();
            // Only the first phase whose period is P4W2D or P1M is examined. If that first match
            // is a paid month, the result is false even when a later phase is a free trial.
            if (Objects.equals(billingPeriod, "P4W2D") || Objects.equals(billingPeriod, "P1M")) {
                result = pricingPhase;
                break;
            }
        }
        ProductDetails.PricingPhase pricingPhase2 = result;
        String lowerCase = null;
        String formattedPrice = pricingPhase2 != null ? pricingPhase2.getFormattedPrice() : null;
        if (formattedPrice != null) {
            lowerCase = formattedPrice.toLowerCase(Locale.ROOT);
        }
        // With no matching phase, lowerCase stays null, and Objects.equals(null, "free") is false,
        // so having no candidate means no trial.
        return Objects.equals(lowerCase, "free");
    }
}
