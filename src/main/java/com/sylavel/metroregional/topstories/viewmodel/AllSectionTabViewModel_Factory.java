package com.sylavel.metroregional.topstories.viewmodel;

import tracking.TrackingContext;

import com.sylavel.metroregional.common.sharedpref.AppPreferenceManager;

import q70.d_2;

import sa0.a_2;

/**
 * Each get() asks both providers again and builds a new AllSectionTabViewModel; nothing is cached
 * here.
 */
public final class AllSectionTabViewModel_Factory implements d_2<AllSectionTabViewModel> {
  private final a_2<AppPreferenceManager> preferenceManagerProvider;

  private final a_2<TrackingContext> trackingContextV2Provider;

  public AllSectionTabViewModel_Factory(
      a_2<AppPreferenceManager> preferenceManagerProvider,
      a_2<TrackingContext> trackingContextV2Provider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackingContextV2Provider = trackingContextV2Provider;
  }

  @Override
  public AllSectionTabViewModel get() {
    return newInstance(preferenceManagerProvider.get(), trackingContextV2Provider.get());
  }

  public static AllSectionTabViewModel_Factory create(
      a_2<AppPreferenceManager> preferenceManagerProvider,
      a_2<TrackingContext> trackingContextV2Provider) {
    return new AllSectionTabViewModel_Factory(preferenceManagerProvider, trackingContextV2Provider);
  }

  /**
   * Takes resolved values, so callers that already hold them can skip the providers.
   */
  public static AllSectionTabViewModel newInstance(AppPreferenceManager preferenceManager,
      TrackingContext trackingContextV2) {
    return new AllSectionTabViewModel(preferenceManager, trackingContextV2);
  }
}
