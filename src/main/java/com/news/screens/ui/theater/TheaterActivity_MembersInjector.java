/*
 * A Dagger members injector that sets eleven dependencies on a TheaterActivity. The constructor
 * and create only store the Provider objects, so nothing is resolved until injectMembers runs.
 * injectMembers calls each Provider's get once and passes the result to the matching static
 * setter. Each setter writes a package-visible field on the activity directly, and any of them can
 * be called on its own with a hand-built value.
 */
package com.news.screens.ui.theater;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheaterActivity_MembersInjector implements MembersInjector<TheaterActivity> {
  /**
   * Each field keeps a Provider rather than a value, which defers resolution until injection;
   * there is one Provider per injected field.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  /**
   * Only stores the providers and never calls them, so building the injector resolves no
   * dependencies.
   */
  public TheaterActivity_MembersInjector(
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SKAppConfig> appConfigProvider,
      Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.eventBusProvider = eventBusProvider;
    this.theaterScreensLoadConfigProvider = theaterScreensLoadConfigProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<TheaterActivity> create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SKAppConfig> appConfigProvider,
      Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new TheaterActivity_MembersInjector(appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider, appConfigProvider, routerProvider, schedulersProvider, imageLoaderProvider, textScaleCyclerProvider, eventBusProvider, theaterScreensLoadConfigProvider, colorStyleHelperProvider);
  }

  /**
   * Every injectMembers call asks each Provider again. Whether two activities get the same
   * instance therefore depends on each Provider's scope, not on this class.
   */
  @Override
  public void injectMembers(TheaterActivity instance) {
    // The setters are independent plain assignments, so no call relies on an earlier one having
    // run, and reordering them changes nothing.
    injectAppRepository(instance, appRepositoryProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTextScaleCycler(instance, textScaleCyclerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTheaterScreensLoadConfig(instance, theaterScreensLoadConfigProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check: whatever the Provider returns, null included, is
   * stored.
   */
  public static void injectAppRepository(TheaterActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectTheaterRepository(TheaterActivity instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectRequestParamsBuilder(TheaterActivity instance,
      RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  public static void injectAppConfig(TheaterActivity instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectRouter(TheaterActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectSchedulersProvider(TheaterActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectImageLoader(TheaterActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTextScaleCycler(TheaterActivity instance,
      TextScaleCycler textScaleCycler) {
    instance.textScaleCycler = textScaleCycler;
  }

  public static void injectEventBus(TheaterActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTheaterScreensLoadConfig(TheaterActivity instance,
      TheaterScreensLoadConfig theaterScreensLoadConfig) {
    // Like the other setters, this overwrites any value already in the field, so injecting twice
    // replaces the earlier dependency.
    instance.theaterScreensLoadConfig = theaterScreensLoadConfig;
  }

  public static void injectColorStyleHelper(TheaterActivity instance,
      ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
