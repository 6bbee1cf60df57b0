package com.sylavel.metroregional.topstories.viewmodel;

import localconfig.LocalConfigDataStorage;

import nielsen.NielsenAnalyticsTracker;

import menurepo.TopStoriesRepo;

import q70.d_2;

import sa0.a_2;

import appresources.AppResource;

import tracking.TrackingContext;

/**
 * Builds TopStoriesTabViewModel from five providers passed by position. The constructor, create,
 * newInstance and the view model constructor must keep the same order.
 */
public final class TopStoriesTabViewModel_Factory implements d_2<TopStoriesTabViewModel> {
  private final a_2<AppResource> appResourceProvider;

  private final a_2<TopStoriesRepo> repoProvider;

  private final a_2<TrackingContext> trackingContextV2Provider;

  private final a_2<LocalConfigDataStorage> localConfigDataStorageProvider;

  private final a_2<NielsenAnalyticsTracker> nielsenAnalyticsTrackerProvider;

  public TopStoriesTabViewModel_Factory(a_2<AppResource> appResourceProvider,
      a_2<TopStoriesRepo> repoProvider,
      a_2<TrackingContext> trackingContextV2Provider,
      a_2<LocalConfigDataStorage> localConfigDataStorageProvider,
      a_2<NielsenAnalyticsTracker> nielsenAnalyticsTrackerProvider) {
    // Providers are stored unchecked, so a null one fails only when get() calls it.
    this.appResourceProvider = appResourceProvider;
    this.repoProvider = repoProvider;
    this.trackingContextV2Provider = trackingContextV2Provider;
    this.localConfigDataStorageProvider = localConfigDataStorageProvider;
    this.nielsenAnalyticsTrackerProvider = nielsenAnalyticsTrackerProvider;
  }

  @Override
  public TopStoriesTabViewModel get() {
    // Each call resolves all five providers left to right and returns a new view model.
    return newInstance(appResourceProvider.get(), repoProvider.get(), trackingContextV2Provider.get(), localConfigDataStorageProvider.get(), nielsenAnalyticsTrackerProvider.get());
  }

  public static TopStoriesTabViewModel_Factory create(a_2<AppResource> appResourceProvider,
      a_2<TopStoriesRepo> repoProvider,
      a_2<TrackingContext> trackingContextV2Provider,
      a_2<LocalConfigDataStorage> localConfigDataStorageProvider,
      a_2<NielsenAnalyticsTracker> nielsenAnalyticsTrackerProvider) {
    return new TopStoriesTabViewModel_Factory(appResourceProvider, repoProvider, trackingContextV2Provider, localConfigDataStorageProvider, nielsenAnalyticsTrackerProvider);
  }

  public static TopStoriesTabViewModel newInstance(AppResource appResource, TopStoriesRepo repo,
      TrackingContext trackingContextV2, LocalConfigDataStorage localConfigDataStorage,
      NielsenAnalyticsTracker nielsenAnalyticsTracker) {
    return new TopStoriesTabViewModel(appResource, repo, trackingContextV2, localConfigDataStorage, nielsenAnalyticsTracker);
  }
}
