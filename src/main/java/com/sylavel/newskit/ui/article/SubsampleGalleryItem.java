/*
 * Gallery page for still images, shown in a SubsamplingScaleImageView that supports zoom and pan.
 * The image loader supplies the bitmap decoder for the image URL. The caption can fade in or out
 * over 200 ms, the same length as the close control's fade in the activity.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;

import java.util.Map;

public class SubsampleGalleryItem extends GalleryItem {
    private final ImageLoader imageLoader;
    /**
     * Stays null until the page's views are built.
     */
    private SubsamplingScaleImageView contentSubsamplingView;

    public SubsampleGalleryItem(Context context, TextScale textScale, ImageData imageData, ImageLoader imageLoader, Map<String, ColorStyle> colorStyles) {
        super(context, textScale, imageData, colorStyles);
        this.imageLoader = imageLoader;
    }

    /**
     * Does nothing until the content view exists, which means until getView or a related getter
     * has run.
     */
    public void animate(Animation animation) {
        if (animation == null || contentSubsamplingView == null) {
            return;
        }
        contentSubsamplingView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
    }

    protected View inflateContentView() {
        Context context = getContext();
        ImageData imageData = getImageData();
        contentSubsamplingView = new SubsamplingScaleImageView(context);
        contentSubsamplingView.setDoubleTapZoomStyle(2);
        // The image loader's factory decodes the bitmap for this URL, and the same URL is handed
        // to the view as its source.
        contentSubsamplingView.setBitmapDecoderFactory(imageLoader.createDecoderFactory(context, imageData.getImage().getUrl()));
        // Tiling is disabled, so the view decodes the image as a single bitmap rather than in
        // tiles.
        contentSubsamplingView.setImage(ImageSource.uri(imageData.getImage().getUrl()).tilingDisabled());
        return contentSubsamplingView;
    }

    /**
     * Does nothing for items with no caption. Fill-after keeps the caption at its end alpha once
     * the fade finishes.
     */
    public void setCaptionVisibleAnimated(boolean visible) {
        if (!shouldShowCaption()) {
            return;
        }

        AlphaAnimation fade = new AlphaAnimation(visible ? 0f : 1f, visible ? 1f : 0f);
        fade.setDuration(200);
        fade.setFillAfter(true);
        getCaptionView().startAnimation(fade);
        getCaptionView().invalidate();
    }
}
