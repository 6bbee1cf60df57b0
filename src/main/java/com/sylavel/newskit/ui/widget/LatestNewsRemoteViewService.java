/*
 * Supplies the rows of a home-screen list widget. The service reads the app, theater and screen
 * names and the widget id from the intent built by getIntent, and hands them to a new factory.
 * When the host asks for fresh data, onDataSetChanged force-fetches the screen's collection
 * through the repository and keeps at most the configured number of article frames. It then loads
 * a thumbnail for each article that has an image URL into an array that runs parallel to the
 * article list. getViewAt reads the article and bitmap at the same position to fill a row, and
 * attaches a fill-in intent carrying the article id.
 */
package com.sylavel.newskit.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.news.screens.models.Image;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class LatestNewsRemoteViewService extends RemoteViewsService {

    /**
     * Extra keys written by getIntent and read back by onGetViewFactory, so both sides must use
     * these same constants.
     */
    public static final String EXTRA_APP = "LatestNewsRemoteViewService.App";
    public static final String EXTRA_THEATER = "LatestNewsRemoteViewService.Theater";
    public static final String EXTRA_SCREEN = "LatestNewsRemoteViewService.Screen";

    @Inject
    ImageLoader imageLoader;

    /**
     * Injection casts the application context to HasNewsKitComponent, so an application class
     * without that interface makes this throw ClassCastException.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);
    }

    /**
     * Builds the list-adapter intent; LatestNewsWidget later sets its data URI from these extras
     * so that each widget id yields a distinct intent.
     */
    public static Intent getIntent(Context context, String app, String theater, String screen, int appWidgetId) {
        Intent intent = new Intent(context, LatestNewsRemoteViewService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra(EXTRA_APP, app);
        intent.putExtra(EXTRA_THEATER, theater);
        intent.putExtra(EXTRA_SCREEN, screen);
        return intent;
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A caller that omitted the id gets INVALID_APPWIDGET_ID here rather than zero.
        int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        String app = intent.getStringExtra(EXTRA_APP);
        String theater = intent.getStringExtra(EXTRA_THEATER);
        String screen = intent.getStringExtra(EXTRA_SCREEN);
        // Passes the application context because the factory constructor casts it to
        // HasNewsKitComponent for its own injection.
        return new LatestNewsRemoteViewFactory(getApplicationContext(), widgetId, app, theater,
                screen);
    }

    /**
     * Holds one widget's article list and thumbnails and turns them into rows on demand for the
     * host list.
     */
    public static class LatestNewsRemoteViewFactory implements
            RemoteViewsService.RemoteViewsFactory {

        public LatestNewsRemoteViewFactory(Context context, int widgetId, String app, String theater, String screen) {
            this.context = context;
            this.widgetId = widgetId;
            this.app = app;
            this.theater = theater;
            this.screen = screen;
            handler = new Handler(Looper.getMainLooper());
            ((HasNewsKitComponent) context).getNewsKitComponent().inject(this);
        }

        /**
         * Tracks the fetch subscriptions so onDestroy can drop them all at once.
         */
        private final CompositeDisposable disposable = new CompositeDisposable();

        private final Context context;
        /**
         * Same length and order as articles; a null array means no fetch has run yet, and a null
         * entry means that row has no thumbnail.
         */
        private Bitmap[] bitmaps;
        private int widgetId;
        private Handler handler;
        private String app;
        private String theater;
        private String screen;

        /**
         * Starts empty, so getCount returns 0 and the widget shows its empty view until a fetch
         * succeeds and setArticles replaces the list.
         */
        private List<ArticleFrameParams> articles = new ArrayList<>();
        @Inject
        CollectionRepository сollectionRepository;
        @Inject
        ImageLoader imageLoader;
        @Inject
        NKAppConfig appConfig;
        @Inject
        ConfigProvider configProvider;

        @Override
        public void onCreate() {
        }

        @Override
        public void onDestroy() {
            // Clearing disposes any subscription still running, but the container can still accept
            // new ones afterwards.
            disposable.clear();
        }

        @Override
        public int getCount() {
            return articles.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // Fields with no data keep whatever the item layout shows by default.
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_item);
            ArticleFrameParams frameParams = articles.get(position);
            Text title = frameParams.getTitle();
            if (title != null) {
                rv.setTextViewText(R.id.title, title.getText());
            }
            // Guards the case where getViewAt runs before onDataSetChanged has sized the array.
            if (bitmaps != null && bitmaps[position] != null) {
                rv.setImageViewBitmap(R.id.thumbnail, bitmaps[position]);
            }
            Text date = frameParams.getDate();
            if (date != null && !TextUtils.isEmpty(date.getText())) {
                // The stored date text is parsed with the configured date format and shown as a
                // relative string.
                rv.setTextViewText(R.id.date, Utils.getRelativeDateString(date.getText(), appConfig.getDateFormat()));
            }
            // These extras merge into the pending-intent template that LatestNewsWidget sets on
            // the list, so a tap opens the theater with a one-element id list for this article.
            Bundle extras = new Bundle();
            extras.putString("current_article_id", frameParams.getArticleId());
            extras.putStringArrayList("article_ids", new ArrayList<>(Collections.singletonList(frameParams.getArticleId())));
            extras.putString("theater", screen);
            Intent fillInIntent = new Intent();
            fillInIntent.putExtras(extras);
            rv.setOnClickFillInIntent(R.id.container, fillInIntent);
            return rv;
        }

        @Override
        public RemoteViews getLoadingView() {
            // An empty item row shown while a real row is still being built.
            return new RemoteViews(context.getPackageName(), R.layout.widget_item);
        }

        @Override
        public int getViewTypeCount() {
            // Treat all items in the ListView the same
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as id; because hasStableIds is false, the host does not rely on
            // ids staying the same across refreshes.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public void onDataSetChanged() {
            // Maps the config provider's path keys to this widget's app and theater, so the
            // repository can fill them into the endpoint path.
            Map<String, String> pathValues = new HashMap<>();
            pathValues.put(configProvider.getAppApiEndpointPathKey(), app);
            pathValues.put(configProvider.getTheaterApiEndpointPathKey(), theater);

            // Flattens the container's frames, drops non-article frames and keeps the first N in
            // order. For example, with 8 frames of which 3 are articles and N = 5, the list holds
            // 3 articles. On error the message is logged and the previous list stays in place.
            disposable.add(сollectionRepository.forceFetch(screen, pathValues)
                    .map(Collection::getContainer)
                    .map(ContainerParams::getFrames)
                    .flatMap(Observable::fromIterable)
                    .filter(frameParams -> frameParams instanceof ArticleFrameParams)
                    .map(frameParams -> (ArticleFrameParams) frameParams)
                    .take(context.getResources().getInteger(R.integer.widget_article_count))
                    .toList()
                    .subscribe(this::setArticles,
                            e -> Timber.e("error loading articles: %s", e.getMessage())));

            // The array is sized from articles as they stand once subscribe returns, so the
            // thumbnails follow whatever list setArticles has stored by then.
            bitmaps = new Bitmap[articles.size()];
            for (ArticleFrameParams params : articles) {
                Image image = params.getImage();
                if (image == null) {
                    continue;
                }
                String url = image.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    Bitmap bitmap = imageLoader.loadBitmap(context, url);
                    // indexOf maps each article back to its position, so bitmaps[i] lines up with
                    // articles.get(i) in getViewAt.
                    bitmaps[articles.indexOf(params)] = bitmap;
                }
            }
        }

        /**
         * Swaps in the new list reference; getCount and getViewAt read it directly.
         */
        public void setArticles(List<ArticleFrameParams> articles) {
            this.articles = articles;
        }
    }
}
