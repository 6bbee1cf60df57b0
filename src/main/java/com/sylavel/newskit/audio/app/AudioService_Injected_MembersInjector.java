/*
 * Fills the five dependency fields of an AudioService.Injected object through Dagger's
 * MembersInjector contract. injectMembers asks each stored Provider for a value and hands it to
 * one static inject method per field, and that method simply assigns it. The static methods can
 * also be called on their own with ready-made values, which bypasses the providers. No null check
 * happens here, so whatever a provider returns, null included, ends up in the field.
 */
package com.sylavel.newskit.audio.app;

import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioService_Injected_MembersInjector implements MembersInjector<AudioService.Injected> {
  private final Provider<AudioConfig> audioConfigProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider;

  private final Provider<MediaNotificationHelper> notificationHelperProvider;

  /**
   * Only stores the providers without calling them, so building this injector does not create any
   * dependency; values are obtained only when injectMembers runs.
   */
  public AudioService_Injected_MembersInjector(
      Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<MediaNotificationHelper> notificationHelperProvider) {
    this.audioConfigProvider = audioConfigProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.mediaSessionManagerFactoryProvider = mediaSessionManagerFactoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<AudioService.Injected> create(
      Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaSessionManagerFactory> mediaSessionManagerFactoryProvider,
      Provider<MediaNotificationHelper> notificationHelperProvider) {
    return new AudioService_Injected_MembersInjector(
        audioConfigProvider,
        versionCheckerProvider,
        playerManagerProvider,
        mediaSessionManagerFactoryProvider,
        notificationHelperProvider);
  }

  @Override
  public void injectMembers(AudioService.Injected instance) {
    // Fields are filled in the order of these statements: audio config first and notification
    // helper last. Each provider's get runs just before its own assignment, so a provider that
    // throws leaves the earlier fields set and the later ones untouched.
    injectAudioConfig(instance, audioConfigProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectMediaSessionManagerFactory(instance, mediaSessionManagerFactoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field on AudioService.Injected to be visible
   * from this package. Calling it a second time overwrites the earlier value.
   */
  public static void injectAudioConfig(AudioService.Injected instance, AudioConfig audioConfig) {
    instance.audioConfig = audioConfig;
  }

  public static void injectVersionChecker(
      AudioService.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectPlayerManager(
      AudioService.Injected instance, PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectMediaSessionManagerFactory(
      AudioService.Injected instance, MediaSessionManagerFactory mediaSessionManagerFactory) {
    instance.mediaSessionManagerFactory = mediaSessionManagerFactory;
  }

  public static void injectNotificationHelper(
      AudioService.Injected instance, MediaNotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
