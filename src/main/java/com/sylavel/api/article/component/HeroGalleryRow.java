/*
 * Shows a gallery as one clickable cover row: a title, one cover picture, and a tap that opens the
 * full gallery screen. The cover picture is the gallery's first image, or its primary image when
 * that image list is null or empty. The list given to the gallery screen does not come from the
 * gallery object. It comes only from setImages, so a tap does nothing until that setter has
 * supplied a non-empty list.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoadingKt;

import com.sylavel.api.article.GalleryActivity;
import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;

import java.util.List;

public class HeroGalleryRow extends ComponentRow {

    private ImageGallery gallery;
    private List images;
    private HeroViewHolder clickHandler;

    private String title;

    public HeroGalleryRow(Context context, ImageGallery gallery, String title) {
        super(context, ComponentRow.RowType.HERO, R.layout.row_hero_image_gallery, null);
        this.gallery = gallery;
        this.title = title;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        HeroViewHolder viewHolder = (HeroViewHolder) holder;

        // The title is set before the null-gallery check, so a row built with a null gallery still
        // shows its title but gets no picture and no click handler.
        viewHolder.title.setText(title);

        if (gallery == null) {
            return;
        }
        Image image;
        // Picks the cover. A gallery with three gallery images shows the first one. One with an
        // empty list falls back to getPrimaryImage(), and if that is also null the image view is
        // left as it was.
        if (gallery.getGalleryImages() != null && !gallery.getGalleryImages().isEmpty()) {
            image = gallery.getGalleryImages().get(0);
        } else {
            image = gallery.getPrimaryImage();
        }
        if (image != null) {
            ImageLoadingKt.loadImage(viewHolder.coverImage, image.getLink());
        }
        // Attached on each bind that reaches this point, replacing the listener from any earlier
        // bind of this holder.
        viewHolder.cover.setOnClickListener(view -> onCoverClick(view));
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View rowContainer) {
        clickHandler = new HeroViewHolder(rowContainer, callbacks);
        return clickHandler;
    }

    @Override
    public void onViewAttached(ComponentRow row, View view) {
        // Serves as the cover's click handler. Only the cover's id triggers anything, and the
        // gallery screen opens at index 0 only when images is non-empty and the intent builder
        // returns non-null.
        if (view.getId() == R.id.cover) {
            if (images != null && !images.isEmpty()) {
                if (GalleryActivity.createIntent(context, images, 0) != null) {
                    context.startActivity(GalleryActivity.createIntent(context, images, 0));
                }
            }
        }
    }

    private void onCoverClick(View view) {
        onViewAttached(this, view);
    }

    /**
     * Supplies the list the gallery screen receives; until this is called, cover taps do nothing.
     */
    public void setImages(List images) {
        this.images = images;
    }

    public static class HeroViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView coverImage;
        public FrameLayout cover;
        public ScaledTextSizeTextView title;

        public HeroViewHolder(View rowView, ComponentItem callbacks) {
            super(rowView);

            coverImage = rowView.findViewById(R.id.cover_image);
            cover = rowView.findViewById(R.id.cover);
            title = rowView.findViewById(R.id.title);
        }
    }
}
