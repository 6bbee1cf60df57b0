/*
 * Shows a collection screen that belongs to a fetched theater, turning it into a Container with
 * optional paging, injected frames, analytics info and auto-refresh. network or networkNoCache
 * loads the theater, stores it and its ETag in fields, and emits its screens. toContainer builds a
 * new container from a screen, while updateContainer merges a later screen into the existing one.
 * Both remap ContainerParams through the mapper and then call injectFrames, which reads the screen
 * and containerParams fields those methods assign first. The theater survives instance-state
 * saving under a Bundle key, but the ETag does not.
 */
package com.sylavel.newskit.ui.collection;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.ScreenKt;
import com.news.screens.models.base.Theme;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.ContainerMapper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.mappers.CollectionScreenContainerMapper;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.frame.CollectionPaginator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A view representing a {@link CollectionScreen} which shows a collection of frames.
 */
public class CollectionScreenView extends BaseContainerView<CollectionScreen<?>> {
    /**
     * Bundle key under which saveInstanceState stores the theater and restoreContainer reads it
     * back.
     */
    private static final String THEATER = "THEATER";

    @Inject
    public NKAppConfig appConfig;

    @Inject
    public TheaterRepository theaterRepository;

    /**
     * Source of further pages for the CollectionPaginator that is created when paging is enabled.
     */
    @Inject
    public SearchRepository searchRepository;

    private final String domain;
    private final String screenId;
    private final String theaterId;
    /**
     * ETag of the last theater whose screens were emitted. A fetched theater with the same
     * non-null ETag is filtered out, so unchanged data produces no emission. It starts null and is
     * not saved with instance state, so the first fetch after a restore always passes.
     */
    private String theaterETag;
    /**
     * Latest fetched or restored theater. It feeds the mapper, supplies vendor extensions that the
     * screen lacks, and must be non-null (together with screen) for getContainerInfo to return
     * anything.
     */
    private BaseCollectionTheater<?, ?> theater;
    private App<?> app;
    private Container container;
    private ContainerParams containerParams;
    private CollectionScreen<?> screen;

    public CollectionScreenView(Context context, String screenId,
                                String theaterId, App<?> app,
                                ApplicationHandler applicationHandler,
                                boolean shouldHandleInitialError,
                                Consumer<CollectionScreen<?>> onViewCreated,
                                Consumer<Throwable> onError, String domain, Bundle savedState) {
        super(context, applicationHandler, "CollectionView", shouldHandleInitialError, onViewCreated, onError, savedState);
        this.app = app;
        this.screenId = screenId;
        this.theaterId = theaterId;
        this.domain = domain;
    }

    /**
     * Falls back to the application-wide component when there is no screen subcomponent. This
     * requires the application context to implement HasNewsKitComponent, or the cast throws
     * ClassCastException.
     */
    @Override
    protected void inject() {
        if (getScreenSubcomponent() != null) {
            getScreenSubcomponent().inject(this);
        } else {
            ((HasNewsKitComponent) getContext().getApplicationContext()).getNewsKitComponent().inject(this);
        }
    }

    @Override
    protected NewsKitScreenSubcomponent getScreenSubcomponent() {
        return (NewsKitScreenSubcomponent) super.getScreenSubcomponent();
    }

    @Override
    protected Container toContainer(CollectionScreen<?> topLevelScreen) {
        screen = topLevelScreen;
        // Theater vendor extensions are copied only when the screen has metadata without its own,
        // so screen-level extensions take precedence. A missing theater leaves them null.
        CollectionScreenMetadata screenMetadata = (CollectionScreenMetadata) topLevelScreen.getMetadata();
        if (screenMetadata != null && screenMetadata.getVendorExtensions() == null) {
            CollectionTheaterMetadata theaterMetadata = theater != null ? (CollectionTheaterMetadata) theater.getMetadata() : null;
            if (theaterMetadata != null) {
                screenMetadata.setVendorExtensions(theaterMetadata.getVendorExtensions());
            }
        }

        containerParams = getContainerMapper().map(topLevelScreen, theater, app);
        // Bar styles come from the app theme when both the app and its theme are non-null.
        // Otherwise an empty list is used, as happens when RecentlyViewedScreenView passes a null
        // app.
        final List barStyles = Optional.ofNullable(app).map(it -> Optional.ofNullable(it.getTheme())).orElse(Optional.empty()).map(Theme::getBarStyles).orElse(new ArrayList<>());
        container = getDataTransforms().dataContainerToViewContainer(containerParams, barStyles);
        container.setTag(topLevelScreen.getId());

        // The paginator starts from the screen's next-page value and fetches through
        // searchRepository for this screenId.
        if (shouldEnablePaging()) {
            CollectionPaginator paginator = new CollectionPaginator(searchRepository, screenId, topLevelScreen.getNextPage(), getInjected().getSchedulersProvider());
            container.enablePaging(paginator);
        }

        // Must run after containerParams and container are assigned above, because injectFrames
        // skips when containerParams is null and only pushes count changes to a non-null
        // container.
        injectFrames();

        ContainerInfo containerInfo = getContainerInfo();
        if (containerInfo != null) {
            container.setContainerInfo(containerInfo);
        } else {
            Timber.w("toContainer called with a null containerInfo, skipping setContainerInfo.");
        }

        Optional.ofNullable(topLevelScreen.getRefreshDateTime()).ifPresent(this::setAutoRefreshTime);

        return container;
    }

