/*
 * Builds KillListManager objects for Dagger by pulling a bookmark manager, theater repository,
 * request-params builder and schedulers provider from four held providers and passing them to the
 * constructor. create wraps the providers into a factory, get resolves them on each call, and
 * newInstance does the construction so a caller with ready values can skip the providers.
 */
package com.news.metroreel.ui.savedarticles;

import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KillListManager_Factory implements Factory<KillListManager> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public KillListManager_Factory(Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public KillListManager get() {
    // Each get call resolves all four providers again and constructs a new KillListManager; this
    // factory caches nothing itself, so any reuse has to come from scoping outside it.
    return newInstance(bookmarkManagerProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get(), schedulersProvider.get());
  }

  public static KillListManager_Factory create(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new KillListManager_Factory(bookmarkManagerProvider, theaterRepositoryProvider, requestParamsBuilderProvider, schedulersProvider);
  }

  /**
   * Argument order must match the KillListManager constructor: bookmark manager, theater
   * repository, request-params builder, then schedulers provider.
   */
  public static KillListManager newInstance(BookmarkManager bookmarkManager,
      TheaterRepository theaterRepository, RequestParamsBuilder requestParamsBuilder,
      SchedulersProvider provider) {
    return new KillListManager(bookmarkManager, theaterRepository, requestParamsBuilder, provider);
  }
}
