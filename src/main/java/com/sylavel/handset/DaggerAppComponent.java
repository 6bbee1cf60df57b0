/*
 * Builds the app's object graph. Builder takes the application context module and returns
 * SingletonCImpl, whose providers make each shared object on its first get() and reuse it
 * afterwards. Each child builder receives its parent components and one required Android object.
 * The child component's inject methods then either read singleton providers or make new helper
 * objects for each screen, view or service. View models are served by class name: ActivityCImpl
 * lists the names, and ViewModelCImpl maps each name to a lambda that builds a new instance with
 * that component's SavedStateHandle. Values that differ per environment are picked by
 * AppPreferences.getEnvMode when each object is first made.
 */
package com.sylavel.handset;

import android.app.Activity;
import android.app.Application;
import com.sylavel.thedailytelegraph.R;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.push.ApplicationTarget;
import app.push.ConfigTarget;
import app.push.ViewFragmentTarget;
import app.push.ViewModelTarget;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.auth.AuthModule;
import app.di.LocationApiModule;
import app.di.LocationModule;
import app.di.McContentRepositoryModule;
import app.di.NetworkModule;
import app.di.ServiceModule;
import app.lanlanix.SplashViewModelKey;
import app.locations.LocationRepository;
import app.locations.WhatsNewRepository;
import app.marketing.McContentRepository;
import app.network.WhatsNewModule;
import app.recipe2.SitemapHelpersKt;
import com.google.gson.Gson;
import com.sylavel.api.config.service.SectionConfigAPI;
import com.sylavel.commonapi.service.LocationInfoAPI;
import com.sylavel.handset.utils.AuthConfigs;
import com.sylavel.handset.viewmodel.SplashViewModel;
import featureflags.FeatureFlagStore;
import com.sylavel.handset.utils.NewsStoryLogger;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import section.repo.SectionRepository;
import standin.StandInUrl;
import provider.ApplicationProvider;
import provider.ContextModule;
import provider.ContextProvider;
import torvitec.utils.PreferenceManager;

/**
 * The app's Hilt component tree, written by hand in the shape Hilt generates it (no annotation
 * processor runs here): the singleton component (ApplicationTarget) and, under it, the
 * activity-retained (ConfigTarget), activity, fragment, view, view-with-fragment, view-model
 * (ViewModelTarget) and service components. Each part keeps its bindings in its own section below.
 */
public final class DaggerAppComponent {
    /**
     * No instances are made of this class; the graph is entered only through builder().
     */
    private DaggerAppComponent() {
    }

    /**
     * Each call returns a new Builder. Two graphs built this way share nothing, because each build
     * makes its own SingletonCImpl with its own providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until applicationContextModule is called, and build refuses to run while it
         * is null.
         */
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException for a null module, so a null
         * module never reaches build.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException when the module was never set.
         * Otherwise each call makes a new singleton component, with providers that have not yet
         * created anything.
         */
        public ApplicationTarget build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    // ---------------------------------------------------------------- singleton component

    private static final class SingletonCImpl extends ApplicationTarget {
        /**
         * Wraps the context taken from ApplicationContextModule. context() and application() both
         * read this field, so every provider lambda that uses either one depends on it.
         */
        private final ContextModule contextModule;

        // -- app start (application, splash)
        final Provider<PreferenceManager> preferenceManagerProvider;
        /**
         * Every Provider field here is a DoubleCheck provider. Its lambda runs at the first get(),
         * under a lock, and every later get() returns that same object for the life of this
         * component.
         */
        final Provider<FeatureFlagStore> featureFlagStoreProvider;
        /**
         * One AuthModule for the whole app. BaseApplication, getAuthManager, the screens'
         * authentication helpers, the subscription repositories and many view models all receive
         * this one instance or its getRepository() result.
         */
        final Provider<AuthModule> authModuleProvider;
        final Provider<OkHttpClient> okHttpClientProvider;
        final Provider<McContentRepository> mcContentRepositoryProvider;
        /**
         * A single Retrofit instance that both location APIs are created from, so they share its
         * base URL and client.
         */
        final Provider<Retrofit> locationsRetrofitProvider;
        final Provider<LocationRepository> locationRepositoryProvider;
        final Provider<SectionRepository> sectionRepositoryProvider;
        final Provider<WhatsNewRepository> whatsNewRepositoryProvider;

        // -- main activity, podcast
        /** The app's one event hub (tracking context): screens' events reach the analytics listener. */
        final Provider<app.podcast.events.PlayerEventFlows> trackingContextProvider;
        final Provider<NewsStoryLogger> newsStoryLoggerProvider;
        /**
         * Built over the shared tracking context, so audio events go to the same event hub as the
         * screens' events.
         */
        final Provider<analytics.AudioAnalyticsTracker> audioAnalyticsTrackerProvider;

        // -- home tabs: one menu cache app-wide (HomeSectionHolderViewModel fills it, HomeSectionFragment reads it)
        final Provider<com.sylavel.handset.utils.MenuRepository> menuRepositoryProvider;

        // -- weather
        final Provider<weather.WeatherRepository> weatherRepositoryProvider;
        final Provider<app.location.WeatherLocationStore> weatherLocationStoreProvider;

        // -- recipes data (the home view model's and the recipe screens' FapiRepo; its stores hold 5-minute caches)
        final Provider<com.sylavel.torvitec.interfaces.FapiRepo> fapiRepoProvider;

        // -- recipe screens' design values (all library defaults)
        final Provider<app.torvitec.design.TorviTecDesignToken> torviTecDesignTokenProvider;
        final Provider<app.torvitec.design.TorviTecFontSizes> torviTecFontSizesProvider;
        final Provider<app.torvitec.design.TorviTecPadding> torviTecPaddingProvider;

        // -- comments, follows: the comments API of the current environment, the reader's preferences
        final Provider<app.comments2.CommentRepository> commentRepositoryProvider;
        final Provider<app.preference.C3poPreferenceRepository> c3poPreferenceRepositoryProvider;

        // -- videos: the player's account of the current environment, the viewer's video settings, the event tracker
        final Provider<app.brightcove.player.VideoConfig.ConfigBuilder> videoConfigBuilderProvider;
        final Provider<app.brightcove.player.VideoControllerFactory> videoControllerFactoryProvider;
        final Provider<preferences.VideoPreferenceManager> videoPreferenceManagerProvider;
        final Provider<tracking.TrackingSource> videoTrackerProvider;

