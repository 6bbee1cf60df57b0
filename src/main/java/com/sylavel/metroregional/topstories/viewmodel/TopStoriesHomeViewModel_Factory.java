package com.sylavel.metroregional.topstories.viewmodel;

import android.app.Application;

import com.sylavel.metroregional.common.sharedpref.AppPreferenceManager;
import com.sylavel.torvitec.interfaces.AuthRepository;
import com.sylavel.torvitec.interfaces.FapiRepo;
import com.sylavel.torvitec.interfaces.TorviTecAnalytics;
import app.player.UrlResolver;

import com.sylavel.api.config.service.SectionConfigAPI;

import experiments.OptimizelyAnalytics;

import weather.WeatherRepository;

import app.location.WeatherLocationStore;

import q70.d_2;

import recommendations.GetRecommendationsUseCase;

import repositories.RepositoryFactory;

import appresources.AppResource;

import sa0.a_2;

import authstore.SharedPreferencesManager;

import com.sylavel.handset.utils.MedalliaSession;

import subscription.SubscriptionRepository;

/**
 * Builds TopStoriesHomeViewModel from 27 providers. Values pass by position, so the order must
 * match across the constructor, create, newInstance and the view model constructor.
 */
public final class TopStoriesHomeViewModel_Factory implements d_2<TopStoriesHomeViewModel> {
  private final a_2<Application> appProvider;

  private final a_2<SubscriptionRepository> subscriptionRepositoryProvider;

  private final a_2<content.ContentRepo> contentRepoProvider;

  /**
   * apiKey, baseUrl, torviTecAuthorQuery and scoresApiKey are all String, so the compiler cannot
   * catch two of them swapped. Keep their positions aligned everywhere.
   */
  private final a_2<String> apiKeyProvider;

  private final a_2<String> baseUrlProvider;

  private final a_2<WeatherRepository> weatherRepoProvider;

  private final a_2<WeatherLocationStore> weatherSharedPreferencesProvider;

  private final a_2<sports.SportsRepo> sportsRepoProvider;

  private final a_2<repository.BreachInfo> trendingTopicsRepoProvider;

  private final a_2<FapiRepo> fapiRepoProvider;

  private final a_2<torvitec.utils.AppInfo> appInfoProvider;

  private final a_2<localconfig.LocalConfigDataStorage> localConfigDataStorageProvider;

  /**
   * The field name differs from its UrlResolver type; the value is matched by position, not by name.
   */
  private final a_2<UrlResolver> stringEncoderDecoderProvider;

  private final a_2<AppPreferenceManager> preferenceManagerProvider;

  private final a_2<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final a_2<String> torviTecAuthorQueryProvider;

  private final a_2<TorviTecAnalytics> torviTecAnalyticsProvider;

  private final a_2<tracking.TrackingContext> trackingContextV2Provider;

  private final a_2<AppResource> appResourceProvider;

  private final a_2<String> scoresApiKeyProvider;

  private final a_2<SectionConfigAPI> configAPIProvider;

  private final a_2<AuthRepository> authRepositoryProvider;

  private final a_2<GetRecommendationsUseCase> getRecommendationsUseCaseProvider;

  /**
   * Boxed here but unboxed into newInstance's int envMode, so a null from this provider throws
   * NullPointerException in get().
   */
  private final a_2<Integer> envModeProvider;

  private final a_2<RepositoryFactory> repositoryFactoryProvider;

  private final a_2<OptimizelyAnalytics> optimizelyAnalyticsProvider;

  private final a_2<MedalliaSession> medalliaHelperProvider;

