/*
 * Builds TopStoriesHomeViewModel from 27 injected dependencies. The constructor and create() only
 * store the providers; each call to get() reads every provider once, in parameter order, and
 * passes the values to newInstance, which calls the ViewModel constructor. Nothing links a
 * provider to a constructor argument except its position, so the field list, both parameter lists,
 * the get() call and the constructor call in newInstance must keep one shared order. Four
 * dependencies are Strings and one is an Integer unboxed to int, so a slip in order among the
 * Strings would still compile.
 */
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

import dagger.internal.Factory;

import recommendations.GetRecommendationsUseCase;

import repositories.RepositoryFactory;

import appresources.AppResource;

import javax.inject.Provider;

import authstore.SharedPreferencesManager;

import com.sylavel.handset.utils.MedalliaSession;

import subscription.SubscriptionRepository;

public final class TopStoriesHomeViewModel_Factory implements Factory<TopStoriesHomeViewModel> {
  /**
   * Position 1 of 27 in every parameter list below.
   */
  private final Provider<Application> appProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<content.ContentRepo> contentRepoProvider;

  /**
   * apiKey, baseUrl, torviTecAuthorQuery and scoresApiKey are all String, so the compiler cannot
   * catch two of them swapped. Keep their positions aligned everywhere.
   */
  private final Provider<String> apiKeyProvider;

  /**
   * Position 5, directly after apiKey at position 4; swapping these two providers anywhere still
   * compiles and passes each value to the other parameter.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<WeatherRepository> weatherRepoProvider;

  /**
   * Position 7; the name says shared preferences but the type is WeatherLocationStore, and only
   * its slot ties it to newInstance's weatherSharedPreferences parameter.
   */
  private final Provider<WeatherLocationStore> weatherSharedPreferencesProvider;

  private final Provider<sports.SportsRepo> sportsRepoProvider;

  /**
   * Position 9; the field is named trendingTopicsRepoProvider but holds a repository.BreachInfo
   * provider, and that type is what newInstance expects at this slot.
   */
  private final Provider<repository.BreachInfo> trendingTopicsRepoProvider;

  private final Provider<FapiRepo> fapiRepoProvider;

  private final Provider<torvitec.utils.AppInfo> appInfoProvider;

  private final Provider<localconfig.LocalConfigDataStorage> localConfigDataStorageProvider;

  /**
   * The field name differs from its UrlResolver type; the value is matched by position, not by name.
   */
  private final Provider<UrlResolver> stringEncoderDecoderProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Position 16, the third String provider; swapping it with a neighbour fails to compile because
   * those types differ, but swapping it with another String slot does not.
   */
  private final Provider<String> torviTecAuthorQueryProvider;

  private final Provider<TorviTecAnalytics> torviTecAnalyticsProvider;

  private final Provider<tracking.TrackingContext> trackingContextV2Provider;

  private final Provider<AppResource> appResourceProvider;

  /**
   * Position 20, the fourth and last String provider; with apiKey, baseUrl and the author query it
   * forms the group whose order the compiler cannot check.
   */
  private final Provider<String> scoresApiKeyProvider;

  private final Provider<SectionConfigAPI> configAPIProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider;

  /**
   * Position 24; get() unboxes the value for newInstance's int parameter, so a provider yielding
   * null throws NullPointerException before the ViewModel is constructed.
   */
  private final Provider<Integer> envModeProvider;

  private final Provider<RepositoryFactory> repositoryFactoryProvider;

  private final Provider<OptimizelyAnalytics> optimizelyAnalyticsProvider;

