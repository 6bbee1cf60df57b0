/*
 * Builds TopStoriesTabViewModel from five dependencies: app resources, a TopStoriesRepo, a
 * tracking context, local config storage and an analytics tracker. create() and the constructor
 * only store the providers; get() reads all five in order and hands the values to newInstance,
 * which calls the ViewModel constructor, so every get() yields a new ViewModel.
 */
package com.sylavel.metroregional.topstories.viewmodel;

import localconfig.LocalConfigDataStorage;

import nielsen.NielsenAnalyticsTracker;

import menurepo.TopStoriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import appresources.AppResource;

import tracking.TrackingContext;

public final class TopStoriesTabViewModel_Factory implements Factory<TopStoriesTabViewModel> {
  private final Provider<AppResource> appResourceProvider;

  private final Provider<TopStoriesRepo> repoProvider;

  private final Provider<TrackingContext> trackingContextV2Provider;

  private final Provider<LocalConfigDataStorage> localConfigDataStorageProvider;

  private final Provider<NielsenAnalyticsTracker> nielsenAnalyticsTrackerProvider;

  /**
   * All five types differ, so a misordered argument list fails to compile; the order must still
   * match newInstance for the code to build.
   */
  public TopStoriesTabViewModel_Factory(Provider<AppResource> appResourceProvider,
      Provider<TopStoriesRepo> repoProvider,
      Provider<TrackingContext> trackingContextV2Provider,
      Provider<LocalConfigDataStorage> localConfigDataStorageProvider,
      Provider<NielsenAnalyticsTracker> nielsenAnalyticsTrackerProvider) {
    this.appResourceProvider = appResourceProvider;
    this.repoProvider = repoProvider;
    this.trackingContextV2Provider = trackingContextV2Provider;
    this.localConfigDataStorageProvider = localConfigDataStorageProvider;
    this.nielsenAnalyticsTrackerProvider = nielsenAnalyticsTrackerProvider;
  }

  @Override
  public TopStoriesTabViewModel get() {
    // Providers are read left to right; a provider that throws stops the call before later
    // providers are read and before any ViewModel exists.
    return newInstance(appResourceProvider.get(), repoProvider.get(), trackingContextV2Provider.get(), localConfigDataStorageProvider.get(), nielsenAnalyticsTrackerProvider.get());
  }

  public static TopStoriesTabViewModel_Factory create(Provider<AppResource> appResourceProvider,
      Provider<TopStoriesRepo> repoProvider,
      Provider<TrackingContext> trackingContextV2Provider,
      Provider<LocalConfigDataStorage> localConfigDataStorageProvider,
      Provider<NielsenAnalyticsTracker> nielsenAnalyticsTrackerProvider) {
    return new TopStoriesTabViewModel_Factory(appResourceProvider, repoProvider, trackingContextV2Provider, localConfigDataStorageProvider, nielsenAnalyticsTrackerProvider);
  }

  public static TopStoriesTabViewModel newInstance(AppResource appResource, TopStoriesRepo repo,
      TrackingContext trackingContextV2, LocalConfigDataStorage localConfigDataStorage,
      NielsenAnalyticsTracker nielsenAnalyticsTracker) {
    // The order here, appResource first and the tracker last, is the order used by every signature
    // in this class.
    return new TopStoriesTabViewModel(appResource, repo, trackingContextV2, localConfigDataStorage, nielsenAnalyticsTracker);
  }
}
