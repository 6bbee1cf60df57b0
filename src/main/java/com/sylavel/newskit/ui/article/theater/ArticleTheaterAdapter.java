/*
 * Supplies the pages of an article theater, building each one as an ArticleScreenView with the
 * domain fixed at construction. Missing load or error callbacks are replaced with logging defaults
 * before a page is built. The adapter also serves as a PaywallStatusTracker: a status update makes
 * every screen it currently holds refresh its paywall, then signals a data change so the pager
 * re-queries its pages.
 */
package com.sylavel.newskit.ui.article.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallStatusTracker;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.ui.article.ArticleScreenView;

import io.reactivex.functions.Consumer;

import java.util.List;

import timber.log.Timber;

public class ArticleTheaterAdapter extends TheaterAdapter<ArticleScreen<?>> implements PaywallStatusTracker {

    /**
     * Set once in the constructor and passed unchanged to every page view this adapter creates.
     */
    private final String domain;

    public ArticleTheaterAdapter(Context context,
                                 String lineageName,
                                 List<String> containerIds,
                                 App<?> app,
                                 boolean enableTrailers,
                                 ContainerInfo.SourceInitiation sourceInitiation,
                                 TheaterAdapter.ScreenLoadListener<ArticleScreen<?>> screenLoadListener,
                                 String domain) {

        super(context, lineageName, containerIds, app, enableTrailers, sourceInitiation, screenLoadListener, null);
        this.domain = domain;
    }

    @Override
    public View getPageView(Context context,
                            String lineageName,
                            String screenType,
                            int position,
                            App<?> app,
                            ContainerInfo.SourceInitiation sourceInitiation,
                            boolean enableTrailers,
                            Consumer<ArticleScreen<?>> screenLoadListener,
                            Consumer<Throwable> screenErrorListener,
                            ApplicationHandler applicationHandler,
                            Bundle params) {

        // Optional.orElse substitutes a verbose-logging consumer for a null load listener, so
        // ArticleScreenView always receives a non-null callback. For example, a null listener
        // means a loaded screen is only logged as "ignoring <screen>".
        Consumer<ArticleScreen<?>> finalListener = Optional
                .ofNullable(screenLoadListener)
                .orElse(screen -> Timber.v("ignoring %s", screen));
        // A null error listener falls back to Timber::e, so load failures are still logged rather
        // than dropped.
        Consumer<Throwable> finalErrorListener = Optional
                .ofNullable(screenErrorListener)
                .orElse(Timber::e);

        // The params bundle is forwarded as received, while the domain comes from the adapter's
        // field rather than from the caller.
        return new ArticleScreenView(context,
                                     screenType,
                                     lineageName,
                                     app,
                                     finalListener,
                                     finalErrorListener,
                                     domain,
                                     params);
    }

    @Override
    public void subscribeDisplayer(PaywallDisplayer displayer) {

    }

    @Override
    public void removeDisplayer(PaywallDisplayer displayer) {

    }

    @Override
    public void updateStatus(Bundle extras) {

        // Each screen view returned by getScreens re-evaluates its paywall. The extras bundle is
        // not read.
        for (BaseContainerView<?> view : getScreens()) {
            view.updatePaywall();
        }

        // Runs after every screen has been updated, so the pager refreshes against the new paywall
        // state.
        notifyDataSetChanged();
    }
}
