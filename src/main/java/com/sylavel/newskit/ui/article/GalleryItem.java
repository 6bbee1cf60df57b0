/*
 * Base type for one gallery page. It builds a shared full-screen layout in which the content view
 * from a subclass sits under a caption overlay. Every view is built lazily the first time any
 * getter is called, and is then kept for the item's lifetime. Subclasses provide
 * inflateContentView and may also override shouldShowCaption and handleCaptionView. The caption's
 * visibility is driven only through alpha, so hiding it never changes the layout.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;

import java.util.Map;

import timber.log.Timber;

public abstract class GalleryItem {

    private final Context context;
    private final TextScale textScale;
    private final ImageData imageData;
    protected final Map<String, ColorStyle> colorStyles;

    /**
     * All three views stay null until the first getter call runs inflateView.
     */
    private View view;
    private View contentView;
    private View captionView;


    public GalleryItem(Context context, TextScale textScale, ImageData imageData, Map<String, ColorStyle> colorStyles) {
        this.context = context;
        this.textScale = textScale;
        this.imageData = imageData;
        this.colorStyles = colorStyles;
    }


    /**
     * Builds the page on first use and returns the same root view on every later call.
     */
    public View getView() {
        if (view == null) {
            inflateView();
        }

        if (view == null) {
            throw new IllegalStateException("failed to create the view.");
        }

        return view;
    }

    /**
     * Calls inflateContentView() to retrieve the contentView, inserts it as the first child of the root
     * container. Then it initializes the captionView DOM. This means it will show or hide the caption
     * text, and invoke handleCaptionView() to allow sub-classes to access the captionView to perform
     * other operations as necessary.
     */
    private void inflateView() {
        // The layout is inflated with no parent because the pager adds the returned root to its
        // own container later.
        view = LayoutInflater.from(context).inflate(R.layout.activity_fullscreen_image, null);
        captionView = view.findViewById(R.id.fullscreen_content_caption_control);
        contentView = inflateContentView();
        ViewGroup contentRoot = view.findViewById(R.id.fullscreen_root);
        // Index 0 places the image below the caption overlay in the root's drawing order.
        contentRoot.addView(contentView, 0);

        if (captionView != null) {
            if (shouldShowCaption()) {
                TextView tvCaption = captionView.findViewById(R.id.caption);
                tvCaption.setText(imageData.getCaption());
                tvCaption.setTextColor(Color.WHITE);
                // The caption is subscribed to the shared TextScale with this item's color styles.
                textScale.subscribe(tvCaption, colorStyles);
            } else {
                // With no caption to show, the overlay is made fully transparent rather than
                // removed, so it takes no part in later toggles.
                captionView.setAlpha(0);
            }

            handleCaptionView();
        } else {
            Timber.w("inflateView called with a null captionView, skipping captionView setup.");
        }
    }

    /**
     * A null caption and an empty caption both count as no caption.
     */
    protected boolean shouldShowCaption() {
        return imageData.getCaption() != null && !imageData.getCaption().equals("");
    }

    /**
     * Does nothing for items with no caption, so their overlay stays transparent whatever the
     * activity asks for.
     */
    public void setCaptionVisible(boolean visible) {
        if (!shouldShowCaption()) {
            return;
        }
        getCaptionView().setAlpha(visible ? 1 : 0);
        getCaptionView().invalidate();
    }

    protected abstract View inflateContentView();

    public ImageData getImageData() {
        return imageData;
    }

    /**
     * Calling this first builds the whole page, not only the content view.
     */
    public View getContentView() {
        if (contentView == null) {
            // inflate all views first
            getView();
        }

        if (contentView == null) {
            throw new IllegalStateException("failed to create the contentView.");
        }

        return contentView;
    }

    public View getCaptionView() {
        if (captionView == null) {
            // inflate all views first
            getView();
        }

        if (captionView == null) {
            throw new IllegalStateException("failed to create the captionView.");
        }

        return captionView;
    }

    public Context getContext() {
        return context;
    }

    protected void handleCaptionView() {
        // do nothing by default, this is for sub-classes to override if needed
    }

    public TextScale getTextScale() {
        return textScale;
    }
}
