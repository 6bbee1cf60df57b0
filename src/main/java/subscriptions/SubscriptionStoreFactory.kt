package subscriptions

/** Makes a screen's subscription store (missing from the tree; written from its caller, PrerollAdsVideoActivity). */
object SubscriptionStoreFactory {
    @JvmStatic
    fun create(): SubscriptionStore = SubscriptionStore()
}
