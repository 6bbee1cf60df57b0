/*
 * Fills every dependency field of an existing MESportsStatisticsActivity from twelve Providers
 * held since construction. injectMembers first assigns the eleven theater-level fields through the
 * static setters of TheaterActivity_MembersInjector, then the newskit app config through
 * CollectionTheaterActivity_MembersInjector, and last this class's own theater repository and
 * request params builder fields. Those last two types are therefore requested twice per injection,
 * once for the shared setters and once for the fields set here.
 */
package com.news.metroreel.ui.sport;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only Providers, never the objects they return, so nothing is fetched until injectMembers
 * runs.
 */
public final class MESportsStatisticsActivity_MembersInjector implements MembersInjector<MESportsStatisticsActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<Router> routerProvider;

  /**
   * Provides the SchedulersProvider; the field name drops the usual Provider suffix because the
   * provided type already carries it.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<NKAppConfig> nkAppConfigProvider;

  /**
   * The twelve parameters must arrive in this exact order, since create forwards them positionally
   * and several share no type that the compiler could use to catch a swap.
   */
  public MESportsStatisticsActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SKAppConfig> appConfigProvider, Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider, Provider<EventBus> eventBusProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<NKAppConfig> nkAppConfigProvider) {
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
    this.nkAppConfigProvider = nkAppConfigProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor; it adds no checks or
   * caching.
   */
  public static MembersInjector<MESportsStatisticsActivity> create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SKAppConfig> appConfigProvider, Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider, Provider<EventBus> eventBusProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<NKAppConfig> nkAppConfigProvider) {
    return new MESportsStatisticsActivity_MembersInjector(appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider, appConfigProvider, routerProvider, schedulersProvider, imageLoaderProvider, textScaleCyclerProvider, eventBusProvider, theaterScreensLoadConfigProvider, colorStyleHelperProvider, nkAppConfigProvider);
  }

  /**
   * Calls get() once per assignment, fourteen times in all, so a provider that builds a fresh
   * object on each call gives the shared theater repository field and this class's theater
   * repository field two different objects.
   */
  @Override
  public void injectMembers(MESportsStatisticsActivity instance) {
    // The shared theater setters accept this activity directly, so their fields are filled before
    // anything declared in this package.
    TheaterActivity_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
    TheaterActivity_MembersInjector.injectTheaterRepository(instance, theaterRepositoryProvider.get());
    TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    TheaterActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    TheaterActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    TheaterActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    TheaterActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TheaterActivity_MembersInjector.injectTextScaleCycler(instance, textScaleCyclerProvider.get());
    TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, theaterScreensLoadConfigProvider.get());
    TheaterActivity_MembersInjector.injectColorStyleHelper(instance, colorStyleHelperProvider.get());
    // The newskit app config is set after all theater-level fields and before the two fields
    // specific to this activity.
    CollectionTheaterActivity_MembersInjector.injectNkAppConfig(instance, nkAppConfigProvider.get());
    // A second get() on the theater repository provider, separate from the one for the shared
    // setter; the same holds for the request params builder on the next line.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
  }

  public static void injectTheaterRepository(MESportsStatisticsActivity instance,
      TheaterRepository theaterRepository) {
    // A direct write into this activity's own field with no null check; it does not touch the
    // value set through TheaterActivity_MembersInjector.
    instance.theaterRepository = theaterRepository;
  }

  public static void injectRequestParamsBuilder(MESportsStatisticsActivity instance,
      RequestParamsBuilder requestParamsBuilder) {
    // Assigns the request params builder obtained by the second provider call, independently of
    // the one set through the shared theater setter.
    instance.requestParamsBuilder = requestParamsBuilder;
  }
}
