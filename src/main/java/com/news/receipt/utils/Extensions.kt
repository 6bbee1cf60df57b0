/*
 * Picks Play Billing pricing phases out of a phase list by matching the ISO 8601 billing period,
 * the recurrence mode and the cycle count, and finds discount phases in subscription offers by
 * tag. Each finder scans in list order and returns the first match or null, so when several phases
 * qualify the earliest wins. The intro checks and the Black Friday lookup only delegate to
 * introOffer and getDiscountPhaseForTag.
 */
package com.news.receipt.utils

import com.android.billingclient.api.ProductDetails

/**
 * Returns the first one-month phase that renews indefinitely, skipping phases whose formatted
 * price reads "free" in any letter case. Example: [P1M "Free", P1M infinite "$9.99"] yields the
 * second.
 */
fun List<ProductDetails.PricingPhase>.getMonthlyPrice(): ProductDetails.PricingPhase? {
    for (it in this) {
        if (it.billingPeriod == "P1M") {
            if (it.formattedPrice.lowercase() == "free") continue
            if (it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                return it
            }
        }
    }
    return null
}

/**
 * Unlike getRecurringAnnualPrice, this matches any yearly phase regardless of recurrence mode or
 * price.
 */
fun List<ProductDetails.PricingPhase>.getAnnualPrice(): ProductDetails.PricingPhase? {
    for (it in this) {
        if (it.billingPeriod == "P1Y") {
            return it
        }
    }
    return null
}

/**
 * Needs a one-month phase billed for exactly one finite cycle; a phase with two cycles is left to
 * introOffer.
 */
fun List<ProductDetails.PricingPhase>.getOneMonthOfferPrice(): ProductDetails.PricingPhase? {
    for (it in this) {
        if (it.billingPeriod == "P1M" && it.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING && it.billingCycleCount == 1) {
            return it
        }
    }
    return null
}

fun List<ProductDetails.PricingPhase>.getRecurringAnnualPrice(): ProductDetails.PricingPhase? {
    for (it in this) {
        if (it.billingPeriod == "P1Y" && it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
            return it
        }
    }
    return null
}


/**
 * The yearly counterpart of getOneMonthOfferPrice: the phase must be finite and billed exactly
 * once.
 */
fun List<ProductDetails.PricingPhase>.getAnnualUpfrontOfferPrice(): ProductDetails.PricingPhase? {
    for (it in this) {
        if (it.billingPeriod == "P1Y" && it.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING && it.billingCycleCount == 1) {
            return it
        }
    }
    return null
}

@Suppress("unused")
fun List<ProductDetails.PricingPhase>.isFreeTrialAvailable(): Boolean {
    val pricingPhase = this.firstOrNull { it.billingPeriod == "P4W2D" || it.billingPeriod == "P1M" }
    return pricingPhase?.formattedPrice?.lowercase() == "free"
}

/**
 * Matches a one-month finite phase with exactly two billing cycles; isIntroTrialAvailable and
 * getIntroductoryOffer both depend on this rule.
 */
fun List<ProductDetails.PricingPhase>.introOffer(): ProductDetails.PricingPhase? {
    for (it in this) {
        if (it.billingPeriod == "P1M" && it.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING && it.billingCycleCount == 2) {
            return it
        }
    }
    return null
}

/**
 * Only the first offer carrying the tag is examined. Its first finite-recurring phase is returned,
 * or null if it has none, even when a later offer with the same tag has one.
 */
fun List<ProductDetails.SubscriptionOfferDetails>.getDiscountPhaseForTag(tag: String) : ProductDetails.PricingPhase? {
    for (subscriptionOffer in this) {
        if(subscriptionOffer.hasTag(tag)) {
            val discountOffer = subscriptionOffer.pricingPhases.pricingPhaseList.firstOrNull {
                pricingPhase -> pricingPhase.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING
            }

            return discountOffer
        }
    }

    return null
}

fun List<ProductDetails.PricingPhase>.isIntroTrialAvailable(): Boolean {
    return this.introOffer() != null
}

fun List<ProductDetails.PricingPhase>.getIntroductoryOffer(): ProductDetails.PricingPhase? {
    return this.introOffer()
}

fun ProductDetails.SubscriptionOfferDetails.hasTag(tag: String): Boolean {
    return offerTags.contains(tag)
}

fun List<ProductDetails.SubscriptionOfferDetails>.getBlackFridayOffer() : ProductDetails.PricingPhase? {
    return this.getDiscountPhaseForTag(BLACK_FRIDAY_OFFER_TAG)
}

const val BLACK_FRIDAY_OFFER_TAG = "black-friday"
val PRIORITY_OFFER_TAGS = listOf(BLACK_FRIDAY_OFFER_TAG)
