/*
 * Single static setter that stores an injected PlayerEventFlows in the public trackingContextV2
 * field of PeltaVioActivity, null included.
 */
package app.push;

import com.sylavel.handset.PeltaVioActivity;

import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

public abstract class PeltaVioFieldInjector implements MembersInjector {
    public static void injectTrackingContextV2(PeltaVioActivity peltaVioActivity, PlayerEventFlows playerEventFlows) {
        peltaVioActivity.trackingContextV2 = playerEventFlows;
    }
}
