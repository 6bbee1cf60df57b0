/*
 * Fills in CollectionTheaterActivity's dependencies. It holds one provider for each dependency,
 * twelve in all, each of a different type. injectMembers takes an instance from each provider and
 * passes eleven of them to TheaterActivity_MembersInjector's static setters for the base-class
 * fields. It then sets nkAppConfig through injectNkAppConfig. The values are fetched when
 * injectMembers runs, not when the injector is built.
 */
package com.sylavel.newskit.ui.collection.theater;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionTheaterActivity_MembersInjector implements MembersInjector<CollectionTheaterActivity> {
    /**
     * Providers are stored rather than instances, so every injectMembers call fetches fresh values
     * from them.
     */
    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<TheaterRepository> theaterRepositoryProvider;

    private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

    private final Provider<SKAppConfig> appConfigProvider;

    private final Provider<Router> routerProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<TextScaleCycler> textScaleCyclerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;

    private final Provider<ColorStyleHelper> colorStyleHelperProvider;

    private final Provider<NKAppConfig> nkAppConfigProvider;

    /**
     * Every parameter has a different type, so passing the providers in the wrong order fails to
     * compile rather than mixing up fields.
     */
    public CollectionTheaterActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<SKAppConfig> appConfigProvider, Provider<Router> routerProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<EventBus> eventBusProvider, Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<NKAppConfig> nkAppConfigProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
        this.theaterRepositoryProvider = theaterRepositoryProvider;
        this.requestParamsBuilderProvider = requestParamsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.routerProvider = routerProvider;
        this.schedulersProvider = schedulersProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.textScaleCyclerProvider = textScaleCyclerProvider;
        this.eventBusProvider = eventBusProvider;
        this.theaterScreensLoadConfigProvider = theaterScreensLoadConfigProvider;
        this.colorStyleHelperProvider = colorStyleHelperProvider;
        this.nkAppConfigProvider = nkAppConfigProvider;
    }

    /**
     * Static factory taking the same twelve providers in the same order; it only calls the
     * constructor.
     */
    public static MembersInjector<CollectionTheaterActivity> create(Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<SKAppConfig> appConfigProvider, Provider<Router> routerProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<EventBus> eventBusProvider, Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<NKAppConfig> nkAppConfigProvider) {
        return new CollectionTheaterActivity_MembersInjector(appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider, appConfigProvider, routerProvider, schedulersProvider, imageLoaderProvider, textScaleCyclerProvider, eventBusProvider, theaterScreensLoadConfigProvider, colorStyleHelperProvider, nkAppConfigProvider);
    }

    /**
     * Base-class fields are set first and nkAppConfig last; none of these setters reads another
     * field, so the order only decides which provider's get runs first.
     */
    public void injectMembers(CollectionTheaterActivity instance) {
        TheaterActivity_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
        TheaterActivity_MembersInjector.injectTheaterRepository(instance, theaterRepositoryProvider.get());
        TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
        TheaterActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        TheaterActivity_MembersInjector.injectRouter(instance, routerProvider.get());
        TheaterActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        // The base image loader is the one getPagerListener passes on to TheaterWithTabsListener.
        TheaterActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // The text-scale cycler is what onOptionsItemSelected calls for the text-scale menu item.
        TheaterActivity_MembersInjector.injectTextScaleCycler(instance, textScaleCyclerProvider.get());
        TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, theaterScreensLoadConfigProvider.get());
        // colorStyleHelper is also passed to TheaterWithTabsListener in getPagerListener.
        TheaterActivity_MembersInjector.injectColorStyleHelper(instance, colorStyleHelperProvider.get());
        // nkAppConfig is read by shouldDisplayTabs and passed to the pager listener, so it must be
        // set before either of those runs.
        injectNkAppConfig(instance, nkAppConfigProvider.get());
    }

    /**
     * A static setter lets a caller inject an activity it already holds; the field it writes is
     * package-private, which keeps this class in the same package as the activity.
     */
    public static void injectNkAppConfig(CollectionTheaterActivity instance, NKAppConfig nkAppConfig) {
        instance.nkAppConfig = nkAppConfig;
    }
}
