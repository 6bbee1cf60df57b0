package com.sylavel.handset.utils;

import android.content.Context;

import entitlement.HomeStateUtils;

/**
 * The user's subscription as the section pages see it.
 */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    /**
     * True while the home state EntitlementStatusHolder holds is entitled.
     */
    public static boolean isSubscribed(Context context) {
        return HomeStateUtils.isEntitled(EntitlementStatusHolder.INSTANCE.getEntitlementStatusFlow().getValue());
    }

    /**
     * The signed-in subscriber's account id; null while nobody is signed in (sign-in is a stand-in
     * that refuses, so always null here).
     */
    public static String getSubscriberId(Context context) {
        return null;
    }
}
