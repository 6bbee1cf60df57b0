/*
 * Sets PodcastFrameHelper's sharedPreferencesManager field. injectMembers takes a value from the
 * provider passed to create or the constructor and hands it to the static setter, which callers
 * can also use directly with their own manager.
 */
package com.sylavel.newscomau.app.helpers;

import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastFrameHelper_MembersInjector implements MembersInjector<PodcastFrameHelper> {
  private final Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider;

  public PodcastFrameHelper_MembersInjector(Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<PodcastFrameHelper> create(Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    return new PodcastFrameHelper_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PodcastFrameHelper instance) {
    // The provider is asked again on every injection, so whether two helpers share one manager
    // depends on that provider's scoping.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(PodcastFrameHelper instance, PodcastSharePreferenceManager sharedPreferencesManager) {
    // The field is assigned directly, so it must stay visible to this class. A null manager is
    // stored as given.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
