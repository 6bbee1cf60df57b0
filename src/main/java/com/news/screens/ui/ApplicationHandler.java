package com.news.screens.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;

/**
 * Interface that the application must implement to support user triggered interactions from the underlying UI libraries.
 */
public interface ApplicationHandler {

    /**
     * Can display message banner observable.
     *
     * @return an observable providing a value equalling true if a message banner can be displayed by the component view
     * tree or false if not.
     */
    Observable<Boolean> canDisplayMessageBanner();

    /**
     * Refresh the application, i.e. retry network requests, etc. The underlying components should signal when the refresh
     * operation is completed by calling {@link SwipeRefreshLayout#setRefreshing(boolean)} on the swipe refresh layout.
     *
     * @param swipeRefreshLayout Layout signaling progress in refreshing the application.
     */
    void refreshApplication(SwipeRefreshLayout swipeRefreshLayout);
}
