/*
 * Runs NewsKit's audio module end to end on an app that joins it. AudioNewsApp lists the audio
 * extension and initialises NewsKit with AudioAppComponent.Builder. That builder forwards every
 * setting to NewsKit's own generated builder and wraps the result. AudioAppComponent answers
 * NewsKit's members through the wrapped component and builds AudioSubcomponentImpl, which holds
 * the module's bindings. The test binds AudioService by hand, builds a Container of two audio
 * frames from SCREEN, and taps the second frame's play button and then the first. It reads the
 * player through the subcomponent and checks that only the first episode is queued, playing and
 * then paused.
 */
package com.sylavel.newskit.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.versions.VersionCheckerImpl;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerManager;
import com.sylavel.newskit.audio.app.AudioService;
import com.sylavel.newskit.audio.app.AudioService_Injected_MembersInjector;
import com.sylavel.newskit.audio.di.AudioDynamicProvider;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesPlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProvider_Factory;
import com.sylavel.newskit.audio.di.AudioSubcomponent;
import com.sylavel.newskit.audio.di.HasAudioSubcomponentBuilder;
import com.sylavel.newskit.audio.frame.AudioFrame;
import com.sylavel.newskit.audio.frame.AudioFrame_Injected_MembersInjector;
import com.sylavel.newskit.audio.frame.SleepTimerFrame;
import com.sylavel.newskit.audio.frame.SleepTimerFrame_SleepTimerInjected_MembersInjector;
import com.sylavel.newskit.di.app.DaggerNewsKitComponent;
import com.sylavel.newskit.di.app.NewsKitComponent;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.extensions.NewskitExtension;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BrightcoveFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.FacebookFrame;
import com.sylavel.newskit.frame.FollowFrame;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.OoyalaFrame;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TwitterFrame;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * NewsKit's audio module, joined as an app on NewsKit joins it: its extensions() lists NewskitAudioExtension and its
 * component hands out the audio subcomponent. A screen's audio frames connect their media browsers to AudioService (the
 * media browser service); a frame's play button queues its episode alone and plays it through the session's controller,
 * which reaches the ExoPlayer stand-in through the media session connector; that frame shows its controls, which pause it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AudioFrameTest.AudioNewsApp.class)
public class AudioFrameTest {

    /**
     * Two distinct episode URLs, so the queue check can tell which frame's episode is loaded.
     */
    private static final String EPISODE = "https://audio.news.example/episodes/harbour-bridge.mp3";
    private static final String OTHER_EPISODE = "https://audio.news.example/episodes/ferry-timetable.mp3";

    /** A screen with two episodes' audio frames, as a theater's screen gives it. */
    private static final String SCREEN = "{\"portraitLayout\": {\"columns\": 1, \"gutter\": 0,"
            + " \"margins\": {\"top\": 0, \"bottom\": 0, \"left\": 0, \"right\": 0}},"
            + " \"frames\": [{\"type\": \"audio\", \"media\": {\"contentUrl\": \"" + EPISODE + "\","
            + " \"title\": {\"text\": \"Harbour bridge reopens\"}}},"
            + " {\"type\": \"audio\", \"media\": {\"contentUrl\": \"" + OTHER_EPISODE + "\","
            + " \"title\": {\"text\": \"Ferry timetable changes\"}}}]}";

    /** An app on NewsKit with its audio module. */
    public static class AudioNewsApp extends NewsKitApplication {
        /**
         * The only extension is the audio one, which is how the audio module joins NewsKit.
         */
        @Override
        protected List<NewskitExtension> extensions() {
            return Collections.singletonList(new NewskitAudioExtension());
        }

        @Override
        public void onCreate() {
            // NewsKit's own start-up runs before the app's config and component are given to it.
            super.onCreate();
            EndpointConfig endpoint = new EndpointConfig("http://localhost/", "apps/{id}", EndpointType.APP, null);
            // The built config is cast to NKAppConfig for initializeNewsKitApp. Passing
            // AudioAppComponent.Builder makes the app's component the one that can hand out the
            // audio subcomponent.
            initializeNewsKitApp((NKAppConfig) new NKAppConfig.Builder().articleEndpoint(endpoint).applicationId("nk-news")
                    .appEndpoint(endpoint).theaterEndpoint(endpoint).manifestEndpoint(endpoint).searchEndpoint(endpoint)
                    .build(), new AudioAppComponent.Builder());
        }
    }

