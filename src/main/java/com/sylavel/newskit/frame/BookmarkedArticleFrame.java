/*
 * Builds and binds rows of the bookmarks list. At construction the frame fills its
 * BookmarkArticleFrameInjected holder with a BookmarkManager from the application's NewsKit
 * component, and the ViewHolder reads that manager back through getFrame() to draw and toggle the
 * bookmark icon. bind fills the optional title, label, date and thumbnail, wires the row tap to
 * navigateToItem, and then calls setBookmark. unbind drops both click listeners. ViewHolderFactory
 * picks the layout through getLayoutId, so a subclass can swap it.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A saved article in the bookmarks list (BookmarkManager maps each stored article to one, type key
 * "bookmarkedarticle"). Tapping it opens the article; its bookmark button removes the article from
 * the list, or saves it again.
 */
public class BookmarkedArticleFrame extends Frame<BookmarkedArticleFrameParams> {
    protected static final String VIEW_TYPE_BOOKMARKED_ARTICLE = "BookmarkedArticleFrame.VIEW_TYPE_BOOKMARKED_ARTICLE";

    /**
     * Holds this frame's injected fields. The field initialiser runs before the constructor body,
     * so the holder exists when the component injects into it.
     */
    protected BookmarkArticleFrameInjected bookmarkArticleFrameInjected = new BookmarkArticleFrameInjected();

    public BookmarkedArticleFrame(Context context, BookmarkedArticleFrameParams params) {
        // After super, the application context is cast to HasNewsKitComponent and the component
        // fills bookmarkManager. An application that does not implement that interface throws
        // ClassCastException here.
        super(context, params);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(bookmarkArticleFrameInjected);
    }

    @Override
    public void setFrameTextStyle() {
        BookmarkedArticleFrameParams params = getParams();
        applyTextStylesToText(params.getTitle(), getTextStyles());
        applyTextStylesToText(params.getLabel(), getTextStyles());
        applyTextStylesToText(params.getDate(), getTextStyles());
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BOOKMARKED_ARTICLE;
    }

    public static class Factory implements FrameFactory<BookmarkedArticleFrameParams> {

        @Override
        public Frame make(Context context, BookmarkedArticleFrameParams params) {
            return new BookmarkedArticleFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "bookmarkedarticle";
        }

        @Override
        public Class<BookmarkedArticleFrameParams> paramClass() {
            return BookmarkedArticleFrameParams.class;
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BookmarkedArticleFrame> {
        protected final NCImageView image;
        protected final TextView title;
        protected final TextView label;
        protected final TextView date;
        protected final ImageButton bookmarkButton;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.article_frame_thumbnail);
            title = itemView.findViewById(R.id.headline_text_view);
            label = itemView.findViewById(R.id.label_text_view);
            date = itemView.findViewById(R.id.date_text_view);
            bookmarkButton = itemView.findViewById(R.id.bookmark_btn);
        }

        @Override
        public void bind(BookmarkedArticleFrame frame) {
            super.bind(frame);
            BookmarkedArticleFrameParams params = frame.getParams();

            // Each text view is hidden when its Text is null, so a missing label or date collapses
            // instead of showing a reused row's old text.
            bindOptionalText(title, params.getTitle());
            bindOptionalText(label, params.getLabel());
            bindOptionalText(date, params.getDate());

            Image articleImage = params.getImage();
            // The thumbnail view may be absent from a subclass layout. With no image it is hidden
            // and no load is started.
            if (image != null) {
                image.setVisibility(articleImage != null ? View.VISIBLE : View.GONE);
                if (articleImage != null) {
                    image.applyImageParams(articleImage);
                    addImageRequest(frame.getImageLoader().loadInto(articleImage, image));
                }
            }

            // The lambda captures this bind's frame and params, so a reused row opens the article
            // it was most recently bound to.
            itemView.setOnClickListener(v -> navigateToItem(frame, params));
            if (bookmarkButton != null) {
                // setBookmark reads the frame back via getFrame() instead of taking it as an
                // argument, so the button's listener can call it again with no parameters.
                setBookmark();
            }
        }

