/*
 * Static setters for PodcastHostActivity. injectAudioAnalyticsTracker stores a
 * ConfigChangeListener in audioAnalyticsTracker. injectTrackingContext stores a PlayerEventFlows
 * in trackingContext, unlike the menu and deep-link setters, which fill a V2 field.
 */
package app.push;

import com.sylavel.handset.PodcastHostActivity;

import app.config.callbacks.ConfigChangeListener;
import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

public abstract class PodcastHostFieldInjector implements MembersInjector {
    public static void injectAudioAnalyticsTracker(PodcastHostActivity podcastHostActivity, ConfigChangeListener configChangeListener) {
        podcastHostActivity.audioAnalyticsTracker = configChangeListener;
    }

    public static void injectTrackingContext(PodcastHostActivity podcastHostActivity, PlayerEventFlows playerEventFlows) {
        podcastHostActivity.trackingContext = playerEventFlows;
    }
}