    @Override
    protected void updateContainer(CollectionScreen<?> topLevelScreenUpdate) {
        // Calling this before anything was built is treated as an illegal state, unlike a null
        // screen, which only logs and returns.
        Container existingContainer = getContainer().orElse(null);
        ContainerParams existingContainerParams = containerParams;

        if (existingContainer == null || existingContainerParams == null) {
            throw new IllegalStateException("updateContainer() shouldn't be called when Container or ContainerParams is null.");
        }

        CollectionScreen<?> currentScreen = screen;
        if (currentScreen == null) {
            Timber.e("Can't update current screen because it's null.");
            return;
        }

        // Merges the update into the stored screen and maps the merged result, so an update need
        // not repeat every field of the original.
        ScreenKt.update(currentScreen, topLevelScreenUpdate);
        final ContainerParams containerParamsUpdate = getContainerMapper().map(currentScreen, theater, app);

        // Frames, screen ids and style are replaced, while actions are added to the existing ones,
        // so actions from earlier screens are kept.
        existingContainerParams.setFrames(containerParamsUpdate.getFrames());
        existingContainerParams.setScreenIds(containerParamsUpdate.getScreenIds());
        Optional.ofNullable(currentScreen.getActions()).ifPresent(existingContainerParams::addActions);
        existingContainerParams.setStyle(containerParamsUpdate.getStyle());

        existingContainer.setTag(currentScreen.getId());

        // Paging is recomputed on every update: either a fresh paginator starts from the merged
        // screen's next page, or paging is switched off.
        if (shouldEnablePaging()) {
            CollectionPaginator paginator = new CollectionPaginator(searchRepository, screenId, currentScreen.getNextPage(), getInjected().getSchedulersProvider());
            existingContainer.enablePaging(paginator);
        } else {
            existingContainer.disablePaging();
        }

        // Counts the mapped frames before injection. injectFrames pushes frames to the container
        // itself only when injection changes the count. For example, 10 mapped frames that stay 10
        // are pushed below, while 10 that become 12 were already pushed inside injectFrames, so
        // the container is updated once either way.
        int previousFramesSize = Optional
                .ofNullable(existingContainerParams.getFrames())
                .mapToInt(List::size)
                .orElse(0);

        injectFrames();

        List<FrameParams> existingFrames = existingContainerParams.getFrames();
        if (existingFrames != null && existingFrames.size() == previousFramesSize) {
            existingContainer.updateFrames(existingFrames);
        }

        // A refresh time in the merged screen restarts the timer; its absence stops any running
        // one.
        Date refreshDateTime = currentScreen.getRefreshDateTime();
        if (refreshDateTime != null) {
            startAutoRefresh(refreshDateTime);
        } else {
            stopAutoRefresh();
        }
    }

    /**
     * Returns without change when the screen, containerParams, frames or screen metadata is
     * missing. Otherwise the frame injector receives the frames with the screen id and the
     * metadata's vendor extensions, and its result replaces the frames in containerParams.
     */
    @Override
    public void injectFrames() {
        if (screen == null) {
            Timber.w("injectFrames called with a null screen. Skipping.");
            return;
        }
        if (containerParams == null) {
            Timber.w("injectFrames called with a null containerParams. Skipping.");
            return;
        }

        List<FrameParams> frames = containerParams.getFrames();
        if (frames == null || frames.size() == 0) {
            Timber.w("injectFrames called without frames. Skipping.");
            return;
        }

        CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();
        if (metadata == null) {
            Timber.w("injectFrames called with a null metadata. Skipping.");
            return;
        }

        List<FrameParams> injectedFrames = getInjected().getFrameInjector().inject(1, screen.getId(), frames, metadata.getVendorExtensions());
        containerParams.setFrames(injectedFrames);

        // Pushes to the container only when the frame count changed. An equal count is left to the
        // caller, as updateContainer does.
        if (frames.size() != injectedFrames.size() && container != null) {
            container.updateFrames(injectedFrames);
        } else {
            Timber.v("injectFrames called without change the number of frames. currently %d frames, skipping.", frames.size());
        }
    }