  public TopStoriesHomeViewModel_Factory(a_2<Application> appProvider,
      a_2<SubscriptionRepository> subscriptionRepositoryProvider,
      a_2<content.ContentRepo> contentRepoProvider, a_2<String> apiKeyProvider,
      a_2<String> baseUrlProvider, a_2<WeatherRepository> weatherRepoProvider,
      a_2<WeatherLocationStore> weatherSharedPreferencesProvider,
      a_2<sports.SportsRepo> sportsRepoProvider,
      a_2<repository.BreachInfo> trendingTopicsRepoProvider, a_2<FapiRepo> fapiRepoProvider,
      a_2<torvitec.utils.AppInfo> appInfoProvider,
      a_2<localconfig.LocalConfigDataStorage> localConfigDataStorageProvider,
      a_2<UrlResolver> stringEncoderDecoderProvider,
      a_2<AppPreferenceManager> preferenceManagerProvider,
      a_2<SharedPreferencesManager> sharedPreferencesManagerProvider,
      a_2<String> torviTecAuthorQueryProvider, a_2<TorviTecAnalytics> torviTecAnalyticsProvider,
      a_2<tracking.TrackingContext> trackingContextV2Provider, a_2<AppResource> appResourceProvider,
      a_2<String> scoresApiKeyProvider, a_2<SectionConfigAPI> configAPIProvider,
      a_2<AuthRepository> authRepositoryProvider,
      a_2<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      a_2<Integer> envModeProvider, a_2<RepositoryFactory> repositoryFactoryProvider,
      a_2<OptimizelyAnalytics> optimizelyAnalyticsProvider,
      a_2<MedalliaSession> medalliaHelperProvider) {
    // Only stores the providers, without null checks. None is queried until get(), so a null
    // provider fails only there.
    this.appProvider = appProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.contentRepoProvider = contentRepoProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.weatherRepoProvider = weatherRepoProvider;
    this.weatherSharedPreferencesProvider = weatherSharedPreferencesProvider;
    this.sportsRepoProvider = sportsRepoProvider;
    this.trendingTopicsRepoProvider = trendingTopicsRepoProvider;
    this.fapiRepoProvider = fapiRepoProvider;
    this.appInfoProvider = appInfoProvider;
    this.localConfigDataStorageProvider = localConfigDataStorageProvider;
    this.stringEncoderDecoderProvider = stringEncoderDecoderProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.torviTecAuthorQueryProvider = torviTecAuthorQueryProvider;
    this.torviTecAnalyticsProvider = torviTecAnalyticsProvider;
    this.trackingContextV2Provider = trackingContextV2Provider;
    this.appResourceProvider = appResourceProvider;
    this.scoresApiKeyProvider = scoresApiKeyProvider;
    this.configAPIProvider = configAPIProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.envModeProvider = envModeProvider;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
    this.optimizelyAnalyticsProvider = optimizelyAnalyticsProvider;
    this.medalliaHelperProvider = medalliaHelperProvider;
  }

  @Override
  public TopStoriesHomeViewModel get() {
    // Every call queries all 27 providers left to right and builds a new view model. If one
    // throws, the later providers are never asked and nothing is returned.
    return newInstance(appProvider.get(), subscriptionRepositoryProvider.get(), contentRepoProvider.get(), apiKeyProvider.get(), baseUrlProvider.get(), weatherRepoProvider.get(), weatherSharedPreferencesProvider.get(), sportsRepoProvider.get(), trendingTopicsRepoProvider.get(), fapiRepoProvider.get(), appInfoProvider.get(), localConfigDataStorageProvider.get(), stringEncoderDecoderProvider.get(), preferenceManagerProvider.get(), sharedPreferencesManagerProvider.get(), torviTecAuthorQueryProvider.get(), torviTecAnalyticsProvider.get(), trackingContextV2Provider.get(), appResourceProvider.get(), scoresApiKeyProvider.get(), configAPIProvider.get(), authRepositoryProvider.get(), getRecommendationsUseCaseProvider.get(), envModeProvider.get(), repositoryFactoryProvider.get(), optimizelyAnalyticsProvider.get(), medalliaHelperProvider.get());
  }