  /**
   * Position 27, the last slot in every list; the field and parameter name differ from the element
   * type, which is matched by position.
   */
  private final Provider<MedalliaSession> medalliaHelperProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency; all work and failures are deferred to get().
   */
  public TopStoriesHomeViewModel_Factory(Provider<Application> appProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<content.ContentRepo> contentRepoProvider, Provider<String> apiKeyProvider,
      Provider<String> baseUrlProvider, Provider<WeatherRepository> weatherRepoProvider,
      Provider<WeatherLocationStore> weatherSharedPreferencesProvider,
      Provider<sports.SportsRepo> sportsRepoProvider,
      Provider<repository.BreachInfo> trendingTopicsRepoProvider, Provider<FapiRepo> fapiRepoProvider,
      Provider<torvitec.utils.AppInfo> appInfoProvider,
      Provider<localconfig.LocalConfigDataStorage> localConfigDataStorageProvider,
      Provider<UrlResolver> stringEncoderDecoderProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<String> torviTecAuthorQueryProvider, Provider<TorviTecAnalytics> torviTecAnalyticsProvider,
      Provider<tracking.TrackingContext> trackingContextV2Provider, Provider<AppResource> appResourceProvider,
      Provider<String> scoresApiKeyProvider, Provider<SectionConfigAPI> configAPIProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<Integer> envModeProvider, Provider<RepositoryFactory> repositoryFactoryProvider,
      Provider<OptimizelyAnalytics> optimizelyAnalyticsProvider,
      Provider<MedalliaSession> medalliaHelperProvider) {
    // Plain assignments in parameter order; no provider is checked for null or called here, so a
    // null provider only fails when get() reaches it.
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
    // Each call reads all 27 providers left to right and then builds a new ViewModel; if any
    // provider throws, later providers are not read and no ViewModel is created. Whether two calls
    // share a dependency instance depends on how each provider was bound, not on this factory.
    return newInstance(appProvider.get(), subscriptionRepositoryProvider.get(), contentRepoProvider.get(), apiKeyProvider.get(), baseUrlProvider.get(), weatherRepoProvider.get(), weatherSharedPreferencesProvider.get(), sportsRepoProvider.get(), trendingTopicsRepoProvider.get(), fapiRepoProvider.get(), appInfoProvider.get(), localConfigDataStorageProvider.get(), stringEncoderDecoderProvider.get(), preferenceManagerProvider.get(), sharedPreferencesManagerProvider.get(), torviTecAuthorQueryProvider.get(), torviTecAnalyticsProvider.get(), trackingContextV2Provider.get(), appResourceProvider.get(), scoresApiKeyProvider.get(), configAPIProvider.get(), authRepositoryProvider.get(), getRecommendationsUseCaseProvider.get(), envModeProvider.get(), repositoryFactoryProvider.get(), optimizelyAnalyticsProvider.get(), medalliaHelperProvider.get());
  }

  /**
   * Static entry point that forwards the same 27 providers, in the same order, to the constructor.
   */
  public static TopStoriesHomeViewModel_Factory create(Provider<Application> appProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<content.ContentRepo> contentRepoProvider, Provider<String> apiKeyProvider,
      Provider<String> baseUrlProvider, Provider<WeatherRepository> weatherRepoProvider,
      Provider<WeatherLocationStore> weatherSharedPreferencesProvider,
      Provider<sports.SportsRepo> sportsRepoProvider,
      Provider<repository.BreachInfo> trendingTopicsRepoProvider, Provider<FapiRepo> fapiRepoProvider,
      Provider<torvitec.utils.AppInfo> appInfoProvider,
      Provider<localconfig.LocalConfigDataStorage> localConfigDataStorageProvider,
      Provider<UrlResolver> stringEncoderDecoderProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<String> torviTecAuthorQueryProvider, Provider<TorviTecAnalytics> torviTecAnalyticsProvider,
      Provider<tracking.TrackingContext> trackingContextV2Provider, Provider<AppResource> appResourceProvider,
      Provider<String> scoresApiKeyProvider, Provider<SectionConfigAPI> configAPIProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<Integer> envModeProvider, Provider<RepositoryFactory> repositoryFactoryProvider,
      Provider<OptimizelyAnalytics> optimizelyAnalyticsProvider,
      Provider<MedalliaSession> medalliaHelperProvider) {
    return new TopStoriesHomeViewModel_Factory(appProvider, subscriptionRepositoryProvider, contentRepoProvider, apiKeyProvider, baseUrlProvider, weatherRepoProvider, weatherSharedPreferencesProvider, sportsRepoProvider, trendingTopicsRepoProvider, fapiRepoProvider, appInfoProvider, localConfigDataStorageProvider, stringEncoderDecoderProvider, preferenceManagerProvider, sharedPreferencesManagerProvider, torviTecAuthorQueryProvider, torviTecAnalyticsProvider, trackingContextV2Provider, appResourceProvider, scoresApiKeyProvider, configAPIProvider, authRepositoryProvider, getRecommendationsUseCaseProvider, envModeProvider, repositoryFactoryProvider, optimizelyAnalyticsProvider, medalliaHelperProvider);
  }

  /**
   * Builds the ViewModel from already resolved values with no provider involved; get() funnels
   * through here, so a change to the ViewModel constructor needs matching edits here, in get(), in
   * create() and in the constructor above.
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
    // Arguments pass through in exactly the order received, 27 in all, with envMode as a primitive
    // int.
    return new TopStoriesHomeViewModel(app, subscriptionRepository, contentRepo, apiKey, baseUrl, weatherRepo, weatherSharedPreferences, sportsRepo, trendingTopicsRepo, fapiRepo, appInfo, localConfigDataStorage, stringEncoderDecoder, preferenceManager, sharedPreferencesManager, torviTecAuthorQuery, torviTecAnalytics, trackingContextV2, appResource, scoresApiKey, configAPI, authRepository, getRecommendationsUseCase, envMode, repositoryFactory, optimizelyAnalytics, medalliaHelper);
  }
}
