package com.news.screens.paywall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the view that a container shows over its content while the paywall is up.
 */
public interface PaywallManager {
    View getPaywall(Context context, ViewGroup parent);
}
