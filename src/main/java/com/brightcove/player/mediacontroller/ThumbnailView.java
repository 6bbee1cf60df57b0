/*
 * Builds a frame layout that inflates a thumbnail layout into itself and exposes the image view
 * found in it, along with the thumbnail size in pixels. The two shorter constructors delegate to
 * the three-argument one. That constructor reads the layout id, width and height from styled
 * attributes. When an attribute is absent it falls back to the built-in layout and to 160 by 90
 * dp, converted with the screen density. Callers read the size through the package-private getters
 * and clear the picture with resetImageView.
 */
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View for holding a thumbnail image view
 */
public class ThumbnailView extends FrameLayout {
    /**
     * These fallback sizes in dp apply only when the matching attribute is absent; at density 2.0
     * they become 180 by 320 pixels.
     */
    private static final int DEFAULT_THUMBNAIL_HEIGHT_DP = 90;
    private static final int DEFAULT_THUMBNAIL_WIDTH_DP = 160;
    private ImageView mImageView;
    private int mWidth;
    private int mHeight;

    public ThumbnailView(final Context context) {
        this(context, null);
    }

    public ThumbnailView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbnailView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float displayDensity = context.getResources().getDisplayMetrics().density;
        final int defaultHeight = dpToPx(displayDensity, DEFAULT_THUMBNAIL_HEIGHT_DP);
        final int defaultWidth = dpToPx(displayDensity, DEFAULT_THUMBNAIL_WIDTH_DP);

        int defaultLayoutId;
        final TypedArray array = context.getTheme()
            .obtainStyledAttributes(attrs, R.styleable.ThumbnailView, defStyleAttr, 0);
        // The TypedArray is recycled in the finally block, so it is released even if an attribute
        // lookup throws.
        try {
            defaultLayoutId = array.getResourceId(R.styleable.ThumbnailView_thumbnail_view_layout_id, R.layout.thumbnail_view);
            mHeight = array.getDimensionPixelSize(R.styleable.ThumbnailView_thumbnail_view_height, defaultHeight);
            mWidth = array.getDimensionPixelSize(R.styleable.ThumbnailView_thumbnail_view_width, defaultWidth);
        } finally {
            array.recycle();
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View thumbnailView = layoutInflater.inflate(defaultLayoutId, this);
        mImageView = thumbnailView.findViewById(R.id.thumbnail_image_view);
        // A custom layout inflates without complaint even when it lacks this id, so the absence is
        // reported here rather than as a null dereference later in getImageView or resetImageView
        // callers.
        if (mImageView == null) {
            throw new IllegalStateException("There is no image view in the Thumbnail View");
        }
    }

    private static int dpToPx(final float displayDensity, final int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 90 dp at density 1.75 gives
        // 157.5 + 0.5 = 158.0, stored as 158.
        return (int) (dp * displayDensity + 0.5f);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    int getThumbnailHeight() {
        return this.mHeight;
    }

    int getThumbnailWidth() {
        return this.mWidth;
    }

    public void resetImageView() {
        // Setting the transparent color resource blanks the thumbnail while keeping the image view
        // in place.
        mImageView.setImageResource(android.R.color.transparent);
    }
}
