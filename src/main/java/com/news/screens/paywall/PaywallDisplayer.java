package com.news.screens.paywall;

import io.reactivex.Single;

/**
 * A screen that can put a paywall over its content.
 */
public interface PaywallDisplayer {
    Single<Boolean> shouldDisplayPaywall();

    void updatePaywall();

    /** The view put over the content while the paywall is up (BaseContainerView asks its PaywallManager). */
    android.view.View getPaywallView(android.view.ViewGroup parent);
}