        private void bindOptionalText(TextView textView, Text text) {
            if (textView == null) {
                return;
            }
            textView.setVisibility(text != null ? View.VISIBLE : View.GONE);
            if (text != null) {
                bindTextView(textView, text);
            }
        }

        /**
         * The metadata that the bookmark manager stores when the article is saved again.
         */
        protected StoredArticleMetadata articleMetadataFromArticleParams(BookmarkedArticleFrameParams params) {
            // Overridable, so a subclass can store different metadata when the article is saved
            // again.
            return new StoredArticleMetadata(params);
        }

        /**
         * Opens the article in the theater of the list's container (the article theater when it
         * has none), with the list's other articles beside it.
         */
        protected void navigateToItem(BookmarkedArticleFrame frame, BookmarkedArticleFrameParams params) {
            String articleId = params.getArticleId();
            // Without an id there is nothing to route to, so the tap is logged and ignored.
            if (articleId == null) {
                Timber.w("Could not navigate to a bookmarked article without an id");
                return;
            }
            ContainerInfo containerInfo = frame.getContainerInfo();
            // Example: a container whose theater is "news" opens the article there. A null
            // container or null theater falls back to "default-article".
            String theater = containerInfo != null && containerInfo.theater != null ? containerInfo.theater : "default-article";
            // The screen ids are copied into a new ArrayList for the router. The title and domain
            // come from the container and are null when there is none.
            frame.getRouter().goToArticle(articleId, itemView.getContext(), new ArrayList<>(params.getScreenIds()),
                    getColorStyles(), containerInfo != null ? containerInfo.title : null, theater,
                    containerInfo != null ? containerInfo.domain : null);
        }

        /**
         * Shows whether the article is still saved; a tap removes it from the bookmarks, or saves
         * it again.
         */
        protected void setBookmark() {
            BookmarkedArticleFrame frame = getFrame();
            if (frame == null || bookmarkButton == null) {
                return;
            }
            BookmarkedArticleFrameParams params = frame.getParams();
            BookmarkManager bookmarkManager = frame.bookmarkArticleFrameInjected.bookmarkManager;
            String articleId = params.getArticleId();
            // Both icon states are tinted with icons_color; only the drawable changes between
            // them.
            int iconColor = itemView.getContext().getResources().getColor(R.color.icons_color);
            // A row with no article id always shows the unsaved border icon.
            boolean stored = articleId != null && bookmarkManager.isStored(articleId);
            bookmarkButton.setBackground(Util.getVectorDrawable(itemView.getContext(),
                    stored ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_border, iconColor));
            bookmarkButton.setOnClickListener(v -> {
                if (articleId == null) {
                    return;
                }
                // The stored state is read again at tap time rather than taken from "stored", so
                // the toggle follows the manager even if it changed after bind.
                if (bookmarkManager.isStored(articleId)) {
                    bookmarkManager.delete(articleId);
                } else {
                    bookmarkManager.add(articleMetadataFromArticleParams(params));
                }
                // Redraws the icon for the new state and installs a fresh listener.
                setBookmark();
            });
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clearing the listeners means an unbound row no longer navigates or toggles with its
            // old frame's params.
            itemView.setOnClickListener(null);
            if (bookmarkButton != null) {
                bookmarkButton.setOnClickListener(null);
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        /**
         * Hook for subclasses. Here the view type id is ignored and one layout serves every row.
         */
        protected int getLayoutId(String viewTypeId) {
            return R.layout.bookmarked_article_frame;
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewTypeId) {
            return new ViewHolder(inflater.inflate(getLayoutId(viewTypeId), parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BOOKMARKED_ARTICLE};
        }
    }

    public static class BookmarkArticleFrameInjected {
        /**
         * Package-private, so the generated members injector in this package can assign it.
         */
        @Inject BookmarkManager bookmarkManager;
    }
}
