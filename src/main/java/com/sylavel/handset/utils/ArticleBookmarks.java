/*
 * Binds a bookmark toggle on an ImageView to a list of saved article ids stored through
 * AppPreferences, and reports each toggle to analytics. bindBookmarkButton sets the view's
 * selected state from the saved list and installs a click listener that calls toggleBookmark.
 * toggleBookmark sends two analytics events and then adds or removes the id. The companion holds
 * no fields of its own, so every read goes back to the stored lists under the application context.
 * Removing a saved id also drops it from the read ids.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import analytics.AnalyticsMapper;
import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.BaseApplication;
import com.sylavel.thedailytelegraph.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.podcast.events.PlayerEventFlows;

import java.util.List;

public abstract class ArticleBookmarks {
    /**
     * Single shared companion; the methods below call one another through this field rather than
     * through this.
     */
    public final static ArticleBookmarks.Companion2 companion = new ArticleBookmarks.Companion2((DefaultConstructorMarker)null);

    public static final class Companion2 {

        // when bit 8 of defaultsMask is set the slug falls back to the saved articles section name
        public static void bindBookmarkButton$default(Companion2 bookmarks, PlayerEventFlows trackingContextV2, NewsStory story, ImageView view, String slug, int defaultsMask, Object marker) {
            if ((defaultsMask & 8) != 0) {
                slug = AnalyticsMapper.AnalyticsEvent.SAVED_ARTICLES_SECTION_NAME.getValue();
                Intrinsics.checkNotNullExpressionValue(slug, "getValue(...)");
            }
            bookmarks.bindBookmarkButton(trackingContextV2, story, view, slug);
        }

        /**
         * The view's selected flag stands for "currently saved": when it is set the tap deletes,
         * otherwise it adds. Both branches read the page name prefix from resources, track the
         * save action, send the bookmark event with the same slug, and only then change the stored
         * list. A null story does nothing, not even flipping the view.
         */
        private void toggleBookmark(PlayerEventFlows trackingContextV2, NewsStory story, ImageView view, String slug) {
            if (story != null) {
                String id = story.getId();
                if (view.isSelected()) {
                    String string = view.getContext().getString(R.string.analytics_page_name_prefix);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    com.sylavel.handset.utils.AnalyticsTracker.trackArticleSaveAction(trackingContextV2, string, story, slug, false);
                    ArticleBookmarks.companion.trackBookmarkEvent(story, AnalyticsMapper.AnalyticsEvent.SAVED_ARTICLE_DELETED, slug);
                    ArticleBookmarks.companion.removeSavedArticleId(id);
                } else {
                    String string = view.getContext().getString(R.string.analytics_page_name_prefix);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    com.sylavel.handset.utils.AnalyticsTracker.trackArticleSaveAction(trackingContextV2, string, story, slug, true);
                    ArticleBookmarks.companion.trackBookmarkEvent(story, AnalyticsMapper.AnalyticsEvent.SAVED_ARTICLE_ADDED, slug);
                    ArticleBookmarks.companion.addSavedArticleId(id);
                }

                // The flag is flipped rather than re-read from the saved list, so a tap on an
                // unselected view always leaves it selected.
                view.setSelected(!view.isSelected());
            }

        }


        /**
         * Writes the list back only when the id is present, so an unknown id causes no write. The
         * id is also removed from the read ids.
         */
        public final void removeSavedArticleId(String article_id) {
            Intrinsics.checkNotNullParameter(article_id, "articleId");
            List target = AppPreferences.getSavedArticleIds(BaseApplication.getAppContext());
            if (target.contains(article_id)) {
                target.remove(article_id);
                AppPreferences.setSavedArticleIds(BaseApplication.getAppContext(), target);
                AppPreferences.removeReadArticleIds(BaseApplication.getAppContext(), CollectionsKt.listOf(article_id));
            }

        }

        /**
         * A null view or story leaves the view as it was, neither made visible nor given a
         * listener. The listener captures story, view and slug at bind time, so changing any of
         * them needs another bind.
         */
        public final void bindBookmarkButton(PlayerEventFlows trackingContextV2, NewsStory story, ImageView view, String slug) {
            Intrinsics.checkNotNullParameter(trackingContextV2, "trackingContextV2");
            Intrinsics.checkNotNullParameter(slug, "slug");
            if (view != null && story != null) {
                view.setSelected(ArticleBookmarks.companion.isStorySaved(story));
                view.setOnClickListener(clicked -> ArticleBookmarks.companion.toggleBookmark(trackingContextV2, story, view, slug));
                view.setVisibility(View.VISIBLE);
            }

        }

        /**
         * A null story counts as not saved, but a story whose id is null fails the checkNotNull
         * call instead of returning false.
         */
        public final boolean isStorySaved(NewsStory story) {
            boolean saved;
            Companion2 bookmarks;
            if (story != null) {
                String id = story.getId();
                bookmarks = ArticleBookmarks.companion;
                Intrinsics.checkNotNull(id);
                saved = bookmarks.isArticleIdSaved(id);
            } else {
                saved = false;
            }

            return saved;
        }

        /**
         * Reads the stored list on each call, so the answer follows the latest add or remove.
         */
        public final boolean isArticleIdSaved(String article_id) {
            Intrinsics.checkNotNullParameter(article_id, "articleId");
            return AppPreferences.getSavedArticleIds(BaseApplication.getAppContext()).contains(article_id);
        }

        public final androidx.lifecycle.LiveData getObservableReadArticleIds() {
            androidx.lifecycle.LiveData observable = AppPreferences.getReadArticleIdsLiveData(BaseApplication.getAppContext());
            Intrinsics.checkNotNullExpressionValue(observable, "getObservableReadArticleIds(...)");
            return observable;
        }

        public final androidx.lifecycle.LiveData getObservableSavedArticleIds() {
            androidx.lifecycle.LiveData observable = AppPreferences.getSavedArticleIdsLiveData(BaseApplication.getAppContext());
            Intrinsics.checkNotNullExpressionValue(observable, "getObservableSavedArticleIds(...)");
            return observable;
        }

        public final List getReadArticleIds() {
            List ids = AppPreferences.getReadArticleIds(BaseApplication.getAppContext());
            Intrinsics.checkNotNullExpressionValue(ids, "getReadArticleIds(...)");
            return ids;
        }

        public final List getSavedArticleIds() {
            List ids = AppPreferences.getSavedArticleIds(BaseApplication.getAppContext());
            Intrinsics.checkNotNullExpressionValue(ids, "getSavedArticleIds(...)");
            return ids;
        }

        /**
         * Sends one event through the AnalyticsTracker singleton. Brand and site names come from
         * string resources and the event name is the enum's value. The section is mapped from the
         * slug and the article from the story, and the last argument is passed as null.
         */
        public final void trackBookmarkEvent(NewsStory story, AnalyticsMapper.AnalyticsEvent event_key, String slug) {
            Intrinsics.checkNotNullParameter(story, "story");
            Intrinsics.checkNotNullParameter(event_key, "eventKey");
            Context context = BaseApplication.getAppContext();
            AnalyticsTracker tempAnalyticsTracker = AnalyticsTracker.getInstance();
            tempAnalyticsTracker.trackEventWithData(context, context.getString(R.string.analytics_brand_name), context.getString(R.string.analytics_site_name), event_key.getValue(), AnalyticsMapper.toAnalyticsSectionFromSlug(slug), AnalyticsMapper.toAnalyticsArticle(story), null);
        }

        /**
         * Adds the story's id without analytics and without touching any view; a null story is
         * ignored.
         */
        public final void saveStory(NewsStory story) {
            if (story != null) {
                ArticleBookmarks.Companion2 bookmarks = ArticleBookmarks.companion;
                String id = story.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                bookmarks.addSavedArticleId(id);
            }

        }

        /**
         * New ids go to index 0, so the stored list runs newest first; an id already present is
         * neither moved nor written again.
         */
        public final void addSavedArticleId(String article_id) {
            Intrinsics.checkNotNullParameter(article_id, "articleId");
            List target = AppPreferences.getSavedArticleIds(BaseApplication.getAppContext());
            if (!target.contains(article_id)) {
                target.add(0, article_id);
                AppPreferences.setSavedArticleIds(BaseApplication.getAppContext(), target);
            }

        }

        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }


}
