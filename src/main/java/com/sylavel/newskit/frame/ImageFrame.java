/*
 * Displays a single image in a frame. Factory builds an ImageFrame for the "image" key, and
 * ViewHolderFactory inflates the matching layout. ViewHolder asks the frame's ImageLoader to load
 * the image into an NCImageView with a vector placeholder. The load callbacks switch between the
 * image and an error view through showErrorView. setFrameTextStyle applies the frame's shared text
 * styles to the caption and the credit.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ImageFrameParams;

import java.util.Map;

import timber.log.Timber;

public class ImageFrame extends Frame<ImageFrameParams> {

    private static final String VIEW_TYPE_IMAGE = "ImageFrame.VIEW_TYPE_IMAGE";

    public ImageFrame(Context context, ImageFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        // The same style map is applied in turn to the caption and to the credit.
        ImageFrameParams frameParams = getParams();

        Map<String, FrameTextStyle> frameTextStyles = getTextStyles();
        applyTextStylesToText(frameParams.getCaption(), frameTextStyles);
        applyTextStylesToText(frameParams.getCredit(), frameTextStyles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_IMAGE;
    }

    public static class Factory implements FrameFactory<ImageFrameParams> {
        @Override
        public String typeKey() {
            return "image";
        }

        @Override
        public Frame make(Context context, ImageFrameParams params) {
            return new ImageFrame(context, params);
        }

        @Override
        public Class<ImageFrameParams> paramClass() {
            return ImageFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent,
                                         String viewType) {
            return new ViewHolder(
                    inflater.inflate(R.layout.image_frame, parent, false)
            );
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_IMAGE};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<ImageFrame> {

        private final NCImageView imageView;
        private final ViewGroup viewGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            this.viewGroup = (ViewGroup) itemView;
            this.imageView = itemView.findViewById(R.id.image_frame_view);
        }

        @Override
        public void bind(ImageFrame frame) {
            super.bind(frame);
            final Image image = frame.getParams().getImage();
            // The URL is used only in log messages. The loader receives the whole Image object.
            final String url = image != null ? image.getUrl() : null;

            if (image != null) {
                // The placeholder is shown until the loader reports success or failure.
                Drawable placeholder = Util.getVectorDrawable(
                        imageView.getContext(),
                        R.drawable.placeholder_image
                );
                // The request is passed to addImageRequest rather than kept in a field of this
                // holder.
                addImageRequest(
                        frame.getImageLoader().loadInto(image, imageView, new ImageLoader.CallBack() {
                            @Override
                            public void onSuccess() {
                                showErrorView(false);
                                Timber.v("Successfully loaded image: %s", url);
                            }

                            @Override
                            public void onFailure() {
                                Timber.e("Failed to load image: %s", url);
                                showErrorView(true);
                            }
                        }, placeholder)
                );
            } else {
                // With no image, no request is made and the image and error views keep whatever
                // visibility they already had.
                Timber.w("bind called with a null image, skipping.");
            }

        }

        @Override
        public void unbind() {
            super.unbind();
            // Clearing the drawable stops a recycled holder from briefly showing the previous
            // frame's image.
            imageView.setImageDrawable(null);
        }

        /**
         * Exactly one of the two views is shown. On error the image view becomes INVISIBLE and
         * keeps its space. On success the error view becomes GONE and takes no space. Layout is
         * requested because either change can alter the frame's size.
         */
        protected void showErrorView(boolean error) {
            if (error) {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.INVISIBLE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.VISIBLE);
            } else {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.VISIBLE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.GONE);
            }
            viewGroup.findViewById(R.id.image_frame_error).invalidate();
            viewGroup.findViewById(R.id.image_frame_view).invalidate();
            requestLayout();
        }
    }


}
