package com.news.screens.paywall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The default paywall: a plain view with nothing on it; an application binds its own manager for
 * a paywall with content.
 */
public class BasicPaywallManager implements PaywallManager {
    @Override
    public View getPaywall(Context context, ViewGroup parent) {
        return new View(context);
    }
}
