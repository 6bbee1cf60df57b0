/*
 * Declares app-level Dagger bindings for NewsKit. It pulls in the screen-kit module and the
 * NewsKit helper modules, and registers the theater subcomponent. Its static provider methods
 * build the ticker and weather updaters, the app parser, the router, the intent helper and the
 * offline manager. The two DataUpdater bindings differ only in @Named key and type argument, and
 * only those two and the offline manager are @Singleton. The rest build a new object on each
 * request.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.news.screens.di.app.ScreenKitModule;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.OfflineManagerImpl;
import com.sylavel.newskit.data.SyncPreferencesImpl;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.screens.newskit.app.NewskitAppParser;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.ui.RouterImpl;
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;

/**
 * Installing this module brings in every listed module's bindings. The subcomponents entry lets
 * the graph create NewsKitTheaterSubcomponent through its builder.
 */
@dagger.Module(
        includes = {
                ScreenKitModule.class,
                NKGsonModule.class,
                FileModule.class,
                UtilsModule.class,
                NewsKitFragmentsModule.class,
                NewsKitDynamicProviderModule.class,
                NewsKitDynamicProviderDefaultsModule.class
        },
        subcomponents = {
                NewsKitTheaterSubcomponent.class
        }
)
public interface NewsKitModule {

    // Because of @Singleton plus @Named("Ticker"), every request for the named ticker updater
    // shares one DataUpdater. That updater is built from the ticker DataService and the
    // schedulers.
    @Provides
    @Named("Ticker")
    @Singleton
    static DataUpdater<TickerInfo> provideTickerUpdater(DataService<TickerInfo> dataService,
                                                        SchedulersProvider schedulersProvider) {
        return new DataUpdater<>(dataService, schedulersProvider);
    }

    // Same shape as the ticker binding. The different @Named value and the WeatherInfo type
    // argument keep the two updaters as separate bindings.
    @Provides
    @Named("Weather")
    @Singleton
    static DataUpdater<WeatherInfo> provideWeatherUpdater(DataService<WeatherInfo> dataService,
                                                          SchedulersProvider schedulersProvider) {
        return new DataUpdater<>(dataService, schedulersProvider);
    }

    // Unscoped, so each request builds a fresh NewskitAppParser around the injected Gson.
    @Provides
    @NewsKit
    static AppParser provideAppParser(Gson gson) {
        return new NewskitAppParser(gson);
    }

    // Unscoped, so each injection builds a new RouterImpl over whatever IntentHelper the graph
    // supplies for this parameter.
    @Provides
    @NewsKit
    static Router providesRouter(IntentHelper intentHelper) {
        return new RouterImpl(intentHelper);
    }

    // Also unscoped. It combines the Application with the video URI transformer inside a new
    // IntentHelperImpl.
    @Provides
    @NewsKit
    static IntentHelper provideIntentHelper(Application application,
                                            VideoUriTransformer videoUriTransformer) {
        return new IntentHelperImpl(application, videoUriTransformer);
    }

    // Singleton-scoped, so the fifteen injected dependencies are resolved once and one
    // OfflineManagerImpl serves every request.
    @Provides
    @Singleton
    @NewsKit
    static OfflineManager provideNkOfflineManager(Application application,
                                                  NKAppConfig appConfig,
                                                  NetworkReceiver networkReceiver,
                                                  PersistenceManager persistenceManager,
                                                  SharedPreferences sharedPreferences,
                                                  TimeProvider timeProvider,
                                                  AppRepository appRepository,
                                                  TheaterRepository theaterRepository,
                                                  ArticleRepository articleRepository,
                                                  EditionRepository editionRepository,
                                                  ManifestRepository manifestRepository,
                                                  CollectionRepository collectionRepository,
                                                  RequestParamsBuilder requestParamsBuilder,
                                                  ImageLoader imageLoader,
                                                  Cache cache) {
        // SharedPreferences and TimeProvider are not passed straight through. They are combined
        // into a SyncPreferencesImpl created here, and because that object is not a binding, no
        // other class can inject this same instance.
        return new OfflineManagerImpl(application,
                appConfig,
                networkReceiver,
                persistenceManager,
                new SyncPreferencesImpl(sharedPreferences, timeProvider),
                appRepository,
                theaterRepository,
                articleRepository,
                editionRepository,
                manifestRepository,
                collectionRepository,
                requestParamsBuilder,
                imageLoader,
                cache
        );
    }

    // @Binds has no body. Requests for NewsKitTheaterSubcomponent.Builder with any type arguments
    // are satisfied by DefaultBuilder, so DefaultBuilder must itself have a binding or an
    // injectable constructor.
    @Binds
    NewsKitTheaterSubcomponent.Builder<?, ?> providesTheaterSubcomponentBuilder(
            NewsKitTheaterSubcomponent.DefaultBuilder theaterComponent
    );
}
