/*
 * Dagger member injector for MEBaseArticleActivity. It keeps sixteen providers, one for each
 * injectable field, and injectMembers takes a value from each and passes it to the static setter
 * of the class that declares the field. The first eleven values go through
 * TheaterActivity_MembersInjector and the last five through
 * ArticleTheaterActivity_MembersInjector, so inherited fields from both levels are filled in one
 * pass. This injector defines no setter of its own.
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

public final class MEBaseArticleActivity_MembersInjector implements MembersInjector<MEBaseArticleActivity> {
  /**
   * Providers are stored rather than resolved, so nothing is fetched until injectMembers runs, and
   * building this injector creates none of the dependencies.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<Router> routerProvider;

  /**
   * This field wraps a SchedulersProvider, so injectMembers calls get() on it once to obtain that
   * object.
   */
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
   * Each parameter has a distinct Provider type, so passing arguments in the wrong position, in
   * create or in any other caller, fails to compile instead of sending a dependency to the wrong
   * field.
   */
  public MEBaseArticleActivity_MembersInjector(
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
   * Static factory that only forwards its arguments to the constructor in the same order; it adds
   * no checks, so null providers are accepted here and only fail when injectMembers calls get on
   * them.
   */
  public static MembersInjector<MEBaseArticleActivity> create(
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
    return new MEBaseArticleActivity_MembersInjector(appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider, appConfigProvider, routerProvider, schedulersProvider, imageLoaderProvider, textScaleCyclerProvider, eventBusProvider, theaterScreensLoadConfigProvider, colorStyleHelperProvider, nkAppConfigProvider, intentHelperProvider, bookmarkManagerProvider, interstitialTriggerProvider, recentlyViewedManagerProvider);
  }

  /**
   * Each call fetches all sixteen values afresh and passes them on in a fixed order, theater-level
   * fields before article-level ones; calling it twice on one activity hands over whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(MEBaseArticleActivity instance) {
    // The TheaterActivity_MembersInjector setters are static and are called with this activity
    // directly, so the activity must be accepted as the type those setters take.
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
    // From here the values go to the article theater level; NKAppConfig comes from a different
    // provider than the SKAppConfig above, so the two config types need not be the same object.
    ArticleTheaterActivity_MembersInjector.injectNkAppConfig(instance, nkAppConfigProvider.get());
    ArticleTheaterActivity_MembersInjector.injectIntentHelper(instance, intentHelperProvider.get());
    // This BookmarkManager type is distinct from the MEBookmarkManager injected into the frame
    // menu presenter.
    ArticleTheaterActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
    ArticleTheaterActivity_MembersInjector.injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
    // This is the last setter call; if any earlier get() throws, the remaining fields, this one
    // included, are left unset on the instance.
    ArticleTheaterActivity_MembersInjector.injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
  }
}
