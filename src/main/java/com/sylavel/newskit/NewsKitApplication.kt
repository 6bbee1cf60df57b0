/*
 * Base Application that wires the news app together and hands each registry the built-in content
 * types plus those of its extensions. onCreate installs a global RxJava error handler and
 * AppCompat vector support, but a subclass must still call initializeNewsKitApp. That call lets ad
 * extensions rewrite the config, builds the dependency component, lets DI extensions attach
 * subcomponents, injects this object's fields and then runs device and network setup. The
 * extension list is computed once, on first read, and every register hook walks it after adding
 * its own entries. The injected fields may only be read after initializeNewsKitApp, and the
 * UI-test flag must be set before it.
 */
package com.sylavel.newskit

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.facebook.stetho.Stetho
import com.google.gson.Gson
import com.news.screens.ScreenKitApplication
import com.news.screens.analytics.AnalyticsManager
import com.news.screens.analytics.models.PhoneInfo
import com.news.screens.frames.BodyFrame
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.util.TypeRegistry
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.di.app.DaggerNewsKitComponent
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl
import com.sylavel.newskit.extensions.DINewskitExtension
import com.sylavel.newskit.extensions.NewskitAdExtension
import com.sylavel.newskit.extensions.NewskitExtension
import com.sylavel.newskit.frame.AdFrame
import com.sylavel.newskit.frame.ArticleFrame
import com.sylavel.newskit.frame.BannerFrame
import com.sylavel.newskit.frame.BlockQuoteFrame
import com.sylavel.newskit.frame.BookmarkedArticleFrame
import com.sylavel.newskit.frame.BrightcoveFrame
import com.sylavel.newskit.frame.BylineFrame
import com.sylavel.newskit.frame.CaptionFrame
import com.sylavel.newskit.frame.DividerFrame
import com.sylavel.newskit.frame.DynamicInsetFrame
import com.sylavel.newskit.frame.EmptyBookmarkFrame
import com.sylavel.newskit.frame.ExpandableFrame
import com.sylavel.newskit.frame.FacebookOembedFrame
import com.sylavel.newskit.frame.FollowFrame
import com.sylavel.newskit.frame.GalleryFrame
import com.sylavel.newskit.frame.GifFrame
import com.sylavel.newskit.frame.HuluFrame
import com.sylavel.newskit.frame.ImageFrame
import com.sylavel.newskit.frame.ImageGalleryFrame
import com.sylavel.newskit.frame.IndeterminateProgressFrame
import com.sylavel.newskit.frame.InstagramFrame
import com.sylavel.newskit.frame.ListElementFrame
import com.sylavel.newskit.frame.LocationFrame
import com.sylavel.newskit.frame.NextArticleFrame
import com.sylavel.newskit.frame.OoyalaFrame
import com.sylavel.newskit.frame.PullQuoteFrame
import com.sylavel.newskit.frame.RadioListFrame
import com.sylavel.newskit.frame.ScreenFrame
import com.sylavel.newskit.frame.ScrollingGalleryFrame
import com.sylavel.newskit.frame.SoundCloudFrame
import com.sylavel.newskit.frame.TagArticleFrame
import com.sylavel.newskit.frame.TagCloudFrame
import com.sylavel.newskit.frame.TickerListFrame
import com.sylavel.newskit.frame.TitleFrame
import com.sylavel.newskit.frame.TwitterFrame
import com.sylavel.newskit.frame.VideoFrame
import com.sylavel.newskit.frame.VimeoFrame
import com.sylavel.newskit.frame.WeatherFrame
import com.sylavel.newskit.frame.WebViewFrame
import com.sylavel.newskit.frame.YouTubeFrame
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import timber.log.Timber

