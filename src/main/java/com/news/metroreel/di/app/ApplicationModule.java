/*
 * Supplies the Metros-specific bindings of the application graph. Most sit under the @Metros
 * qualifier, so they do not clash with unqualified bindings of the same types, and the module
 * declares the comments and audio subcomponents as children. Most providers are @Singleton; the
 * AppParser and GsonBuilder providers are unscoped and build a new object on every request. The
 * module also contributes two OkHttp interceptors into the named interceptor sets.
 */
package com.news.metroreel.di.app;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.metroreel.MEIntentHelper;
import com.news.metroreel.MENewskitApp;
import com.news.metroreel.MERouter;
import com.news.metroreel.di.Metros;
import com.news.metroreel.di.c3po.C3poModule;
import com.news.metroreel.di.comments.MECommentsSubcomponent;
import com.news.metroreel.pref.MEWeatherSharedPreferences;
import com.news.metroreel.repository.METheaterRepositoryImpl;
import com.news.metroreel.ui.savedarticles.KillListManager;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.metroreel.util.MEGlideImageLoader;
import com.news.metroreel.util.MERequestParamsBuilderImpl;
import com.news.metroreel.util.METextStyleHelperImpl;
import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.hostconfigutil.HostUtil;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitor;
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.api.auth.AuthAPI;
import com.sylavel.newscomau.app.di.audio.MEAudioSubComponent;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.NewsKitModule;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;

/**
 * The global application scoped module
 */
@dagger.Module(
        includes = { NewsKitModule.class, C3poModule.class},
        subcomponents = { MECommentsSubcomponent.class, MEAudioSubComponent.class })
interface ApplicationModule {

    // An anonymous AppParser subclass whose getType returns MENewskitApp.class, so parsing through
    // it targets the Metros app type. The binding is unscoped, so each injection point gets a new
    // parser around the Gson it is given.
    @Metros
    @Provides
    static AppParser providesAppParser(Gson gson){
        return new AppParser(gson) {
            @Override
            public Class getType() {
                return MENewskitApp.class;
            }
        };
    }

    // Unscoped, so each request gets a new, empty GsonBuilder, and changes made to one builder
    // never reach another.
    @Provides
    static GsonBuilder provideGsonBuilder() {
        return new GsonBuilder();
    }

    @Provides
    @Singleton
    static MEWeatherSharedPreferences providesMEWeatherSharedPreferences(Application application) {
        return new MEWeatherSharedPreferences(application);
    }

    // Wraps AuthAPI's own getInstance accessor; @Singleton also keeps the result within this
    // component.
    @Provides
    @Singleton
    static AuthAPI providesAuthAPI(Application appContext) {
        return AuthAPI.getInstance(appContext);
    }

    @Provides
    @Singleton
    static MERequestParamsBuilderImpl providesMERequestParamsBuilderImpl(SKAppConfig config,
            ConfigProvider configProvider) {
        return new MERequestParamsBuilderImpl(config, configProvider);
    }

    // Calls the static method above directly instead of going through Dagger. This @Metros binding
    // therefore holds its own instance, separate from the unqualified MERequestParamsBuilderImpl
    // singleton, so code injecting each type gets a different object.
    @Metros
    @Provides
    @Singleton
    static RequestParamsBuilder providesRequestParamsBuilder(SKAppConfig config,
            ConfigProvider configProvider) {
        return providesMERequestParamsBuilderImpl(config, configProvider);
    }

    @Provides
    @Singleton
    static METextStyleHelperImpl providesMETextStyleHelperImpl(ColorStyleHelper colorStyleHelper,
            TypefaceCache typefaceCache,
            VersionChecker versionChecker,
            IntentHelper intentHelper,
            ActionModeMonitor actionModeMonitor) {

        return new METextStyleHelperImpl(colorStyleHelper, typefaceCache, intentHelper,
                actionModeMonitor);
    }