    @Test
    public void anAudioFramePlaysItsEpisodeAloneThroughTheAudioServiceAndPausesIt() {
        // The cast holds because @Config sets AudioNewsApp as the test's application.
        AudioNewsApp app = (AudioNewsApp) RuntimeEnvironment.getApplication();
        // The service as the system makes it when a browser binds it.
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        // From here on, any bindService to the AudioService component gets this binder, the one
        // for the media browser interface. That is how each frame's media browser reaches this one
        // service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        // A bare activity hosts the container.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The component's Gson parses SCREEN into the screen params, with its two audio frames.
        ContainerParams screen = app.getNewsKitComponent().gson().fromJson(SCREEN, ContainerParams.class);
        // DataTransforms turns the frame params into frames for the container; the last argument
        // is an empty list.
        Container container = new Container(activity, screen, new DataTransforms(activity).paramsToFrames(screen.getFrames()),
                Collections.emptyList());
        // Setting the content view attaches the container, so its frames bind and their browsers
        // connect.
        activity.setContentView(container);
        // The browsers connect through the bound service and post their results, which settle()
        // runs.
        settle(container);

        // views() collects in tree order, so index 0 is the first frame (EPISODE) and index 1 the
        // second (OTHER_EPISODE).
        List<View> plays = views(container, R.id.play);
        List<View> controls = views(container, R.id.controls);
        // The second frame is tapped first, so the later tap on the first frame must replace its
        // episode.
        assertEquals(View.VISIBLE, plays.get(1).getVisibility());
        plays.get(1).performClick();
        settle(container);
        // After the second frame's tap, the first frame's play button is still shown and can be
        // tapped.
        assertEquals(View.VISIBLE, plays.get(0).getVisibility());
        plays.get(0).performClick();
        settle(container);

        // A fresh AudioService.Injected is filled by the app's audio subcomponent, as the
        // service's own is, to reach the player manager.
        AudioService.Injected injected = new AudioService.Injected();
        NewskitAudioExtensionKt.audioSubcomponent(app).inject(injected);
        // The cast assumes the injected manager is ExoPlayerManager, which gives access to its
        // player.
        ExoPlayer player = ((ExoPlayerManager) injected.playerManager).getExoPlayer();
        // One media item shows that the first frame's tap queued its episode alone, with nothing
        // of the second frame's kept.
        assertEquals(1, player.getMediaItemCount());
        assertEquals(EPISODE, String.valueOf(player.getCurrentMediaItem().localConfiguration.uri));
        // Playing means playWhenReady is set and the player has reached STATE_READY.
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        // Playing, the service started itself so that it outlives its browsers; the playing frame shows its controls.
        assertEquals(AudioService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The playing frame swaps its play button for its controls, while the other frame keeps
        // its play button and hides its controls.
        assertEquals(View.GONE, plays.get(0).getVisibility());
        assertEquals(View.VISIBLE, controls.get(0).getVisibility());
        assertEquals(View.VISIBLE, plays.get(1).getVisibility());
        assertEquals(View.GONE, controls.get(1).getVisibility());

        // The play_pause button is looked up inside the first frame's controls, not anywhere in
        // the container.
        controls.get(0).findViewById(R.id.play_pause).performClick();
        settle(container);

        // After the tap and a settle, the player no longer plays when ready, which means it is
        // paused.
        assertFalse(player.getPlayWhenReady());
    }

    /**
     * A depth-first search, in child order, for views with the given id. A matching view is added
     * without searching inside it. No match gives an empty list.
     */
    private static List<View> views(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    /**
     * Five fixed rounds, with no condition to stop early. Each round runs the main looper's posted
     * work, then measures and lays out the container at exactly 1080×1920. Views that the work
     * adds or shows get sizes, and any work that the layout posts runs in the next round.
     */
    private static void settle(Container container) {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            container.layout(0, 0, 1080, 1920);
        }
    }

    /**
     * The app's component, as Dagger builds it for an app component that extends NewsKitComponent and has the audio
     * subcomponent: NewsKit's own graph, with the audio subcomponent on the module's factories.
     */
    static final class AudioAppComponent extends NewsKitComponent implements HasAudioSubcomponentBuilder {
        /**
         * NewsKit's generated component, which answers every NewsKit member of this component.
         */
        private final NewsKitComponent newsKit;
        /**
         * Kept for the audio subcomponent's default bindings, which need the application.
         */
        private final Application application;

        /**
         * Called only from Builder.build(), after NewsKit's component is built.
         */
        AudioAppComponent(NewsKitComponent newsKit, Application application) {
            this.newsKit = newsKit;
            this.application = application;
        }

        /**
         * Every setting is forwarded to NewsKit's generated builder, so the wrapped graph is
         * configured exactly as NewsKit's own would be.
         */
        static final class Builder extends NewsKitComponent.Builder<AudioAppComponent, Builder> {
            /**
             * The generated NewsKit builder does the actual building.
             */
            private final NewsKitComponent.DefaultBuilder newsKit = DaggerNewsKitComponent.builder();
            /**
             * Kept here as well as forwarded, because the audio subcomponent needs the application
             * directly.
             */
            private Application application;

            /**
             * The application is both stored and passed on to NewsKit's builder.
             */
            @Override public Builder application(Application application) { this.application = application; newsKit.application(application); return this; }
            @Override public Builder appConfig(SKAppConfig appConfig) { newsKit.appConfig(appConfig); return this; }
            @Override public Builder appConfig(NKAppConfig appConfig) { newsKit.appConfig(appConfig); return this; }
            @Override public Builder vendorExtensionsType(Class<? extends VendorExtensions> type) { newsKit.vendorExtensionsType(type); return this; }
            @Override public Builder actionsRegistry(TypeRegistry<Action> registry) { newsKit.actionsRegistry(registry); return this; }
            @Override public Builder theaterRegistry(TypeRegistry<Theater<?, ?>> registry) { newsKit.theaterRegistry(registry); return this; }
            @Override public Builder additionsRegistry(TypeRegistry<Addition> registry) { newsKit.additionsRegistry(registry); return this; }
            @Override public Builder frameRegistry(FrameRegistry registry) { newsKit.frameRegistry(registry); return this; }
            // NewsKit's own builder makes and wires its dynamic provider modules.
            @Override protected Builder setNewsKitDynamicProviderModule(NewsKitDynamicProviderModule module) { return this; }
            /**
             * Both setters ignore the module they are given and return this.
             */
            @Override protected Builder setScreenKitDynamicProviderModule(ScreenKitDynamicProviderModule module) { return this; }
            /**
             * _build is the same as build.
             */
            @Override public AudioAppComponent _build() { return build(); }
            /**
             * NewsKit's component is built first and then wrapped. The application is null here
             * unless application() was called before build().
             */
            @Override public AudioAppComponent build() { return new AudioAppComponent(newsKit.build(), application); }
        }

        /**
         * Each call returns a new builder, and each builder's _build makes a new subcomponent with
         * its own scoped providers.
         */
        @Override
        public AudioSubcomponent.Builder<?, ?> audioSubcomponentBuilder() {
            return new AudioSubcomponentBuilder();
        }

        /**
         * An inner class, so the subcomponent it builds can use the enclosing component's
         * application and NewsKit component.
         */
        final class AudioSubcomponentBuilder extends AudioSubcomponent.DefaultBuilder {
            private AudioConfig config;
            private AudioDynamicProviderModule module;

            /**
             * The audio config is stored and passed to the subcomponent on _build.
             */
            @Override public AudioSubcomponent.DefaultBuilder audioConfig(AudioConfig config) { this.config = config; return this; }
            /**
             * The dynamic provider module is stored, and the subcomponent's five scoped bindings
             * are made from it.
             */
            @Override protected AudioSubcomponent.DefaultBuilder setAudioDynamicProviderModule(AudioDynamicProviderModule module) { this.module = module; return this; }
            /**
             * Builds the subcomponent from the stored config and module.
             */
            @Override public AudioSubcomponent _build() { return new AudioSubcomponentImpl(config, module); }
        }

        /** The module's scoped bindings through the dynamic provider, whose defaults come from the defaults module. */
        final class AudioSubcomponentImpl extends AudioSubcomponent {
            /**
             * The audio config, injected as is into AudioService and used by the default
             * notification helper.
             */
            private final AudioConfig config;
            /**
             * Not scoped: each get() goes through AudioDynamicProvider_Factory.
             */
            private final Provider<AudioDynamicProvider> dynamicProvider;
            private final Provider<com.sylavel.newskit.audio.api.PlayerManager> playerManager;
            private final Provider<com.sylavel.newskit.audio.api.MediaSessionManagerFactory> mediaSessionManagerFactory;
            private final Provider<com.sylavel.newskit.audio.api.MediaNotificationHelper> notificationHelper;
            private final Provider<com.sylavel.newskit.audio.api.MediaBrowserHelper> mediaBrowserHelper;
            private final Provider<com.sylavel.newskit.audio.api.AudioIntentHelper> intentHelper;

            /**
             * Wires the subcomponent in two layers. The module's five bindings are wrapped in
             * DoubleCheck, so each gives one instance per subcomponent. The dynamic provider gets
             * its defaults from the defaults module, which is built from the application,
             * NewsKit's event bus, the config, a version checker, the scoped intent helper and
             * NewsKit's image loader.
             */
            AudioSubcomponentImpl(AudioConfig config, AudioDynamicProviderModule module) {
                this.config = config;
                AudioDynamicProviderDefaultsModule defaults = new AudioDynamicProviderDefaultsModule();
                // The application from the enclosing component, given to each default factory as a
                // provider.
                Provider<Application> app = InstanceFactory.create(application);
                // This FrameInjected is filled by NewsKit's graph only to take its image loader
                // for the default notification helper.
                FrameInjected frameInjected = new FrameInjected();
                newsKit.inject(frameInjected);
                // DoubleCheck caches the first result, so every later get() returns that same
                // player manager.
                playerManager = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesPlayerManagerFactory.create(module));
                mediaSessionManagerFactory = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory.create(module));
                notificationHelper = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory.create(module));
                mediaBrowserHelper = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory.create(module));
                intentHelper = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory.create(module));
                // The default notification helper takes the scoped intentHelper provider, so it
                // uses the same intent helper that SleepTimerFrame gets.
                dynamicProvider = AudioDynamicProvider_Factory.create(
                        AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory.create(defaults, app),
                        AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory.create(defaults, app, InstanceFactory.create(newsKit.eventBus())),
                        AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory.create(defaults, app, InstanceFactory.create(config),
                                InstanceFactory.create(new VersionCheckerImpl()), intentHelper, InstanceFactory.create(frameInjected.imageLoader)),
                        AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory.create(defaults, app),
                        AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory.create(defaults, app));
            }

            @Override
            protected AudioDynamicProvider dynamicProvider() {
                // A new AudioDynamicProvider is made on each call, because this provider is not
                // scoped.
                return dynamicProvider.get();
            }

            @Override
            public void inject(AudioService.Injected injected) {
                // Fills AudioService's members. Everything except the version checker comes from
                // the scoped providers, so repeated injections share them.
                AudioService_Injected_MembersInjector.injectAudioConfig(injected, config);
                AudioService_Injected_MembersInjector.injectMediaSessionManagerFactory(injected, mediaSessionManagerFactory.get());
                AudioService_Injected_MembersInjector.injectNotificationHelper(injected, notificationHelper.get());
                AudioService_Injected_MembersInjector.injectPlayerManager(injected, playerManager.get());
                // A new VersionCheckerImpl is made on each injection.
                AudioService_Injected_MembersInjector.injectVersionChecker(injected, new VersionCheckerImpl());
            }

            @Override
            public void inject(AudioFrame.Injected injected) {
                // Every audio frame gets the same scoped media browser helper from this
                // subcomponent.
                AudioFrame_Injected_MembersInjector.injectMediaBrowserHelper(injected, mediaBrowserHelper.get());
            }

            @Override
            public void inject(SleepTimerFrame.SleepTimerInjected injected) {
                // The sleep timer frame gets the scoped intent helper, the same one the default
                // notification helper uses.
                SleepTimerFrame_SleepTimerInjected_MembersInjector.injectIntentHelper(injected, intentHelper.get());
            }
        }

        // NewsKit's graph: the app component's own members, answered by NewsKit's component.
        @Override protected NewsKitDynamicProvider dynamicProvider() { throw new UnsupportedOperationException("wired by NewsKit's builder"); }
        /**
         * Gson comes from NewsKit's graph; the test's screen parsing uses it through this method.
         */
        @Override public Gson gson() { return newsKit.gson(); }
        @Override public EventBus eventBus() { return newsKit.eventBus(); }
        @Override public TypefaceCache typefaceCache() { return newsKit.typefaceCache(); }
        @Override public FollowManager followManager() { return newsKit.followManager(); }
        @Override public NewsKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder() { return newsKit.theaterSubcomponentBuilder(); }
        @Override public void inject(FrameInjected injected) { newsKit.inject(injected); }
        @Override public void inject(FrameViewHolderInjected injected) { newsKit.inject(injected); }
        @Override public void inject(ContainerInjected injected) { newsKit.inject(injected); }
        @Override public void inject(FrameAdapter.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(BaseContainerScreenFragment.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(BaseTheaterFragment.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(DataTransforms transforms) { newsKit.inject(transforms); }
        @Override public void inject(WebViewActivity activity) { newsKit.inject(activity); }
        /**
         * The application's own members are injected by NewsKit's graph.
         */
        @Override public void inject(NewsKitApplication application) { newsKit.inject(application); }
        @Override public void inject(WorkerFactoryImpl factory) { newsKit.inject(factory); }
        @Override public void inject(BannerFrame frame) { newsKit.inject(frame); }
        @Override public void inject(BaseArticleFrame.ArticleFrameInjected injected) { newsKit.inject(injected); }
        @Override public void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) { newsKit.inject(injected); }
        @Override public void inject(BrightcoveFrame.BrightcoveFrameInjected injected) { newsKit.inject(injected); }
        @Override public void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected) { newsKit.inject(injected); }
        @Override public void inject(ExpandableFrame.ViewHolder holder) { newsKit.inject(holder); }
        @Override public void inject(FacebookFrame.ViewHolder holder) { newsKit.inject(holder); }
        @Override public void inject(FollowFrame.FollowFrameInjected injected) { newsKit.inject(injected); }
        @Override public void inject(LocationFrame.LocationFrameInjected injected) { newsKit.inject(injected); }
        @Override public void inject(OoyalaFrame.ViewHolder holder) { newsKit.inject(holder); }
        @Override public void inject(RadioListFrame.RadioListInjected injected) { newsKit.inject(injected); }
        @Override public void inject(ScreenFrame.ViewHolder holder) { newsKit.inject(holder); }
        @Override public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) { newsKit.inject(injected); }
        @Override public void inject(ScrollingGalleryFrame.ViewHolder holder) { newsKit.inject(holder); }
        @Override public void inject(TickerListFrame frame) { newsKit.inject(frame); }
        @Override public void inject(TwitterFrame.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(VimeoFrame.ViewHolder holder) { newsKit.inject(holder); }
        @Override public void inject(WeatherFrame frame) { newsKit.inject(frame); }
        @Override public void inject(WebViewFrame.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(ArticleShareContent.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(DeepLinkActivity activity) { newsKit.inject(activity); }
        @Override public void inject(ArticleScreenView view) { newsKit.inject(view); }
        @Override public void inject(BrightcoveFrameActivity activity) { newsKit.inject(activity); }
        @Override public void inject(FullscreenGalleryActivity activity) { newsKit.inject(activity); }
        @Override public void inject(FullscreenImageGalleryActivity.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(BookmarkScreenView view) { newsKit.inject(view); }
        @Override public void inject(CollectionScreenView view) { newsKit.inject(view); }
        @Override public void inject(TabImageBackgroundAnimator animator) { newsKit.inject(animator); }
        /**
         * The widget's list factory and its service are injected by NewsKit's graph as well.
         */
        @Override public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory) { newsKit.inject(factory); }
        @Override public void inject(LatestNewsRemoteViewService service) { newsKit.inject(service); }
    }
}
