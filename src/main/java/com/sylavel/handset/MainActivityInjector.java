/*
 * Static setters that assign injected dependencies straight into a MainActivity's fields, one per
 * method, with no checks or side effects.
 */
package com.sylavel.handset;

import app.auth.AuthModule;
import featureflags.FeatureFlagStore;
import dagger.MembersInjector;
import app.podcast.events.PlayerEventFlows;
import com.sylavel.handset.utils.NewsStoryLogger;

public abstract class MainActivityInjector implements MembersInjector {

    public static void injectAuthModule(MainActivity target, AuthModule authModule) {
        // The AuthModule argument lands in the field authManager, not in a field named after the
        // method.
        target.authManager = authModule;
    }

    /**
     * The method name says prefs, but the NewsStoryLogger is stored in pageTracker.
     */
    public static void injectPrefs(MainActivity target, NewsStoryLogger pageTracker) {
        target.pageTracker = pageTracker;
    }

    public static void injectFeatureFlags(MainActivity target, FeatureFlagStore featureFlags) {
        target.featureFlags = featureFlags;
    }

    public static void injectAnalyticsTracker(MainActivity target, PlayerEventFlows analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }
}
