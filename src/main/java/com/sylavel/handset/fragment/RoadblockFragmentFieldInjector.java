/*
 * Static setters that store values on RoadblockFragment's tracker and analyticsTracker fields.
 */
package com.sylavel.handset.fragment;

import app.config.callbacks.ConfigChangeListener;
import analytics.AudioAnalyticsTracker;
import dagger.MembersInjector;
import app.podcast.events.PlayerEventFlows;

public abstract class RoadblockFragmentFieldInjector implements MembersInjector {
  public static void injectAnalytics(RoadblockFragment instance, PlayerEventFlows analytics) {
    instance.tracker = analytics;
  }

  public static void injectTracker(RoadblockFragment instance, ConfigChangeListener tracker) {
    // The listener is cast to AudioAnalyticsTracker before storing, so a listener of any other
    // type throws ClassCastException.
    instance.analyticsTracker = (AudioAnalyticsTracker) tracker;
  }
}
