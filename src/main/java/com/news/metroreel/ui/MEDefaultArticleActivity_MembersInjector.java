/*
 * Fills the dependency fields of the default article activity from sixteen stored providers. The
 * constructor or the static create factory captures the providers, and nothing is resolved until
 * injectMembers runs. Each injectMembers call asks every provider for a value and passes eleven of
 * them to TheaterActivity_MembersInjector's static setters and five to
 * ArticleTheaterActivity_MembersInjector's. It then sets this activity's own theaterRepository and
 * requestParamsBuilder fields. Those two providers are therefore queried twice per call, so
 * whether the inherited and own fields end up holding the same object depends on how those
 * providers are scoped.
 */
package com.news.metroreel.ui;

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
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MEDefaultArticleActivity_MembersInjector
    implements MembersInjector<MEDefaultArticleActivity> {
  /**
   * The providers are kept for the life of the injector and read only inside injectMembers, so
   * each injection takes fresh get() results rather than values captured at construction.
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
   * The providers are stored as given, with no null check, so a null provider fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public MEDefaultArticleActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SKAppConfig> appConfigProvider, Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider, Provider<EventBus> eventBusProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<NKAppConfig> nkAppConfigProvider, Provider<IntentHelper> intentHelperProvider,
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
   * The sixteen parameter types are all distinct, so passing the providers to the constructor in
   * the wrong order fails at compile time instead of wiring a field to the wrong dependency.
   */
  public static MembersInjector<MEDefaultArticleActivity> create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SKAppConfig> appConfigProvider, Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider, Provider<EventBus> eventBusProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<NKAppConfig> nkAppConfigProvider, Provider<IntentHelper> intentHelperProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<InterstitialTrigger> interstitialTriggerProvider,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
    return new MEDefaultArticleActivity_MembersInjector(appRepositoryProvider,
        theaterRepositoryProvider, requestParamsBuilderProvider, appConfigProvider, routerProvider,
        schedulersProvider, imageLoaderProvider, textScaleCyclerProvider, eventBusProvider,
        theaterScreensLoadConfigProvider, colorStyleHelperProvider, nkAppConfigProvider,
        intentHelperProvider, bookmarkManagerProvider, interstitialTriggerProvider,
        recentlyViewedManagerProvider);
  }

  /**
   * The call makes eighteen assignments from sixteen providers. The inherited theater-level and
   * article-level fields are set first and the fields assigned by this class's own setters are set
   * last.
   */
  @Override
  public void injectMembers(MEDefaultArticleActivity instance) {
    // The first eleven values go through the theater-activity injector's setters, which accept
    // this activity as their target.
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
    // The next five values, from app config through recently-viewed tracking, go through the
    // article-theater injector's setters.
    ArticleTheaterActivity_MembersInjector.injectNkAppConfig(instance, nkAppConfigProvider.get());
    ArticleTheaterActivity_MembersInjector.injectIntentHelper(instance, intentHelperProvider.get());
    ArticleTheaterActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
    ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
    ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
    // This is the second get() on the theater repository and request params providers in this
    // call; the first pair went to the theater-level setters above.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
  }

  /**
   * The static setter writes the field directly, so the field must be visible from this package,
   * and a null argument leaves the field null without any error.
   */
  public static void injectTheaterRepository(MEDefaultArticleActivity instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  /**
   * Like injectTheaterRepository, this setter can be called on its own to set the field without
   * building the whole injector.
   */
  public static void injectRequestParamsBuilder(MEDefaultArticleActivity instance,
      RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }
}
