package com.news.receipt.utils;

/**
 * Receives one subscription status per check.
 */
public interface SubscriptionStatusListener {
    /**
     * Called with the resulting subscription status.
     * @param status the subscription status.
     */
    void onSubscriptionResult(SubscriptionStatus status);
}
