/*
 * Supplies a PodcastArticleTrailFrame with a PodcastSharePreferenceManager. This Dagger
 * MembersInjector stores a single provider. injectMembers takes a value from it and passes it to a
 * static helper, which assigns the frame's sharedPreferencesManager field directly. That
 * assignment only compiles while the field is visible from this package.
 */
package com.sylavel.newscomau.app.frames;

import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastArticleTrailFrame_MembersInjector implements MembersInjector<PodcastArticleTrailFrame> {
  private final Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider;

  public PodcastArticleTrailFrame_MembersInjector(Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<PodcastArticleTrailFrame> create(Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    return new PodcastArticleTrailFrame_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PodcastArticleTrailFrame instance) {
    // Each injection asks the provider for a value again, so sharing between frames depends on the
    // provider's own behavior.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(PodcastArticleTrailFrame instance, PodcastSharePreferenceManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