        /**
         * Nothing is created here, only the providers; the first get() of each one does the work.
         * The assignments follow dependency order, because a lambda that names another final
         * provider field by simple name needs that field to be assigned earlier in the
         * constructor. For example, the locations Retrofit (797) reads okHttpClientProvider, which
         * is assigned at 794.
         */
        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            // Assigned first, because every provider lambda that calls context() or application()
            // reads this field when it runs.
            this.contextModule = new ContextModule(applicationContextModule.provideContext());
            // One PreferenceManager over context(). BaseApplication's ratingPrompt, the splash
            // screen's config manager slot and the recipe view models all receive this same
            // instance.
            this.preferenceManagerProvider = DoubleCheck.provider(() -> new PreferenceManager(context()));
            // Made with FeatureFlagStore's no-argument constructor. BaseApplication and
            // MainActivity share the one store.
            this.featureFlagStoreProvider = DoubleCheck.provider(FeatureFlagStore::new);
            // The auth config is built from the application at the first get(). From then on,
            // every getAuthManager call and every getRepository() call in this graph goes through
            // this single module.
            this.authModuleProvider = DoubleCheck.provider(
                    () -> new AuthModule(AuthConfigs.factory.buildAuthConfig(application()), application()));
            // A default OkHttpClient. The sitemap, locations, sports, gifting, recommendations and
            // web view Retrofit instances in this file all share it.
            this.okHttpClientProvider = DoubleCheck.provider(OkHttpClient::new);
            // The marketing content repository gets its own content service, built from context().
            // The splash screen's tracking helper slot and SplashViewModel share it.
            this.mcContentRepositoryProvider = DoubleCheck.provider(() -> McContentRepositoryModule
                    .provideMcContentRepository(ServiceModule.INSTANCE.createMarketingCloudContentService(context())));
            // Made on the shared client at its first get(), which the first get() of
            // locationRepositoryProvider triggers.
            this.locationsRetrofitProvider = DoubleCheck.provider(
                    () -> ServiceModule.INSTANCE.createLocationsRetrofit(okHttpClientProvider.get(), application()));
            // The same locations Retrofit serves two APIs: one through LocationApiModule and one
            // created for LocationInfoAPI.
            this.locationRepositoryProvider = DoubleCheck.provider(() -> LocationModule.provideLocationRepository(
                    LocationApiModule.provideLocationApi(locationsRetrofitProvider.get()),
                    locationsRetrofitProvider.get().create(LocationInfoAPI.class)));
            // The sitemap, teams and authors JSON are read from the sitemap host of the current environment.
            this.sectionRepositoryProvider = DoubleCheck.provider(() -> new SectionRepository(NetworkModule.INSTANCE
                    .createRetrofit(StandInUrl.rebase(SitemapHelpersKt.getSitemapBaseUrl(context())), new Gson(),
                            okHttpClientProvider.get())
                    .create(SectionConfigAPI.class)));
            // SplashViewModel and WhatsNewViewModel both receive this one repository.
            this.whatsNewRepositoryProvider = DoubleCheck.provider(
                    () -> new WhatsNewRepository(WhatsNewModule.INSTANCE.createWhatsNewService(application())));
            // Made once, with a new MainScope and an AnalyticsEventListener over the application.
            // Every screen, tracker and view model in this file that takes a tracking context gets
            // this same object.
            this.trackingContextProvider = DoubleCheck.provider(() -> tracking.factory.CommentsManagerProvider
                    .provideCommentsManager(kotlinx.coroutines.CoroutineScopeKt.MainScope(),
                            new app.di.AnalyticsEventListener(application())));
            // The logger wraps one FirebaseCustomLog. MainActivity, the home and section
            // fragments, the article screen and the gifting view model all share it.
            this.newsStoryLoggerProvider = DoubleCheck.provider(
                    () -> new NewsStoryLogger(new com.sylavel.handset.utils.FirebaseCustomLog()));
            // Reads trackingContextProvider inside the lambda, so the first get() of this tracker
            // also builds the tracking context if it doesn't exist yet.
            this.audioAnalyticsTrackerProvider = DoubleCheck.provider(
                    () -> new analytics.AudioAnalyticsTracker(application(), trackingContextProvider.get()));
            // No arguments: a single empty menu cache, which HomeSectionHolderViewModel and
            // HomeSectionFragment share.
            this.menuRepositoryProvider = DoubleCheck.provider(com.sylavel.handset.utils.MenuRepository::new);
            // The weather module object is used only inside this lambda. The auth interceptor,
            // client, Gson, Retrofit, API and repository are made in that order, and only the
            // repository is kept.
            this.weatherRepositoryProvider = DoubleCheck.provider(() -> {
                weather.di.NetworkModule module = new weather.di.NetworkModule();
                return module.provideWeatherRepository(module.provideWeatherApi(module.provideRetrofit(
                        module.provideOkHttpClient(module.provideWeatherAuthInterceptor()), module.provideGson())));
            });
            // The weather location store over context(). The weather screens, the weather view
            // model and the home view models all share it.
            this.weatherLocationStoreProvider = DoubleCheck.provider(() -> new app.location.WeatherLocationStore(context()));
            // One ApiService feeds all five stores and repositories below, so they share its base
            // URL and its HTTP client.
            this.fapiRepoProvider = DoubleCheck.provider(() -> {
                // the Food API service on its own client (network.NetworkFactory; NetworkInterceptor lets the cache keep answers)
                com.fenbevik.fapi.service.ApiService fapi = network.ApiServiceProvider.provideApiService(
                        StandInUrl.rebase("https://fapi.recipes.example/v1/"), network.HttpClientProvider.provideHttpClient());
                // The arguments follow FapiRepoImpl's constructor order: the application comes
                // between the trending repository and the plain recipes store.
                return new com.sylavel.handset.utils.FapiRepoImpl(
                        new recipecache.GalleryRecipesStore(new recipecache.GalleryApi(fapi)),
                        new app.recipe4.RecipeRepository(fapi),
                        new recipecache.RemoteBatchRecipesStore(new recipecache.RemoteBatchRecipesApi(fapi)),
                        new trending.TrendingRecipeRepository(fapi), application(),
                        new recipecache.RecipesStore(new recipecache.RecipesApi(fapi)));
            });
            // One token object shared by every recipe screen, the search screen, the tablet home
            // page and the recipe home carousel view model. All its arguments are passed as
            // written.
            this.torviTecDesignTokenProvider = DoubleCheck.provider(() -> new app.torvitec.design.TorviTecDesignToken(0, 0, 0, 0,
                    null, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, false, -1, null));
            // Like the design token, one font-size object is shared by every recipe screen and the
            // recipe home carousel view model.
            this.torviTecFontSizesProvider = DoubleCheck.provider(() -> new app.torvitec.design.TorviTecFontSizes(
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 255, null));
            // One padding object, shared by the same recipe screens as the design token.
            this.torviTecPaddingProvider = DoubleCheck.provider(() -> new app.torvitec.design.TorviTecPadding(0f, 0f, 0f, 7, null));
            // The comments client signs its requests with the reader's token (ApiModule's re-auth interceptor).
            this.commentRepositoryProvider = DoubleCheck.provider(() -> network.auth.RepositoryFactory.createRepository(
                    network.auth.ServiceFactory.createService(application().getResources().getStringArray(R.array.comment_endpoints)[
                            com.sylavel.handset.utils.AppPreferences.getEnvMode(application())],
                            network.auth.InterceptorFactory.createInterceptor(application(), commentsAuthenticator()))));
            // The C3poHost's last argument is "android." followed by the short app name,
            // lower-cased with Locale.ROOT so the device language cannot change it; a short name
            // "News" gives "android.news". The analytics site name goes in as the third
            // constructor argument.
            this.c3poPreferenceRepositoryProvider = DoubleCheck.provider(() -> {
                app.preference.C3poPreferenceRepository repository = new app.preference.C3poPreferenceRepository(
                        new com.news.c3po.api.model.C3poHost(StandInUrl.rebase("https://c3po-api.handset-news.example/"), null, null,
                                "android." + application().getString(R.string.short_app_name).toLowerCase(java.util.Locale.ROOT)),
                        application(), application().getString(R.string.analytics_site_name));
                // the stored preference is the preference cache's first value (a section page's Follow button waits for it)
                repository.publishPreference();
                // Returned only after publishPreference has run. Because the provider is memoized,
                // publishPreference runs once, on the first get().
                return repository;
            });
            // The env index picks both the account string and the key string. Env 0 turns dev mode
            // off and any other value turns it on: env 1 gives account[1], key[1] and
            // isDevMode(true). Fullscreen is always enabled. An env index outside either array
            // throws at the first get().
            this.videoConfigBuilderProvider = DoubleCheck.provider(() -> {
                int env = com.sylavel.handset.utils.AppPreferences.getEnvMode(application());
                return new app.brightcove.player.VideoConfig.ConfigBuilder().withCredentials(
                        new app.video.model.BrightcoveCredentials(
                                application().getResources().getStringArray(R.array.brightcove_account)[env],
                                application().getResources().getStringArray(R.array.brightcove_pk)[env]), null)
                        .isDevMode(env != 0).fullscreenEnabled(true);
            });
            // Calls build() once on the shared config builder. SingleVideoPlayerConfigViewModel
            // later calls build() on that same builder again.
            this.videoControllerFactoryProvider = DoubleCheck.provider(
                    () -> new app.brightcove.player.VideoControllerFactory(videoConfigBuilderProvider.get().build()));
            this.videoPreferenceManagerProvider = DoubleCheck.provider(() -> new preferences.VideoPreferenceManager(application()));
            // The object made is an app.comments.VideoAnalyticsTracker over the shared tracking
            // context. The video list screen's adapter slot, the video settings sheet and the
            // single player view model all get it.
            this.videoTrackerProvider = DoubleCheck.provider(
                    () -> new app.comments.VideoAnalyticsTracker(application(), trackingContextProvider.get()));
        }

        /** The comments screens' colours: every value from the comments palette's defaults. */
        comments.design.CommentColors commentColors() {
            // Not memoized: each call makes a new CommentColors. Every comments screen, sheet and
            // view model gets its own instance, built from the same arguments.
            return new comments.design.CommentColors(null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, 0x0FFFFFFF, null);
        }

        /** The recipe and comment screens' sign-in (torvitec's AuthRepository) over the app's auth session. */
        com.sylavel.torvitec.interfaces.AuthRepository recipesAuthRepository() {
            // A new object on each call. It wraps the application and the shared auth module's
            // repository.
            return new app.auth2.RecipesAuthRepository(application(), authModuleProvider.get().getRepository());
        }

        /** The comment view models' sign-in and tracking. */
        app.comments5.CommentsAuthenticator commentsAuthenticator() {
            // Each call also makes a new recipesAuthRepository(), so both wrappers are new while
            // the auth module's repository inside them is shared.
            return new app.analytics.comments.AuthRepositoryImpl(recipesAuthRepository(), authModuleProvider.get().getRepository());
        }

        /**
         * A new tracker on each call, feeding events into the shared tracking context.
         */
        app.comments5.CommentTrackingListener commentTracker() {
            return new app.comments5.CommentEventTracker(trackingContextProvider.get());
        }

        /**
         * A new facade on each call, over the application and three shared singletons: the comment
         * repository, the auth module's repository and the preference repository.
         */
        app.comments.CommentsFacade commentsFacade() {
            return new app.comments.CommentsFacade(application(), commentRepositoryProvider.get(), authModuleProvider.get().getRepository(),
                    c3poPreferenceRepositoryProvider.get());
        }

        /**
         * Both accessors go through contextModule: context() returns the module's context and
         * application() its Application.
         */
        Context context() {
            return ContextProvider.provideContext(contextModule);
        }

        Application application() {
            return ApplicationProvider.provideApplication(contextModule);
        }

        /**
         * Fills the application's three injected fields from their providers. Calling this creates
         * the auth module, the feature flag store and the preference manager if they don't exist
         * yet. BaseApplication.onCreate calls authModule.getRepository(), so this has to run
         * before that line does.
         */
        @Override
        public void inject(BaseApplication baseApplication) {
            BaseApplicationInjector.injectAuthModule(baseApplication, authModuleProvider.get());
            BaseApplicationInjector.injectFeatureFlags(baseApplication, featureFlagStoreProvider.get());
            BaseApplicationInjector.injectRatingPrompt(baseApplication, preferenceManagerProvider.get());
        }

        /**
         * Read from the shared auth module, so every caller gets that module's one manager.
         */
        @Override
        public app.auth.AuthManager getAuthManager() {
            return authModuleProvider.get().getAuthManager();
        }

