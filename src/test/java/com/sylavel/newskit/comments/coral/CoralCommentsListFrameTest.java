/*
 * Runs NewsKit's Coral comments list under Robolectric and checks both what it shows and where its
 * first frame sits. CoralNewsApp, which Robolectric creates for each test, registers the Coral
 * extension and builds a CoralAppComponent. That component passes every NewsKit member to a
 * wrapped DaggerNewsKitComponent and assembles the Coral comments subcomponent by hand from module
 * factories. Each test parses a screen's JSON with the component's Gson, turns its frames into a
 * Container set as an activity's content, and then polls until the comments or the list's first
 * child appear or ten seconds pass. startServer starts StandInServer once, before any test, and
 * every endpoint URL is passed through StandInUrl.rebase.
 */
package com.sylavel.newskit.comments.coral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.news.screens.repository.config.SchedulersProvider;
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
import com.sylavel.coraltalk.service.CommentRepository;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.comments.R;
import com.sylavel.newskit.comments.api.CommentService;
import com.sylavel.newskit.comments.coral.api.CoralCommentFrameFactory;
import com.sylavel.newskit.comments.coral.di.CoralCommentsDynamicProvider;
import com.sylavel.newskit.comments.coral.di.CoralCommentsDynamicProviderDefaultsModule;
import com.sylavel.newskit.comments.coral.di.CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentRepositoryFactory;
import com.sylavel.newskit.comments.coral.di.CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory;
import com.sylavel.newskit.comments.coral.di.CoralCommentsDynamicProviderDefaultsModule_ProvidesCoralCommentFrameFactoryFactory;
import com.sylavel.newskit.comments.coral.di.CoralCommentsDynamicProviderModule;
import com.sylavel.newskit.comments.coral.di.CoralCommentsDynamicProviderModule_ProvideCoralCommentFrameFactoryFactory;
import com.sylavel.newskit.comments.coral.di.CoralCommentsDynamicProviderModule_ProvideCoralCommentRepositoryFactory;
import com.sylavel.newskit.comments.coral.di.CoralCommentsDynamicProvider_Factory;
import com.sylavel.newskit.comments.coral.di.CoralCommentsSubcomponent;
import com.sylavel.newskit.comments.coral.di.HasCoralCommentsSubcomponentBuilder;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderDefaultsModule;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderDefaultsModule_ProvidesCommentFrameFactoryFactory;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderModule;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderModule_ProvidesCommentServiceFactory;
import com.sylavel.newskit.comments.frames.CommentFrame;
import com.sylavel.newskit.comments.frames.CommentFrame_Injected_MembersInjector;
import com.sylavel.newskit.comments.frames.CommentsListFrame;
import com.sylavel.newskit.comments.frames.CommentsListFrame_Injected_MembersInjector;
import com.sylavel.newskit.comments.frames.NewCommentFrame;
import com.sylavel.newskit.comments.frames.NewCommentFrame_Injected_MembersInjector;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.StandInUrl;

