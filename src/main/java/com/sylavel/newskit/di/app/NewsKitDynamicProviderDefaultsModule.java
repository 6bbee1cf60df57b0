/*
 * Supplies NewsKit's default objects to a Dagger graph, each under the NewsKit qualifier and
 * singleton scope, so a component builds each one at most once and reuses it after that. Parsers
 * are built from the graph's Gson. Each repository pairs an unqualified parser of its kind with
 * the shared app config, memory cache, network, persistence manager, time provider and config
 * provider. Because no parameter carries a qualifier, these methods consume the plain bindings of
 * the graph, not their own qualified results. The ticker and weather services are stubs that
 * answer with an empty list.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.events.EventBus;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.user.UserManager;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.ReelLocationManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParserImpl;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.ArticleRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepositoryImpl;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepositoryImpl;
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater;
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.push.SimplePushIntentHandler;
import com.sylavel.newskit.ui.article.BaseInterstitialTrigger;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import java.util.Collections;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.reactivex.Observable;

/**
 * NewsKit's own implementations, the defaults that NewsKitDynamicProvider hands on unless an app's
 * NewsKitDynamicProviderModule gives its own. Each repository reads the config provider's default
 * domain once, when it is built.
 */
@Module
public interface NewsKitDynamicProviderDefaultsModule {

    /**
     * The builder starts with the ad unit runtime type adapter factory registered, so JSON for an
     * ad unit can map to a concrete AdUnit subtype. Code that needs more adapters should add them
     * to this builder, because a fresh GsonBuilder would lose that mapping.
     */
    @Provides
    @Singleton
    @NewsKit
    static GsonBuilder provideGsonBuilder(RuntimeTypeAdapterFactory<AdUnit> adUnitRuntimeTypeAdapterFactory) {
        return new GsonBuilder().registerTypeAdapterFactory(adUnitRuntimeTypeAdapterFactory);
    }

    @Provides
    @Singleton
    @NewsKit
    static ArticleParser provideArticleParser(Gson gson) {
        // The parser is given ArticleTheater.class as its theater type, as the collection parser
        // below is given CollectionTheater.class, so each kind of parser works with its own
        // theater class.
        return new ArticleParserImpl(gson, ArticleTheater.class);
    }

