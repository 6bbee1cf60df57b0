/*
 * Supplies an AudioIntentHelper to Dagger by passing the Application from its provider to the
 * module's provideAudioIntentHelper method. get looks up the Application and calls the module on
 * every invocation. The static provideAudioIntentHelper does the same work for callers that
 * already hold an Application.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.sylavel.newskit.audio.api.AudioIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory implements Factory<AudioIntentHelper> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioIntentHelper get() {
    return provideAudioIntentHelper(module, applicationProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory create(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory(
        module, applicationProvider);
  }

  public static AudioIntentHelper provideAudioIntentHelper(
      AudioDynamicProviderDefaultsModule module, Application application) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // this path never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAudioIntentHelper(application));
  }
}
