/*
 * A Dagger factory for KillListManager. get() pulls the bookmark manager, theater repository,
 * request-params builder and schedulers provider from their providers, in that order, and passes
 * them to ApplicationModule.providesKillListManager. The static create() and
 * providesKillListManager() give the component a wired factory or a direct call to the module.
 */
package com.news.metroreel.di.app;

import com.news.metroreel.ui.savedarticles.KillListManager;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesKillListManagerFactory implements Factory<KillListManager> {
  private final Provider<MEBookmarkManager> bookmarkManagerProvider;
  private final Provider<TheaterRepository> theaterRepositoryProvider;
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;
  private final Provider<SchedulersProvider> schedulersProviderProvider;

  /**
   * Keeps the four providers without calling them; a provider that fails does so only when get()
   * runs.
   */
  public ApplicationModule_ProvidesKillListManagerFactory(Provider<MEBookmarkManager> bookmarkManagerProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public KillListManager get() {
    // Every call resolves all four providers again, so this factory holds no KillListManager
    // between calls.
    return providesKillListManager(bookmarkManagerProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get(), schedulersProviderProvider.get());
  }

  /**
   * Builds a new factory around the given providers.
   */
  public static ApplicationModule_ProvidesKillListManagerFactory create(Provider<MEBookmarkManager> bookmarkManagerProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    return new ApplicationModule_ProvidesKillListManagerFactory(bookmarkManagerProvider, theaterRepositoryProvider, requestParamsBuilderProvider, schedulersProviderProvider);
  }

  public static KillListManager providesKillListManager(MEBookmarkManager bookmarkManager, TheaterRepository theaterRepository, RequestParamsBuilder requestParamsBuilder, SchedulersProvider schedulersProvider) {
    // If the module returns null, this throws a NullPointerException with the message, since the
    // provides method is not marked @Nullable.
    return Preconditions.checkNotNull(ApplicationModule.providesKillListManager(bookmarkManager, theaterRepository, requestParamsBuilder, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
