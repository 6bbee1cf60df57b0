/*
 * Shows a gallery of images in one of three layouts, chosen by the style in the frame params.
 * getViewType turns the style into a view-type string. ViewHolderFactory turns that string into an
 * inflated layout and a matching holder subclass. Every holder's bind first calls the base bind,
 * which rebuilds the shared imageData list from the thumbnail and the entries; the subclass then
 * fills its own views from that list. Tapping an image opens a fullscreen gallery intent built
 * from imageData. In the carousel, the index that the fullscreen screen returns moves the pager.
 * Factory registers the frame under the "gallery" type key.
 */
package com.sylavel.newskit.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DividerConfiguration;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.GalleryFrameParams;
import com.sylavel.newskit.ui.CarouselGalleryViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * A {@link Frame} subclass that is responsible for handling the display of a {@link GalleryFrameParams}.
 */
@Deprecated
public class GalleryFrame extends Frame<GalleryFrameParams> {

    /**
     * getViewType returns one of these keys, getViewTypes lists all five, and the factory switches
     * on them to pick both a layout and a holder, so any new key must be added in all three
     * places.
     */
    private static final String VIEW_TYPE_GALLERY = "GalleryFrame.VIEW_TYPE_GALLERY";
    private static final String VIEW_TYPE_GALLERY_CAROUSEL = "GalleryFrame.VIEW_TYPE_GALLERY_CAROUSEL";
    private static final String VIEW_TYPE_GALLERY_FIRST_IMAGE = "GalleryFrame.VIEW_TYPE_GALLERY_FIRST_IMAGE";
    private static final String VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1 = "GalleryFrame.VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1";
    private static final String VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2 = "GalleryFrame.VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2";

    /**
     * Request code sent with the carousel's fullscreen gallery launch through
     * FrameOwner.startActivityForResult.
     */
    private static final int FULLSCREEN_GALLERY_REQUEST = 1;

    /**
     * The params' style is cast to this enum, and a null style is treated as FirstImage. Mosaic
     * has no case of its own in getViewType, so it falls through to VIEW_TYPE_GALLERY.
     */
    public enum GalleryStyle {
        /**Gallery wrapper around the thumbnail image  */
        FirstImage,
        /**  a carousel to scan through gallery images */
        Carousel,
        Mosaic,
        /** displays headline, thumbnail and images count */
        CollectionPagePri1,
        CollectionPage
    }

    public GalleryFrame(final Context context, final GalleryFrameParams params) {
        super(context, params);
    }

    /**
     * Applies the frame's text styles to the title, label, photos badge and date Text objects held
     * by the params, before the holders read them during bind.
     */
    @Override
    public void setFrameTextStyle() {
        GalleryFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();

        //Headline
        applyTextStylesToText(params.getTitle(), textStyles);
        //Label
        applyTextStylesToText(params.getLabel(), textStyles);
        // Photos badge
        applyTextStylesToText(params.getPhotosBadge(), textStyles);
        // Date
        applyTextStylesToText(params.getDate(), textStyles);
    }

    @Override
    public String getViewType() {
        // The cast requires getStyle to hold a GalleryStyle; any other non-null object throws
        // ClassCastException here.
        GalleryStyle style =
                (GalleryStyle) Optional.ofNullable(getParams().getStyle())
                        .orElse(GalleryStyle.FirstImage);

        // For example, Mosaic reaches default and returns VIEW_TYPE_GALLERY, which the factory
        // then maps to the first-image layout and FirstImageViewHolder through its own default
        // branches.
        switch (style) {
            case FirstImage:
                return VIEW_TYPE_GALLERY_FIRST_IMAGE;
            case Carousel:
                return VIEW_TYPE_GALLERY_CAROUSEL;
            case CollectionPagePri1:
                return VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1;
            case CollectionPage:
                return VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2;
            default:
                return VIEW_TYPE_GALLERY;
        }
    }