    @Provides
    @Singleton
    @NewsKit
    static ArticleRepository provideArticleRepository(NKAppConfig appConfig, MemoryCache memoryCache, Network network,
            ArticleParser articleParser, PersistenceManager persistenceManager, TimeProvider timeProvider,
            ConfigProvider config) {
        // The articleParser parameter is the unqualified ArticleParser, a different Dagger key
        // from the NewsKit one provided above. Whatever plain ArticleParser binding the graph
        // holds is the one this repository parses with.
        return new ArticleRepositoryImpl(appConfig, memoryCache, network, articleParser, persistenceManager, timeProvider,
                config.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    static EditionParser provideEditionParser(Gson gson) {
        // Edition, manifest, search and saved-file parsers are built from Gson alone, with no
        // theater class, unlike the article and collection parsers.
        return new EditionParserImpl(gson);
    }

    @Provides
    @Singleton
    @NewsKit
    static EditionRepository provideEditionRepository(NKAppConfig appConfig, MemoryCache memoryCache, Network network,
            EditionParser parser, PersistenceManager persistenceManager, TimeProvider timeProvider,
            ConfigProvider config) {
        // The constructor order is the same in all five repository providers: app config, memory
        // cache, network, parser, persistence manager, time provider, then domain. A change to
        // that shared shape has to be made in each of them.
        return new EditionRepositoryImpl(appConfig, memoryCache, network, parser, persistenceManager, timeProvider,
                config.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    static ManifestParser provideManifestParser(Gson gson) {
        return new ManifestParserImpl(gson);
    }

    @Provides
    @Singleton
    @NewsKit
    static ManifestRepository provideManifestRepository(NKAppConfig appConfig, MemoryCache memoryCache, Network network,
            ManifestParser manifestParser, PersistenceManager persistenceManager, TimeProvider timeProvider,
            ConfigProvider config) {
        // Only this call's argument list differs from the article provider's, in the parser's
        // type. The domain again comes from getDefaultRepositoryDomain at this moment.
        return new ManifestRepositoryImpl(appConfig, memoryCache, network, manifestParser, persistenceManager,
                timeProvider, config.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    static CollectionParser provideCollectionParser(Gson gson) {
        // CollectionTheater.class plays the same part here that ArticleTheater.class plays for the
        // article parser.
        return new CollectionParserImpl(gson, CollectionTheater.class);
    }

    @Provides
    @Singleton
    @NewsKit
    static CollectionRepository provideCollectionRepository(NKAppConfig appConfig, MemoryCache memoryCache,
            Network network, CollectionParser collectionParser, PersistenceManager persistenceManager,
            TimeProvider timeProvider, ConfigProvider config) {
        // As with articles, the parser comes in unqualified, so the collection repository uses the
        // plain CollectionParser binding and not the NewsKit one just above.
        return new CollectionRepositoryImpl(appConfig, memoryCache, network, collectionParser, persistenceManager,
                timeProvider, config.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    static SearchParser provideSearchParser(Gson gson) {
        return new SearchParserImpl(gson);
    }

    @Provides
    @Singleton
    @NewsKit
    static SearchRepository provideSearchRepository(NKAppConfig appConfig, MemoryCache memoryCache, Network network,
            SearchParser searchParser, PersistenceManager persistenceManager, TimeProvider timeProvider,
            ConfigProvider config) {
        // The search repository takes the same collaborators and the same default domain as the
        // content repositories.
        return new SearchRepositoryImpl(appConfig, memoryCache, network, searchParser, persistenceManager, timeProvider,
                config.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    static SavedFileParser provideFileParser(Gson gson) {
        // No repository in this module takes a SavedFileParser; it is bound here on its own.
        return new SavedFileParserImpl(gson);
    }

    @Provides
    @Singleton
    @NewsKit
    static BookmarkManager provideBookmarkManager(Gson gson, UserManager userManager, NKAppConfig appConfig,
            EventBus eventBus) {
        // StoredArticleMetadata.class is the first argument, the same class that
        // RecentlyViewedManager gets below, so both managers are built around one metadata type.
        // The event bus is only passed to the bookmark manager.
        return new BookmarkManager(StoredArticleMetadata.class, gson, userManager, appConfig, eventBus);
    }

    @Provides
    @Singleton
    @NewsKit
    static RecentlyViewedManager provideRecentlyViewedManager(Gson gson, UserManager userManager,
            NKAppConfig appConfig) {
        // Unlike the bookmark manager, this one gets the user manager's preferences object, read
        // here at build time, rather than the user manager itself.
        return new RecentlyViewedManager(StoredArticleMetadata.class, gson, userManager.getUserPreferences(), appConfig);
    }

    @Provides
    @Singleton
    @NewsKit
    static AppRating provideAppRating(Application application, NKAppConfig appConfig,
            SharedPreferences sharedPreferences) {
        // The SharedPreferences parameter is the graph's unqualified binding, so the rating prompt
        // uses whatever preferences instance the graph supplies.
        return new AppRating(application, appConfig, sharedPreferences);
    }

    @Provides
    @Singleton
    @NewsKit
    static InterstitialTrigger provideInterstitialTrigger(Application application, NKAppConfig appConfig) {
        // BaseInterstitialTrigger is handed out through the InterstitialTrigger interface, so
        // consumers depend only on the interface.
        return new BaseInterstitialTrigger(application, appConfig);
    }

    @Provides
    @Singleton
    @NewsKit
    static ReelLocationManager provideLocationManager(Application app) {
        // The system location service is cast to LocationManager. Geocoder(Context) uses the
        // device's default locale for the addresses it looks up.
        return new NKReelLocationManager((LocationManager) app.getSystemService(Context.LOCATION_SERVICE),
                new Geocoder(app));
    }

    @Provides
    @Singleton
    @NewsKit
    static NKPermissionsManager providePermissionsManager() {
        // Takes no inputs; as a singleton, one instance is shared by every consumer of the
        // component.
        return new NKPermissionsManager();
    }

    @Provides
    @Singleton
    @NewsKit
    static PushIntentHandler providePushIntentHandler(OfflineManager manager) {
        // The push handler is built around the offline manager, its only input.
        return new SimplePushIntentHandler(manager);
    }

    /**
     * No ticker source unless the app gives one: every request answers with no values.
     */
    @Provides
    @Singleton
    @NewsKit
    static DataService<TickerInfo> provideTickerService() {
        // The frame keys are ignored. Observable.just emits one empty list and then completes, so
        // a subscriber gets a single empty result, not a stream that completes with no items.
        return frameKeys -> Observable.just(Collections.<TickerInfo>emptyList());
    }

    /**
     * No weather source unless the app gives one: every request answers with no values.
     */
    @Provides
    @Singleton
    @NewsKit
    static DataService<WeatherInfo> provideWeatherService() {
        // Same stub shape as the ticker: one empty WeatherInfo list per subscription, whatever
        // keys are asked for.
        return frameKeys -> Observable.just(Collections.<WeatherInfo>emptyList());
    }
}
