/*
 * Builds the view for each pager page of a collection theater. The constructor hands all its
 * arguments to TheaterAdapter. getPageView returns a BookmarkScreenView for the screen id
 * "saved-articles" and a CollectionScreenView for any other id. The CollectionScreenView case
 * needs both the load and the error callbacks to be non-null.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CollectionTheaterAdapter extends TheaterAdapter<CollectionScreen<?>> {
    /**
     * Compared with equals, so only an exact, case-sensitive match selects the bookmark page.
     */
    private static final String SAVED_ARTICLES_KEY = "saved-articles";

    public CollectionTheaterAdapter(final Context context,
                                    String theaterId,
                                    List<String> screenIds,
                                    App<?> app,
                                    boolean isAppRefreshed,
                                    ContainerInfo.SourceInitiation sourceInitiation,
                                    ScreenLoadListener<CollectionScreen<?>> listener,
                                    ApplicationHandler appHandler) {

        super(context, theaterId, screenIds, app, isAppRefreshed, sourceInitiation, listener, appHandler);
    }

    @Override
    public View getPageView(final Context context,
                            String theaterId,
                            String screenId,
                            int position,
                            final App<?> app,
                            ContainerInfo.SourceInitiation sourceInitiation,
                            boolean isFrameVisible,
                            final Consumer<CollectionScreen<?>> loadCallback,
                            @Nullable Consumer<Throwable> errorConsumer,
                            ApplicationHandler appHandler,
                            Bundle screenBundle) {


        // This check runs before the callback checks, so the bookmark page is built even when both
        // callbacks are null.
        if (screenId.equals(SAVED_ARTICLES_KEY)) {
            return new BookmarkScreenView(context, appHandler, screenBundle);
        }

        // Both callbacks are required for a collection page; a null callback throws instead of
        // creating a page that cannot report its result.
        if (loadCallback == null) {
            throw new IllegalStateException("getPageView can not create a CollectionScreenView without a loadCallback.");
        }

        if (errorConsumer == null) {
            throw new IllegalStateException("getPageView can not create a CollectionScreenView without a errorCallback.");
        }

        // The theater id, the app, isFrameVisible and the screen bundle are passed through
        // unchanged; the ninth argument is always null here.
        return new CollectionScreenView(context,
                screenId,
                theaterId,
                app,
                appHandler,
                isFrameVisible,
                loadCallback,
                errorConsumer,
                null,
                screenBundle);
    }
}
