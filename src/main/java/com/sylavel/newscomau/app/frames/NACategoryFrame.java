/*
 * Builds a category tile for a list screen. Factory turns NACategoryFrameParams into an
 * NACategoryFrame under the key "naFollowCategory". The frame reports a view type, and
 * ViewHolderFactory declares that same view type when it inflates the tile layout into a
 * CategoryFrameViewHolder. bind copies the title text, a gradient built from the category color,
 * and the image from the params into the views. It attaches a click listener only when the params
 * carry a category id. setFrameTextStyle applies the frame's text styles to the title, the only
 * text field the params hold.
 */
package com.sylavel.newscomau.app.frames;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.sylavel.newscomau.app.R;
import com.sylavel.newscomau.app.utils.NAUiUtils;
import com.sylavel.newskit.frame.DebouncedOnClickListener;

import java.util.Map;

public class NACategoryFrame extends Frame<NACategoryFrameParams> {

    /**
     * getViewType returns this string and ViewHolderFactory.getViewTypes lists it, so both must
     * keep the same value for the frame's view type to appear among those its holder factory
     * declares.
     */
    private static final String VIEW_TYPE_FOLLOW_CATEGORY = "Frame.VIEW_TYPE_NA_CATEGORY";

    public NACategoryFrame(Context context, NACategoryFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        NACategoryFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(params.getTitle(), textStyles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_FOLLOW_CATEGORY;
    }

    public static class CategoryFrameViewHolder
            extends FrameViewHolderRegistry.FrameViewHolder<NACategoryFrame> {

        private final ImageView categoryImage;
        private final TextView categoryName;
        private final View gradientForeground;
        /**
         * Overwritten on every bind, so it holds the id of the most recently bound params.
         */
        private String categoryId;
        /**
         * Created on first use and reused on later binds of the same holder, so rebinding does not
         * allocate a new listener each time.
         */
        private DebouncedOnClickListener debouncedOnClickListener;

        public CategoryFrameViewHolder(View itemView) {
            super(itemView);

            categoryImage = (ImageView) itemView.findViewById(R.id.category_thumbnail);
            categoryName = (TextView) itemView.findViewById(R.id.category_name);
            gradientForeground = itemView.findViewById(R.id.foreground_gradient);
        }

        @Override
        public void bind(NACategoryFrame frame) {
            super.bind(frame);
            final NACategoryFrameParams params = frame.getParams();

            Text title = params.getTitle();
            // The Optional chain turns a null title into setText(null), which TextView shows as
            // empty text, instead of failing on title.getText().
            categoryName.setText(
                Optional.ofNullable(title)
                    .map(Text::getText)
                    .orElse(null)
            );

            String colorString = params.getCategoryColor();
            Drawable gradient = NAUiUtils.getGradientDrawable(colorString);
            gradientForeground.setBackground(gradient);

            // No image request is made when the image is null; the image view is cleared instead.
            if (params.getImage() != null) {
                addImageRequest(
                        frame.getImageLoader()
                                .loadInto(params.getImage(), categoryImage)
                );
            } else {
                // Clearing the drawable matters because a holder is bound again with other params;
                // without it a recycled tile would keep the previous category's picture.
                categoryImage.setImageDrawable(null);
            }

            categoryId = params.getCategoryId();
            // TextUtils.isEmpty is true for both null and "", so for either of those ids this bind
            // attaches no listener.
            if (!TextUtils.isEmpty(categoryId)) {
                itemView.setOnClickListener(getOrCreateClickListener());
            }
        }

        /**
         * Returns the cached listener and creates it only when the field is still null, so at most
         * one instance exists per holder.
         */
        private DebouncedOnClickListener getOrCreateClickListener() {
            if (debouncedOnClickListener == null) {
                debouncedOnClickListener = new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        final Bundle extras = new Bundle();
                        extras.putBoolean("IS_CATEGORY_EXTRA", true);
                    }
                };
            }

            return debouncedOnClickListener;
        }
    }

    public static class ViewHolderFactory
            implements FrameViewHolderFactory<CategoryFrameViewHolder> {

        private int getLayoutId() {
            return R.layout.na_category_frame;
        }

        @Override
        public CategoryFrameViewHolder makeViewHolder(
                LayoutInflater inflater,
                ViewGroup parentView,
                String viewType
        ) {
            // Passing false for attachToRoot lets the parent supply layout parameters without
            // adding the view to it; the holder receives a detached view.
            View view = inflater.inflate(getLayoutId(), parentView, false);
            return new CategoryFrameViewHolder(view);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{ VIEW_TYPE_FOLLOW_CATEGORY };
        }
    }

    public static class Factory implements FrameFactory<NACategoryFrameParams> {

        @Override
        public Frame make(Context context, NACategoryFrameParams params) {
            return new NACategoryFrame(context, params);
        }

        @Override
        public Class<NACategoryFrameParams> paramClass() {
            return NACategoryFrameParams.class;
        }

        @Override
        public String typeKey() {
            // This key is a separate string from VIEW_TYPE_FOLLOW_CATEGORY, so renaming one leaves
            // the other unchanged.
            return "naFollowCategory";
        }
    }
}
