/*
 * Builds a MediaNotificationHelper for Dagger from five inputs, each pulled from its own provider:
 * the Application, AudioConfig, VersionChecker, AudioIntentHelper and ImageLoader. The module's
 * provideMediaNotificationHelper method does the actual construction. get resolves all five
 * providers on every call and forwards them to the static method, which callers holding the values
 * can use directly. Because one input is an AudioIntentHelper, each request for a notification
 * helper also calls that binding's provider.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory implements Factory<MediaNotificationHelper> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AudioConfig> audioConfigProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<AudioIntentHelper> audioIntentHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the module and providers only; none of the providers is called until get runs.
   */
  public AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.audioConfigProvider = audioConfigProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.audioIntentHelperProvider = audioIntentHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MediaNotificationHelper get() {
    // Java evaluates arguments left to right, so the providers are called in parameter order,
    // Application first and ImageLoader last. If one of them throws, the later providers are
    // skipped and the module is never reached.
    return provideMediaNotificationHelper(
        module,
        applicationProvider.get(),
        audioConfigProvider.get(),
        versionCheckerProvider.get(),
        audioIntentHelperProvider.get(),
        imageLoaderProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory create(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory(
        module,
        applicationProvider,
        audioConfigProvider,
        versionCheckerProvider,
        audioIntentHelperProvider,
        imageLoaderProvider);
  }

  public static MediaNotificationHelper provideMediaNotificationHelper(
      AudioDynamicProviderDefaultsModule module,
      Application application,
      AudioConfig audioConfig,
      VersionChecker versionChecker,
      AudioIntentHelper audioIntentHelper,
      ImageLoader imageLoader) {
    // A null from the module's method becomes a NullPointerException at this point rather than a
    // null binding.
    return Preconditions.checkNotNullFromProvides(
        module.provideMediaNotificationHelper(
            application,
            audioConfig,
            versionChecker,
            audioIntentHelper,
            imageLoader));
  }
}
