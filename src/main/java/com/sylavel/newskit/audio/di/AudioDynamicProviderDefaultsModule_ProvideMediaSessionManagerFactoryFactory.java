/*
 * Supplies a MediaSessionManagerFactory to Dagger by giving the Application from its provider to
 * the module's provideMediaSessionManagerFactory method. get repeats the lookup and the module
 * call on every invocation. The static method serves callers that already hold the Application.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory implements Factory<MediaSessionManagerFactory> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaSessionManagerFactory get() {
    // The Application is fetched anew on each call and is not kept in a field.
    return provideMediaSessionManagerFactory(module, applicationProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory create(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory(
        module, applicationProvider);
  }

  public static MediaSessionManagerFactory provideMediaSessionManagerFactory(
      AudioDynamicProviderDefaultsModule module, Application application) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        module.provideMediaSessionManagerFactory(application));
  }
}