    // Builds its own METextStyleHelperImpl by calling the method above directly, with a new
    // ActionModeMonitorImpl created here. It shares neither object with the METextStyleHelperImpl
    // binding.
    @Metros
    @Provides
    @Singleton
    static TextStyleHelper providesTextStyleHelper(ColorStyleHelper colorStyleHelper,
            TypefaceCache typefaceCache,
            VersionChecker versionChecker,
            IntentHelper intentHelper) {

        return providesMETextStyleHelperImpl(colorStyleHelper, typefaceCache, versionChecker,
                intentHelper, new ActionModeMonitorImpl());
    }

    // One bookmark manager per component; ApplicationDynamicProvider also hands out this same
    // instance as BookmarkManager.
    @Provides
    @Singleton
    static MEBookmarkManager providesBookmarkManager(Application application, Gson gson,
            UserManager userManager, NKAppConfig appConfig, EventBus eventBus) {
        return new MEBookmarkManager(application, gson, userManager, appConfig, eventBus);
    }

    // Contributes to the multibound set named "interceptors". For each request it copies the
    // request and adds an x-access-token header holding the token HostUtil returns at that moment,
    // so the token is read per request rather than once.
    @Provides
    @IntoSet
    @Named("interceptors")
    static Interceptor provideAccessTokenInterceptor() {
        return chain -> chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("x-access-token", HostUtil.getInstance().getCurrentHostToken())
                .build()
        );
    }

    // Contributes to the "network-interceptors" set. It removes any existing App-Version header
    // before adding its own, because addHeader appends, and a request that already carried one
    // would otherwise end up with two values.
    @Provides
    @IntoSet
    @Named("network-interceptors")
    static Interceptor provideAppVersionInterceptor() {
        return chain -> chain.proceed(
                chain.request()
                    .newBuilder()
                    .removeHeader("App-Version")
                    .addHeader("App-Version", "8.4")
                    .build()
        );
    }

    // Receives the unqualified TheaterRepository and RequestParamsBuilder, not the @Metros
    // bindings defined in this module.
    @Provides
    @Singleton
    static KillListManager providesKillListManager(
            MEBookmarkManager bookmarkManager,
            TheaterRepository theaterRepository,
            RequestParamsBuilder requestParamsBuilder,
            SchedulersProvider schedulersProvider) {
        return new KillListManager(bookmarkManager, theaterRepository, requestParamsBuilder, schedulersProvider);
    }

    // Passes the repository only the default domain, not the ConfigProvider itself. That value is
    // read once, when this singleton is first built.
    @Metros
    @Provides
    @Singleton
    static TheaterRepository providesTheaterRepository(
            SKAppConfig appConfig,
            MemoryCache memoryCache,
            Network network,
            TheaterParser theaterParser,
            PersistenceManager persistenceManager,
            TimeProvider timeProvider,
            ConfigProvider configProvider,
            FollowManager followManager,
            AppRepository appRepository,
            RequestParamsBuilder requestParamsBuilder) {
        return new METheaterRepositoryImpl(appConfig,
                memoryCache,
                network,
                theaterParser,
                persistenceManager,
                timeProvider,
                configProvider.getDefaultRepositoryDomain(),
                followManager,
                appRepository,
                requestParamsBuilder);
    }

    // The router receives the unqualified IntentHelper, not the @Metros MEIntentHelper bound just
    // below.
    @Metros
    @Provides
    @Singleton
    static Router provideRouter(IntentHelper intentHelper) {
        return new MERouter(intentHelper);
    }

    @Metros
    @Provides
    @Singleton
    static IntentHelper provideIntentHelper(Application application,
                                            VideoUriTransformer videoUriTransformer) {
        return new MEIntentHelper(application, videoUriTransformer);
    }

    @Metros
    @Provides
    @Singleton
    static ImageLoader providesImageLoader(ImageUriTransformer transformer) {
        return new MEGlideImageLoader(transformer);
    }
}
