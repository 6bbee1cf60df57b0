/*
 * Shows recently viewed articles as a collection screen built locally, with no theater fetch. An
 * observable created in the constructor reads the stored articles from RecentlyViewedManager,
 * turns each one into FrameParams, and then builds one CollectionScreen through the two abstract
 * builders that subclasses supply. All three loading paths return that same observable, and paging
 * is always off.
 */
package com.sylavel.newskit.ui.collection;

import android.content.Context;
import android.os.Bundle;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.ApplicationHandler;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

/**
 * An abstract base class for implementing views showing Recently Viewed articles.
 */
public abstract class RecentlyViewedScreenView extends CollectionScreenView {
    private static final String THEATER_ID = "recently-viewed-articles";
    private static final String SCREEN_ID = "recently-viewed-articles";

    private final RecentlyViewedManager recentlyViewedManager;
    private final Observable<CollectionScreen<?>> screenObservable;

    protected RecentlyViewedScreenView(Context context,
                                       ApplicationHandler applicationHandler,
                                       RecentlyViewedManager recentlyViewedManager,
                                       Bundle savedState) {
        // Passes a null app, so bar styles fall back to an empty list, and a null domain. The
        // creation callback does nothing, and errors are only logged.
        super(context, SCREEN_ID, THEATER_ID, null, applicationHandler, false, screen -> {
        }, Timber::e, null, savedState);
        this.recentlyViewedManager = recentlyViewedManager;

        // Observable.create runs this body on each subscription, so every load reads the manager's
        // current items. A null item list becomes an empty frame list.
        screenObservable = Observable.create(emitter -> {
            List<StoredArticleMetadata> storedArticles = this.recentlyViewedManager.getItems();
            List<FrameParams> frameParams = Stream.ofNullable(storedArticles).map(this::buildFrameParams).collect(Collectors.toList());
            CollectionScreen<?> collectionScreen = buildCollectionScreen(frameParams);
            emitter.onNext(collectionScreen);
        });
    }

    protected abstract FrameParams buildFrameParams(StoredArticleMetadata metadata);

    protected abstract CollectionScreen<?> buildCollectionScreen(List<FrameParams> frameParams);

    @Override
    protected boolean shouldEnablePaging() {
        return false;
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // Passes the parent's info as the last argument; that info stays null while no theater has
        // been set or restored.
        return new ContainerInfo("collection", SCREEN_ID, THEATER_ID, super.getContainerInfo());
    }

    @Override
    protected Observable<CollectionScreen<?>> network() {
        return screenObservable;
    }

    @Override
    public Observable<CollectionScreen<?>> networkNoCache() {
        return screenObservable;
    }

    @Override
    protected Observable<CollectionScreen<?>> cachedAndNetwork() {
        return screenObservable;
    }
}
