/*
 * A row that shows one banner image loaded from a URL. It is clickable, with its container
 * visible, only while a click listener is set. Binding attaches the generated view binding to the
 * item view on each bind and loads the image. A tap reaches the listener through onViewAttached
 * after the superclass has handled it.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoadingKt;
import databinding.ImageBannerBinding;

import com.sylavel.api.article.R;

public final class ImageBannerRow extends ComponentRow {
    private final String imageUrl;
    private View.OnClickListener clickListener;
    private ImageBannerBinding binding;

    public ImageBannerRow(final Context context, final ComponentItem item, final String url) {
        super(
                context,
                RowType.SECTION_IMAGE_BANNER,
                R.layout.section_item_image_banner,
                item
        );

        imageUrl = url;
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder) {
        // A null holder leaves binding null, so neither the image load nor the visibility update
        // runs.
        binding = holder != null ? ImageBannerBinding.bind(holder.itemView) : null;

        if (binding != null) {
            if (binding.imageView != null) {
                ImageLoadingKt.loadImageWithDefaults(binding.imageView, imageUrl, 0, 0, 6, null);
            }
        }

        if (binding != null) {
            if (binding.container != null) {
                // The container's visibility is set only at bind, so a listener set after binding
                // shows it only on the next bind.
                binding.container.setVisibility(clickListener == null ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new ImageBannerViewHolder(itemView);
    }

    @Override
    public boolean isClickable() {
        // Row clickability follows the listener, the same condition that shows the container.
        return clickListener != null;
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public void onViewAttached(final ComponentRow componentRow, final View view) {
        super.onViewAttached(componentRow, view);

        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
    }

    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Holds no view references; all view access goes through the binding created in
     * bindViewHolder.
     */
    public final class ImageBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageBannerViewHolder(final View view) {
            super(view);
        }
    }
}
