/*
 * Fills the sharedPreferencesManager field of a PodcastFrameHelper. injectMembers takes one
 * instance from the held Provider and writes it straight into the field, which must be visible
 * within this package.
 */
package com.sylavel.newscomau.app.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastFrameHelper_MembersInjector implements MembersInjector<PodcastFrameHelper> {
  private final Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider;

  public PodcastFrameHelper_MembersInjector(
      Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<PodcastFrameHelper> create(
      Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    return new PodcastFrameHelper_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PodcastFrameHelper instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * This static form lets a caller supply the manager directly, without a Provider. Passing null
   * leaves the field null.
   */
  public static void injectSharedPreferencesManager(PodcastFrameHelper instance,
      PodcastSharePreferenceManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
