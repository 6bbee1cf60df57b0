package paywall

/**
 * What the subscribe screen shows of one plan (missing from the tree; written from MESubscribeActivity).
 * priceLoaded stays false until the store has given the plan's price.
 */
data class PriceInfo(
    val priceLoaded: Boolean = false,
    val price: String = "",
    val billedPrice: String = "",
    val approxPriceFormat: String = "",
    val showFreeTrial: Boolean = false,
    val showIntroductoryOffer: Boolean = false,
    val showBlackFridayOfferBadge: Boolean = false,
    val introductoryOffer: String = "",
    val discountPercent: String? = null,
)
