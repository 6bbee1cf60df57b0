/*
 * Supplies a TheaterViewModelEntry, not a ScreenViewModelEntry, through the module's
 * providesSimpleTheaterViewModelEntry instance method. It keeps the NewsKitFragmentsModule
 * directly and holds the app config, app repository, theater repository and request params builder
 * as Providers. On get() those four are resolved in order and passed, with the module, to the
 * static helper. The helper calls the module and refuses a null result.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Typed as Factory<TheaterViewModelEntry>, so it fills a different binding type from the two
 * ScreenViewModelEntry factories in this package.
 */
public final class NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory implements Factory<TheaterViewModelEntry> {
  private final NewsKitFragmentsModule module;

  /**
   * The config is typed as NKAppConfig, so the graph must be able to supply that exact type for
   * this factory to be built.
   */
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(
      NewsKitFragmentsModule module, Provider<NKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterViewModelEntry get() {
    // A Provider that throws here stops the call before the module is reached. Otherwise every
    // call returns whatever the module builds from the freshly resolved values.
    return providesSimpleTheaterViewModelEntry(module, appConfigProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  public static NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory create(
      NewsKitFragmentsModule module, Provider<NKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(module, appConfigProvider, appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  /**
   * Lets a caller build the entry straight from resolved values, while sharing the null check that
   * get() relies on.
   */
  public static TheaterViewModelEntry providesSimpleTheaterViewModelEntry(
      NewsKitFragmentsModule module, NKAppConfig appConfig, AppRepository appRepository,
      TheaterRepository theaterRepository, RequestParamsBuilder requestParamsBuilder) {
    // checkNotNullFromProvides turns a null entry from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder));
  }
}
