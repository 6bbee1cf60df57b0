/*
 * Supplies a PodcastArticleFrame with a PodcastSharePreferenceManager. This Dagger MembersInjector
 * keeps one provider. injectMembers takes one value from it and writes it into the frame's
 * sharedPreferencesManager field through a static helper. The helper assigns the field directly,
 * which requires that field to be accessible from this package.
 */
package com.sylavel.newscomau.app.frames;

import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastArticleFrame_MembersInjector implements MembersInjector<PodcastArticleFrame> {
  private final Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider;

  public PodcastArticleFrame_MembersInjector(Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<PodcastArticleFrame> create(Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    return new PodcastArticleFrame_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PodcastArticleFrame instance) {
    // The provider is asked on every injection, so whether frames share one manager depends on
    // what the provider returns.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(PodcastArticleFrame instance, PodcastSharePreferenceManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
