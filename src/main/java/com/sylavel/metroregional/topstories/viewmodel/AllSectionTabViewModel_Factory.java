/*
 * Factory that builds AllSectionTabViewModel from a preference manager and a tracking context:
 * create() wraps the two providers, and each get() asks both for a value and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.sylavel.metroregional.topstories.viewmodel;

import tracking.TrackingContext;

import com.sylavel.metroregional.common.sharedpref.AppPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllSectionTabViewModel_Factory implements Factory<AllSectionTabViewModel> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  private final Provider<TrackingContext> trackingContextV2Provider;

  public AllSectionTabViewModel_Factory(
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<TrackingContext> trackingContextV2Provider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackingContextV2Provider = trackingContextV2Provider;
  }

  @Override
  public AllSectionTabViewModel get() {
    // Providers are read in parameter order on every call, so each get() yields a new ViewModel;
    // the argument order must match newInstance.
    return newInstance(preferenceManagerProvider.get(), trackingContextV2Provider.get());
  }

  public static AllSectionTabViewModel_Factory create(
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<TrackingContext> trackingContextV2Provider) {
    return new AllSectionTabViewModel_Factory(preferenceManagerProvider, trackingContextV2Provider);
  }

  public static AllSectionTabViewModel newInstance(AppPreferenceManager preferenceManager,
      TrackingContext trackingContextV2) {
    return new AllSectionTabViewModel(preferenceManager, trackingContextV2);
  }
}
