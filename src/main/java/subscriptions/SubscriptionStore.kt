package subscriptions

/**
 * What a screen holds on to while it lives (missing from the tree; written from its caller,
 * PrerollAdsVideoActivity): each is closed when the store is cleared.
 */
class SubscriptionStore {
    private val subscriptions = mutableListOf<AutoCloseable>()

    fun add(subscription: AutoCloseable) {
        subscriptions.add(subscription)
    }

    fun clear() {
        subscriptions.forEach { it.close() }
        subscriptions.clear()
    }
}