    /**
     * Registered for all five view types; for each one it inflates a layout and wraps it in the
     * holder subclass chosen by the same view-type string.
     */
    public static class ViewHolderFactory
            implements FrameViewHolderFactory<GalleryFrame.ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_GALLERY,
                    VIEW_TYPE_GALLERY_FIRST_IMAGE,
                    VIEW_TYPE_GALLERY_CAROUSEL,
                    VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1,
                    VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2,
            };
        }

        @Override
        public GalleryFrame.ViewHolder makeViewHolder(
                final LayoutInflater layoutInflater,
                final ViewGroup parent,
                final String viewType) {
            // Passing false for attachToRoot uses the parent for layout params only and leaves
            // adding the view to the caller.
            return getViewHolder(viewType, layoutInflater.inflate(
                    getLayoutId(viewType), parent, false));
        }

        /**
         * A null view type and COLLECTION_PAGE_P2 both use gallery_frame; VIEW_TYPE_GALLERY and
         * any unknown key use the first-image layout.
         */
        private int getLayoutId(String viewType) {
            if (viewType == null) {
                return R.layout.gallery_frame;
            }

            switch (viewType) {
                case VIEW_TYPE_GALLERY_FIRST_IMAGE:
                    return R.layout.gallery_frame_first_image_style;
                case VIEW_TYPE_GALLERY_CAROUSEL:
                    return R.layout.gallery_frame_carousel;
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1:
                    return R.layout.gallery_frame_pri1;
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2:
                    return R.layout.gallery_frame;
                default:
                    return R.layout.gallery_frame_first_image_style;
            }
        }

        /**
         * P1 and P2 share CollectionViewHolder and differ only in the layout inflated above; a
         * null or unknown key gets FirstImageViewHolder.
         */
        private GalleryFrame.ViewHolder getViewHolder(String viewType, View view) {
            if (viewType == null) {
                return new FirstImageViewHolder(view);
            }

            switch (viewType) {
                case VIEW_TYPE_GALLERY_FIRST_IMAGE:
                    return new FirstImageViewHolder(view);
                case VIEW_TYPE_GALLERY_CAROUSEL:
                    return new CarouselViewHolder(view);
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1:
                case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2:
                    return new CollectionViewHolder(view);
                default:
                    return new FirstImageViewHolder(view);
            }
        }
    }

    /**
     * Base holder for all three layouts. It records the screen width once at construction and
     * rebuilds imageData on every bind; subclasses must call super.bind before they read the list.
     */
    public static class ViewHolder
            extends FrameViewHolderRegistry.FrameViewHolder<GalleryFrame> {

        /**
         * Rebuilt on each bind. Subclasses read it to load images and to count photos, the
         * carousel adapter reads it for its page count, and it is handed to the fullscreen gallery
         * intent.
         */
        protected final ArrayList<ImageData> imageData = new ArrayList<>();

        /**
         * Screen width in pixels, used as the width of every entry image; it stays 0 when the
         * window manager is null.
         */
        private int screenWidth;

        public ViewHolder(View itemView) {
            super(itemView);

            //store this so we don't need to poll the WindowManager as often
            WindowManager windowManager = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                //Unlikely that a null would show up here; log a warning and skip storing
                //the width, which then stays 0.

                Timber.w("Received a null windowManager at ViewHolder creation. Skipping.");
                return;
            }

            // Display.getSize fills the point with the display width and height in pixels; only
            // the width is kept.
            Display mDisplay = windowManager.getDefaultDisplay();
            final Point mScreenSize = new Point();
            mDisplay.getSize(mScreenSize);
            screenWidth = mScreenSize.x;
        }

        /**
         * Clears and refills imageData. If the entries are null the list stays empty, even when a
         * thumbnail exists. Example: a thumbnail plus three entries, one of which has a null
         * image, gives three items: the thumbnail at index 0, then the two entries that have
         * images, in order.
         */
        @Override
        public void bind(GalleryFrame frame) {
            super.bind(frame);

            GalleryFrameParams params = frame.getParams();
            imageData.clear();

            List<GalleryContentEntry.GalleryEntry> entries = params.getEntries();
            if (entries != null) {
                // The title text becomes the caption of the thumbnail item; it is null when the
                // params have no title.
                String title = Optional.ofNullable(params.getTitle())
                        .map(Text::getText).orElse(null);
                // Add fallback image as first image in gallery
                Image fallbackImage = params.getThumbnail();
                if (fallbackImage != null) {
                    ImageData data = new ImageData(fallbackImage);
                    data.setCaption(title);
                    // The thumbnail item gets an empty credit, because entries carry their own
                    // credits but the thumbnail has none.
                    data.setCredit("");
                    imageData.add(data);
                }
                // Entries with no image are mapped to null, and withoutNulls drops them, so the
                // indices in imageData can differ from the indices in entries.
                Stream.ofNullable(entries).map((entry) -> {
                    Image entryImage = entry.getImage();
                    if (entryImage == null) {
                        return null;
                    }

                    // override the width to match the screen, height left unset
                    Image image = new Image(entryImage.getUrl());
                    image.setWidth(screenWidth);
                    image.setHeight(0);

                    ImageData data = new ImageData(image);
                    data.setCaption(entry.getCaption());
                    data.setCredit(entry.getCredit());
                    return data;
                }).withoutNulls().forEach(imageData::add);
            }
        }

        /**
         * Styles an image view from the frame params. A background color that does not resolve
         * clears the background. Fill mode and alignments come from the thumbnail, falling back to
         * COVER, CENTER and TOP when there is no thumbnail. adjustViewBounds lets the view resize
         * to the image's aspect ratio.
         */
        void initImage(
                NCImageView imageView,
                GalleryFrame frame) {
            GalleryFrameParams params = frame.getParams();
            Integer backgroundColor =
                    getColorStyleHelper().obtainColor(
                            params.getBackgroundColor(),
                            params.getBackgroundColorID(),
                            getColorStyles());

            if (backgroundColor == null) {
                imageView.setBackground(null);
            } else {
                imageView.setBackgroundColor(backgroundColor);
            }

            Optional<Image> thumbnailParams = Optional.ofNullable(params.getThumbnail());
            imageView.setFillMode(thumbnailParams
                    .map(Image::getFillMode)
                    .orElse(NCImageView.FillMode.COVER));
            imageView.setHorizontalAlignment(thumbnailParams
                    .map(Image::getHorizontalAlignment)
                    .orElse(NCImageView.HorizontalAlignment.CENTER));
            imageView.setVerticalAlignment(thumbnailParams
                    .map(Image::getVerticalAlignment)
                    .orElse(NCImageView.VerticalAlignment.TOP));
            imageView.setAdjustViewBounds(true);
        }
    }

    /**
     * Shows imageData[0], which is the thumbnail when one is set and otherwise the first entry
     * with an image, plus an optional photos badge.
     */
    private static class FirstImageViewHolder extends ViewHolder {

        private final TextView photoBadgeView;
        private final NCImageView imageView;

        private FirstImageViewHolder(View itemView) {
            super(itemView);
            photoBadgeView = itemView.findViewById(R.id.photos_badge);
            imageView = itemView.findViewById(R.id.gallery_image_view);
        }

        @Override
        public void bind(
                final GalleryFrame frame) {
            super.bind(frame);

            Text text = frame.getParams().getPhotosBadge();
            // Without badge text the view is set to GONE, so a recycled holder does not show the
            // previous frame's badge.
            if (text != null) {
                photoBadgeView.setVisibility(View.VISIBLE);
                photoBadgeView.setText(text.getText());
                getTextStyleHelper().applyToTextView(photoBadgeView, text, 1.0F, getColorStyles());
            } else {
                photoBadgeView.setVisibility(View.GONE);
            }

            // When imageData is empty, no image is loaded and no click listener is set.
            if (imageData.size() > 0) {
                initImage(imageView, frame);
                addImageRequest(frame.getImageLoader().loadInto(
                        imageData.get(0).getImage(), imageView));
                imageView.setOnClickListener(new DebouncedOnClickListener() {

                    @Override
                    public void onDebouncedClick(View v) {
                        // makeCustomAnimation uses slide_from_bottom as the enter animation and 0,
                        // meaning none, as the exit animation.
                        Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(
                                itemView.getContext(), R.anim.slide_from_bottom, 0)
                                .toBundle();
                        // The fullscreen gallery always opens at index 0, the same image shown in
                        // this view.
                        Intent galleryIntent =
                                frame.getIntentHelper().createGalleryIntent(
                                        imageData,
                                        getColorStyles(),
                                        0,
                                        frame.getContainerInfo(),
                                        null);
                        itemView.getContext().startActivity(galleryIntent, bundle);
                    }
                });
            }
        }

        @Override
        public void unbind() {
            // Drops the displayed drawable before the base unbind, so a recycled view does not
            // keep showing the old image.
            imageView.setImageDrawable(null);
            super.unbind();
        }
    }

    /**
     * Swipeable pager over imageData with an index counter. A new adapter is created on every
     * bind. Each page is a new NCImageView, and imageViews tracks the pages that are live so that
     * unbind can release their drawables.
     */
    private static class CarouselViewHolder extends ViewHolder {

        private final List<ImageView> imageViews =
                new ArrayList<>();
        private final TextView indexTextView;
        private final CarouselGalleryViewPager imagePager;
        private ViewPager.OnPageChangeListener pageChangeListener;

        private CarouselViewHolder(View itemView) {
            super(itemView);
            indexTextView = itemView.findViewById(R.id.gallery_frame_image_counter);
            imagePager = itemView.findViewById(R.id.gallery_frame_image_pager);
        }

        @Override
        public void bind(
                GalleryFrame frame) {
            super.bind(frame);

            final Context context = itemView.getContext();

            // Before any swipe the counter is given 1 as the current index and imageData.size() as
            // the total.
            indexTextView.setText(context.getString(R.string.gallery_frame_image_index,
                    (1),
                    imageData.size()));

            // Replaces any adapter from an earlier bind. getCount reads imageData as it is now, so
            // the page count follows the list rebuilt by super.bind.
            imagePager.setAdapter(new PagerAdapter() {
                @Override
                public Object instantiateItem(ViewGroup container, final int position) {
                    // Called by ViewPager for each page it creates. It builds the view, loads
                    // imageData[position], registers the load request, records the view and adds
                    // it to the container. It returns the view itself as the page key, which is
                    // what isViewFromObject compares against.
                    NCImageView imageView = new NCImageView(context);
                    initImage(imageView, frame);
                    ImageLoader.ImageRequest request =
                            frame.getImageLoader().loadInto(
                                    imageData.get(position).getImage(), imageView);
                    addImageRequest(request);
                    imageViews.add(imageView);

                    imageView.setOnClickListener(new DebouncedOnClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(
                                    context, R.anim.slide_from_bottom, 0)
                                    .toBundle();

                            // If the transition bundle is null, the fullscreen gallery is not
                            // opened at all.
                            if (bundle == null) {
                                Timber.w("onDebouncedClick called with a null transitionBundle, Skipping.");
                                return;
                            }

                            // The fullscreen gallery opens at the tapped page's position, so
                            // tapping the third page starts it at index 2.
                            Intent galleryIntent =
                                    frame.getIntentHelper().createGalleryIntent(
                                            imageData,
                                            getColorStyles(),
                                            position,
                                            frame.getContainerInfo(),
                                            null);

                            if (galleryIntent == null) {
                                Timber.w("onDebouncedClick called with a null galleryIntent, Skipping.");
                                return;
                            }

                            // The context must implement FrameOwner, or this cast throws
                            // ClassCastException.
                            FrameOwner frameOwner = (FrameOwner) context;
                            frameOwner.startActivityForResult(galleryIntent,
                                    FULLSCREEN_GALLERY_REQUEST,
                                    bundle,
                                    (requestCode, resultCode, data) -> {
                                        // On either OK or CANCELED, the returned "currentIndex"
                                        // extra (default 0) moves the pager to the image the user
                                        // last viewed in fullscreen; a null data intent leaves the
                                        // pager where it is.
                                        if (resultCode == Activity.RESULT_OK
                                                || resultCode == Activity.RESULT_CANCELED) {
                                            if (data != null) {
                                                int imageIndex = data.getIntExtra("currentIndex", 0);
                                                imagePager.setCurrentItem(imageIndex);
                                            }
                                        }
                                    });
                        }
                    });

                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Removes the page view, then cancels the load request for this position only
                    // if the view is one this adapter recorded, and stops tracking it.
                    container.removeView((View) object);

                    boolean isImageView = false;

                    for (ImageView imageView : imageViews) {
                        if (imageView == object) {
                            isImageView = true;
                            cancelImageRequest(position);
                        }
                    }

                    if (isImageView && object instanceof ImageView) {
                        imageViews.remove(object);
                    }
                }

                @Override
                public int getCount() {
                    return imageData.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Identity comparison works because instantiateItem returns the view itself as
                    // the page key.
                    return view == object;
                }
            });

            // The listener from a previous bind is removed before a new one is added, so rebinding
            // the same holder keeps a single listener.
            if (pageChangeListener != null) {
                imagePager.removeOnPageChangeListener(pageChangeListener);
            }
            // Updates the counter as pages change; position is zero-based, so selecting the third
            // page (position 2) shows 3 out of imageData.size().
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    indexTextView.setText(context.getString(R.string.gallery_frame_image_index,
                            (position + 1),
                            imageData.size()));
                }
            };
            imagePager.addOnPageChangeListener(pageChangeListener);
        }

        @Override
        public void unbind() {
            // Clears each tracked page's drawable, empties the list and detaches the adapter
            // before the base unbind; the next bind installs a new adapter.
            for (ImageView imageView : imageViews) {
                imageView.setImageDrawable(null);
            }

            imageViews.clear();
            imagePager.setAdapter(null);
            super.unbind();
        }
    }

    /**
     * Card layout with headline, label, date, a photo-count badge, a single image and a divider,
     * used by both collection-page view types.
     */
    private static class CollectionViewHolder extends ViewHolder {

        private final TextView headlineView;
        private final TextView labelView;
        private final TextView dateView;
        private final NCImageView imageView;
        private final TextView photosBadge;
        private final View dividerView;

        private CollectionViewHolder(View itemView) {
            super(itemView);
            headlineView = itemView.findViewById(R.id.headline_text_view);
            labelView = itemView.findViewById(R.id.label_text_view);
            dateView = itemView.findViewById(R.id.date_text_view);
            imageView = itemView.findViewById(R.id.gallery_image_view);
            photosBadge = itemView.findViewById(R.id.gallery_photo_badge);
            dividerView = itemView.findViewById(R.id.divider);
        }

        @Override
        public void bind(final GalleryFrame frame) {
            super.bind(frame);
            GalleryFrameParams params = frame.getParams();

            // The headline is subscribed to text scaling with this empty Text rather than with the
            // title; the label, date and badge subscribe with their own Text objects.
            Text maxTextScale = new Text("");
            Text text = params.getTitle();
            // With no title the headline is cleared, so a recycled view does not keep the
            // previous frame's headline.
            if (text != null) {
                headlineView.setText(text.getText());
            } else {
                headlineView.setText(null);
            }

            Text label = params.getLabel();
            // A missing label or date sets the text to null, which clears any text left from an
            // earlier bind.
            Optional<String> labelText = Optional.ofNullable(label).map(Text::getText);
            labelView.setText(labelText.orElse(null));

            Text date = params.getDate();
            Optional<String> dateText = Optional.ofNullable(date).map(Text::getText);
            dateView.setText(dateText.orElse(null));

            TextScale textScale = getTextScale();
            // With no TextScale, none of the four text views are subscribed; their text is still
            // set.
            if (textScale != null) {
                textScale.subscribe(headlineView, maxTextScale, getColorStyles());
                if (label != null) {
                    textScale.subscribe(labelView, label, getColorStyles());
                }
                if (date != null) {
                    textScale.subscribe(dateView, date, getColorStyles());
                }
            } else {
                Timber.w("bind called with a null textScale, skipping subscribe.");
            }

            // This overload takes "#ffffff" as a default and returns a plain int. When imageData
            // is not empty, initImage below sets the background again using the lookup that has no
            // default.
            int backgroundColor = getColorStyleHelper().obtainColor(
                    params.getBackgroundColor(),
                    params.getBackgroundColorID(),
                    getColorStyles(),
                    "#ffffff");
            imageView.setBackgroundColor(backgroundColor);

            if (imageData.size() > 0) {
                // The count is passed both as the plural quantity and as the format argument. It
                // includes the thumbnail item, so a thumbnail plus two entry images counts as 3.
                photosBadge.setText(itemView.getContext().getResources()
                        .getQuantityString(R.plurals.photos_badge_count, imageData.size(),
                                imageData.size()));

                // The assignment reuses text to hold the photos badge Text; the badge subscribes
                // only when a TextScale exists and the badge Text is non-null.
                if (textScale != null && (text = params.getPhotosBadge()) != null) {
                    textScale.subscribe(photosBadge, text, getColorStyles());
                }

                initImage(imageView, frame);
                // The thumbnail is loaded from its URL through a fresh ImageData with empty
                // caption and credit; with no thumbnail, imageData[0] is loaded instead. This
                // ImageData is used only for loading, and the tap still passes the full imageData
                // list.
                Image fallbackImage = params.getThumbnail();
                ImageData fallbackImageData = null;
                if (null != fallbackImage) {
                    fallbackImageData = new ImageData(new Image(fallbackImage.getUrl()));
                    fallbackImageData.setCaption("");
                    fallbackImageData.setCredit("");
                }

                if (fallbackImageData == null) {
                    fallbackImageData = imageData.get(0);
                }

                addImageRequest(frame.getImageLoader().loadInto(fallbackImageData.getImage(), imageView));

                imageView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(itemView.getContext(), R.anim.slide_from_bottom, 0).toBundle();
                        Intent galleryIntent =
                                frame.getIntentHelper()
                                        .createGalleryIntent(
                                                imageData,
                                                getColorStyles(),
                                                0,
                                                frame.getContainerInfo(),
                                                null);
                        itemView.getContext().startActivity(galleryIntent, bundle);
                    }
                });
            } else {
                // With no images, the badge text and the drawable are cleared so a recycled card
                // shows neither.
                photosBadge.setText("");
                imageView.setImageDrawable(null);
            }

            // divider style
            DividerConfiguration dividerStyle = params.getDividerConfiguration();
            if (dividerStyle != null) {
                // The configured width is applied as the divider's height, which is the line's
                // thickness, and a width of 0 keeps the layout's own value. The color is applied
                // only when the lookup returns a non-null value.
                ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();
                if (dividerStyle.getWidth() != 0) {
                    layoutParams.height = dividerStyle.getWidth();
                }
                Optional.ofNullable(getColorStyleHelper()
                        .obtainColor(
                                dividerStyle.getColor(),
                                dividerStyle.getColorID(),
                                getColorStyles()))
                        .ifPresent(dividerView::setBackgroundColor);
            }
        }

        @Override
        public void unbind() {
            imageView.setImageDrawable(null);
            super.unbind();
        }
    }

    /**
     * Registers GalleryFrame under the "gallery" type key. Params decoded as GalleryFrameParams
     * are turned into a new GalleryFrame for the given context.
     */
    public static class Factory implements FrameFactory<GalleryFrameParams> {

        @Override
        public String typeKey() {
            return "gallery";
        }

        @Override
        public Frame make(
                Context context,
                GalleryFrameParams params) {
            return new GalleryFrame(context, params);
        }

        @Override
        public Class<GalleryFrameParams> paramClass() {
            return GalleryFrameParams.class;
        }
    }
}
