/*
 * Binds the app's parsers, repositories, managers, data services and download helpers for Dagger
 * by forwarding each request to a NewsKitDynamicProvider. Each @Provides method takes no
 * arguments. It fetches the provider through the inherited getDynamicProviderOrThrow() and returns
 * the result of that provider's matching method, so the provider instance decides what gets
 * injected. No method carries a scope annotation, so Dagger calls through on every request, and
 * any sharing of instances has to come from the provider.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.di.app.DynamicProviderModule;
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

import dagger.Provides;

import javax.inject.Named;

/**
 * The methods are final, so a subclass of this module cannot redefine these bindings. Dagger keys
 * each binding by its return type plus any qualifier, never by the method name.
 */
@dagger.Module
public class NewsKitDynamicProviderModule extends DynamicProviderModule<NewsKitDynamicProvider> {

    @Provides
    final ArticleParser provideArticleParser() {
        // No field caches the provider here, so every call goes back through
        // getDynamicProviderOrThrow() before delegating.
        return getDynamicProviderOrThrow().providesArticleParser();
    }

    @Provides
    final ArticleRepository provideArticleRepository() {
        return getDynamicProviderOrThrow().providesArticleRepository();
    }

    @Provides
    final EditionParser provideEditionParser() {
        return getDynamicProviderOrThrow().providesEditionParser();
    }

    @Provides
    final EditionRepository provideEditionRepository() {
        return getDynamicProviderOrThrow().providesEditionRepository();
    }

    @Provides
    final ManifestParser provideManifestParser() {
        return getDynamicProviderOrThrow().providesManifestParser();
    }

    @Provides
    final ManifestRepository provideManifestRepository() {
        return getDynamicProviderOrThrow().providesManifestRepository();
    }

    @Provides
    final CollectionParser provideCollectionParser() {
        return getDynamicProviderOrThrow().providesCollectionParser();
    }

    @Provides
    final CollectionRepository provideCollectionRepository() {
        return getDynamicProviderOrThrow().providesCollectionRepository();
    }

    /**
     * This binding is keyed as SearchParser, so injection sites request SearchParser no matter
     * what the method is called.
     */
    @Provides
    final SearchParser provideSearchResultParser() {
        return getDynamicProviderOrThrow().providesSearchResultParser();
    }

    @Provides
    final SearchRepository provideSearchRepository() {
        return getDynamicProviderOrThrow().providesSearchRepository();
    }

    @Provides
    final SavedFileParser provideFileParser() {
        return getDynamicProviderOrThrow().providesFileParser();
    }

    @Provides
    final BookmarkManager provideBookmarkManager() {
        return getDynamicProviderOrThrow().providesBookmarkManager();
    }

    @Provides
    final RecentlyViewedManager provideRecentlyViewedManager() {
        return getDynamicProviderOrThrow().providesRecentlyViewedManager();
    }

    @Provides
    final AppRating provideAppRating() {
        return getDynamicProviderOrThrow().providesAppRating();
    }

    @Provides
    final InterstitialTrigger provideInterstitialTrigger() {
        return getDynamicProviderOrThrow().providesInterstitialTrigger();
    }

    @Provides
    final ReelLocationManager provideLocationManager() {
        return getDynamicProviderOrThrow().providesLocationManager();
    }

    @Provides
    final NKPermissionsManager providePermissionsManager() {
        return getDynamicProviderOrThrow().providesPermissionsManager();
    }

    @Provides
    final PushIntentHandler providePushIntentHandler() {
        return getDynamicProviderOrThrow().providesPushIntentHandler();
    }

    /**
     * The type argument is part of Dagger's key, so DataService<TickerInfo> and the
     * DataService<WeatherInfo> below are separate bindings that do not clash.
     */
    @Provides
    final DataService<TickerInfo> provideTickerService() {
        return getDynamicProviderOrThrow().providesTickerService();
    }

    /**
     * NewsKitDynamicProviderDefaultsModule offers a static binding of this same type that does not
     * go through a provider.
     */
    @Provides
    final DataService<WeatherInfo> provideWeatherService() {
        return getDynamicProviderOrThrow().providesWeatherService();
    }
    @Named("media_repository")
    @Provides
    final FileRepository provideMediaFileRepository() {
        return getDynamicProviderOrThrow().provideMediaFileRepository();
    }

    @Provides
    final FileManager providesFileManager() {
        return getDynamicProviderOrThrow().providesFileManager();
    }

    @Provides
    final WorkConstraintsProvider provideWorkConstraintsProviderFactory() {
        return getDynamicProviderOrThrow().providesWorkConstraintsProvider();
    }

    @Provides
    final WorkBackOffProvider provideWorkBackOffProviderFactory() {
        return getDynamicProviderOrThrow().providesWorkBackOffProvider();
    }

    /**
     * The scheduler and the helper below are bound separately, and each request calls into the
     * provider anew, so this module shares neither.
     */
    @Provides
    final DownloadsScheduler provideDownloadsScheduler() {
        return getDynamicProviderOrThrow().providesDownloadsScheduler();
    }

    @Provides
    final DownloadsHelper providesDownloadsHelper() {
        return getDynamicProviderOrThrow().providesDownloadsHelper();
    }
}