        /**
         * Returns the same AuthManager as getAuthManager.
         */
        @Override
        public app.auth.AuthManager getSubscriptionStatus() {
            return getAuthManager();
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        /**
         * A new builder on each call. Every retained component made from it points back at this
         * singleton component.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(this);
        }

        /**
         * As with retained components, each service builder and each service component points back
         * at this singleton.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(this);
        }
    }

    // ---------------------------------------------------------------- activity-retained component

    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonCImpl singletonC;
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        /**
         * A null holder is rejected here, and build refuses to run until a holder has been set.
         */
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Throws IllegalStateException when savedStateHandleHolder was never set. Each build
            // makes a new retained component.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
        }
    }

    /**
     * Lives for the activity's retained lifetime. Every activity component built under it receives
     * it, and it passes it on to the view-model builders.
     */
    private static final class ActivityRetainedCImpl extends ConfigTarget {
        private final SingletonCImpl singletonC;
        /**
         * One lifecycle object per retained component; every getActivityRetainedLifecycle call
         * returns it.
         */
        private final ActivityRetainedLifecycle lifecycle = new ActivityRetainedComponentManager.RetainedLifecycleImpl();

        ActivityRetainedCImpl(SingletonCImpl singletonC, SavedStateHandleHolder savedStateHandleHolder) {
            this.singletonC = singletonC;
        }

        /**
         * Each activity builder gets the singleton component and this retained component, so
         * activities recreated under the same retained component share it.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonC, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    // ---------------------------------------------------------------- activity component

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        private Activity activity;

        ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        /**
         * Rejects a null activity; build needs one before it can run.
         */
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws IllegalStateException without an activity. Each build makes a new activity
            // component for that activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonC, activityRetainedC, activity);
        }
    }

    /** The activity component: the entry points of AppInjectionTarget and the injectors of the activities built so far. */
    private static final class ActivityCImpl implements app.push.SettingsInjector, app.push.SearchInjector, app.abtest.AbTestingVariantListener, com.app.singlewebview.ui.WebViewActivityInjector, app.push.MenuInjector, injection.RecentlyViewedComponent, injection.SettingsComponent, app.push.MainActivityV2Injector, com.sylavel.handset.draneren.ui.activity.VideoSubIndexActivity_GeneratedInjector, app.push.SplashScreenInjector, app.push.OnboardingInjector, app.push.LoginInjector,
            app.push.MainActivityInjector, app.push.PodcastHostInjector, app.push.RoadblockInjector,
            app.weather.inject.WeatherMembersInjector, app.weather.inject.ChangeLocationMembersInjector, dagger.hilt.android.components.ActivityComponent,
            app.videos.inject.VideosListComponent, app.torvitec.injection.RecipeIndexActivityInjector, app.push.ArticleMainInjector,
            app.push.MyLocalEditInjector, app.push.DeepLinkedArticleInjector, app.push.PeltaVioInjector, app.push.SectionActivityInjector,
            app.push.SavedArticlesInjector, app.push.ArticlePagerV2Injector, app.push.SportsInjector, app.push.GamesInjector,
            app.torvitec.injection.RecipesActivityInjector, app.push.MyNewsEditInjector,
            comments.ui.CommentsActivityInjector, comments.ui.ViewDiscussionCallback, playerinject.BrightcovePlayerActivityComponent,
            app.whatsnew.WhatsNewListener, app.torvitec.injection.RecipeSearchResultInjector, app.push.MESubscribeInjector, app.push.MEConnectInjector,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // -- the news search screen (SearchActivityBase asks the component for it): its design tokens
        @Override
        public void inject(com.sylavel.handset.SearchActivity a) {
            // All three are the singleton recipe design objects, the same instances the recipe
            // activities and fragments receive.
            app.push.SearchFieldInjector.injectTorviTecDesignToken(a, singletonC.torviTecDesignTokenProvider.get());
            app.push.SearchFieldInjector.injectTorviTecFontSizes(a, singletonC.torviTecFontSizesProvider.get());
            app.push.SearchFieldInjector.injectTorviTecPadding(a, singletonC.torviTecPaddingProvider.get());
        }

        // -- the settings screen (no injected members) and its A/B testing variants page (the page's view model comes from its key)
        @Override
        public void inject(com.sylavel.handset.SettingsActivity a) {
        }

        @Override
        public void onVariantSelected(com.sylavel.handset.ui.settings.AbTestingVariantActivity a) {
        }

        // -- the single-web-view module's browser (BaseWebViewActivity injects it; it has no injected fields)
        @Override
        public void inject(com.app.singlewebview.ui.WebViewActivity a) {
        }

        // -- menu screen (Hilt_MenuActivity injects it through app.push.MenuInjector)
        @Override
        public void inject(com.sylavel.handset.MenuActivity a) {
            // Each menu activity gets two new helpers, the analytics tracker over the application
            // and a Localizer, plus the shared tracking context.
            a.setNeilesenAnalyticsTracker(new analytics.NielsenAnalyticsTracker(singletonC.application()));
            a.setLocalizer(new com.sylavel.videos.util.Localizer());
            a.setTrackingContextV2(singletonC.trackingContextProvider.get());
        }

        /** The recently viewed list and the settings screen the menu opens have no injected members. */
        @Override
        public void inject(com.sylavel.handset.RecentlyViewedActivity a) {
        }

        @Override
        public void inject(com.sylavel.handset.SettingsActivityV2 a) {
        }

        // -- main screen V2 (the onboarding's last step opens it)
        @Override
        public void inject(com.sylavel.handset.v2.MainActivityV2 a) {
            // Each MainActivityV2 gets new helpers over the shared application and auth module: a
            // preferences manager, an authentication helper, a helper over the application, an
            // analytics broadcast and a subscription repository. Only the tracking context passed
            // in is a shared object.
            a.setSharedPreferencesManager(new preferences.SharedPreferencesManager(singletonC.application()));
            a.setTrackingContextV2(singletonC.trackingContextProvider.get());
            a.setAuthenticationHelper(new authapi.AuthenticationApiHelper(singletonC.authModuleProvider.get()));
            a.setNielsenHelper(new com.sylavel.handset.utils.NielsenHelper(singletonC.application()));
            a.setTodaysPaperAnalyticsBroadCast(new analytics.TodaysPaperAnalyticsBroadcast());
            // The subscription repository takes the auth module's repository, as
            // ArticlePagerActivityV2 and the top stories home view model also do.
            a.setSubscriptionRepository(new subscription.SubscriptionRepository(singletonC.application(),
                    singletonC.authModuleProvider.get().getRepository()));
        }

        // -- the TV hub's sub-index page's host (no injected members of its own)
        @Override
        public void injectVideoSubIndexActivity(com.sylavel.handset.draneren.ui.activity.VideoSubIndexActivity a) {
        }

        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        // The activity this component was built for. Only ChangeLocationActivity's LocationFinder
        // uses it.
        private final Activity activity;

        ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activity = activity;
        }

        // Makes a new factory on each call, pairing the key set with a view-model builder under
        // this activity's retained component. Fragments call this method too, so their view models
        // come from the same retained component as the activity's.
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return new DefaultViewModelFactories.InternalFactoryFactory(getViewModelKeys(),
                    new ViewModelCBuilder(singletonC, activityRetainedC));
        }

        /** Class names of the view models that the view-model component provides. */
        Set<String> getViewModelKeys() {
            // Hilt's factory builds a view model only when its class name is in this set, and
            // ViewModelCImpl.getHiltViewModelMap must hold an entry for the same name. Adding a
            // view model therefore needs both places, using the same key expression. The set is a
            // new HashSet on each call, so a name added twice counts once.
            Set<String> keys = new HashSet<>();
            // -- app start (splash)
            keys.add(SplashViewModelKey.getViewModelKey());
            // -- home tabs (HomeSectionHolderViewModel's key class is named AppConfigCarousalViewModelKey)
            keys.add(app.lanlanix.AppConfigCarousalViewModelKey.getViewModelKey());
            keys.add(app.lanlanix.HomeViewModelKey.getViewModelKey());
            keys.add(app.lanlanix.Id5ManagerViewModelKey.getViewModelKey());
            // For this key the name is the class's own getName(), not a key helper. The map entry
            // uses the same expression.
            keys.add(com.sylavel.abtesting.ui.AbTestingScreenViewModel.class.getName());
            keys.add(app.lanlanix.SectionHolderViewModelKey.getViewModelKey());
            keys.add(app.lanlanix.FollowUnFollowViewModelName.getClassName());
            keys.add(app.lanlanix.VideoSnippetViewModelName.getClassName());
            keys.add(app.lanlanix.IndexViewModelName.getViewModelName());
            keys.add(app.lanlanix.EditMyLocalViewModelName.getClassName());
            // -- section page (SectionContentFragment and its base BaseFragment2)
            keys.add(app.lanlanix.BaseSectionViewModelName.getViewModelName());
            keys.add(app.lanlanix.LocationsInfoViewModelName.getClassName());
            keys.add(app.lanlanix.TrendingTopicsViewModelName.getClassName());
            keys.add(app.lanlanix.WeatherViewModelName.getClassName());
            keys.add(app.lanlanix.AppConfigCarousalViewModelName.getViewModelName());
            keys.add(app.lanlanix.DttvCarouselViewModelName.getClassName());
            keys.add(app.lanlanix.HealthCarouselViewModelName.getClassName());
            keys.add(app.lanlanix.UtilityViewModelName.getClassName());
            keys.add(app.lanlanix.SectionActivityViewModelName.getViewModelName());
            keys.add(app.lanlanix.CalviNexViewModelName.getViewModelName());
            // -- article screens, gift sheet, live blog
            keys.add(app.gifting.GiftingViewModelKey.viewModelName());
            // As for the A/B testing screen, these keys are Class.getName() values, matching the
            // map entries built from the same classes.
            keys.add(com.sylavel.handset.viewmodel.ArticlePagerViewModel.class.getName());
            keys.add(com.sylavel.handset.viewmodel.CommentsViewModel.class.getName());
            keys.add(comments.ui.CommentViewModelProvider.provide());
            keys.add(viewmodelkeys.SelriTiaViewModelName.viewModelName());
            // -- videos
            keys.add(com.sylavel.videos.viewmodels.VideoListActivityViewModel.class.getName());
            keys.add(com.sylavel.videos.viewmodels.VideoSettingsViewModel.class.getName());
            keys.add(com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel.class.getName());
            // -- recipes
            keys.add(viewmodel.names.HomeCarouselViewModelType.getName());
            keys.add(viewmodel.names.RecipeIndexViewModelType.getName());
            keys.add(com.sylavel.torvitec.viewmodel.RecipeViewModel.class.getName());
            keys.add(com.sylavel.torvitec.viewmodel.RecipeRecentSearchViewModel.class.getName());
            keys.add(com.sylavel.handset.viewmodel.SearchViewModel.class.getName());
            keys.add(viewmodel.names.SavedViewModelType.getName());
            keys.add(viewmodel.names.SearchResultViewModelType.getName());
            keys.add(app.whatsnew.WhatsNewViewModelName.getViewModelClassName());
            // -- My News page and its edit screen
            keys.add(app.lanlanix.EditMyNewsViewModelName.getClassName());
            keys.add(app.lanlanix.MyNewsViewModelName.getClassName());
            // -- the Watch (TV hub) screen
            keys.add(draneren.viewmodel.keys.WatchScreenViewModelName.viewModelName());
            keys.add(draneren.viewmodel.keys.DraneRenSubIndexViewModelName.viewModelName());
            keys.add(com.sylavel.handset.viewmodel.MenuViewModel.class.getName());
            // -- top stories (the metro tab bar and its pages)
            keys.add(com.sylavel.metroregional.topstories.viewmodel.TopStoriesTabViewModel.class.getName());
            keys.add(com.sylavel.metroregional.topstories.viewmodel.TopStoriesHomeViewModel.class.getName());
            keys.add(com.sylavel.metroregional.topstories.viewmodel.VideoSnippetViewModel.class.getName());
            keys.add(com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel.class.getName());
            keys.add(app.viewmodel.keys.CommentsPageViewModelName.getClassName());
            keys.add(app.viewmodel.keys.MyActivityViewModelName.getClassName());
            keys.add(app.viewmodel.keys.CommentsDiscussionViewModelName.getClassName());
            // A new set is returned each time the factory is made.
            return keys;
        }

        // -- app start (splash)
        @Override
        public void inject(SplashScreenActivity splashScreenActivity) {
            // The tracking helper slot gets the shared marketing content repository, and the
            // config manager slot gets the shared preference manager.
            SplashScreenInjector.injectTrackingHelper(splashScreenActivity, singletonC.mcContentRepositoryProvider.get());
            SplashScreenInjector.injectConfigManager(splashScreenActivity, singletonC.preferenceManagerProvider.get());
        }

        /** OnboardingActivity has no injected members. */
        @Override
        public void inject(OnboardingActivity onboardingActivity) {
        }

        // -- login
        /**
         * The login screen reads the session through the app's auth module. Its trackingContextV2 is the app's
         * PlayerEventFlows; a successful sign-in tracks through it.
         */
        @Override
        public void inject(LoginActivity loginActivity) {
            // A new AuthenticationApiHelper for each login screen, over the shared auth module.
            loginActivity.authenticationApiHelper = new authapi.AuthenticationApiHelper(singletonC.authModuleProvider.get());
            loginActivity.trackingContextV2 = singletonC.trackingContextProvider.get();
        }

        // -- main activity (its podcast host's fields too, as Hilt injects a subclass's inherited fields)
        @Override
        public void inject(MainActivity mainActivity) {
            // Runs first, so MainActivity's inherited podcast fields are set before its own four.
            inject((PodcastHostActivity) mainActivity);
            // injectPrefs receives the story logger. The analytics tracker slot gets the shared
            // tracking context, the same object the podcast host inject has just set.
            com.sylavel.handset.MainActivityInjector.injectAuthModule(mainActivity, singletonC.authModuleProvider.get());
            com.sylavel.handset.MainActivityInjector.injectPrefs(mainActivity, singletonC.newsStoryLoggerProvider.get());
            com.sylavel.handset.MainActivityInjector.injectFeatureFlags(mainActivity, singletonC.featureFlagStoreProvider.get());
            com.sylavel.handset.MainActivityInjector.injectAnalyticsTracker(mainActivity, singletonC.trackingContextProvider.get());
        }

        @Override
        public void inject(PodcastHostActivity podcastHostActivity) {
            // The audio tracker and the tracking context are both singletons, so the podcast
            // host's references equal MainActivity's and the podcast views'.
            app.push.PodcastHostFieldInjector.injectAudioAnalyticsTracker(podcastHostActivity,
                    singletonC.audioAnalyticsTrackerProvider.get());
            app.push.PodcastHostFieldInjector.injectTrackingContext(podcastHostActivity, singletonC.trackingContextProvider.get());
        }

        // -- weather screen and its location picker
        @Override
        public void inject(com.sylavel.handset.weather.WeatherActivity target) {
            // Both weather services are shared, so the weather screen and its location picker read
            // the same repository and the same stored location.
            app.weather.inject.WeatherInjectors.injectFirstService(target, singletonC.weatherRepositoryProvider.get());
            app.weather.inject.WeatherInjectors.injectSecondService(target, singletonC.weatherLocationStoreProvider.get());
        }

        @Override
        public void inject(com.sylavel.handset.weather.ChangeLocationActivity target) {
            // The LocationFinder is new for each picker and wraps this component's activity, not
            // the application.
            app.weather.inject.ChangeLocationInjectors.injectFirstService(target, new app.location.LocationFinder(activity));
            app.weather.inject.ChangeLocationInjectors.injectSecondService(target, singletonC.weatherRepositoryProvider.get());
            app.weather.inject.ChangeLocationInjectors.injectThirdService(target, singletonC.weatherLocationStoreProvider.get());
        }

        // -- videos screen (nothing binds its PlayerFeatureConfig)
        @Override
        public void inject(com.sylavel.videos.ui.VideosListActivity a) {
            // Each slot takes the value shown: the presenter slot the controller factory, the
            // filter listener slot the config builder, the adapter slot the video tracker, the
            // detail adapter a new CommentsFacade, the toolbar controller the video preferences,
            // and the view model slot a new navigation handler.
            app.videos.inject.VideosListActivityInjector.setPresenter(a, singletonC.videoControllerFactoryProvider.get());
            app.videos.inject.VideosListActivityInjector.setFilterListener(a, singletonC.videoConfigBuilderProvider.get());
            app.videos.inject.VideosListActivityInjector.setAdapter(a, singletonC.videoTrackerProvider.get());
            app.videos.inject.VideosListActivityInjector.setDetailAdapter(a, singletonC.commentsFacade());
            app.videos.inject.VideosListActivityInjector.setToolbarController(a, singletonC.videoPreferenceManagerProvider.get());
            app.videos.inject.VideosListActivityInjector.setViewModel(a, new navigation.CtaNavigationHandler());
            // Set to Optional.empty(), so the field reads as an empty Optional and never as null.
            a.playerFeatureConfigOptional = java.util.Optional.empty();
        }

        // -- the linked article, its comments; the match centre
        @Override
        public void inject(DeepLinkedArticleActivity a) {
            // A new helper per activity over the shared auth module, as for the login screen.
            a.authenticationApiHelper = new authapi.AuthenticationApiHelper(singletonC.authModuleProvider.get());
            app.push.DeepLinkedArticleFieldInjector.injectTrackingContext(a, singletonC.trackingContextProvider.get());
        }

        /** The comments discussion screen (ViewDiscussionLauncher opens it): the comments colours. */
        @Override
        public void bindActivity(com.sylavel.comments.ui.ViewDiscussionActivity a) {
            // The discussion screen gets a new CommentColors, because commentColors() is not
            // memoized.
            comments.ui.ViewDiscussionInjector.injectUser(a, singletonC.commentColors());
        }

        /** CommentsActivity has no injected members (its fragment has). */
        @Override
        public void inject(com.sylavel.comments.ui.CommentsActivity a) {
        }

        @Override
        public void inject(PeltaVioActivity a) {
            // This activity gets only the shared tracking context.
            app.push.PeltaVioFieldInjector.injectTrackingContextV2(a, singletonC.trackingContextProvider.get());
        }

        // -- the digital edition's video player
        @Override
        public void inject(com.sylavel.metroregional.todayspaper.activity.BrightcovePlayerActivity a) {
            // Each player activity gets a new TodaysPaperUtil over the application.
            a.todaysPaperUtil = new util.TodaysPaperUtil(singletonC.application());
        }

        /** MyLocalEditActivity has no injected members (its view model comes through the factory). */
        @Override
        public void inject(com.sylavel.handset.MyLocalEditActivity a) {
        }

        // -- recipe index
        @Override
        public void injectRecipeIndexActivity(com.sylavel.torvitec.RecipeIndexActivity a) {
            // The three singleton recipe design objects, as for the search screen.
            app.torvitec.injection.RecipeIndexActivityMembersInjector.injectDesignToken(a, singletonC.torviTecDesignTokenProvider.get());
            app.torvitec.injection.RecipeIndexActivityMembersInjector.injectFontSizes(a, singletonC.torviTecFontSizesProvider.get());
            app.torvitec.injection.RecipeIndexActivityMembersInjector.injectPadding(a, singletonC.torviTecPaddingProvider.get());
        }

        // -- article pager
        @Override
        public void inject(com.sylavel.handset.ArticleMainActivity a) {
            // The auth helper slot takes the AuthModule itself, not a new AuthenticationApiHelper.
            // Both tracking slots get the same tracking context object.
            app.push.ArticleMainFieldInjector.injectAuthApiHelper(a, singletonC.authModuleProvider.get());
            app.push.ArticleMainFieldInjector.injectFirebaseCustomLogger(a, singletonC.newsStoryLoggerProvider.get());
            app.push.ArticleMainFieldInjector.injectTrackingContext(a, singletonC.trackingContextProvider.get());
            app.push.ArticleMainFieldInjector.injectTrackingContextV2(a, singletonC.trackingContextProvider.get());
        }

        // -- section page (MainActivity's game cards): nothing to inject
        @Override
        public void injectSectionActivity(com.sylavel.handset.SectionActivity a) {
        }

        // -- the games page (the utilities row's games card): no injected members
        @Override
        public void inject(com.sylavel.handset.GamesActivity a) {
        }

        // -- saved stories and recipes screen (no injected members; its SavedViewModel comes through the factory)
        @Override
        public void inject(com.sylavel.handset.SavedArticlesActivity a) {
        }

        // -- push: the article reader that a push notification opens
        @Override
        public void inject(com.sylavel.handset.v2.ArticlePagerActivityV2 activity) {
            // The article tracker is new for each activity but reports through the shared tracking
            // context.
            activity.setArticleEventTracker(new tracking.ArticleEventTracker(singletonC.application(), singletonC.trackingContextProvider.get()));
            activity.setSubscriptionRepository(new subscription.SubscriptionRepository(singletonC.application(),
                    singletonC.authModuleProvider.get().getRepository()));
            // The communicator, the resource provider and the authentication helper are all new
            // for each activity.
            activity.setAppCommunicator(new communicator.CommentsAppCommunicator());
            activity.setAppResourceProvider(new appbridge.AppResourceProvider(singletonC.application()));
            activity.setAuthenticationApiHelper(new authapi.AuthenticationApiHelper(singletonC.authModuleProvider.get()));
        }

        // -- sports screen (MenuActivity's sports entries): no injected members of its own
        @Override
        public void inject(com.sylavel.handset.SportsActivity sportsActivity) {
        }

        // -- recipe screen: the app's navigation for the recipes module (NavigationCommunicator) and the recipe design tokens
        @Override
        public void injectRecipesActivity(com.sylavel.torvitec.RecipesActivity a) {
            // Each recipes activity gets a new NavigationCommunicator and the shared recipe design
            // objects.
            app.torvitec.injection.RecipesActivityMembersInjector.injectCommunicator(a, new com.sylavel.handset.utils.NavigationCommunicator());
            app.torvitec.injection.RecipesActivityMembersInjector.injectDesignToken(a, singletonC.torviTecDesignTokenProvider.get());
            app.torvitec.injection.RecipesActivityMembersInjector.injectFontSizes(a, singletonC.torviTecFontSizesProvider.get());
            app.torvitec.injection.RecipesActivityMembersInjector.injectPadding(a, singletonC.torviTecPaddingProvider.get());
        }

        // -- what's new (the splash opens it after an update): no injected members; its view model comes through the factory
        @Override
        public void show(com.sylavel.handset.whatsnew.WhatsNewActivity a) {
        }

        // -- recipe search results (the search screen's recipe tab opens them)
        @Override
        public void injectRecipeSearchResultActivity(com.sylavel.torvitec.RecipeSearchResultActivity a) {
            app.torvitec.injection.RecipeSearchResultMembersInjector.injectCommunicator(a, new com.sylavel.handset.utils.NavigationCommunicator());
            // AppInfo carries the brand and site names from the analytics strings, the same pair
            // that appInfo() builds for the recipe view models.
            app.torvitec.injection.RecipeSearchResultMembersInjector.injectSearchListener(a, new torvitec.utils.AppInfo(
                    singletonC.application().getString(R.string.analytics_brand_name), singletonC.application().getString(R.string.analytics_site_name)));
            app.torvitec.injection.RecipeSearchResultMembersInjector.injectDesignToken(a, singletonC.torviTecDesignTokenProvider.get());
            app.torvitec.injection.RecipeSearchResultMembersInjector.injectFontSizes(a, singletonC.torviTecFontSizesProvider.get());
            app.torvitec.injection.RecipeSearchResultMembersInjector.injectPadding(a, singletonC.torviTecPaddingProvider.get());
        }

        // -- subscribe screen (the roadblock and My News open it)
        @Override
        public void inject(com.sylavel.handset.subscription.MESubscribeActivity a) {
            // The factory slot takes the shared tracking context. The preferences manager is new
            // for each subscribe screen.
            app.subscription.SubscribeActivityInjectors.injectFactory(a, singletonC.trackingContextProvider.get());
            a.sharedPreferencesManager = new preferences.SharedPreferencesManager(singletonC.application());
        }

        // -- connect screen (the menu's rewards item and My News open it)
        @Override
        public void inject(com.sylavel.handset.subscription.MEConnectActivity a) {
            // The connect screen gets only the shared tracking context.
            a.setTrackingContextV2(singletonC.trackingContextProvider.get());
        }

        // -- My News edit screen (no injected members; EditMyNewsViewModel comes through the factory)
        @Override
        public void inject(com.sylavel.handset.MyNewsEditActivity a) {
        }

        // -- roadblock (the activity has no injected members; its fragment has)
        @Override
        public void inject(RoadblockActivity roadblockActivity) {
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment builders carry this activity component, so each fragment component can
            // reach its activity's view-model factory.
            return new FragmentCBuilder(singletonC, activityRetainedC, this);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Views under this activity get a builder that holds all three parents.
            return new ViewCBuilder(singletonC, activityRetainedC, this);
        }
    }

    // ---------------------------------------------------------------- fragment component

    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        private final ActivityCImpl activityC;
        private Fragment fragment;

        FragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Rejects null; build needs a fragment before it can run.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Throws IllegalStateException without a fragment. Each build makes a new fragment
            // component under this activity component.
            return new FragmentCImpl(singletonC, activityRetainedC, activityC, fragment);
        }
    }

    /** The fragment component: the entry points of FragmentInjectionTarget and the injectors of the fragments built so far. */
    private static final class FragmentCImpl implements app.peltavio.CustomFontSettingInjector, app.peltavio.DeleteAccountFragmentInjector, com.sylavel.handset.draneren.ui.fragment.TVHubSubIndexFragmentInjector, dagger.hilt.android.components.FragmentComponent, app.peltavio.WelcomeFragmentInjector,
            app.podcast4.PlayerFragmentComponent, app.podcast4.ChannelFragmentComponent, app.peltavio.RoadblockFragmentInjector,
            app.peltavio.HomeFragmentInjector, app.peltavio.HomeSectionsFragmentInjector, app.peltavio.ResultCallback,
            app.peltavio.SectionIndexInjector, app.peltavio.DetailFragmentInjector, app.peltavio.SectionHolderInjector, gifting.GiftingBottomSheetFragmentInjector,
            selritia.ui.BaseHiltFragment_GeneratedInjector, app.videos.inject.SettingsBottomSheetInjector,
            app.videos.inject.CommentBottomSheetInjector, app.torvitec.injection.RecipeIndexFragmentInjector,
            app.peltavio.SportsItemInjector, comments.ui.FragmentInjector, editioninject.DigitalEditionFragmentComponent,
            app.peltavio.TabletContentListener, app.peltavio.HiltComponentInjectorThree, app.peltavio.SavedRecipeFragmentInjector,
            app.peltavio.SportsListInjector, com.sylavel.handset.draneren.ui.fragment.WatchFragment_GeneratedInjector,
            app.peltavio.TopicsFragmentInjector, app.peltavio.PaperSelectListener, app.peltavio.MyNewsFragmentVisitor,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // -- the settings screen's font size page: its page tracker
        @Override
        public void inject(app.peltavio.CustomFontSettingFragment f) {
            // The font page's analytics tracker slot gets the shared tracking context.
            app.peltavio.FontSettingsFieldInjector.injectAnalyticsTracker(f, singletonC.trackingContextProvider.get());
        }

        // -- the settings screen's delete-account page: the app's auth module (the page reads the signed-in session from it)
        @Override
        public void inject(app.peltavio.DeleteAccountFragment f) {
            // The account manager slot takes the AuthModule itself, the one the rest of the app
            // shares.
            app.peltavio.DeleteAccountFragmentInjector.injectAccountManager(f, singletonC.authModuleProvider.get());
        }

        // -- the TV hub's sub-index page: its page-view tracking
        @Override
        public void injectTVHubSubIndexFragment(com.sylavel.handset.draneren.ui.fragment.TVHubSubIndexFragment f) {
            // Page views go to the shared tracking context.
            f.setTrackingContextV2(singletonC.trackingContextProvider.get());
        }

        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        private final ActivityCImpl activityC;
        // The fragment this component was built for. activityC supplies the view-model factory to
        // it.
        private final Fragment fragment;

        FragmentCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC,
                Fragment fragment) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
            this.fragment = fragment;
        }

        // -- onboarding
        /** OnboardingWelcomeFragment (the onboarding's first page) has no injected members. */
        @Override
        public void inject(app.peltavio.OnboardingWelcomeFragment fragment) {
        }

        // -- podcast player and channel screens
        @Override
        public void injectPlayerFragment(com.sylavel.handset.podcast.ui.fragment.PlayerFragment playerFragment) {
            // The player and the channel fragments get the same audio tracker as the podcast host,
            // the podcast service and the podcast views.
            app.podcast4.PlayerFragmentMembersInjector.injectAudioAnalyticsTracker(playerFragment,
                    singletonC.audioAnalyticsTrackerProvider.get());
        }

        @Override
        public void injectChannelFragment(com.sylavel.handset.podcast.ui.fragment.ChannelFragment channelFragment) {
            app.podcast4.ChannelFragmentMembersInjector.injectAudioAnalyticsTracker(channelFragment,
                    singletonC.audioAnalyticsTrackerProvider.get());
        }

        // -- home
        @Override
        public void injectHomeFragment(com.sylavel.handset.fragment.HomeFragment fragment) {
            // The settings helper slot receives the shared story logger.
            app.peltavio.HomeFragmentFieldInjector.injectSettingsHelper(fragment, singletonC.newsStoryLoggerProvider.get());
        }

        @Override
        public void inject(app.peltavio.HomeSectionsFragment fragment) {
            // Set straight on the fragment's fields, without an injector; both values are
            // singletons.
            fragment.firebaseCustomLogger = singletonC.newsStoryLoggerProvider.get();
            fragment.trackingContextV2 = singletonC.trackingContextProvider.get();
        }

        /** The home tabs' page (SectionIndexFragment) and the section page it shows (SectionContentFragment). */
        @Override
        public void inject(app.peltavio.SectionIndexFragment f) {
            // The logger slot gets the shared story logger.
            app.peltavio.IndexFragmentInjector.injectLogger(f, singletonC.newsStoryLoggerProvider.get());
        }

        @Override
        public void inject(com.sylavel.handset.fragment.SectionContentFragment f) {
            // The config slot takes the story logger and the analytics slot the tracking context.
            com.sylavel.handset.fragment.SportsFragmentFieldInjector.injectConfig(f, singletonC.newsStoryLoggerProvider.get());
            com.sylavel.handset.fragment.SectionFragmentInjector.injectAnalytics(f, singletonC.trackingContextProvider.get());
        }

        /** HomeSectionFragment's injector. */
        @Override
        public void accept(app.peltavio.HomeSectionFragment fragment) {
            // setConfig takes the story logger, and setOptions takes the shared MenuRepository
            // that HomeSectionHolderViewModel fills.
            app.peltavio.SettingsBinder.setConfig(fragment, singletonC.newsStoryLoggerProvider.get());
            app.peltavio.SettingsBinder.setOptions(fragment, singletonC.menuRepositoryProvider.get());
        }

        /** SectionHolderFragment has no injected members (its view model comes through the factory). */
        @Override
        public void inject(com.sylavel.handset.fragment.SectionHolderFragment fragment) {
        }

        // -- gift sheet (no injected members)
        @Override
        public void inject(com.sylavel.handset.feature.GiftingBottomSheetFragment fragment) {
        }

        // -- live blog: the theme's default values
        @Override
        public void injectBaseHiltFragment(com.sylavel.selritia.ui.SelriTiaFragment f) {
            // The design token and the font-size object are made anew for each live blog fragment,
            // with their arguments passed as written.
            f.selriTiaDesignToken = new app.selritia.theme.SelriTiaDesignToken(null, null, 0, 0, 0, 0, null, null, null, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0L, 0L, 0L, 0L, false, -1, 0x1FFFFF, null);
            f.selriTiaFontSizes = new app.selritia.theme.SelriTiaFontSizes(0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 65535, null);
            // The padding field receives AppRepositoryModule.provideAppRepository's result for the
            // application.
            f.selriTiaScreenPadding = app.di.AppRepositoryModule.provideAppRepository(singletonC.application());
            // Every live blog fragment gets a corner radius of 8.
            f.selriTiaViewCornerRadius = new app.selritia.theme.SelriTiaViewCornerRadius(8f);
        }

        // -- the videos screen's settings and comments sheets
        @Override
        public void inject(cast.settings.SettingsBottomSheet f) {
            // The sheet's event tracker is the shared video tracker, the same one the single
            // player view model gets.
            f.eventTracker = singletonC.videoTrackerProvider.get();
        }

        @Override
        public void inject(com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment f) {
            // The comment sheet gets the shared tracking context, plus a new colours object, a new
            // font-size object and a new padding object on each injection.
            f.trackingContext = singletonC.trackingContextProvider.get();
            f.commentsDesignToken = singletonC.commentColors();
            f.commentFontSizes = new comments.design.CommentFontSizes(0L, 1, null);
            f.commentScreenPadding = new comments.design.CommentScreenPadding(0f, 1, null);
        }

        // -- the digital edition page: its comments open the comments screen
        @Override
        public void inject(com.sylavel.metroregional.todayspaper.fragment.DigitalEditionFragment f) {
            // A new communicator for each digital edition page.
            f.appCommunicator = new communicator.CommentsAppCommunicator();
        }

        // -- comments screen: the comments palette's and sizes' defaults
        @Override
        public void inject(com.sylavel.comments.ui.CommentsFragment f) {
            // The primary, secondary and tertiary slots take the font sizes, the padding and the
            // colours, each new for each fragment. The tracking context is shared.
            comments.ui.CommentsFragmentMembersInjector.injectPrimaryDependency(f, new comments.design.CommentFontSizes(0L, 1, null));
            comments.ui.CommentsFragmentMembersInjector.injectSecondaryDependency(f,
                    new comments.design.CommentScreenPadding(0f, 1, null));
            comments.ui.CommentsFragmentMembersInjector.injectTertiaryDependency(f, singletonC.commentColors());
            f.trackingContext = singletonC.trackingContextProvider.get();
        }

        // -- tablet home page (HomeSectionFragment's Home page on tablets): its design tokens and tracker
        @Override
        public void onContentAttached(app.peltavio.TabletHomeContentFragment f) {
            // The source slot gets provideAppService's result for the application, the loader slot
            // the shared recipe design token and the journal slot the shared tracking context.
            app.peltavio.ViewModelBinder.bindSource(f, app.di.AppServiceModule.provideAppService(singletonC.application()));
            app.peltavio.ViewModelBinder.bindLoader(f, singletonC.torviTecDesignTokenProvider.get());
            app.peltavio.ViewModelBinder.bindJournal(f, singletonC.trackingContextProvider.get());
        }

        // -- saved screen's pages: the news list's tracking context, the recipes page's design token and navigation
        @Override
        public void inject(app.peltavio.SavedArticlesFragment f) {
            // The presenter slot gets the shared tracking context.
            app.peltavio.PresenterInjector.injectPresenter(f, singletonC.trackingContextProvider.get());
        }

        @Override
        public void inject(app.peltavio.SavedRecipeFragment f) {
            // The shared recipe design token and a new NavigationCommunicator.
            app.peltavio.SavedRecipeFieldInjector.injectDesignToken(f, singletonC.torviTecDesignTokenProvider.get());
            app.peltavio.SavedRecipeFieldInjector.injectCommunicator(f, new com.sylavel.handset.utils.NavigationCommunicator());
        }

        // -- sports screen: a round's fixture list; a tapped fixture's page view goes to the app's page tracker
        @Override
        public void injectListFragment(app.peltavio.SportsListFragment f) {
            // The list item factory slot takes the shared tracking context.
            app.peltavio.SportsListInjectors.injectListItemFactory(f, singletonC.trackingContextProvider.get());
        }

        // -- the Watch (TV hub) screen: its page-view tracking
        @Override
        public void injectWatchFragment(com.sylavel.handset.draneren.ui.fragment.WatchFragment f) {
            // Page views go to the shared tracking context, as on the sub-index page.
            f.setTrackingContextV2(singletonC.trackingContextProvider.get());
        }

        // -- My News page (no injected members; MyNewsViewModel comes through the factory)
        @Override
        public void visit(com.sylavel.handset.fragment.MyNewsFragment f) {
        }

        // -- topics and today's paper pages (no injected members)
        @Override
        public void injectTopics(com.sylavel.handset.fragment.TopicsFragment f) {
        }

        @Override
        public void onPaperSelected(com.sylavel.handset.fragment.TodaysPaperFragment f) {
        }

        // -- index page: the large live story's design values (all defaults)
        @Override
        public void inject(app.peltavio.IndexFragment f) {
            // The index page gets the shared tracking context. Its design token slot gets
            // AppServiceModule.provideAppService's result, the same call that feeds the tablet
            // home page's source.
            app.peltavio.SportsItemInjectors.injectTrackingContext(f, singletonC.trackingContextProvider.get());
            app.peltavio.SportsItemInjectors.injectDesignToken(f, app.di.AppServiceModule.provideAppService(singletonC.application()));
        }

        // -- recipe index page
        @Override
        public void injectRecipeIndexFragment(app.torvitec.injection.RecipeIndexFragment f) {
            // The three shared recipe design objects, as for the recipe activities.
            app.torvitec.injection.RecipeIndexFragmentMembersInjector.injectDesignToken(f, singletonC.torviTecDesignTokenProvider.get());
            app.torvitec.injection.RecipeIndexFragmentMembersInjector.injectFontSizes(f, singletonC.torviTecFontSizesProvider.get());
            app.torvitec.injection.RecipeIndexFragmentMembersInjector.injectPadding(f, singletonC.torviTecPaddingProvider.get());
        }

        @Override
        public void injectRoadblock(com.sylavel.handset.fragment.RoadblockFragment roadblock) {
            // The roadblock's analytics slot takes the tracking context and its tracker slot the
            // audio tracker.
            com.sylavel.handset.fragment.RoadblockFragmentFieldInjector.injectAnalytics(roadblock,
                    singletonC.trackingContextProvider.get());
            com.sylavel.handset.fragment.RoadblockFragmentFieldInjector.injectTracker(roadblock,
                    singletonC.audioAnalyticsTrackerProvider.get());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so a fragment's view models use the activity's
            // key set and its retained component. A new factory is made on each call.
            return activityC.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // The view-with-fragment builder keeps only this fragment component.
            return new ViewWithFragmentCBuilder(this);
        }
    }

    // ---------------------------------------------------------------- view components

    private static final class ViewCBuilder implements ViewComponentBuilder {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        private final ActivityCImpl activityC;
        private View view;

        ViewCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // Rejects null; build needs the view before it can run.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // Throws IllegalStateException without a view. The new view component keeps the
            // singleton component, the activity component and the view.
            return new ViewCImpl(singletonC, activityC, view);
        }
    }

    /** The view component: the entry points of ViewInjectionTarget and the injectors of the views built so far. */
    private static final class ViewCImpl extends app.push.ViewInjectionTarget {
        // -- the single-web-view module's injected web view
        @Override
        public void inject(com.app.singlewebview.ui.ArticleBinding view) {
            com.app.singlewebview.ui.InjectionHelper.setComponent(view, new wd.g_2());
        }

        private final SingletonCImpl singletonC;
        private final ActivityCImpl activityC;
        private final View view;

        ViewCImpl(SingletonCImpl singletonC, ActivityCImpl activityC, View view) {
            this.singletonC = singletonC;
            this.activityC = activityC;
            this.view = view;
        }

        // -- podcast views
        @Override
        public void inject(com.sylavel.handset.podcast.ui.view.MiniPlayerView view) {
            // The mini player and the download button both bind to the shared audio tracker.
            podcast.MiniPlayerViewBinder.bindMiniPlayerModel(view, singletonC.audioAnalyticsTrackerProvider.get());
        }

        @Override
        public void inject(com.sylavel.handset.podcast.ui.view.DownloadButton view) {
            podcast.DownloadButtonBinder.bindDownloadButtonModel(view, singletonC.audioAnalyticsTrackerProvider.get());
        }
    }

    private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private final FragmentCImpl fragmentC;
        private View view;

        ViewWithFragmentCBuilder(FragmentCImpl fragmentC) {
            this.fragmentC = fragmentC;
        }

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            // Rejects null; build needs a view first.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // Each build returns a new component with no members of its own; everything it has
            // comes from ViewFragmentTarget.
            return new ViewWithFragmentCImpl();
        }
    }

    private static final class ViewWithFragmentCImpl extends ViewFragmentTarget {
    }

    // ---------------------------------------------------------------- view-model component

    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Rejects null; build needs both the handle and the lifecycle before it can run.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each of these two checks throws IllegalStateException when its value was never set.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // The new component keeps the handle, which the map's lambdas pass to every view model
            // that takes one.
            return new ViewModelCImpl(singletonC, activityRetainedC, savedStateHandle);
        }
    }

    /**
     * One per view-model request. It holds that request's SavedStateHandle and the parents needed
     * to reach the singletons.
     */
    private static final class ViewModelCImpl extends ViewModelTarget {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        private final SavedStateHandle savedStateHandle;

        ViewModelCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, SavedStateHandle savedStateHandle) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.savedStateHandle = savedStateHandle;
        }

        /** The view models this component provides, by class name. */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // A new map on each call. Its values are lambdas, so nothing is constructed until Hilt
            // calls get() for a key, and each get() builds a new view model over the shared
            // singletons.
            Map<String, Provider<ViewModel>> map = new HashMap<>();
            // -- app start (splash)
            map.put(SplashViewModelKey.getViewModelKey(), () -> new SplashViewModel(
                    singletonC.sectionRepositoryProvider.get(), singletonC.locationRepositoryProvider.get(),
                    singletonC.application(), singletonC.whatsNewRepositoryProvider.get(),
                    singletonC.authModuleProvider.get(), singletonC.mcContentRepositoryProvider.get()));
            // -- home tabs: the tabs come from the served navigation
            map.put(app.lanlanix.AppConfigCarousalViewModelKey.getViewModelKey(), () -> {
                // Each HomeSectionHolderViewModel gets its own ApiFactory and client, with a
                // logging and a pass-through interceptor. The menu repository is the shared one.
                app.network.ApiFactory factory = new app.network.ApiFactory();
                okhttp3.OkHttpClient client = factory.createOkHttpClient(factory.createLoggingInterceptor(),
                        new app.di.PassThroughInterceptor());
                return new com.sylavel.handset.viewmodel.HomeSectionHolderViewModel(singletonC.application(),
                        new app.navigation.NavigationRepository(app.network.NavigationApiModule.provideNavigationApi(factory,
                                factory.createRetrofit(client))),
                        singletonC.menuRepositoryProvider.get());
            });
            // -- section holder: the menu's sections as stored on the device
            map.put(app.lanlanix.SectionHolderViewModelKey.getViewModelKey(), () -> new
                    com.sylavel.handset.viewmodel.SectionHolderViewModel(
                    new com.sylavel.handset.utils.MenuStorage(singletonC.application())));
            // -- follows
            map.put(app.lanlanix.FollowUnFollowViewModelName.getClassName(), () -> new com.sylavel.handset.viewmodel
                    .FollowUnFollowViewModel(singletonC.application(), singletonC.c3poPreferenceRepositoryProvider.get(),
                    singletonC.authModuleProvider.get()));
            // -- index page: stories, locations, comments counts and the sports scores; My Local's edit page
            map.put(app.lanlanix.IndexViewModelName.getViewModelName(), () -> {
                // Reads whatever config ConfigFetcher holds for AppConfig at the moment the view
                // model is made and casts it to AppConfig. StoryGrouper receives that value.
                Application application = singletonC.application();
                com.sylavel.handset.config.AppConfig config = (com.sylavel.handset.config.AppConfig)
                        com.sylavel.api.config.ConfigFetcher.getInstance(application).getConfig(com.sylavel.handset.config.AppConfig.class);
                // The sports repository gets its own Retrofit over the shared client, built from a
                // base URL in the string resources. Locations and comments come from the singleton
                // repositories.
                return new com.sylavel.handset.viewmodel.IndexViewModel(com.sylavel.handset.utils.ApiKeyUtilsKt.getApiKey(application),
                        new app.content2.ContentRepository(app.content.ContentService.createApi(application)),
                        new app.home.blocks.StoryGrouper(config), singletonC.locationRepositoryProvider.get(),
                        singletonC.commentRepositoryProvider.get(), new app.sports2.SportsRepository(new sports.network.SportsApiModule()
                                .createSportsApi(NetworkModule.INSTANCE.createRetrofit(StandInUrl.rebase(application.getString(
                                        R.string.fox_sports_base_url)), new Gson(), singletonC.okHttpClientProvider.get()))),
                        new com.sylavel.handset.utils.UriCodec(), application);
            });
            // Takes the same three values as the follow view model: the application, the
            // preference repository and the auth module.
            map.put(app.lanlanix.EditMyLocalViewModelName.getClassName(), () -> new com.sylavel.handset.viewmodel
                    .EditMyLocalViewModel(singletonC.application(), singletonC.c3poPreferenceRepositoryProvider.get(),
                    singletonC.authModuleProvider.get()));
            // -- section page (SectionContentFragment and its base BaseFragment2)
            map.put(app.lanlanix.BaseSectionViewModelName.getViewModelName(), () -> new com.sylavel.handset.viewmodel
                    .BaseSectionViewModel(singletonC.application(), savedStateHandle,
                    new com.sylavel.handset.utils.MenuStorage(singletonC.application()), singletonC.trackingContextProvider.get()));
            // Takes only the shared location repository.
            map.put(app.lanlanix.LocationsInfoViewModelName.getClassName(), () -> new com.sylavel.handset.viewmodel
                    .LocationsInfoViewModel(singletonC.locationRepositoryProvider.get()));
            // Trending topics get a fresh ApiFactory and client for each view model, as the home
            // tabs do.
            map.put(app.lanlanix.TrendingTopicsViewModelName.getClassName(), () -> {
                app.network.ApiFactory factory = new app.network.ApiFactory();
                okhttp3.OkHttpClient client = factory.createOkHttpClient(factory.createLoggingInterceptor(),
                        new app.di.PassThroughInterceptor());
                return new com.sylavel.handset.viewmodel.TrendingTopicsViewModel(singletonC.application(),
                        new repository.BreachInfo(factory.createTrendingTopicsApi(factory.createRetrofit(client))));
            });
            // Both weather services are the shared ones, as on the weather screen.
            map.put(app.lanlanix.WeatherViewModelName.getClassName(), () -> new com.sylavel.handset.viewmodel
                    .WeatherViewModel(singletonC.weatherRepositoryProvider.get(), singletonC.weatherLocationStoreProvider.get()));
            // This carousel uses the shared comment repository.
            map.put(app.lanlanix.AppConfigCarousalViewModelName.getViewModelName(), () -> new com.sylavel.handset.viewmodel
                    .AppConfigCarousalViewModel(singletonC.application(), singletonC.commentRepositoryProvider.get()));
            // Each of these two carousel view models makes its own ContentRepository over a new
            // content API, plus a new UriCodec.
            map.put(app.lanlanix.DttvCarouselViewModelName.getClassName(), () -> new com.sylavel.handset.viewmodel
                    .DTTVCarouselViewModel(singletonC.application(), new app.content2.ContentRepository(
                    app.content.ContentService.createApi(singletonC.application())), new com.sylavel.handset.utils.UriCodec()));
            map.put(app.lanlanix.HealthCarouselViewModelName.getClassName(), () -> new com.sylavel.handset.viewmodel
                    .HealthCarouselViewModel(singletonC.application(), new app.content2.ContentRepository(
                    app.content.ContentService.createApi(singletonC.application())), new com.sylavel.handset.utils.UriCodec()));
            map.put(app.lanlanix.UtilityViewModelName.getClassName(), () -> new com.sylavel.handset.viewmodel
                    .UtilityViewModel(singletonC.application()));
            // Takes only the request's SavedStateHandle.
            map.put(app.lanlanix.SectionActivityViewModelName.getViewModelName(), () -> new com.sylavel.handset.viewmodel
                    .SectionActivityViewModel(savedStateHandle));
            // Takes only the shared comment repository.
            map.put(app.lanlanix.CalviNexViewModelName.getViewModelName(), () -> new com.sylavel.handset.viewmodel
                    .CalviNexViewModel(singletonC.commentRepositoryProvider.get()));
            // -- tablet home: the video snippets' player state
            map.put(app.lanlanix.VideoSnippetViewModelName.getClassName(), () -> new com.sylavel.handset.viewmodel
                    .VideoSnippetViewModel(singletonC.application()));
            // -- article pager and its comments count, live blog
            map.put(com.sylavel.handset.viewmodel.ArticlePagerViewModel.class.getName(), () -> new com.sylavel.handset.viewmodel
                    .ArticlePagerViewModel(singletonC.application(), savedStateHandle, singletonC.authModuleProvider.get(),
                    singletonC.trackingContextProvider.get()));
            // Takes only the shared comment repository, for the article's comments count.
            map.put(com.sylavel.handset.viewmodel.CommentsViewModel.class.getName(), () -> new com.sylavel.handset.viewmodel
                    .CommentsViewModel(singletonC.commentRepositoryProvider.get()));
            // Takes only the handle.
            map.put(comments.ui.CommentViewModelProvider.provide(), () -> new com.sylavel.comments.ui.CommentViewModel(savedStateHandle));
            map.put(viewmodelkeys.SelriTiaViewModelName.viewModelName(), () -> {
                // The live blog's API reads the sitemap base URL from context() and gets a new
                // client, with a new HttpLoggingInterceptor, for each view model.
                app.selritia.di.SelriTiaModule module = app.selritia.di.SelriTiaModule.INSTANCE;
                return new com.sylavel.selritia.viewmodels.SelriTiaViewModel(module.provideDataSource(module.provideApiService(
                        StandInUrl.rebase(SitemapHelpersKt.getSitemapBaseUrl(singletonC.context())),
                        module.provideHttpClient(new okhttp3.logging.HttpLoggingInterceptor()), module.provideGson())),
                        savedStateHandle, new com.sylavel.handset.utils.UriCodec(),
                        new com.sylavel.selritia.ui.rowtypes.SelriTiaRowPosition(), singletonC.application());
            });
            // -- videos: the feed of the opened video's section, the viewer's settings
            map.put(com.sylavel.videos.viewmodels.VideoListActivityViewModel.class.getName(), () -> {
                Application application = singletonC.application();
                // The client provider gets the application, a new content API and the API key. The
                // facade and the video preferences come from the singletons.
                return new com.sylavel.videos.viewmodels.VideoListActivityViewModel(savedStateHandle,
                        new com.sylavel.handset.utils.UriCodec(), app.talsaro.TcogClientProvider.provideClient(application,
                        app.content.ContentService.createApi(application),
                        com.sylavel.handset.utils.ApiKeyUtilsKt.getApiKey(application)),
                        singletonC.commentsFacade(), singletonC.videoPreferenceManagerProvider.get());
            });
            // the article's and the live blog's single players (the embeds' view models take nothing: the default factory)
            map.put(com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel.class.getName(), () -> new com.sylavel.videos
                    .viewmodels.SingleVideoPlayerConfigViewModel(singletonC.videoConfigBuilderProvider.get().build(),
                    singletonC.videoControllerFactoryProvider.get(), singletonC.videoPreferenceManagerProvider.get(),
                    singletonC.videoTrackerProvider.get()));
            // Takes only the shared video preferences.
            map.put(com.sylavel.videos.viewmodels.VideoSettingsViewModel.class.getName(), () -> new com.sylavel.videos
                    .viewmodels.VideoSettingsViewModel(singletonC.videoPreferenceManagerProvider.get()));
            // -- saved recipes: the saved screen's recipes page and its tab tracking
            map.put(viewmodel.names.SavedViewModelType.getName(), () -> new com.sylavel.torvitec.viewmodel.SavedViewModel(
                    singletonC.fapiRepoProvider.get(), appInfo(), singletonC.preferenceManagerProvider.get(), recipeTracker()));
            // -- My News page and its edit screen
            map.put(app.lanlanix.EditMyNewsViewModelName.getClassName(), () -> new com.sylavel.handset.viewmodel
                    .EditMyNewsViewModel(singletonC.application(), singletonC.c3poPreferenceRepositoryProvider.get(),
                    singletonC.authModuleProvider.get()));
            // MyNewsViewModel takes the auth module and the preference repository in the reverse
            // order of EditMyNewsViewModel's arguments.
            map.put(app.lanlanix.MyNewsViewModelName.getClassName(), () -> new com.sylavel.handset.viewmodel
                    .MyNewsViewModel(singletonC.application(), singletonC.authModuleProvider.get(),
                    singletonC.c3poPreferenceRepositoryProvider.get()));
            // -- the Watch (TV hub) screen
            // -- top stories: the tab bar's menu is the region's served navigation; the pages' stories come from the content server
            map.put(com.sylavel.metroregional.topstories.viewmodel.TopStoriesTabViewModel.class.getName(), () -> {
                // The tab bar's navigation repository is new for each view model and sits on its
                // own ApiFactory client.
                Application application = singletonC.application();
                app.network.ApiFactory factory = new app.network.ApiFactory();
                okhttp3.OkHttpClient client = factory.createOkHttpClient(factory.createLoggingInterceptor(),
                        new app.di.PassThroughInterceptor());
                return com.sylavel.metroregional.topstories.viewmodel.TopStoriesTabViewModel_Factory.newInstance(
                        new appresources.AppResource(application),
                        new menurepo.TopStoriesRepo(application, new app.navigation.NavigationRepository(
                                app.network.NavigationApiModule.provideNavigationApi(factory, factory.createRetrofit(client)))),
                        singletonC.trackingContextProvider.get(), new localconfig.LocalConfigDataStorage(application),
                        new nielsen.NielsenAnalyticsTracker(application));
            });
            map.put(com.sylavel.metroregional.topstories.viewmodel.TopStoriesHomeViewModel.class.getName(), () -> {
                Application application = singletonC.application();
                // A null config is handled only at the author query argument, which is then null.
                com.sylavel.handset.config.AppConfig config = (com.sylavel.handset.config.AppConfig)
                        com.sylavel.api.config.ConfigFetcher.getInstance(application).getConfig(com.sylavel.handset.config.AppConfig.class);
                // createRetrofit(client) is called twice below on this one client, making two
                // Retrofit instances: one for trending topics and one for SectionConfigAPI.
                app.network.ApiFactory factory = new app.network.ApiFactory();
                okhttp3.OkHttpClient client = factory.createOkHttpClient(factory.createLoggingInterceptor(),
                        new app.di.PassThroughInterceptor());
                // The arguments follow TopStoriesHomeViewModel_Factory.newInstance's order. The
                // env index goes in as a plain int, read once when the view model is made.
                return com.sylavel.metroregional.topstories.viewmodel.TopStoriesHomeViewModel_Factory.newInstance(application,
                        new subscription.SubscriptionRepository(application, singletonC.authModuleProvider.get().getRepository()),
                        new content.ContentRepo(new app.content2.ContentRepository(app.content.ContentService.createApi(application))),
                        com.sylavel.handset.utils.ApiKeyUtilsKt.getApiKey(application),
                        StandInUrl.rebase(com.sylavel.handset.utils.AppUtils.getBaseDomain(application)),
                        singletonC.weatherRepositoryProvider.get(), singletonC.weatherLocationStoreProvider.get(),
                        new sports.SportsRepo(new app.sports2.SportsRepository(new sports.network.SportsApiModule()
                                .createSportsApi(NetworkModule.INSTANCE.createRetrofit(StandInUrl.rebase(application.getString(
                                        R.string.fox_sports_base_url)), new Gson(), singletonC.okHttpClientProvider.get())))),
                        new repository.BreachInfo(factory.createTrendingTopicsApi(factory.createRetrofit(client))),
                        singletonC.fapiRepoProvider.get(), appInfo(), new localconfig.LocalConfigDataStorage(application),
                        new com.sylavel.handset.utils.UriCodec(),
                        new com.sylavel.metroregional.common.sharedpref.AppPreferenceManager(application),
                        new authstore.SharedPreferencesManager(application),
                        config == null ? null : config.getTorviTecAuthorQuery(), recipeTracker(),
                        singletonC.trackingContextProvider.get(), new appresources.AppResource(application),
                        application.getString(R.string.scores_apikey),
                        factory.createRetrofit(client).create(SectionConfigAPI.class), singletonC.recipesAuthRepository(),
                        new recommendations.GetRecommendationsUseCase(NetworkModule.INSTANCE.createRetrofit(StandInUrl.rebase(
                                com.sylavel.handset.utils.AppUtils.getBaseDomain(application)), new Gson(), singletonC.okHttpClientProvider.get())
                                .create(com.au.norsavex.api.RecommendationsApiService.class), app.content.ContentService.createApi(application),
                                com.sylavel.handset.utils.ApiKeyUtilsKt.getApiKey(application)),
                        com.sylavel.handset.utils.AppPreferences.getEnvMode(application),
                        new repositories.RepositoryFactory(), new experiments.OptimizelyAnalytics(),
                        com.sylavel.handset.utils.MedalliaSession.Companion.getInstance());
            });
            // Takes only the application.
            map.put(com.sylavel.metroregional.topstories.viewmodel.VideoSnippetViewModel.class.getName(), () -> new
                    com.sylavel.metroregional.topstories.viewmodel.VideoSnippetViewModel(singletonC.application()));
            // -- menu screen
            map.put(com.sylavel.handset.viewmodel.MenuViewModel.class.getName(), () -> new com.sylavel.handset.viewmodel.MenuViewModel(
                    singletonC.application(), appInfo(), singletonC.preferenceManagerProvider.get(), recipeTracker(),
                    singletonC.authModuleProvider.get()));
            // -- the TV hub's sub-index page (TVHubSubIndexFragment's SeeMoreItemScreen): its title and videos come from the fragment's "subIndexArg"
            map.put(draneren.viewmodel.keys.DraneRenSubIndexViewModelName.viewModelName(), () -> new com.sylavel.handset.draneren
                    .viewmodels.DraneRenSubIndexViewModel(singletonC.application(), savedStateHandle, new com.sylavel.handset.utils.UrlDecoder2(),
                    new com.sylavel.handset.utils.UriCodec(), singletonC.trackingContextProvider.get()));
            // Takes the application, a new UriCodec and the shared tracking context.
            map.put(draneren.viewmodel.keys.WatchScreenViewModelName.viewModelName(), () -> new com.sylavel.handset.draneren
                    .viewmodels.WatchScreenViewModel(singletonC.application(), new com.sylavel.handset.utils.UriCodec(),
                    singletonC.trackingContextProvider.get()));
            // -- recipes: the home page's recipe rows, the recipe index
            map.put(viewmodel.names.HomeCarouselViewModelType.getName(), () -> new com.sylavel.torvitec.viewmodel
                    .RecipeHomePageCarouselViewModel(singletonC.fapiRepoProvider.get(), appInfo(),
                    singletonC.preferenceManagerProvider.get(), recipeTracker(), singletonC.torviTecDesignTokenProvider.get(),
                    singletonC.torviTecFontSizesProvider.get()));
            // The recipe index gets the shared recipe repository and preference manager, with a
            // new AppInfo and a new tracker.
            map.put(viewmodel.names.RecipeIndexViewModelType.getName(), () -> new com.sylavel.torvitec.viewmodel
                    .RecipeIndexViewModel(singletonC.fapiRepoProvider.get(), appInfo(), singletonC.preferenceManagerProvider.get(),
                    singletonC.application(), null, recipeTracker()));
            // the recipe screen and its reviews sheet (the Coral token comes from the comments service's host)
            map.put(com.sylavel.torvitec.viewmodel.RecipeViewModel.class.getName(), () -> new com.sylavel.torvitec.viewmodel
                    .RecipeViewModel(singletonC.fapiRepoProvider.get(), singletonC.preferenceManagerProvider.get(), recipeTracker(),
                    appInfo()));
            // the search screen's recipe tab: recent searches and recently viewed recipes
            map.put(com.sylavel.torvitec.viewmodel.RecipeRecentSearchViewModel.class.getName(), () -> new com.sylavel.torvitec
                    .viewmodel.RecipeRecentSearchViewModel(singletonC.preferenceManagerProvider.get(), singletonC.fapiRepoProvider.get(),
                    appInfo(), recipeTracker()));
            // the recipe search results
            map.put(viewmodel.names.SearchResultViewModelType.getName(), () -> new com.sylavel.torvitec.viewmodel.SearchResultViewModel(
                    singletonC.fapiRepoProvider.get(), singletonC.preferenceManagerProvider.get(), appInfo(), recipeTracker()));
            // -- what's new: the features of this version from the what's-new file
            map.put(app.whatsnew.WhatsNewViewModelName.getViewModelClassName(), () -> new com.sylavel.handset.whatsnew.WhatsNewViewModel(
                    singletonC.application(), singletonC.whatsNewRepositoryProvider.get()));
            // the search screen's news tab: query suggestions and articles from the search service (AlgoliaModule's indices)
            map.put(com.sylavel.handset.viewmodel.SearchViewModel.class.getName(), () -> {
                // One search client feeds both indices.
                searchclient.SearchClient client = app.di.AlgoliaModule.INSTANCE.createSearchClient();
                return new com.sylavel.handset.viewmodel.SearchViewModel(singletonC.application(),
                        app.di.AlgoliaModule.INSTANCE.createQuerySuggestionsIndex(client), app.di.AlgoliaModule.INSTANCE.createContentIndex(client));
            });
            map.put(com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel.class.getName(), () -> {
                Application application = singletonC.application();
                android.net.Uri commentsHost = android.net.Uri.parse(application.getResources().getStringArray(R.array.comment_endpoints_v9)[
                        com.sylavel.handset.utils.AppPreferences.getEnvMode(application)]);
                com.sylavel.torvitec.coral.service.CoralService coral = NetworkModule.INSTANCE.createRetrofit(
                        StandInUrl.rebase(commentsHost.getScheme() + "://" + commentsHost.getHost() + "/"), new Gson(),
                        singletonC.okHttpClientProvider.get()).create(com.sylavel.torvitec.coral.service.CoralService.class);
                // One auth repository is shared by the token provider and the view model.
                com.sylavel.torvitec.interfaces.AuthRepository auth = singletonC.recipesAuthRepository();
                return new com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel(new webview.ArticleBinding(),
                        new tokenauth.CoralTokenProvider(coral, auth), singletonC.preferenceManagerProvider.get(), auth);
            });
            // -- comments: the comments page, the reader's own comments and the discussion view (the screens' viewModel()).
            // The comments data source is the reader's receipt account (ReceiptAccountRepository on the app's receipt service).
            map.put(app.viewmodel.keys.CommentsPageViewModelName.getClassName(), () -> new com.sylavel.comments.CommentsPageViewModel(
                    singletonC.commentsAuthenticator(), singletonC.commentRepositoryProvider.get(),
                    new app.analytics.comments.ReceiptAccountRepository(((com.sylavel.handset.BaseApplication) singletonC.application()).getReceiptService()), savedStateHandle,
                    new com.sylavel.handset.utils.UrlDecoder2(), singletonC.commentTracker(), singletonC.commentColors(),
                    singletonC.application()));
            // The receipt account repository reads BaseApplication's receipt service, which
            // getReceiptService builds for the monthly SKU when none is held yet. The cast needs
            // the app's Application to be a BaseApplication. The comments page entry above builds
            // the same repository in the same way.
            map.put(app.viewmodel.keys.MyActivityViewModelName.getClassName(), () -> new com.sylavel.comments.MyActivityViewModel(
                    singletonC.commentRepositoryProvider.get(), singletonC.commentsAuthenticator(),
                    new app.analytics.comments.ReceiptAccountRepository(((com.sylavel.handset.BaseApplication) singletonC.application()).getReceiptService()),
                    singletonC.application(), singletonC.commentTracker()));
            // The discussion view model takes no receipt account repository. Like the other two,
            // it gets a new authenticator, a new tracker and new colours.
            map.put(app.viewmodel.keys.CommentsDiscussionViewModelName.getClassName(), () -> new com.sylavel.comments
                    .CommentsViewDiscussionViewModel(singletonC.commentsAuthenticator(), singletonC.commentRepositoryProvider.get(),
                    singletonC.commentTracker(), singletonC.commentColors(), singletonC.application()));
            // -- gift sheet: the gifting service's details and profile hosts of the current environment
            map.put(app.gifting.GiftingViewModelKey.viewModelName(), () -> {
                Application application = singletonC.application();
                // Two Retrofit instances, for gift details and for the gift profile. Each is built
                // from its own URL, over the shared client.
                return new com.sylavel.handset.feature.gifting.viewmodel.GiftingViewModel(new repo.GiftingRepository(
                        NetworkModule.INSTANCE.createRetrofit(StandInUrl.rebase(com.sylavel.handset.utils.AppUtils.getGiftDetailsUrl(application)),
                                new Gson(), singletonC.okHttpClientProvider.get())
                                .create(com.sylavel.commonapi.service.GiftDetailsService.class),
                        NetworkModule.INSTANCE.createRetrofit(StandInUrl.rebase(com.sylavel.handset.utils.AppUtils.getGiftProfileUrl(application)),
                                new Gson(), singletonC.okHttpClientProvider.get())
                                .create(com.sylavel.commonapi.service.GiftProfileService.class)),
                        application, singletonC.newsStoryLoggerProvider.get(), singletonC.authModuleProvider.get(),
                        savedStateHandle);
            });
            // -- home: the home feed's blocks (stories, weather, comments counts, trending, videos, recipes)
            map.put(com.sylavel.abtesting.ui.AbTestingScreenViewModel.class.getName(), () -> new com.sylavel.abtesting.ui.AbTestingScreenViewModel(new remoteconfig.FirebaseRemoteConfigManager(app.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())));
            map.put(app.lanlanix.Id5ManagerViewModelKey.getViewModelKey(), () -> {
                Application application = singletonC.application();
                // The config is read when the view model is made. Both services receive it, and
                // the second one also gets the env index.
                com.sylavel.handset.config.AppConfig config = (com.sylavel.handset.config.AppConfig)
                        com.sylavel.api.config.ConfigFetcher.getInstance(application).getConfig(com.sylavel.handset.config.AppConfig.class);
                app.di.Id5Module module = new app.di.Id5Module();
                return new com.sylavel.handset.viewmodel.Id5ManagerViewModel(application, new id5.Id5Repository(
                        module.provideId5Service(config),
                        module.provideSnowplowService(config, com.sylavel.handset.utils.AppPreferences.getEnvMode(application))),
                        singletonC.authModuleProvider.get());
            });
            map.put(app.lanlanix.HomeViewModelKey.getViewModelKey(), () -> {
                Application application = singletonC.application();
                com.sylavel.handset.config.AppConfig config = (com.sylavel.handset.config.AppConfig)
                        com.sylavel.api.config.ConfigFetcher.getInstance(application).getConfig(com.sylavel.handset.config.AppConfig.class);
                app.network.ApiFactory factory = new app.network.ApiFactory();
                okhttp3.OkHttpClient client = factory.createOkHttpClient(factory.createLoggingInterceptor(),
                        new app.di.PassThroughInterceptor());
                // Read each time a HomeViewModel is made, not memoized. The same env index rule
                // applies as for the singleton comment repository: the index must lie within the
                // array.
                String commentsEndpoint = application.getResources().getStringArray(R.array.comment_endpoints)[
                        com.sylavel.handset.utils.AppPreferences.getEnvMode(application)];
                // This comment repository is separate from the singleton one: it is built for each
                // view model on a new OkHttpClient, from the endpoint above.
                return new com.sylavel.handset.viewmodel.HomeViewModel(application, new app.home.blocks.StoryGrouper(config),
                        new app.content2.ContentRepository(app.content.ContentService.createApi(application)),
                        com.sylavel.handset.utils.ApiKeyUtilsKt.getApiKey(application),
                        singletonC.weatherRepositoryProvider.get(), singletonC.weatherLocationStoreProvider.get(),
                        new app.comments2.CommentRepository(new app.approval.ApiClientFactory(commentsEndpoint)
                                .createApiClient(new okhttp3.OkHttpClient())),
                        new repository.BreachInfo(factory.createTrendingTopicsApi(factory.createRetrofit(client))),
                        new com.sylavel.handset.utils.UriCodec(), singletonC.fapiRepoProvider.get(),
                        new torvitec.utils.AppInfo(application.getString(R.string.analytics_brand_name),
                                application.getString(R.string.analytics_site_name)),
                        singletonC.preferenceManagerProvider.get(), null, recipeTracker());
            });
            return map;
        }

        /**
         * A new AppInfo on each call, built from the brand and site name strings. Every recipe
         * view model here takes one.
         */
        private torvitec.utils.AppInfo appInfo() {
            return new torvitec.utils.AppInfo(singletonC.application().getString(R.string.analytics_brand_name),
                    singletonC.application().getString(R.string.analytics_site_name));
        }

        /**
         * A new tracker on each call, over the shared tracking context.
         */
        private daltalin.AnalyticsTracker recipeTracker() {
            return new daltalin.AnalyticsTracker(singletonC.application(), singletonC.trackingContextProvider.get());
        }
    }

    // ---------------------------------------------------------------- service component

    private static final class ServiceCBuilder implements ServiceComponentBuilder {
        private final SingletonCImpl singletonC;
        private Service service;

        ServiceCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // Rejects null; build needs a service before it can run.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Throws IllegalStateException without a service. The new component keeps only the
            // singleton component.
            return new ServiceCImpl(singletonC);
        }
    }

    /** The service component: the entry points of PodcastServiceTarget and the injectors of the services built so far. */
    private static final class ServiceCImpl implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent,
            app.podcast5.PodcastServiceCallback {
        private final SingletonCImpl singletonC;

        ServiceCImpl(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        /** The podcast player service: the app's audio tracker. */
        @Override
        public void onServiceReady(com.sylavel.handset.podcast.ui.service.PodcastService service) {
            // The podcast service binds to the same audio tracker as the podcast screens and
            // views.
            app.podcast5.PodcastServiceBinder.bindService(service, singletonC.audioAnalyticsTrackerProvider.get());
        }
    }
}
