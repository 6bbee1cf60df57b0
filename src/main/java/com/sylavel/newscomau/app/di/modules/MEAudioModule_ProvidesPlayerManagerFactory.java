/*
 * Supplies PlayerManager to Dagger from MEAudioModule's providesPlayerManager, which needs both
 * the Application and the EventBus. Each get() pulls one value from each provider, then the static
 * helper calls the module and refuses a null result.
 */
package com.sylavel.newscomau.app.di.modules;

import android.app.Application;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MEAudioModule_ProvidesPlayerManagerFactory implements Factory<PlayerManager> {
  private final MEAudioModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Held as a Provider rather than an EventBus, so the bus is resolved only when get() runs, not
   * when the factory is built.
   */
  private final Provider<EventBus> eventBusProvider;

  public MEAudioModule_ProvidesPlayerManagerFactory(MEAudioModule module,
      Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PlayerManager get() {
    return providesPlayerManager(module, applicationProvider.get(), eventBusProvider.get());
  }

  public static MEAudioModule_ProvidesPlayerManagerFactory create(MEAudioModule module,
      Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider) {
    return new MEAudioModule_ProvidesPlayerManagerFactory(module, applicationProvider, eventBusProvider);
  }

  public static PlayerManager providesPlayerManager(MEAudioModule instance,
      Application application, EventBus eventBus) {
    // A null PlayerManager from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesPlayerManager(application, eventBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
