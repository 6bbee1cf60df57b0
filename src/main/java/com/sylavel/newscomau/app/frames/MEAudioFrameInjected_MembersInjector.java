/*
 * Fills the two dependency fields of MEAudioFrameInjected. injectMembers pulls a
 * MediaBrowserHelper and a PodcastSharePreferenceManager from their providers and writes them
 * straight into the instance. Because the fields are assigned directly, they must stay visible to
 * this package, and renaming them or making them private breaks injection.
 */
package com.sylavel.newscomau.app.frames;

import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEAudioFrameInjected_MembersInjector implements MembersInjector<MEAudioFrameInjected> {
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  private final Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider;

  public MEAudioFrameInjected_MembersInjector(Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<MEAudioFrameInjected> create(
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<PodcastSharePreferenceManager> sharedPreferencesManagerProvider) {
    return new MEAudioFrameInjected_MembersInjector(mediaBrowserHelperProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(MEAudioFrameInjected instance) {
    // The media browser helper is set before the preference manager. Both providers are consulted
    // on every call, and how they are scoped decides whether different frames share objects.
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector.
   */
  public static void injectMediaBrowserHelper(MEAudioFrameInjected instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }

  public static void injectSharedPreferencesManager(MEAudioFrameInjected instance,
      PodcastSharePreferenceManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
