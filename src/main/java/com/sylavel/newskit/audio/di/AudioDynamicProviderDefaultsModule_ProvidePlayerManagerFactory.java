/*
 * Supplies a PlayerManager to Dagger by passing the Application and the EventBus, each from its
 * own provider, to the module's providePlayerManager method. get resolves both providers and calls
 * the module on every invocation. The static providePlayerManager lets callers that already hold
 * both values skip the providers.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory implements Factory<PlayerManager> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  public AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerManager get() {
    // Arguments are evaluated left to right, so the Application provider is called before the
    // EventBus provider. If the first one throws, the second is never called.
    return providePlayerManager(module, applicationProvider.get(), eventBusProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory create(
      AudioDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory(
        module, applicationProvider, eventBusProvider);
  }

  public static PlayerManager providePlayerManager(
      AudioDynamicProviderDefaultsModule module, Application application, EventBus eventBus) {
    // A null from the module becomes a NullPointerException here, so callers always receive a
    // non-null PlayerManager or an exception.
    return Preconditions.checkNotNullFromProvides(
        module.providePlayerManager(application, eventBus));
  }
}
