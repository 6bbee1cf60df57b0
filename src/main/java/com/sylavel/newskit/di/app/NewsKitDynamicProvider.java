/*
 * Serves as one lookup point for the app's core parsers, repositories, managers, data services and
 * download services. Each provides method returns the value of a matching @NewsKit-qualified
 * Provider field. Five of them override ScreenKitDynamicProvider, so the base library receives the
 * NewsKit versions of its Gson builder, app parser, router, intent helper and offline manager.
 * Dagger fills the fields by members injection after the protected constructor runs, so no
 * provides method may be called from a constructor, a subclass's included.
 * NewsKitComponent.Builder hands the component's instance of this class to the dynamic provider
 * module after the component is built.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.di.app.ScreenKitDynamicProvider;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.ReelLocationManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Provides instances for members of specified type. If the member has not been overridden in an
 * app-specific dynamic provider (via subclassing this class), a default implementation will be
 * returned.
 */
@Singleton
public class NewsKitDynamicProvider extends ScreenKitDynamicProvider {

    //region Core parsers / repositories

    @NewsKit @Inject Provider<ArticleParser> defaultArticleParserProvider;
    /**
     * The fields are package-private rather than private because Dagger field injection cannot set
     * private fields. A subclass in another package cannot read them directly and should call the
     * provides methods instead.
     */
    @NewsKit @Inject Provider<ArticleRepository> defaultArticleRepositoryProvider;
    @NewsKit @Inject Provider<EditionParser> defaultEditionParserProvider;
    /**
     * Holding Provider rather than the object defers resolution: nothing behind these fields is
     * built when this class is injected. A costly or failing binding only costs or fails when its
     * provides method is first called.
     */
    @NewsKit @Inject Provider<EditionRepository> defaultEditionRepositoryProvider;
    @NewsKit @Inject Provider<ManifestParser> defaultManifestParserProvider;
    @NewsKit @Inject Provider<ManifestRepository> defaultManifestRepositoryProvider;
    @NewsKit @Inject Provider<CollectionParser> defaultCollectionParserProvider;
    @NewsKit @Inject Provider<CollectionRepository>
        defaultCollectionRepositoryProvider;
    @NewsKit @Inject Provider<SearchParser> defaultSearchResultParserProvider;
    @NewsKit @Inject Provider<SearchRepository> defaultSearchRepositoryProvider;
    @NewsKit @Inject Provider<SavedFileParser> defaultFileParserProvider;
    //endregion

    //region Core models / handlers
    @NewsKit @Inject Provider<BookmarkManager> defaultBookmarkManagerProvider;
    @NewsKit @Inject Provider<RecentlyViewedManager>
        defaultRecentlyViewedManagerProvider;

    @NewsKit @Inject Provider<AppRating> defaultAppRatingProvider;
    @NewsKit @Inject Provider<InterstitialTrigger> defaultInterstitialTriggerProvider;

    @NewsKit @Inject Provider<ReelLocationManager> defaultLocationManagerProvider;
    @NewsKit @Inject Provider<NKPermissionsManager> defaultPermissionsManagerProvider;

    /**
     * Ticker and weather services share the DataService type and differ only in the type argument.
     * Dagger treats the two as separate keys, so each needs its own binding.
     */
    @NewsKit @Inject Provider<DataService<TickerInfo>> defaultTickerServiceProvider;
    @NewsKit @Inject Provider<DataService<WeatherInfo>> defaultWeatherServiceProvider;
    //endregion

    //region Handlers
    @NewsKit @Inject Provider<PushIntentHandler> defaultPushIntentHandlerProvider;
    //endregion

    //region Manager classes
    @NewsKit @Inject Provider<OfflineManager> nkOfflineManagerProvider;
    /**
     * The nk-prefixed fields back the five overrides of base-class methods below, while the
     * default-prefixed fields back methods this class introduces.
     */
    @NewsKit @Inject Provider<GsonBuilder> nkGsonBuilderProvider;
    @NewsKit @Inject Provider<IntentHelper> nkIntentHelperProvider;
    @NewsKit @Inject Provider<AppParser> nkAppParserProvider;
    @NewsKit @Inject Provider<Router> nkRouterProvider;
    //endregion

    //region Performance
    @NewsKit @Inject Provider<FileRepository> defaultMediaFileRepositoryProvider;
    @NewsKit @Inject Provider<FileManager> defaultFileManagerProvider;
    @NewsKit @Inject Provider<WorkBackOffProvider> defaultWorkBackOffProvider;
    @NewsKit @Inject Provider<WorkConstraintsProvider> defaultWorkConstraintsProvider;
    @NewsKit @Inject Provider<DownloadsScheduler> defaultDownloadsSchedulerProvider;
    @NewsKit @Inject Provider<DownloadsHelper> defaultDownloadsHelperProvider;
    //endregion

