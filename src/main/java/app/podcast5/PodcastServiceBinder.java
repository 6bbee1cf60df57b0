/*
 * Static helper for Dagger members injection of PodcastService: bindService assigns the given
 * ConfigChangeListener to the service's audioAnalyticsTracker field, replacing any earlier value.
 */
package app.podcast5;

import app.config.callbacks.ConfigChangeListener;

import com.sylavel.handset.podcast.ui.service.PodcastService;

import dagger.MembersInjector;

public abstract class PodcastServiceBinder implements MembersInjector {

    // Writes the dependency straight into the service's field
    public static void bindService(PodcastService service, ConfigChangeListener audioAnalyticsTracker) {
        service.audioAnalyticsTracker = audioAnalyticsTracker;
    }
}