/**
 * NewsKit's Coral comments, joined as an app on NewsKit joins them: its extensions() lists CoralCommentsExtension with
 * the Coral endpoint and its component hands out the Coral comments subcomponent. A screen's comments list frame, shown
 * in the screen's container, loads the story's comments through CoralCommentService from the stand-in Coral server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoralCommentsListFrameTest.CoralNewsApp.class)
public class CoralCommentsListFrameTest {

    /** A screen with a story's comments list, as a theater's screen gives it. */
    private static final String SCREEN = "{\"portraitLayout\": {\"columns\": 1, \"gutter\": 0,"
            + " \"margins\": {\"top\": 0, \"bottom\": 0, \"left\": 0, \"right\": 0}},"
            + " \"frames\": [{\"type\": \"commentsList\", \"articleId\": \"story-1\","
            + " \"screen\": {\"id\": \"story-1-comments\", \"frames\": []}, \"templateCommentFrame\": {\"type\": \"comment\","
            + " \"articleId\": \"story-1\", \"commentId\": \"\", \"author\": {\"text\": \"\"}, \"date\": {\"text\": \"\"}, \"body\": {\"text\": \"\"}}}]}";

    /** An app on NewsKit with Coral comments. */
    public static class CoralNewsApp extends NewsKitApplication {
        /**
         * NewsKitApplication reads the app's extensions from here; the one entry carries the
         * GraphQL endpoint, which the Coral comments repository later receives as part of its
         * config.
         */
        @Override
        protected List<NewskitExtension> extensions() {
            // Collections.singletonList is immutable and holds exactly one extension, so Coral is
            // the only comments provider the app registers.
            return Collections.singletonList(new CoralCommentsExtension(StandInUrl.rebase("https://comments.handset-news.example/api/graphql")));
        }

        @Override
        public void onCreate() {
            // The base setup has to run before the component is built, because
            // initializeNewsKitApp builds the component against this application.
            super.onCreate();
            // Passing CoralAppComponent.Builder rather than NewsKit's default builder is what
            // makes getNewsKitComponent() return a component that also implements
            // HasCoralCommentsSubcomponentBuilder.
            initializeNewsKitApp(config(), new CoralAppComponent.Builder());
        }
    }

    /**
     * The builder is used in raw form and its result is cast to NKAppConfig, so the warnings are
     * silenced for the whole method.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static NKAppConfig config() {
        // A single EndpointConfig, with the path template "apps/{id}" and type APP, is shared by
        // all five endpoints below; only the comments use a separate URL.
        EndpointConfig endpoint = new EndpointConfig(StandInUrl.rebase("https://newskit.news.example/v1/"), "apps/{id}", EndpointType.APP, null);
        // build() returns the base config type, and the cast relies on NKAppConfig.Builder
        // producing an NKAppConfig.
        return (NKAppConfig) new NKAppConfig.Builder()
                .articleEndpoint(endpoint)
                .applicationId("nk-news")
                .appEndpoint(endpoint)
                .theaterEndpoint(endpoint)
                .manifestEndpoint(endpoint)
                .searchEndpoint(endpoint)
                .build();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Anything that throws here fails the class before a single test runs.
        StandInServer.start();
    }

    /**
     * The order of the asserted bodies is the order in which collectBodies meets the views, which
     * is depth-first in child order. A list that matches in content but not in order therefore
     * fails.
     */
    @Test
    public void aStorysCommentsListShowsItsCommentsNewestFirst() throws Exception {
        // The cast holds because @Config names CoralNewsApp as the application class.
        CoralNewsApp app = (CoralNewsApp) RuntimeEnvironment.getApplication();
        // setup() takes the bare Activity through create, start and resume, so it has a window to
        // hold the container.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The component's own Gson is used so that the frame type names in the JSON
        // ("commentsList", "comment") resolve through NewsKit's registered adapters.
        ContainerParams screen = app.getNewsKitComponent().gson().fromJson(SCREEN, ContainerParams.class);
        // paramsToFrames turns each frame's params into a frame. The empty list passed last means
        // the container is given nothing else.
        Container container = new Container(activity, screen, new DataTransforms(activity).paramsToFrames(screen.getFrames()),
                Collections.emptyList());
        // Setting the container as content attaches it to a window, and the frames need that
        // before they load and bind.
        activity.setContentView(container);

        // Only the one pass that finds bodies fills this list. Earlier passes leave it empty, so
        // the loop's condition sees only a complete pass.
        List<String> bodies = new ArrayList<>();
        // Ten seconds from now; the loop below stops either on the first non-empty pass or at this
        // deadline.
        long deadline = System.currentTimeMillis() + 10_000;
        // If nothing is found by the deadline, bodies stays empty and the assertion below compares
        // an empty list with the three expected bodies.
        while (bodies.isEmpty() && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs the tasks posted to it, such as the delivery of loaded
            // comments to the list frame.
            shadowOf(Looper.getMainLooper()).idle();
            // An exact 1080 by 1920 measure followed by a layout makes the RecyclerViews create
            // and bind their children, which views alone never do without a layout pass.
            container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            // Layout has to follow measure, or the measured sizes are never applied and children
            // are not laid out.
            container.layout(0, 0, 1080, 1920);
            // This walks the whole tree on each pass, so comments bound during this pass are
            // picked up straight away.
            collectBodies(container, bodies);
            // The short sleep gives work running off the main thread time to finish between
            // passes.
            Thread.sleep(10);
        }

        // The expected order puts the newest comment first, as the test's name says.
        assertEquals(Arrays.asList("A fair point well made.", "Thanks for the story.", "An older comment."), bodies);
    }

    /** Bound again, as when scrolled back to, the list stands where it stood: the frame's margin is added once. */
    @Test
    public void aCommentsListBoundAgainKeepsItsPlace() throws Exception {
        // The app and activity are set up exactly as in the first test, so only the screen JSON
        // differs.
        CoralNewsApp app = (CoralNewsApp) RuntimeEnvironment.getApplication();
        // A fresh activity per test means no views carry over from the other test.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the list's frame style gives it a top margin; its screen has its own layout
        String json = "{\"style\": {\"frameStyles\": [{\"identifier\": \"list\", \"margins\": {\"top\": 8}}]}, "
                + SCREEN.substring(1).replace("\"screen\": {", "\"styleID\": \"list\", \"screen\": {\"layouts\": {\"portraitLayout\":"
                + " {\"columns\": 1, \"margins\": {}}},");
        // SCREEN.substring(1) drops the opening brace, so the style block leads the object. The
        // replace, which matches the one "screen": { in SCREEN, adds "styleID": "list" and gives
        // the nested screen a "layouts" entry ahead of its "id", so the list frame takes the
        // 8-point top margin from the "list" frame style.
        ContainerParams screen = app.getNewsKitComponent().gson().fromJson(json, ContainerParams.class);
        // The container is built the same way as in the first test, now from the styled screen.
        Container container = new Container(activity, screen, new DataTransforms(activity).paramsToFrames(screen.getFrames()),
                Collections.emptyList());
        // The container has to be attached before firstFrameTop can find the list and lay it out.
        activity.setContentView(container);
        // The first call waits until the nested list has a child, so top is taken after the first
        // bind.
        int top = firstFrameTop(container);
        // notifyDataSetChanged rebinds every frame in the container's adapter, which includes the
        // comments list frame.
        container.getAdapter().notifyDataSetChanged();
        // The second call's loop always makes at least one layout pass, because its list starts
        // out null, so the rebind is applied before the top is read. If the margin were applied on
        // each bind, this top would be larger than the first by the margin.
        assertEquals(top, firstFrameTop(container));
    }

    /** The top of the first frame in the comments list, once it has one. */
    private static int firstFrameTop(Container container) throws InterruptedException {
        // The list is looked up again on every pass, because the comments list frame's
        // RecyclerView may only exist after a layout.
        RecyclerView list = null;
        // The wait is capped at ten seconds, the same as in the first test.
        long deadline = System.currentTimeMillis() + 10_000;
        // The loop ends as soon as the list exists and has at least one child, or when the
        // deadline passes, whichever comes first.
        while ((list == null || list.getChildCount() == 0) && System.currentTimeMillis() < deadline) {
            // Main-looper tasks are run first so that loaded data reaches the list before the
            // layout pass.
            shadowOf(Looper.getMainLooper()).idle();
            container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            // The measure and layout mirror the first test's, so both tests see the same 1080 by
            // 1920 size.
            container.layout(0, 0, 1080, 1920);
            // findViewById searches the whole container, so it finds the RecyclerView nested
            // inside the comments list frame, not the container's own list.
            list = container.findViewById(R.id.child_frames_list);
            // The sleep lets work on other threads advance between polls.
            Thread.sleep(10);
        }
        // getTop is measured against the child's parent, the RecyclerView, so the value depends on
        // the margin applied to the first frame inside the list and not on the container's scroll.
        return list.getChildAt(0).getTop();
    }

    /**
     * Appends the text of every comment_body view under the given view, depth-first in child
     * order.
     */
    private static void collectBodies(View view, List<String> bodies) {
        // A matched view is cast to TextView and is not searched further. A view with this id that
        // is not a TextView would throw ClassCastException.
        if (view.getId() == R.id.comment_body) {
            // getText() returns a CharSequence, so toString() is needed to compare it with plain
            // strings.
            bodies.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Only ViewGroups are descended into; any other view without the id adds nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Recursing in index order keeps the collected bodies in the order they appear in
                // the layout.
                collectBodies(((ViewGroup) view).getChildAt(i), bodies);
            }
        }
    }

    /**
     * The app's component, as Dagger builds it for an app component that extends NewsKitComponent and has the Coral
     * comments subcomponent: NewsKit's own graph, with the Coral comments subcomponent on the module's factories.
     */
    static final class CoralAppComponent extends NewsKitComponent implements HasCoralCommentsSubcomponentBuilder {
        /**
         * The wrapped NewsKit component, built by DaggerNewsKitComponent, which answers every
         * NewsKit member this class overrides.
         */
        private final NewsKitComponent newsKit;

        /**
         * Only Builder.build calls this, passing a fully built NewsKit component.
         */
        CoralAppComponent(NewsKitComponent newsKit) {
            this.newsKit = newsKit;
        }

        /**
         * Collects the same inputs as NewsKit's builder, hands each one on to a default NewsKit
         * builder, and wraps the result.
         */
        static final class Builder extends NewsKitComponent.Builder<CoralAppComponent, Builder> {
            /**
             * Each setter below forwards to this builder, so the wrapped component receives
             * everything that initializeNewsKitApp sets.
             */
            private final NewsKitComponent.DefaultBuilder newsKit = DaggerNewsKitComponent.builder();

            /**
             * Each setter returns this rather than the inner builder, so chained calls stay on
             * this type.
             */
            @Override public Builder application(Application application) { newsKit.application(application); return this; }
            /**
             * This overload takes the base SKAppConfig; the one below takes NKAppConfig, and both
             * are forwarded.
             */
            @Override public Builder appConfig(SKAppConfig appConfig) { newsKit.appConfig(appConfig); return this; }
            @Override public Builder appConfig(NKAppConfig appConfig) { newsKit.appConfig(appConfig); return this; }
            /**
             * The remaining setters forward the same way: the vendor extension type and the
             * action, theater, addition and frame registries.
             */
            @Override public Builder vendorExtensionsType(Class<? extends VendorExtensions> type) { newsKit.vendorExtensionsType(type); return this; }
            @Override public Builder actionsRegistry(TypeRegistry<Action> registry) { newsKit.actionsRegistry(registry); return this; }
            @Override public Builder theaterRegistry(TypeRegistry<Theater<?, ?>> registry) { newsKit.theaterRegistry(registry); return this; }
            @Override public Builder additionsRegistry(TypeRegistry<Addition> registry) { newsKit.additionsRegistry(registry); return this; }
            @Override public Builder frameRegistry(FrameRegistry registry) { newsKit.frameRegistry(registry); return this; }
            // NewsKit's own builder makes and wires its dynamic provider modules.
            @Override protected Builder setNewsKitDynamicProviderModule(NewsKitDynamicProviderModule module) { return this; }
            /**
             * As with NewsKit's module, the ScreenKit module is ignored here and the inner
             * builder's own module is kept.
             */
            @Override protected Builder setScreenKitDynamicProviderModule(ScreenKitDynamicProviderModule module) { return this; }
            /**
             * _build and build both produce a new CoralAppComponent around a newly built NewsKit
             * component.
             */
            @Override public CoralAppComponent _build() { return build(); }
            /**
             * newsKit.build() runs only here, after all the setters have been forwarded.
             */
            @Override public CoralAppComponent build() { return new CoralAppComponent(newsKit.build()); }
        }

        /**
         * A new builder on each call, so every Coral comments subcomponent gets its own config,
         * modules and memoized comment service.
         */
        @Override
        public CoralCommentsSubcomponent.Builder<?, ?> commentsSubcomponentBuilder() {
            // As an inner class, the builder can reach this component's schedulersProvider through
            // the subcomponent it builds.
            return new CoralCommentsSubcomponentBuilder();
        }

        /**
         * Reads the SchedulersProvider from NewsKit's graph by member-injecting a throwaway
         * ContainerInjected and taking its field.
         */
        private SchedulersProvider schedulersProvider() {
            // A new ContainerInjected is made on every call; nothing is kept between calls.
            ContainerInjected injected = new ContainerInjected();
            // The injection has to run before the getter, or the field is still unset.
            newsKit.inject(injected);
            // Whether successive calls return the same SchedulersProvider depends on how NewsKit's
            // graph scopes it.
            return injected.getSchedulersProvider();
        }

        /**
         * Records the config and both modules as the Coral subcomponent's builder sets them, and
         * hands them to CoralCommentsSubcomponentImpl in _build.
         */
        final class CoralCommentsSubcomponentBuilder extends CoralCommentsSubcomponent.DefaultBuilder {
            /**
             * Set through coralCommentsConfig; it ends up in the repository defaults through
             * InstanceFactory.
             */
            private CoralCommentsConfig config;
            /**
             * The module whose comment service the frames are injected with.
             */
            private CommentsDynamicProviderModule commentsModule;
            /**
             * Supplies the Coral frame factory and repository that feed the Coral default comment
             * service.
             */
            private CoralCommentsDynamicProviderModule coralModule;

            /**
             * Each setter only stores its value and returns this; nothing is built until _build.
             */
            @Override public CoralCommentsSubcomponent.DefaultBuilder coralCommentsConfig(CoralCommentsConfig config) { this.config = config; return this; }
            @Override public CoralCommentsSubcomponent.DefaultBuilder setCoralCommentsDynamicProviderModule(CoralCommentsDynamicProviderModule module) { coralModule = module; return this; }
            @Override protected CoralCommentsSubcomponent.DefaultBuilder setCommentsDynamicProviderModule(CommentsDynamicProviderModule module) { commentsModule = module; return this; }
            /**
             * Whatever the setters stored by this point is what the subcomponent is built with; a
             * setter that was never called passes null.
             */
            @Override public CoralCommentsSubcomponent _build() { return new CoralCommentsSubcomponentImpl(config, commentsModule, coralModule); }
        }

        /**
         * Wires the Coral comments graph from module factories and injects the comment service and
         * schedulers into the three comment frame types.
         */
        final class CoralCommentsSubcomponentImpl extends CoralCommentsSubcomponent {
            /**
             * Wrapped in DoubleCheck, so the first get() creates the service and every later get()
             * in this subcomponent returns that same instance.
             */
            private final Provider<CommentService> commentService;
            /**
             * Not wrapped in DoubleCheck, so each dynamicProvider() call asks the factory again.
             */
            private final Provider<CoralCommentsDynamicProvider> dynamicProvider;

            /**
             * Only providers are created here; no module method runs until a provider's get() is
             * called.
             */
            CoralCommentsSubcomponentImpl(CoralCommentsConfig config, CommentsDynamicProviderModule commentsModule,
                                          CoralCommentsDynamicProviderModule coralModule) {
                // The shared comments defaults supply the first two inputs to the dynamic
                // provider.
                CommentsDynamicProviderDefaultsModule defaults = new CommentsDynamicProviderDefaultsModule();
                // The Coral defaults supply the frame factory, the comment service and the
                // repository defaults.
                CoralCommentsDynamicProviderDefaultsModule coralDefaults = new CoralCommentsDynamicProviderDefaultsModule();
                // The Coral frame factory and repository come from the module set on the builder,
                // not from the defaults.
                Provider<CoralCommentFrameFactory> frameFactory = CoralCommentsDynamicProviderModule_ProvideCoralCommentFrameFactoryFactory.create(coralModule);
                // This repository provider is one of the inputs to the Coral default comment
                // service below.
                Provider<CommentRepository> repository = CoralCommentsDynamicProviderModule_ProvideCoralCommentRepositoryFactory.create(coralModule);
                // The five providers are passed in the order the factory's create takes them. The
                // Coral default comment service is built from the module's frame factory and
                // repository, and the default repository from the stored config.
                dynamicProvider = CoralCommentsDynamicProvider_Factory.create(
                        CommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory.create(defaults),
                        CommentsDynamicProviderDefaultsModule_ProvidesCommentFrameFactoryFactory.create(defaults),
                        CoralCommentsDynamicProviderDefaultsModule_ProvidesCoralCommentFrameFactoryFactory.create(coralDefaults),
                        CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentServiceFactory.create(coralDefaults, frameFactory, repository),
                        CoralCommentsDynamicProviderDefaultsModule_ProvidesCommentRepositoryFactory.create(coralDefaults, InstanceFactory.create(config)));
                // The frames' comment service comes from the comments module alone, not from the
                // dynamic provider wired above.
                commentService = DoubleCheck.provider(CommentsDynamicProviderModule_ProvidesCommentServiceFactory.create(commentsModule));
            }

            /**
             * Serves the subclass's dynamic provider from the provider built in the constructor.
             */
            @Override
            protected CoralCommentsDynamicProvider dynamicProvider() {
                // Each call goes through the factory's get, since this provider is not memoized
                // here.
                return dynamicProvider.get();
            }

            /**
             * The three inject methods fill the same two members: the shared comment service and
             * the schedulers from NewsKit's graph.
             */
            @Override
            public void inject(CommentFrame.Injected injected) {
                // commentService.get() returns the one memoized instance, so comment frames share
                // it with the list and new-comment frames.
                CommentFrame_Injected_MembersInjector.injectCommentService(injected, commentService.get());
                // schedulersProvider() reads NewsKit's graph afresh through a new
                // ContainerInjected on every injection.
                CommentFrame_Injected_MembersInjector.injectSchedulersProvider(injected, schedulersProvider());
            }

            @Override
            public void inject(CommentsListFrame.Injected injected) {
                // This is the path the comments list frame in the tests is injected through.
                CommentsListFrame_Injected_MembersInjector.injectCommentService(injected, commentService.get());
                // The list frame gets its schedulers the same way a comment frame does.
                CommentsListFrame_Injected_MembersInjector.injectSchedulersProvider(injected, schedulersProvider());
            }

            @Override
            public void inject(NewCommentFrame.Injected injected) {
                // The new-comment frame gets the same shared comment service.
                NewCommentFrame_Injected_MembersInjector.injectCommentService(injected, commentService.get());
                // Injected the same way as the other two frame types.
                NewCommentFrame_Injected_MembersInjector.injectSchedulersProvider(injected, schedulersProvider());
            }
        }

        // NewsKit's graph: the app component's own members, answered by NewsKit's component.
        @Override protected NewsKitDynamicProvider dynamicProvider() { throw new UnsupportedOperationException("wired by NewsKit's builder"); }
        /**
         * Returning NewsKit's own Gson lets the tests parse screens with NewsKit's type adapters.
         */
        @Override public Gson gson() { return newsKit.gson(); }
        /**
         * From here to the end of the class, each member passes straight to the wrapped NewsKit
         * component, so everything outside the Coral subcomponent comes from NewsKit's graph.
         */
        @Override public EventBus eventBus() { return newsKit.eventBus(); }
        @Override public TypefaceCache typefaceCache() { return newsKit.typefaceCache(); }
        @Override public FollowManager followManager() { return newsKit.followManager(); }
        /**
         * Theater subcomponents are built by NewsKit's component, not by this one.
         */
        @Override public NewsKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder() { return newsKit.theaterSubcomponentBuilder(); }
        @Override public void inject(FrameInjected injected) { newsKit.inject(injected); }
        @Override public void inject(FrameViewHolderInjected injected) { newsKit.inject(injected); }
        /**
         * The container injection also serves schedulersProvider, which reads this class's own
         * graph through the same call.
         */
        @Override public void inject(ContainerInjected injected) { newsKit.inject(injected); }
        @Override public void inject(FrameAdapter.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(BaseContainerScreenFragment.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(BaseTheaterFragment.Injected injected) { newsKit.inject(injected); }
        /**
         * DataTransforms, which both tests use to make frames, is injected from NewsKit's graph.
         */
        @Override public void inject(DataTransforms transforms) { newsKit.inject(transforms); }
        @Override public void inject(WebViewActivity activity) { newsKit.inject(activity); }
        /**
         * The application itself is injected through NewsKit's component.
         */
        @Override public void inject(NewsKitApplication application) { newsKit.inject(application); }
        @Override public void inject(WorkerFactoryImpl factory) { newsKit.inject(factory); }
        /**
         * The frame, view holder and screen injections that follow all forward in the same way,
         * with no Coral-specific wiring.
         */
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
        /**
         * ScreenFrame's view holder is injected through NewsKit's component.
         */
        @Override public void inject(ScreenFrame.ViewHolder holder) { newsKit.inject(holder); }
        @Override public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) { newsKit.inject(injected); }
        @Override public void inject(ScrollingGalleryFrame.ViewHolder holder) { newsKit.inject(holder); }
        @Override public void inject(TickerListFrame frame) { newsKit.inject(frame); }
        @Override public void inject(TwitterFrame.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(VimeoFrame.ViewHolder holder) { newsKit.inject(holder); }
        @Override public void inject(WeatherFrame frame) { newsKit.inject(frame); }
        @Override public void inject(WebViewFrame.Injected injected) { newsKit.inject(injected); }
        @Override public void inject(ArticleShareContent.Injected injected) { newsKit.inject(injected); }
        /**
         * Activity injections are forwarded the same way.
         */
        @Override public void inject(DeepLinkActivity activity) { newsKit.inject(activity); }
        @Override public void inject(ArticleScreenView view) { newsKit.inject(view); }
        @Override public void inject(BrightcoveFrameActivity activity) { newsKit.inject(activity); }
        @Override public void inject(FullscreenGalleryActivity activity) { newsKit.inject(activity); }
        @Override public void inject(FullscreenImageGalleryActivity.Injected injected) { newsKit.inject(injected); }
        /**
         * Screen view injections are forwarded the same way.
         */
        @Override public void inject(BookmarkScreenView view) { newsKit.inject(view); }
        @Override public void inject(CollectionScreenView view) { newsKit.inject(view); }
        @Override public void inject(TabImageBackgroundAnimator animator) { newsKit.inject(animator); }
        @Override public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory) { newsKit.inject(factory); }
        /**
         * The widget service is the last member forwarded to NewsKit's component.
         */
        @Override public void inject(LatestNewsRemoteViewService service) { newsKit.inject(service); }
    }
}
