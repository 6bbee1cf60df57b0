/*
 * Sets the reelLocationManager field of a LocationFrame.LocationFrameInjected from a Provider, as
 * a Dagger MembersInjector. create wraps the provider. Each injectMembers call takes one manager
 * from the provider and hands it to the static injectReelLocationManager, which can also be called
 * directly with a manager already in hand.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.ReelLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFrame_LocationFrameInjected_MembersInjector
        implements MembersInjector<LocationFrame.LocationFrameInjected> {
    private final Provider<ReelLocationManager> reelLocationManagerProvider;

    public LocationFrame_LocationFrameInjected_MembersInjector(
            Provider<ReelLocationManager> reelLocationManagerProvider) {
        this.reelLocationManagerProvider = reelLocationManagerProvider;
    }

    public static MembersInjector<LocationFrame.LocationFrameInjected> create(
            Provider<ReelLocationManager> reelLocationManagerProvider) {
        return new LocationFrame_LocationFrameInjected_MembersInjector(reelLocationManagerProvider);
    }

    @Override
    public void injectMembers(LocationFrame.LocationFrameInjected instance) {
        // get() runs on every injection; whether each instance gets the same manager depends on
        // how the provider is bound.
        injectReelLocationManager(instance, reelLocationManagerProvider.get());
    }

    public static void injectReelLocationManager(
            LocationFrame.LocationFrameInjected instance,
            ReelLocationManager reelLocationManager) {
        // A direct field write, so the field must be visible from this package.
        instance.reelLocationManager = reelLocationManager;
    }
}