    @Inject
    protected NewsKitDynamicProvider() {
    }

    @Override
    protected GsonBuilder providesGsonBuilder() {
        // The provider is read on every call, so base-class code that asks repeatedly gets
        // whatever the binding yields each time, a new builder unless the binding is scoped.
        // Registrations made on a shared builder would be seen by later callers.
        return nkGsonBuilderProvider.get();
    }

    @Override
    protected AppParser providesAppParser() {
        return nkAppParserProvider.get();
    }

    @Override
    protected Router providesRouter() {
        return nkRouterProvider.get();
    }

    @Override
    protected IntentHelper providesIntentHelper() {
        return nkIntentHelperProvider.get();
    }

    /**
     * This is the last of the five base-class overrides. ScreenKitDynamicProvider code asking for
     * an OfflineManager gets the NewsKit binding instead of the base default.
     */
    @Override protected OfflineManager providesOfflineManager() {
        return nkOfflineManagerProvider.get();
    }

    //region Core models / handlers / providers
    protected ArticleParser providesArticleParser() {
        // From here on the methods are new in this class rather than overrides. A subclass
        // replaces one default by overriding its method, while every method it leaves alone keeps
        // returning the injected default.
        return defaultArticleParserProvider.get();
    }

    protected ArticleRepository providesArticleRepository() {
        return defaultArticleRepositoryProvider.get();
    }

    protected EditionParser providesEditionParser() {
        return defaultEditionParserProvider.get();
    }

    protected EditionRepository providesEditionRepository() {
        return defaultEditionRepositoryProvider.get();
    }

    protected ManifestParser providesManifestParser() {
        return defaultManifestParserProvider.get();
    }

    protected ManifestRepository providesManifestRepository() {
        return defaultManifestRepositoryProvider.get();
    }

    protected CollectionParser providesCollectionParser() {
        return defaultCollectionParserProvider.get();
    }

    protected CollectionRepository providesCollectionRepository() {
        return defaultCollectionRepositoryProvider.get();
    }

    /**
     * A subclass must override this exact name, providesSearchResultParser, to replace the
     * SearchParser default.
     */
    protected SearchParser providesSearchResultParser() {
        return defaultSearchResultParserProvider.get();
    }

    protected SearchRepository providesSearchRepository() {
        return defaultSearchRepositoryProvider.get();
    }

    protected SavedFileParser providesFileParser() {
        return defaultFileParserProvider.get();
    }

    protected BookmarkManager providesBookmarkManager() {
        return defaultBookmarkManagerProvider.get();
    }

    protected RecentlyViewedManager providesRecentlyViewedManager() {
        return defaultRecentlyViewedManagerProvider.get();
    }

    protected AppRating providesAppRating() {
        return defaultAppRatingProvider.get();
    }

    protected InterstitialTrigger providesInterstitialTrigger() {
        return defaultInterstitialTriggerProvider.get();
    }

    protected ReelLocationManager providesLocationManager() {
        return defaultLocationManagerProvider.get();
    }

    protected NKPermissionsManager providesPermissionsManager() {
        return defaultPermissionsManagerProvider.get();
    }

    protected PushIntentHandler providesPushIntentHandler() {
        return defaultPushIntentHandlerProvider.get();
    }

    protected DataService<TickerInfo> providesTickerService() {
        return defaultTickerServiceProvider.get();
    }

    protected DataService<WeatherInfo> providesWeatherService() {
        return defaultWeatherServiceProvider.get();
    }

    //endregion

    //region Performance
    protected FileRepository provideMediaFileRepository() {
        // A subclass must override this exact name, provideMediaFileRepository, to replace the
        // file repository default. A differently spelled method would be added alongside it
        // instead.
        return defaultMediaFileRepositoryProvider.get();
    }

    protected FileManager providesFileManager() {
        // Like every method here, this returns the provider's current value on each call rather
        // than a stored instance. Whether callers share one FileManager therefore depends on the
        // binding's scope.
        return defaultFileManagerProvider.get();
    }

    protected WorkConstraintsProvider providesWorkConstraintsProvider() {
        return defaultWorkConstraintsProvider.get();
    }

    protected WorkBackOffProvider providesWorkBackOffProvider() {
        return defaultWorkBackOffProvider.get();
    }

    protected DownloadsScheduler providesDownloadsScheduler() {
        return defaultDownloadsSchedulerProvider.get();
    }

    protected DownloadsHelper providesDownloadsHelper() {
        // Each download-related method hands back its own binding independently. Overriding one,
        // such as the scheduler, does not change what the others here return.
        return defaultDownloadsHelperProvider.get();
    }

    //endregion
}
