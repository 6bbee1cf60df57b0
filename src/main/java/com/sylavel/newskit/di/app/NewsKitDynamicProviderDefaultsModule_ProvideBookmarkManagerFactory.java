/*
 * Lets Dagger build the bookmark manager on demand. It holds providers for Gson, the user manager,
 * the app config and the event bus. get() pulls one value from each, in the module method's order,
 * and calls the module's provideBookmarkManager. That method adds StoredArticleMetadata.class
 * itself, so no provider is needed for it. Each get() call builds a new manager.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the bookmark manager, built from Gson, the user manager, the app config and the
 * event bus.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory
    implements Factory<BookmarkManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BookmarkManager get() {
    // The four values are read when get() runs, so the user manager and event bus are the ones the
    // graph hands out at that moment.
    return provideBookmarkManager(gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get(), eventBusProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory create(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(gsonProvider, userManagerProvider, appConfigProvider, eventBusProvider);
  }

  public static BookmarkManager provideBookmarkManager(Gson gson, UserManager userManager,
      NKAppConfig appConfig, EventBus eventBus) {
    // checkNotNullFromProvides makes a null manager from the module method fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NewsKitDynamicProviderDefaultsModule.provideBookmarkManager(gson, userManager, appConfig, eventBus));
  }
}
