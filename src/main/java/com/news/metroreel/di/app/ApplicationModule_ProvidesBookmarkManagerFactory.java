/*
 * A Dagger factory for MEBookmarkManager. get() pulls the application, Gson, UserManager,
 * NKAppConfig and EventBus from their providers, in that order, and hands them to
 * ApplicationModule.providesBookmarkManager. The static create() and providesBookmarkManager() let
 * the component either wire the factory or call the module directly.
 */
package com.news.metroreel.di.app;

import android.app.Application;
import com.google.gson.Gson;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBookmarkManagerFactory implements Factory<MEBookmarkManager> {
  private final Provider<Application> applicationProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<NKAppConfig> appConfigProvider;
  private final Provider<EventBus> eventBusProvider;

  public ApplicationModule_ProvidesBookmarkManagerFactory(Provider<Application> applicationProvider, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MEBookmarkManager get() {
    // Each get() asks every provider again. Any scoping is left to the providers and the
    // component, because this factory caches nothing.
    return providesBookmarkManager(applicationProvider.get(), gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get(), eventBusProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static ApplicationModule_ProvidesBookmarkManagerFactory create(Provider<Application> applicationProvider, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider) {
    return new ApplicationModule_ProvidesBookmarkManagerFactory(applicationProvider, gsonProvider, userManagerProvider, appConfigProvider, eventBusProvider);
  }

  public static MEBookmarkManager providesBookmarkManager(Application application, Gson gson, UserManager userManager, NKAppConfig appConfig, EventBus eventBus) {
    // If the module returns null, this fails with a NullPointerException carrying the message,
    // because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(ApplicationModule.providesBookmarkManager(application, gson, userManager, appConfig, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
