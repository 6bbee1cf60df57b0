/*
 * Fills an ArticleTheaterActivity's injectable fields from sixteen providers held since
 * construction. Eleven of them go to fields the theater base activity declares, through
 * TheaterActivity_MembersInjector's static helpers. The other five go to the activity's own
 * fields, through this class's static inject methods. Each injectMembers call asks every provider
 * for a value once, so whether the activity gets a shared or a fresh object is decided by how each
 * provider is bound, not here.
 */
package com.sylavel.newskit.ui.article.theater;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Pairs every injectable field of the activity with one provider. Adding a field means adding a
 * provider parameter to both the constructor and create, in the same order, plus a line in
 * injectMembers.
 */
public final class ArticleTheaterActivity_MembersInjector implements MembersInjector<ArticleTheaterActivity> {
  /**
   * Providers are stored rather than resolved values, so nothing is created until injectMembers
   * runs.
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

  private final Provider<NKAppConfig> nkAppConfigProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<InterstitialTrigger> interstitialTriggerProvider;

  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only fails later, when
   * injectMembers calls get on it.
   */
  public ArticleTheaterActivity_MembersInjector(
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
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<NKAppConfig> nkAppConfigProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<InterstitialTrigger> interstitialTriggerProvider,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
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
    this.intentHelperProvider = intentHelperProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.interstitialTriggerProvider = interstitialTriggerProvider;
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor. Its parameter list must stay in the same
   * order, because the arguments are matched by position, not by type alone.
   */
  public static MembersInjector<ArticleTheaterActivity> create(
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
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<NKAppConfig> nkAppConfigProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<InterstitialTrigger> interstitialTriggerProvider,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
    return new ArticleTheaterActivity_MembersInjector(appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider, appConfigProvider, routerProvider, schedulersProvider, imageLoaderProvider, textScaleCyclerProvider, eventBusProvider, theaterScreensLoadConfigProvider, colorStyleHelperProvider, nkAppConfigProvider, intentHelperProvider, bookmarkManagerProvider, interstitialTriggerProvider, recentlyViewedManagerProvider);
  }

  /**
   * Writes the fields declared by the base theater activity first, then the article-specific ones.
   * Until this call returns those fields are null, so activity code that reads them has to run
   * after injection.
   */
  @Override
  public void injectMembers(ArticleTheaterActivity instance) {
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
    // The remaining five fields belong to ArticleTheaterActivity itself. The helpers below assign
    // them directly, which compiles only because the injector shares the activity's package and
    // the fields are not private.
    injectNkAppConfig(instance, nkAppConfigProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
    injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
  }

  /**
   * Public static setters can be called without an injector instance, the same way injectMembers
   * calls the base activity's helpers above.
   */
  public static void injectNkAppConfig(ArticleTheaterActivity instance, NKAppConfig nkAppConfig) {
    instance.nkAppConfig = nkAppConfig;
  }

  public static void injectIntentHelper(ArticleTheaterActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectBookmarkManager(ArticleTheaterActivity instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectInterstitialTrigger(ArticleTheaterActivity instance,
      InterstitialTrigger interstitialTrigger) {
    instance.interstitialTrigger = interstitialTrigger;
  }

  public static void injectRecentlyViewedManager(ArticleTheaterActivity instance,
      RecentlyViewedManager recentlyViewedManager) {
    instance.recentlyViewedManager = recentlyViewedManager;
  }
}
