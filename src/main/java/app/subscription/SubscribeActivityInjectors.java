package app.subscription;

import com.sylavel.handset.subscription.MESubscribeActivity;

import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

public abstract class SubscribeActivityInjectors implements MembersInjector {
    /**
     * Assigns the player event flows to the activity's trackingContextV2 field; the target must
     * exist before this call.
     */
    public static void injectFactory(MESubscribeActivity target, PlayerEventFlows flows) {
        target.trackingContextV2 = flows;
    }
}
