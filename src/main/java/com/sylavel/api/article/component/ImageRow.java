/*
 * Shows one article image with an optional caption and opens a larger view on tap. bindViewHolder
 * loads the picture and picks one of three caption modes. onViewAttached acts as the tap handler
 * and chooses between a deep link built from galleryHost and galleryId and the in-app gallery
 * screen built from imageList and this row's position. imageList and showCaption can be changed
 * through setters and are read at the next bind or tap. The holder null-checks most of its
 * optional views because the row can be inflated from different layouts.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ArticleListener;
import app.article2.FontLoader;
import app.article2.FontScaleUtilsKt;
import app.imageload.ImageLoadingKt;

import com.sylavel.api.article.GalleryActivity;
import com.sylavel.api.article.R;
import com.sylavel.api.article.views.CustomTypefaceSpan;
import com.sylavel.api.content.model.Image;

import java.util.List;

public class ImageRow extends ComponentRow {

    private List imageList;
    private Image image;
    private boolean showCaption;
    /**
     * Index passed to the gallery screen as its starting image; set from the constructor's id
     * argument.
     */
    private int position;
    private final ArticleListener clickListener5;
    private String galleryId;
    private String galleryScheme;
    private String galleryHost;

    public ImageRow(Context context, int id, Image image, ComponentItem articleComponent, ArticleListener clickListener5) {
        super(context, ComponentRow.RowType.IMAGE, R.layout.rowimage, articleComponent);
        this.image = image;
        this.position = id;
        this.clickListener5 = clickListener5;
        setup();
    }

    /**
     * Takes a caller-chosen layout and no component, so the holder applies no component text
     * styling, and showCaption starts false.
     */
    public ImageRow(Context context, int id, Image image, int layoutRes, ArticleListener clickListener5) {
        super(context, ComponentRow.RowType.IMAGE, layoutRes, null);
        this.image = image;
        this.position = id;
        this.clickListener5 = clickListener5;
        setup();
    }
    /**
     * Only this constructor sets the gallery fields. The other two leave galleryScheme,
     * galleryHost and galleryId null, so their rows never take the deep-link path.
     */
    public ImageRow(Context context, int id, Image image, ComponentItem articleComponent, ArticleListener clickListener5, String galleryScheme, boolean showCaption, String galleryHost, String galleryId) {
        super(context, ComponentRow.RowType.IMAGE, R.layout.rowimage, articleComponent);
        this.image = image;
        this.position = id;
        this.clickListener5 = clickListener5;
        this.showCaption = showCaption;
        this.galleryScheme = galleryScheme;
        this.galleryHost = galleryHost;
        this.galleryId = galleryId;
        setup();
    }

    public void setup() {
    }

    public int getPosition() {
        return position;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        ImageViewHolder iholder = (ImageViewHolder) holder;

        // image must be non-null, since its link is read without a check.
        ImageLoadingKt.loadImage(iholder.imageView, image.getLink());

        // Gallery mode needs both the flag and a viewGalleryLayout in the inflated layout.
        // galleryScheme is then shown as the caption text, or the caption is hidden when
        // galleryScheme is null.
        if (showCaption && iholder.viewGalleryLayout != null) {
            iholder.viewGalleryLayout.setVisibility(View.VISIBLE);
            if (galleryScheme != null) {
                iholder.caption.setVisibility(View.VISIBLE);
                iholder.caption.setText(galleryScheme);
            } else {
                iholder.caption.setVisibility(View.GONE);
            }
        } else if (image.getCaption() != null) {
            iholder.caption.setVisibility(View.VISIBLE);
            // Caption mode prefixes the HTML-decoded caption with the camera icon string plus two
            // spaces. The span covers only index 0 to 1, so just the first character is drawn in
            // the holder's icon font and the caption keeps its normal face.
            String cameraIconCode = context.getString(R.string.camera_icon_code) + "  ";
            SpannableString iconCaptionString = new SpannableString(cameraIconCode + Html.fromHtml(image.getCaption()));
            iconCaptionString.setSpan(iholder.typefaceSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            iholder.caption.setText(iconCaptionString);
        } else {
            iholder.caption.setVisibility(View.GONE);
        }
        // Video controls exist only in some layouts. They are hidden on every bind so a reused
        // holder never shows them for a still image.
        if (iholder.videoPlayButtonNoImage != null) {
            iholder.videoPlayButtonNoImage.setVisibility(View.GONE);

        }
        if (iholder.videoButtonLayout != null) {
            iholder.videoButtonLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View rowContainer) {
        return new ImageViewHolder(rowContainer, callbacks);
    }

    @Override
    public void onViewAttached(ComponentRow row, View view) {
        // Nothing happens on a tap unless FontScaleUtilsKt.isFontScaled returns true for this
        // context.
        if (FontScaleUtilsKt.isFontScaled(context)) {
            if (galleryHost != null && galleryId != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s://gallery/%s", galleryHost, galleryId)));
                context.startActivity(intent);
            }
            if (clickListener5 != null) {
                // Reports the tap with the image id as a string and the label "image", after any
                // deep link has started.
                clickListener5.onTrackEvent(String.valueOf(image.getId()), "image");
            }
            if (row instanceof ImageRow) {
                if (GalleryActivity.createIntent(context, imageList, getPosition()) != null) {
                    // The gallery screen opens only when galleryId is null, so a row with a
                    // gallery id never opens both targets. The screen starts at this row's own
                    // position, not the passed row's.
                    if (galleryId == null) {
                        context.startActivity(GalleryActivity.createIntent(context, imageList, getPosition()));
                    }
                }
            }
        }
    }

    public void setShowCaption(boolean showCaption) {
        this.showCaption = showCaption;
    }

    public void setImageList(List images) {
        imageList = images;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Font file used for the icon glyph at the start of captions.
         */
        private final String fontName = "icomoon.ttf";
        public TextView caption;
        public AppCompatImageView imageView;
        public ImageView videoPlayButtonNoImage;
        public View videoButtonLayout;
        public View viewGalleryLayout;
        public ImageView videoPlayButton;
        public TextView videoLength;
        public View divider;

        public TypefaceSpan typefaceSpan;

        public ImageViewHolder(View rowView, ComponentItem articleComponent) {
            super(rowView);
            // caption is used below without a null check, so every layout used with this holder
            // must contain it; the other views may be absent.
            caption = (TextView) rowView.findViewById(R.id.caption);
            imageView = (AppCompatImageView) rowView.findViewById(R.id.imageview);
            videoPlayButtonNoImage = (ImageView) rowView.findViewById(R.id.video_play_button_no_image);
            videoPlayButton = (ImageView) rowView.findViewById(R.id.videoPlayButton);
            videoButtonLayout = rowView.findViewById(R.id.video_button_layout);
            viewGalleryLayout = rowView.findViewById(R.id.viewGalleryLayout);
            videoLength = (TextView) rowView.findViewById(R.id.videoLength);
            divider = (View) rowView.findViewById(R.id.divider);

            if (videoLength != null) {
                videoLength.setTypeface(FontLoader.loadTypeface(rowView.getContext(), "GuardianSansMedium.ttf"));
            }
            caption.setTransformationMethod(null);
            // Built once per holder and reused on every bind for the caption's first character.
            typefaceSpan = new CustomTypefaceSpan("", FontLoader.loadTypeface(rowView.getContext(), fontName));

            // A DoubleLinkedComponent styles two views: its next item styles the caption, and its
            // previous item styles the video length with a dimension offset. A plain component
            // styles only the caption, and a null one leaves both views as inflated.
            if (articleComponent instanceof DoubleLinkedComponent) {
                DoubleLinkedComponent doubleComp = (DoubleLinkedComponent) articleComponent;
                doubleComp.getNext().applyToTextView(caption, 0);
                doubleComp.getPrevious().applyToTextView(videoLength, (int) rowView.getResources().getDimension(R.dimen.video_duration_textsize_offset));
            } else if (articleComponent != null) {
                articleComponent.applyToTextView(caption, 0);
            }
        }
    }
}
