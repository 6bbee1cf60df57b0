package com.news.receipt.utils;

/**
 * These are the four outcomes passed to SubscriptionStatusListener.onSubscriptionResult.
 */
public enum SubscriptionStatus {
    SUBSCRIBED_CONNECTED,
    SUBSCRIBED_NOT_CONNECTED,
    NOT_SUBSCRIBED,
    DOUBLE_CONNECT
}
