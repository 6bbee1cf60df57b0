/*
 * Static setters that store injected objects in public fields of MenuActivity: a UrlResolver into
 * analyticsTracker and a PlayerEventFlows into trackingContextV2. Each value, null included, is
 * stored unchecked.
 */
package app.push;

import com.sylavel.handset.MenuActivity;

import app.player.UrlResolver;
import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

public abstract class MenuFieldInjector implements MembersInjector {
    public static void injectAnalyticsTracker(MenuActivity menuActivity, UrlResolver urlResolver) {
        menuActivity.analyticsTracker = urlResolver;
    }

    public static void injectTrackingContextV2(MenuActivity menuActivity, PlayerEventFlows playerEventFlows) {
        menuActivity.trackingContextV2 = playerEventFlows;
    }
}