abstract class NewsKitApplication :
        ScreenKitApplication(),
        HasNewsKitComponent,
        Configuration.Provider {

    /**
     * The extensions() call happens only once, on the first read of this property, and that same
     * list is reused by initializeNewsKitApp and by every register hook, so later changes inside
     * an override of extensions() are never seen.
     */
    val newskitExtensions: List<NewskitExtension> by lazyNotThreadSafe {
        extensions()
    }

    /**
     * This and the other lateinit fields below stay empty until newApp.inject(this) runs inside
     * initializeNewsKitApp, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var networkReceiver: NetworkReceiver

    @Inject
    internal lateinit var schedulersProvider: SchedulersProvider

    @Inject
    internal lateinit var offlineManager: OfflineManager

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    @Inject
    internal lateinit var gson: Gson

    /**
     * setupLogger, setupStethoLogs and setPhoneInfo read this injected field, not the config
     * argument given to initializeNewsKitApp.
     */
    @Inject
    internal lateinit var appConfig: NKAppConfig

    /**
     * Only enableUITestFlag sets this, and onInjected reads it once, so it affects setup only if
     * it is set before initializeNewsKitApp.
     */
    protected var isUITest = false
        private set

    /**
     * This is assigned in initializeNewsKitApp before injection, so getNewsKitComponent throws if
     * it is called before that method.
     */
    private lateinit var component: NewsKitComponent

    /**
     * The extensions (NewskitExtension) will be integrated into the app by listing
     * them here. See NewskitExtension for its methods.
     */
    protected open fun extensions(): List<NewskitExtension> {
        return emptyList()
    }

    override fun onCreate() {
        super.onCreate()

        // The global hook receives errors that RxJava cannot deliver to a subscriber, such as
        // errors raised after a stream was disposed.
        RxJavaPlugins.setErrorHandler(
                NewsKitApplicationOnCreateClosure
        )

        // This lets AppCompat inflate vector drawables from resources in places where it would
        // otherwise reject them.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    }

    /**
     * Overload for the default case, which builds the stock Dagger NewsKitComponent.
     */
    protected fun initializeNewsKitApp(appConfig: NKAppConfig): NewsKitComponent {
        return initializeNewsKitApp(appConfig, DaggerNewsKitComponent.builder())
    }

    /**
     * Order matters here: the config must be final before it reaches the builder, the component
     * must exist before DI extensions and injection, and onInjected needs the injected fields.
     */
    protected fun <C : NewsKitComponent, B : NewsKitComponent.Builder<C, B>> initializeNewsKitApp(appConfig: NKAppConfig,
                                                                                                  componentBuilder: NewsKitComponent.Builder<C, B>): C {
        val newConfig: NKAppConfig
        // With two ad extensions, both register providers on the same config builder in list order
        // and one new config is built from it; with none, the given config passes through
        // unchanged.
        val nkAdExtensions = newskitExtensions.filterIsInstance<NewskitAdExtension>()
        if (nkAdExtensions.isNotEmpty()) {
            val builder = appConfig.builder
            nkAdExtensions.forEach { it.registerAdProviders(this, builder) }
            newConfig = builder.build()
        } else {
            newConfig = appConfig
        }
        // The builder must hold the final config before initializeScreenKitApp builds the
        // component from it.
        componentBuilder.appConfig(newConfig)

        val newApp = initializeScreenKitApp(newConfig, componentBuilder)
        val extensions = newskitExtensions.filterIsInstance<DINewskitExtension<*>>()
        // Each DI extension gets the built component before this app is injected, so its
        // subcomponent exists by the time onInjected runs.
        extensions.forEach {
            it.initSubcomponent(newApp)
        }
        // Storing the component before inject means getNewsKitComponent already works during
        // injection and during onInjected.
        component = newApp
        newApp.inject(this)
        onInjected()

        // The cast is unchecked; the caller's choice of builder decides C, and a mismatched type
        // surfaces only as a ClassCastException where the result is used.
        @Suppress("UNCHECKED_CAST")
        return newApp as C
    }

    override fun getNewsKitComponent(): NewsKitComponent {
        return component
    }

    /**
     * In UI-test mode this skips every step below, so no logger, debug bridge, connectivity
     * receiver, phone info or offline prefetch is set up.
     */
    private fun onInjected() {
        if (!isUITest) {
            setupLogger()
            setupStethoLogs()
            val filter = IntentFilter()
            // The injected receiver hears connectivity-change broadcasts from here on; it is
            // registered on the application context.
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(networkReceiver, filter)
            setPhoneInfo()

            // Prefetch waits for the first activity to be created rather than starting during
            // application setup.
            registerActivityLifecycleCallbacks(OfflinePrefetchStarter())
        }
    }

    /**
     * Subclasses may override this; the default plants a debug logging tree only when the config
     * is in dev mode.
     */
    protected open fun setupLogger() {
        if (appConfig.devMode) {
            Timber.plant(Timber.DebugTree())
        }
    }

    /**
     * Stetho's default setup runs only in dev mode.
     */
    private fun setupStethoLogs() {
        if (appConfig.devMode) {
            Stetho.initializeWithDefaults(this)
        }
    }

    /**
     * Phone info pairs the screen size with the advertising id, and it is sent to analytics only
     * after the id lookup succeeds.
     */
    protected fun setPhoneInfo() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (windowManager == null) {
            Timber.e("windowManager is null, not setting the PhoneInfo")
            return
        }
        val display = windowManager.defaultDisplay
        if (display == null) {
            Timber.e("display is null, not setting the PhoneInfo")
            return
        }
        val point = Point()
        display.getSize(point)
        // For a display area of 1080 by 1920 pixels, this gives the string "1080x1920".
        val screenSize = point.x.toString() + "x" + point.y

        // The id lookup runs on the high-priority scheduler and its result comes back on the main
        // thread; failures go to the closure object instead of the success lambda.
        appConfig.adManager.adInfoProvider.getAdvertisingId(this)
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { advertisingId -> analyticsManager.setPhoneInfo(PhoneInfo(screenSize, advertisingId)) },
                        NewsKitApplicationSetPhoneInfoClosure2
                )
    }


    /**
     * Built-in theaters are added after those of the superclass, and each extension's theaters
     * come last, in list order.
     */
    override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
        super.registerTheaters(registry)

        registry.register(ArticleTheater.ArticleTheaterEntry())
        registry.register(CollectionTheater.CollectionTheaterEntry())

        for (nki in newskitExtensions) {
            nki.registerTheaters(registry)
        }
    }

    /**
     * The superclass registers its frames first, this method then adds the built-in frame
     * factories with their view holder factories, and the extension frames are added last, in list
     * order.
     */
    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)

        registry.registerFrame(ArticleFrame.Factory(), ArticleFrame.ViewHolderFactory())
        registry.registerFrame(TitleFrame.Factory(), TitleFrame.ViewHolderFactory())
        registry.registerFrame(BodyFrame.Factory(), BodyFrame.ViewHolderFactory())
        registry.registerFrame(BylineFrame.Factory(), BylineFrame.ViewHolderFactory())
        registry.registerFrame(ImageFrame.Factory(), ImageFrame.ViewHolderFactory())
        registry.registerFrame(CaptionFrame.Factory(), CaptionFrame.ViewHolderFactory())
        registry.registerFrame(PullQuoteFrame.Factory(), PullQuoteFrame.ViewHolderFactory())
        registry.registerFrame(TwitterFrame.Factory(), TwitterFrame.ViewHolderFactory())
        registry.registerFrame(YouTubeFrame.Factory(), YouTubeFrame.ViewHolderFactory())
        registry.registerFrame(ImageGalleryFrame.Factory(), ImageGalleryFrame.ViewHolderFactory())
        registry.registerFrame(GalleryFrame.Factory(), GalleryFrame.ViewHolderFactory())
        registry.registerFrame(InstagramFrame.Factory(), InstagramFrame.ViewHolderFactory())
        registry.registerFrame(BrightcoveFrame.Factory(), BrightcoveFrame.ViewHolderFactory())
        registry.registerFrame(AdFrame.Factory(), AdFrame.ViewHolderFactory())
        registry.registerFrame(DividerFrame.Factory(), DividerFrame.ViewHolderFactory())
        registry.registerFrame(BannerFrame.Factory(), BannerFrame.ViewHolderFactory())
        registry.registerFrame(OoyalaFrame.Factory(), OoyalaFrame.ViewHolderFactory())
        registry.registerFrame(NextArticleFrame.Factory(), NextArticleFrame.ViewHolderFactory())
        registry.registerFrame(ListElementFrame.Factory(), ListElementFrame.ViewHolderFactory())
        registry.registerFrame(BookmarkedArticleFrame.Factory(), BookmarkedArticleFrame.ViewHolderFactory())
        registry.registerFrame(VideoFrame.Factory(), VideoFrame.ViewHolderFactory())
        registry.registerFrame(EmptyBookmarkFrame.Factory(), EmptyBookmarkFrame.ViewHolderFactory())
        registry.registerFrame(GifFrame.Factory(), GifFrame.ViewHolderFactory())
        registry.registerFrame(FacebookOembedFrame.Factory(), FacebookOembedFrame.ViewHolderFactory())
        registry.registerFrame(ScrollingGalleryFrame.Factory(), ScrollingGalleryFrame.ViewHolderFactory())
        registry.registerFrame(HuluFrame.Factory(), HuluFrame.ViewHolderFactory())
        registry.registerFrame(WebViewFrame.Factory(), WebViewFrame.ViewHolderFactory())
        registry.registerFrame(DynamicInsetFrame.Factory(), DynamicInsetFrame.ViewHolderFactory())
        registry.registerFrame(BlockQuoteFrame.Factory(), BlockQuoteFrame.ViewHolderFactory())
        registry.registerFrame(SoundCloudFrame.Factory(), SoundCloudFrame.ViewHolderFactory())
        registry.registerFrame(VimeoFrame.Factory(), VimeoFrame.ViewHolderFactory())
        registry.registerFrame(TickerListFrame.Factory(), TickerListFrame.ViewHolderFactory())
        registry.registerFrame(TagArticleFrame.Factory(), TagArticleFrame.ViewHolderFactory())
        registry.registerFrame(TagCloudFrame.Factory(), TagCloudFrame.ViewHolderFactory())
        registry.registerFrame(WeatherFrame.Factory(), WeatherFrame.ViewHolderFactory())
        registry.registerFrame(FollowFrame.Factory(), FollowFrame.ViewHolderFactory())
        registry.registerFrame(ScreenFrame.Factory(), ScreenFrame.ViewHolderFactory())
        registry.registerFrame(ExpandableFrame.Factory(), ExpandableFrame.ViewHolderFactory())
        registry.registerFrame(LocationFrame.Factory(), LocationFrame.ViewHolderFactory())
        registry.registerFrame(IndeterminateProgressFrame.Factory(), IndeterminateProgressFrame.ViewHolderFactory())
        registry.registerFrame(RadioListFrame.Factory(), RadioListFrame.ViewHolderFactory())


        // Extension frames are registered after every built-in one, one extension at a time, in
        // the order extensions() returned.
        for (nki in newskitExtensions) {
            nki.registerFrames(registry)
        }

    }

    /**
     * Additions come from the superclass, then from each extension in list order; this class adds
     * none of its own.
     */
    override fun registerAdditions(registry: TypeRegistry<Addition>) {
        super.registerAdditions(registry)
        for (nki in newskitExtensions) {
            nki.registerAdditions(registry)
        }
    }

    /**
     * Actions follow the same order as additions: superclass first, then each extension in list
     * order.
     */
    override fun registerActions(registry: TypeRegistry<Action>) {
        super.registerActions(registry)
        for (nki in newskitExtensions) {
            nki.registerActions(registry)
        }
    }

    /**
     * This is a way to disable some functionality for UI Tests.
     */
    protected fun enableUITestFlag() {
        // This must be called before initializeNewsKitApp, because onInjected checks the flag only
        // once.
        isUITest = true
    }

    /**
     * WorkManager asks the application for this configuration; each call builds a fresh one with a
     * new WorkerFactoryImpl, which then creates the app's workers.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
                .setWorkerFactory(WorkerFactoryImpl())
                .build()
    }

    // Starts the offline prefetch once, when the first activity is created
    private inner class OfflinePrefetchStarter : Application.ActivityLifecycleCallbacks {
        /**
         * The first activity created after registration starts the prefetch, and unregistering
         * right away keeps later activities from starting it again.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            offlineManager.startPrefetch()
            unregisterActivityLifecycleCallbacks(this)
        }

        /**
         * The other lifecycle callbacks are left empty, because only activity creation matters
         * here.
         */
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }
}
