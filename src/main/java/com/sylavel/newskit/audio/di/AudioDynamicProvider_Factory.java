/*
 * Creates AudioDynamicProvider objects for Dagger. get builds one with the no-argument constructor
 * and then hands it five default providers through AudioDynamicProvider_MembersInjector: the media
 * session manager factory, player manager, notification helper, browser helper and intent helper.
 * The Provider objects themselves are passed on, not values from them, so this factory calls none
 * of them. The created object decides when, if ever, to ask each provider for a value.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDynamicProvider_Factory implements Factory<AudioDynamicProvider> {
  private final Provider<MediaSessionManagerFactory>
      mediaSessionManagerFactoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  private final Provider<AudioIntentHelper> audioIntentHelperProvider;

  public AudioDynamicProvider_Factory(
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider) {
    this.mediaSessionManagerFactoryProvider = mediaSessionManagerFactoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.mediaNotificationHelperProvider = mediaNotificationHelperProvider;
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
    this.audioIntentHelperProvider = audioIntentHelperProvider;
  }

  @Override
  public AudioDynamicProvider get() {
    // The inject calls run only after construction, so the AudioDynamicProvider constructor cannot
    // see any of these defaults.
    AudioDynamicProvider instance = newInstance();
    // Each call passes the Provider itself rather than provider.get(), so no dependency is built
    // while the instance is being assembled.
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerFactoryProvider(
        instance, mediaSessionManagerFactoryProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(
        instance, playerManagerProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(
        instance, mediaNotificationHelperProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(
        instance, mediaBrowserHelperProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(
        instance, audioIntentHelperProvider);
    return instance;
  }

  public static AudioDynamicProvider_Factory create(
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider) {
    return new AudioDynamicProvider_Factory(
        mediaSessionManagerFactoryProvider,
        playerManagerProvider,
        mediaNotificationHelperProvider,
        mediaBrowserHelperProvider,
        audioIntentHelperProvider);
  }

  /**
   * Returns a bare instance with no defaults attached; objects made this way skip the five inject
   * calls that get performs.
   */
  public static AudioDynamicProvider newInstance() {
    return new AudioDynamicProvider();
  }
}