  /**
   * Same as the constructor; it adds no caching or checks.
   */
  public static TopStoriesHomeViewModel_Factory create(a_2<Application> appProvider,
      a_2<SubscriptionRepository> subscriptionRepositoryProvider,
      a_2<content.ContentRepo> contentRepoProvider, a_2<String> apiKeyProvider,
      a_2<String> baseUrlProvider, a_2<WeatherRepository> weatherRepoProvider,
      a_2<WeatherLocationStore> weatherSharedPreferencesProvider,
      a_2<sports.SportsRepo> sportsRepoProvider,
      a_2<repository.BreachInfo> trendingTopicsRepoProvider, a_2<FapiRepo> fapiRepoProvider,
      a_2<torvitec.utils.AppInfo> appInfoProvider,
      a_2<localconfig.LocalConfigDataStorage> localConfigDataStorageProvider,
      a_2<UrlResolver> stringEncoderDecoderProvider,
      a_2<AppPreferenceManager> preferenceManagerProvider,
      a_2<SharedPreferencesManager> sharedPreferencesManagerProvider,
      a_2<String> torviTecAuthorQueryProvider, a_2<TorviTecAnalytics> torviTecAnalyticsProvider,
      a_2<tracking.TrackingContext> trackingContextV2Provider, a_2<AppResource> appResourceProvider,
      a_2<String> scoresApiKeyProvider, a_2<SectionConfigAPI> configAPIProvider,
      a_2<AuthRepository> authRepositoryProvider,
      a_2<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      a_2<Integer> envModeProvider, a_2<RepositoryFactory> repositoryFactoryProvider,
      a_2<OptimizelyAnalytics> optimizelyAnalyticsProvider,
      a_2<MedalliaSession> medalliaHelperProvider) {
    return new TopStoriesHomeViewModel_Factory(appProvider, subscriptionRepositoryProvider, contentRepoProvider, apiKeyProvider, baseUrlProvider, weatherRepoProvider, weatherSharedPreferencesProvider, sportsRepoProvider, trendingTopicsRepoProvider, fapiRepoProvider, appInfoProvider, localConfigDataStorageProvider, stringEncoderDecoderProvider, preferenceManagerProvider, sharedPreferencesManagerProvider, torviTecAuthorQueryProvider, torviTecAnalyticsProvider, trackingContextV2Provider, appResourceProvider, scoresApiKeyProvider, configAPIProvider, authRepositoryProvider, getRecommendationsUseCaseProvider, envModeProvider, repositoryFactoryProvider, optimizelyAnalyticsProvider, medalliaHelperProvider);
  }

  /**
   * Takes already-resolved values, including the primitive envMode, and passes them on in the same
   * order.
   */
  public static TopStoriesHomeViewModel newInstance(Application app,
      SubscriptionRepository subscriptionRepository, content.ContentRepo contentRepo, String apiKey,
      String baseUrl, WeatherRepository weatherRepo, WeatherLocationStore weatherSharedPreferences,
      sports.SportsRepo sportsRepo, repository.BreachInfo trendingTopicsRepo, FapiRepo fapiRepo,
      torvitec.utils.AppInfo appInfo, localconfig.LocalConfigDataStorage localConfigDataStorage, UrlResolver stringEncoderDecoder,
      AppPreferenceManager preferenceManager, SharedPreferencesManager sharedPreferencesManager,
      String torviTecAuthorQuery, TorviTecAnalytics torviTecAnalytics,
      tracking.TrackingContext trackingContextV2, AppResource appResource, String scoresApiKey,
      SectionConfigAPI configAPI, AuthRepository authRepository,
      GetRecommendationsUseCase getRecommendationsUseCase, int envMode,
      RepositoryFactory repositoryFactory, OptimizelyAnalytics optimizelyAnalytics,
      MedalliaSession medalliaHelper) {
    return new TopStoriesHomeViewModel(app, subscriptionRepository, contentRepo, apiKey, baseUrl, weatherRepo, weatherSharedPreferences, sportsRepo, trendingTopicsRepo, fapiRepo, appInfo, localConfigDataStorage, stringEncoderDecoder, preferenceManager, sharedPreferencesManager, torviTecAuthorQuery, torviTecAnalytics, trackingContextV2, appResource, scoresApiKey, configAPI, authRepository, getRecommendationsUseCase, envMode, repositoryFactory, optimizelyAnalytics, medalliaHelper);
  }
}
