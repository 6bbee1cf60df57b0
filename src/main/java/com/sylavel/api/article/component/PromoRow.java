/*
 * Shows a promotional image as a clickable row and opens its link through a VIEW intent when the
 * row is activated. The holder exposes only the image view, and bind loads the image into it with
 * fixed loader arguments.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.Image;

import app.imageload.ImageLoadingKt;

public final class PromoRow extends ComponentRow {

    private final Image image;
    private final String promoLink;

    public PromoRow(final Context context,
                    final Image mImage,
                    final String mPromoLink,
                    final ComponentItem callbacks) {
        super(context, ComponentRow.RowType.PROMO, R.layout.rowpromo, callbacks);
        this.image = mImage;
        this.promoLink = mPromoLink;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        PromoRow.PromoViewHolder vh = (PromoRow.PromoViewHolder) viewHolder;
        // Dereferences image directly, so the row must be built with a non-null Image.
        ImageLoadingKt.loadImageWithDefaults(vh.getImageView(), this.image.getLink(), 0, 0, 6, null);
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public void onViewAttached(final ComponentRow row, View v) {
        // SectionContainerRow calls this from its click handler, so inside a container a tap
        // launches whichever app handles the parsed link; if no activity handles it, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(promoLink)));
    }

    @Override
    protected PromoRow.PromoViewHolder newViewHolder(View itemView) {
        return new PromoRow.PromoViewHolder(itemView);
    }

    public static final class PromoViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imageView;

        public PromoViewHolder(View itemView) {
            super(itemView);
            // The layout's imageview must be an AppCompatImageView, or the cast throws.
            View view = itemView.findViewById(R.id.imageview);
            this.imageView = (AppCompatImageView) view;
        }

        public final AppCompatImageView getImageView() {
            return this.imageView;
        }
    }
}
