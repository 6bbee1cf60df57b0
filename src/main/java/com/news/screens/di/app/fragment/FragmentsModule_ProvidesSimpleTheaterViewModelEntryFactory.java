/*
 * Builds a TheaterViewModelEntry by passing four graph dependencies to
 * FragmentsModule.providesSimpleTheaterViewModelEntry on a held module instance: the app config,
 * the app repository, the theater repository and a request-params builder. The factory stores one
 * provider per dependency and resolves them only when get is called. A static helper lets the same
 * construction run with values already in hand.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.SKAppConfig;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory
    implements Factory<TheaterViewModelEntry> {
  private final FragmentsModule module;

  /**
   * Supplies the SKAppConfig, the first argument passed to the module method.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Supplies the TheaterRepository. It is resolved after the config and app repository in each
   * get.
   */
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * Only stores the module and providers; nothing is resolved here, so construction has no effect
   * on the dependencies.
   */
  public FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(
      FragmentsModule module,
      Provider<SKAppConfig> appConfigProvider,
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
    // Java evaluates arguments left to right, so each get resolves the config, then the app
    // repository, then the theater repository, then the request-params builder, before the module
    // method runs. If any provider throws, the ones after it are not asked.
    return providesSimpleTheaterViewModelEntry(module, appConfigProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  public static FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory create(
      FragmentsModule module,
      Provider<SKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    // Arguments are forwarded in the same order as the constructor's parameters. Swapping two
    // providers of different types would not compile, which keeps the wiring consistent.
    return new FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(module, appConfigProvider, appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  public static TheaterViewModelEntry providesSimpleTheaterViewModelEntry(
      FragmentsModule instance,
      SKAppConfig appConfig,
      AppRepository appRepository,
      TheaterRepository theaterRepository,
      RequestParamsBuilder requestParamsBuilder) {
    // Throws a NullPointerException if the module returns null, so a TheaterViewModelEntry
    // consumer always receives an object.
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder));
  }
}
