/*
 * Injects MEFavouriteListFrame's PodcastSharePreferenceManager field. The constructor or create
 * stores the provider, and each injectMembers call resolves it once and writes the result into the
 * frame.
 */
package com.sylavel.newscomau.app.frames;

import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEFavouriteListFrame_MembersInjector implements MembersInjector<MEFavouriteListFrame> {
  private final Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider;

  public MEFavouriteListFrame_MembersInjector(
      Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<MEFavouriteListFrame> create(
      Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    return new MEFavouriteListFrame_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(MEFavouriteListFrame instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * This is a direct field write from another class, so the frame's field must be non-private and
   * in this package; calling it twice simply overwrites the earlier value.
   */
  public static void injectSharedPreferencesManager(MEFavouriteListFrame instance,
      PodcastSharePreferenceManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
