/*
 * Sets the one PodcastSharePreferenceManager field of MEEpisodeFrame. injectMembers takes a value
 * from the provider each time and assigns it directly, so the field has to remain accessible from
 * this package.
 */
package com.sylavel.newscomau.app.frames;

import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEEpisodeFrame_MembersInjector implements MembersInjector<MEEpisodeFrame> {
  private final Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider;

  public MEEpisodeFrame_MembersInjector(
      Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Equivalent to the constructor; the provider is stored, not resolved, so nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<MEEpisodeFrame> create(
      Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    return new MEEpisodeFrame_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(MEEpisodeFrame instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(MEEpisodeFrame instance,
      PodcastSharePreferenceManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
