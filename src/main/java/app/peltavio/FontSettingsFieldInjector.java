/*
 * Static setter for dependency injection that stores a PlayerEventFlows in a
 * CustomFontSettingFragment's package-private analyticsTracker field, which onViewCreated reads.
 */
package app.peltavio;

import dagger.MembersInjector;

import app.podcast.events.PlayerEventFlows;

public abstract class FontSettingsFieldInjector implements MembersInjector {

    public static void injectAnalyticsTracker(CustomFontSettingFragment instance,
                                              PlayerEventFlows analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
