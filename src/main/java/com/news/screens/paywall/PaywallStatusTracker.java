package com.news.screens.paywall;

import android.os.Bundle;

/**
 * Keeps the paywall displayers it is given up to date when the paywall status changes.
 */
public interface PaywallStatusTracker {
    void subscribeDisplayer(PaywallDisplayer displayer);

    void removeDisplayer(PaywallDisplayer displayer);

    void updateStatus(Bundle extras);
}
