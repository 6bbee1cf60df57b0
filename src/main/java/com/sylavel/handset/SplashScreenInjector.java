/*
 * Static setters that place a McContentRepository and a PreferenceManager into a
 * SplashScreenActivity's fields.
 */
package com.sylavel.handset;

import app.marketing.McContentRepository;
import torvitec.utils.PreferenceManager;

public abstract class SplashScreenInjector implements dagger.MembersInjector {

    public static void injectTrackingHelper(SplashScreenActivity mainActivity, McContentRepository mcContentRepository) {
        mainActivity.mcContentRepository = mcContentRepository;
    }

    /**
     * The PreferenceManager goes into the ratingPrompt field; each call overwrites the previous
     * value without checking for null.
     */
    public static void injectConfigManager(SplashScreenActivity mainActivity, PreferenceManager configManager) {
        mainActivity.ratingPrompt = configManager;
    }
}