    /**
     * Returns null until both the screen and the theater are known. A screen without metadata gets
     * the literal title "null".
     */
    @Override
    public ContainerInfo getContainerInfo() {
        if (screen != null && theater != null) {
            ContainerInfo containerInfo = new ContainerInfo("collection", screen.getId(), theater.getId());
            containerInfo.domain = domain;
            containerInfo.title = Optional.ofNullable(((CollectionScreenMetadata) screen.getMetadata())).map(CollectionScreenMetadata::getName).orElse("null");
            containerInfo.sourceInitiation = getSourceInitiation();
            return containerInfo;
        }

        return null;
    }

    public ContainerMapper<CollectionScreen<?>> getContainerMapper() {
        return new CollectionScreenContainerMapper();
    }

    protected boolean shouldEnablePaging() {
        return appConfig.getPagingEnabled();
    }

    /**
     * The theater field is set before the ETag filter, so an unchanged theater still replaces the
     * stored one while emitting nothing. A null ETag always passes. A theater with a null or empty
     * screen list ends the stream with an error; otherwise each screen is emitted in list order.
     */
    @Override
    protected Observable<CollectionScreen<?>> network() {
        return theaterRepository.get(theaterId, getParams())
                .map(theater -> (BaseCollectionTheater) theater)
                .doOnNext(theater -> this.theater = theater)
                .filter(theater -> theater.getEtag() == null || !theater.getEtag().equals(theaterETag))
                .doOnNext(theater -> theaterETag = theater.getEtag())
                .flatMap(theater -> {
                    List screens = theater.getScreens();
                    if (screens == null) {
                        throw new Exception("Theater received with null list of Screens");
                    }
                    if (screens.isEmpty()) {
                        throw new Exception("Theater received with an empty list of Screens");
                    }
                    return Observable.fromIterable(screens);
                })
                .map(item -> (CollectionScreen) item);
    }

    /**
     * Same pipeline as network, but it calls forceFetch on the repository instead of get.
     */
    @Override
    public Observable<CollectionScreen<?>> networkNoCache() {
        return theaterRepository.forceFetch(theaterId, getParams())
                .map(theater -> (BaseCollectionTheater) theater)
                .doOnNext(theater -> this.theater = theater)
                .filter(theater -> theater.getEtag() == null || !theater.getEtag().equals(theaterETag))
                .doOnNext(theater -> theaterETag = theater.getEtag())
                .flatMap(theater -> {
                    List screens = theater.getScreens();
                    if (screens == null) {
                        throw new Exception("Theater received with null list of Screens");
                    }
                    if (screens.isEmpty()) {
                        throw new Exception("Theater received with an empty list of Screens");
                    }
                    return Observable.fromIterable(screens);
                })
                .map(item -> (CollectionScreen) item);
    }

    @Override
    protected Optional<Container> getContainer() {
        return Optional.ofNullable(container);
    }

    /**
     * Request parameters name this theater and, as a one-element list, the single screen this view
     * shows.
     */
    private Map<String, String> getParams() {
        return getInjected().getRequestParamsBuilder().buildParams(theaterId, Collections.singletonList(screenId));
    }

    /**
     * This view never asks for a paywall, and updatePaywall likewise does nothing.
     */
    @Override
    public Single<Boolean> shouldDisplayPaywall() {
        return Single.just(false);
    }

    @Override
    public void updatePaywall() {
    }

    /**
     * The theater is added only when the base state is a Bundle. Any other Parcelable is returned
     * unchanged, without the theater.
     */
    @Override
    protected Parcelable saveInstanceState(Parcelable defaultState) {
        Parcelable parcelable = super.saveInstanceState(defaultState);

        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            bundle.putSerializable(THEATER, theater);
            parcelable = bundle;
        }

        return parcelable;
    }

    /**
     * Only the theater is read back; screen, container and ETag keep their current values.
     */
    @Override
    protected void restoreContainer(Bundle savedContainer) {
        theater = (BaseCollectionTheater) savedContainer.getSerializable(THEATER);
    }
}
