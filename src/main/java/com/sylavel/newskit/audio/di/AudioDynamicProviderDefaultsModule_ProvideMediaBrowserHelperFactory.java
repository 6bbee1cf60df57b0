/*
 * Supplies a MediaBrowserHelper to Dagger by passing the Application from its provider to the
 * module's provideMediaBrowserHelper method. get resolves the Application and calls the module on
 * every invocation. The static provideMediaBrowserHelper does the same for callers that already
 * have an Application.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory implements Factory<MediaBrowserHelper> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaBrowserHelper get() {
    return provideMediaBrowserHelper(module, applicationProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory create(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory(
        module, applicationProvider);
  }

  public static MediaBrowserHelper provideMediaBrowserHelper(
      AudioDynamicProviderDefaultsModule module, Application application) {
    // A null result from the module becomes a NullPointerException here instead of being handed on
    // as the binding's value.
    return Preconditions.checkNotNullFromProvides(module.provideMediaBrowserHelper(application));
  }
}
