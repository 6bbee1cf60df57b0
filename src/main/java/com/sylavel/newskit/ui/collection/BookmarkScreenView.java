/*
 * Shows saved articles as a collection screen whose data comes only from BookmarkManager's stored
 * list. All three load paths (network, cachedAndNetwork and networkNoCache) return the same
 * one-item observable. The manager is injected from the screen subcomponent when there is one,
 * otherwise from the application's NewsKit component. While the view is attached it holds a
 * subscription to the manager's update events, which it disposes on detach.
 */
package com.sylavel.newskit.ui.collection;

import android.content.Context;
import android.os.Bundle;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.ui.ApplicationHandler;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.di.HasNewsKitComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public class BookmarkScreenView extends CollectionScreenView {

    /**
     * Package-private so the component's inject method can assign it. It stays null until inject()
     * runs.
     */
    @Inject
    BookmarkManager bookmarkManager;
    private Disposable bookmarkUpdateEventsSubscription;

    public BookmarkScreenView(Context context,
                              ApplicationHandler handler,
                              Bundle params) {

        // Passes the fixed "saved-articles" identifiers, a load listener that does nothing and an
        // error listener that logs through Timber.
        super(context,
              "saved-articles",
              "saved-articles",
              null,
              handler, false,
              screen -> {
              },
              Timber::e,
              "saved-articles",
              params);

        setId(R.id.saved_articles_container);
    }

    @Override
    protected void inject() {
        if (getScreenSubcomponent() != null) {
            getScreenSubcomponent().inject(this);
        } else {
            // The cast requires the application context to implement HasNewsKitComponent;
            // otherwise it throws ClassCastException.
            HasNewsKitComponent hasNewsKitComponent = (HasNewsKitComponent) getContext().getApplicationContext();
            hasNewsKitComponent.getNewsKitComponent().inject(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The subscription only logs each update event. It is kept so that onDetachedFromWindow
        // can dispose it.
        bookmarkUpdateEventsSubscription = bookmarkManager.updateEvents()
                                                          .subscribe(o -> Timber.d("bookmarks updated"));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach with no matching attach; the field is cleared so a second
        // detach takes the logging branch.
        if (null != bookmarkUpdateEventsSubscription) {
            bookmarkUpdateEventsSubscription.dispose();
            bookmarkUpdateEventsSubscription = null;
        } else {
            Timber.e("bookmark subscription was null in BookmarkScreenView");
        }
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // Wraps the parent's container info in a "collection" entry with the fixed saved-articles
        // ids and title.
        ContainerInfo containerInfo = new ContainerInfo("collection",
                                                        "saved-articles",
                                                        "saved-articles",
                                                        super.getContainerInfo());
        containerInfo.title = "SavedArticles";
        return containerInfo;
    }

    /**
     * Observable.just receives a value that is already built, so storage is read when obs() is
     * called, not when the observable is subscribed to.
     */
    Observable<CollectionScreen<?>> obs() {
        return Observable.just(bookmarkManager.getLocalDataCollectionScreen());
    }

    @Override
    protected Observable<CollectionScreen<?>> network() {
        return obs();
    }

    @Override
    protected Observable<CollectionScreen<?>> cachedAndNetwork() {
        return obs();
    }

    @Override
    protected boolean shouldEnablePaging() {
        // Paging is off because the whole stored list is delivered in a single screen.
        return false;
    }

    @Override
    public Observable<CollectionScreen<?>> networkNoCache() {
        return obs();
    }

    /**
     * Delegates entirely to the base view's reset.
     */
    public void applyChanges() {
        this.reset();
    }
}
