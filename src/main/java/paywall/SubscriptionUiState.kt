package paywall

/**
 * The subscribe screen's two plans (missing from the tree; written from MESubscribeActivity).
 */
data class SubscriptionUiState(
    val monthlyPriceInfo: PriceInfo = PriceInfo(),
    val yearlyPriceInfo: PriceInfo = PriceInfo(),
)
