/*
 * Static setters that place already-built dependencies into a BaseApplication instance, one field
 * per method. Each method only assigns its argument to the target's field, so the fields must be
 * reachable from this package and nothing is checked for null.
 */
package com.sylavel.handset;

import app.auth.AuthModule;
import featureflags.FeatureFlagStore;
import dagger.MembersInjector;
import app.tracking.ScreenLifecycle;
import torvitec.utils.PreferenceManager;

public abstract class BaseApplicationInjector implements MembersInjector {

    public static void injectAuthModule(BaseApplication target, AuthModule authModule) {
        target.authModule = authModule;
    }

    public static void injectFeatureFlags(BaseApplication target, FeatureFlagStore featureFlags) {
        target.featureFlags = featureFlags;
    }

    /**
     * The PreferenceManager argument is stored in the field named ratingPrompt, which is the field
     * SplashScreenActivity reads for its rating prompt.
     */
    public static void injectRatingPrompt(BaseApplication target, PreferenceManager preferenceManager) {
        target.ratingPrompt = preferenceManager;
    }

    public static void injectScreenLifecycle(BaseApplication target, ScreenLifecycle screenLifecycle) {
        target.screenLifecycle = screenLifecycle;
    }
}
