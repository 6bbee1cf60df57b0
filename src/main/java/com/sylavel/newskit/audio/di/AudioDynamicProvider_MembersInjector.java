/*
 * Hands an AudioDynamicProvider five dependency providers, one each for the session manager
 * factory, the player manager, the notification helper, the browser helper and the intent helper.
 * The constructor and create capture the five Provider objects. injectMembers then passes each
 * Provider object itself to the matching setter without calling get(), so the target decides when,
 * and how often, each dependency is resolved. The static inject methods do the same for one
 * provider at a time.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioDynamicProvider_MembersInjector implements MembersInjector<AudioDynamicProvider> {
  private final Provider<MediaSessionManagerFactory> sessionManagerFactoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaNotificationHelper> notificationHelperProvider;

  private final Provider<MediaBrowserHelper> browserHelperProvider;

  private final Provider<AudioIntentHelper> intentHelperProvider;

  public AudioDynamicProvider_MembersInjector(
      Provider<MediaSessionManagerFactory> sessionManagerFactoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> notificationHelperProvider,
      Provider<MediaBrowserHelper> browserHelperProvider,
      Provider<AudioIntentHelper> intentHelperProvider) {
    this.sessionManagerFactoryProvider = sessionManagerFactoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.browserHelperProvider = browserHelperProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface, so
   * callers depend only on that interface.
   */
  public static MembersInjector<AudioDynamicProvider> create(
      Provider<MediaSessionManagerFactory> sessionManagerFactoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> notificationHelperProvider,
      Provider<MediaBrowserHelper> browserHelperProvider,
      Provider<AudioIntentHelper> intentHelperProvider) {
    return new AudioDynamicProvider_MembersInjector(
        sessionManagerFactoryProvider,
        playerManagerProvider,
        notificationHelperProvider,
        browserHelperProvider,
        intentHelperProvider);
  }

  /**
   * No dependency instance is created during this call, because only Provider references are
   * passed. The setters run in the order shown, so a setter that reads another provider sees only
   * those set above it.
   */
  @Override
  public void injectMembers(AudioDynamicProvider instance) {
    // Setter names are used exactly as the target class declares them, including the spellings in
    // setDefaultPlayerManageProvider and setDefaultMedianNotificationHelperProvider.
    instance.setDefaultMediaSessionManagerFactoryProvider(sessionManagerFactoryProvider);
    instance.setDefaultPlayerManageProvider(playerManagerProvider);
    instance.setDefaultMedianNotificationHelperProvider(notificationHelperProvider);
    instance.setDefaultMediaBrowserHelper(browserHelperProvider);
    instance.setDefaultAudioIntentHelperProvider(intentHelperProvider);
  }

  /**
   * Each static helper calls the same setter as injectMembers, which lets a caller set one
   * provider without supplying the other four.
   */
  public static void injectSetDefaultMediaSessionManagerFactoryProvider(
      AudioDynamicProvider instance,
      Provider<MediaSessionManagerFactory> sessionManagerFactoryProvider) {
    instance.setDefaultMediaSessionManagerFactoryProvider(sessionManagerFactoryProvider);
  }

  public static void injectSetDefaultPlayerManageProvider(
      AudioDynamicProvider instance, Provider<PlayerManager> playerManagerProvider) {
    instance.setDefaultPlayerManageProvider(playerManagerProvider);
  }

  public static void injectSetDefaultMedianNotificationHelperProvider(
      AudioDynamicProvider instance,
      Provider<MediaNotificationHelper> notificationHelperProvider) {
    instance.setDefaultMedianNotificationHelperProvider(notificationHelperProvider);
  }

  public static void injectSetDefaultMediaBrowserHelper(
      AudioDynamicProvider instance, Provider<MediaBrowserHelper> browserHelperProvider) {
    instance.setDefaultMediaBrowserHelper(browserHelperProvider);
  }

  public static void injectSetDefaultAudioIntentHelperProvider(
      AudioDynamicProvider instance, Provider<AudioIntentHelper> intentHelperProvider) {
    instance.setDefaultAudioIntentHelperProvider(intentHelperProvider);
  }
}
