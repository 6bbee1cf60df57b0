/*
 * Sets the two injected fields of an MEAudioPlayerService, a podcast share-preference manager and
 * a media browser helper, from Dagger providers. injectMembers asks each provider for one value
 * per call and hands it to the static setters, which write straight to the service's fields. The
 * static setters can also be called directly with values already built.
 */
package com.sylavel.newscomau.app.frames.audio.service;

import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEAudioPlayerService_MembersInjector implements MembersInjector<MEAudioPlayerService> {
  /**
   * Providers are stored as given and only asked for values at injection time, so their scoping
   * decides whether each call gets a fresh or shared instance.
   */
  private final Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  public MEAudioPlayerService_MembersInjector(
      Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
  }

  public static MembersInjector<MEAudioPlayerService> create(
      Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    return new MEAudioPlayerService_MembersInjector(sharedPreferencesManagerProvider, mediaBrowserHelperProvider);
  }

  @Override
  public void injectMembers(MEAudioPlayerService instance) {
    // The preference manager is set before the media browser helper; if the first provider throws,
    // neither field is set.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
  }

  public static void injectSharedPreferencesManager(MEAudioPlayerService instance,
      PodcastSharePreferenceManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectMediaBrowserHelper(MEAudioPlayerService instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}
