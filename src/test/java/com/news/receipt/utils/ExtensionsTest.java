/*
 * Tests the Kotlin top-level functions reached from Java as ExtensionsKt, which pick one phase or
 * offer out of billing-library pricing data. The three shared phases are a one-cycle free month, a
 * two-cycle introductory price and an infinitely recurring monthly price. Each test orders them
 * differently and checks which phase each function returns. assertSame means the function must
 * hand back the very instance it was given, not an equal copy.
 */
package com.news.receipt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.RecurrenceMode;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules that pick the paywall's prices from a subscription's pricing phases. */
public class ExtensionsTest {

    /**
     * The second constructor argument is fixed at 0L, so only the formatted price, period, cycle
     * count and recurrence mode differ between phases.
     */
    private static PricingPhase phase(String price, String period, int cycles, int recurrence) {
        return new PricingPhase(price, 0L, period, cycles, recurrence);
    }

    private final PricingPhase freeMonth = phase("Free", "P1M", 1, RecurrenceMode.FINITE_RECURRING);
    private final PricingPhase introTwoMonths = phase("$1.00", "P1M", 2, RecurrenceMode.FINITE_RECURRING);
    private final PricingPhase monthly = phase("$9.99", "P1M", 0, RecurrenceMode.INFINITE_RECURRING);

    @Test
    public void monthlyPriceSkipsTheFreeTrialAndTheIntroductoryPhase() {
        List<PricingPhase> phases = Arrays.asList(freeMonth, introTwoMonths, monthly);
        // From [free, intro, monthly], the monthly price is the infinite $9.99 phase and the
        // introductory offer is the paid two-cycle phase. A list holding only the free month has
        // no monthly price, so the result is null.
        assertSame(monthly, ExtensionsKt.getMonthlyPrice(phases));
        assertSame(introTwoMonths, ExtensionsKt.getIntroductoryOffer(phases));
        assertNull(ExtensionsKt.getMonthlyPrice(Collections.singletonList(freeMonth)));
    }

    @Test
    public void freeTrialIsReadFromTheFirstMonthlyPhaseOnly() {
        // The free month comes first, ahead of the monthly phase, so a trial is reported.
        assertTrue(ExtensionsKt.isFreeTrialAvailable(Arrays.asList(freeMonth, monthly)));
        // A free phase after a paid monthly one is not a trial.
        assertFalse(ExtensionsKt.isFreeTrialAvailable(Arrays.asList(monthly, freeMonth)));
    }

    @Test
    public void blackFridayOfferIsTheFiniteDiscountOfTheFirstTaggedOffer() {
        PricingPhase discount = phase("$2.00", "P1M", 3, RecurrenceMode.FINITE_RECURRING);
        // The plain offer has no tags and a finite two-cycle intro phase; the tagged offer carries
        // "black-friday" and a finite three-cycle discount.
        SubscriptionOfferDetails plain = new SubscriptionOfferDetails("plain", Collections.<String>emptyList(),
                new PricingPhases(Arrays.asList(introTwoMonths, monthly)));
        SubscriptionOfferDetails tagged = new SubscriptionOfferDetails("bf", Collections.singletonList("black-friday"),
                new PricingPhases(Arrays.asList(discount, monthly)));

        // The plain offer comes first and also has a finite phase, yet only the tagged offer's
        // phase is returned. With no tagged offer the result is null.
        assertSame(discount, ExtensionsKt.getBlackFridayOffer(Arrays.asList(plain, tagged)));
        assertNull(ExtensionsKt.getBlackFridayOffer(Collections.singletonList(plain)));
        // The cycle count of 3 confirms that the discount phase itself comes back, not the tagged
        // offer's monthly phase.
        assertEquals(3, ExtensionsKt.getBlackFridayOffer(Collections.singletonList(tagged)).getBillingCycleCount());
    }
}
