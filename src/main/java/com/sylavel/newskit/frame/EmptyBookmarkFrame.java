/*
 * Placeholder frame shown for an empty bookmarks list. The Factory creates it for the
 * "empty_bookmarks" key with plain FrameParams. The ViewHolderFactory inflates
 * frame_empty_bookmark through an overridable getLayoutId, and the ViewHolder adds nothing beyond
 * the base holder. The constructor injects a BookmarkManager into a nested holder object through
 * the application's NewsKit component. That requires the application context to implement
 * HasNewsKitComponent, or the cast fails.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.R;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.util.Utils;

import javax.inject.Inject;

public class EmptyBookmarkFrame extends Frame<FrameParams> {
    /**
     * The only view type used by both the frame and its ViewHolderFactory.
     */
    protected static final String VIEW_TYPE_EMPTY_BOOKMARK = "BookmarkedArticleFrame.VIEW_TYPE_EMPTY_BOOKMARK";
    /**
     * Injection target created with the frame; its BookmarkManager is filled in during the
     * constructor.
     */
    protected EmptyBookmarkFrameInjected bookmarkArticleFrameInjected = new EmptyBookmarkFrameInjected();

    public EmptyBookmarkFrame(Context context, FrameParams frameParams) {
        super(context, frameParams);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(bookmarkArticleFrameInjected);
    }

    @Override
    public void setFrameTextStyle() {

    }

    /**
     * Turns a raw date into a relative date string using the date format from the app config.
     */
    protected String parseDate(String rawDate) {
        String dateFormat = getAppConfig().getDateFormat();

        return Utils.getRelativeDateString(rawDate, dateFormat);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_EMPTY_BOOKMARK;
    }

    public static class Factory implements FrameFactory<FrameParams> {

        @Override
        public Frame make(Context context, FrameParams frameParams) {
            return new EmptyBookmarkFrame(context, frameParams);
        }

        @Override
        public String typeKey() {
            return "empty_bookmarks";
        }

        @Override
        public Class<FrameParams> paramClass() {
            return FrameParams.class;
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<EmptyBookmarkFrame> {
        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        /**
         * Ignores the view type and returns one layout; subclasses can override it to vary the
         * layout per type.
         */
        protected int getLayoutId(String viewType) {
            return R.layout.frame_empty_bookmark;
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, String viewType) {
            return new ViewHolder(layoutInflater.inflate(getLayoutId(viewType), viewGroup, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_EMPTY_BOOKMARK};
        }
    }

    /**
     * Separate holder so field injection can fill the BookmarkManager without injecting the frame
     * itself.
     */
    public static class EmptyBookmarkFrameInjected {
        @Inject BookmarkManager bookmarkManager;
    }
}
