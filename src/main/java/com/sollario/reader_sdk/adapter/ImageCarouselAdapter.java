/*
 * Binds a list of pages into carousel rows, each showing a page image and a page-number label,
 * plus a headline when the adapter is in popup mode. getItemViewType, getLayout and getViewHolder
 * pick one row kind for the whole list from the adapter-wide popup flag. onBindViewHolder sets the
 * label at once but defers image loading and headline setup to a Runnable posted on mHandler. That
 * Runnable is recorded per holder in mRunnables so onViewRecycled can remove it before it runs.
 * Recycling resets each holder to its placeholder and cancels the image load recorded in the
 * view's URL tag.
 */
package com.sollario.reader_sdk.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.images.ImageOptions;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageBrowserPage;
import com.sollario.reader_sdk.component.viewholders.BaseRecyclerViewVH;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.NetworkUtils;

import java.util.HashMap;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedAssignment", "Unchecked"})
public class ImageCarouselAdapter extends BaseRecyclerViewAdapter<PageBrowserPage, RecyclerView.ViewHolder> {

    private static final String TAG = "ImageCarouselAdapter";

    // Template options copied for every image load; initImageOptions makes it non-null at
    // construction, but setImageOptions assigns whatever it receives, and recycleViewHolder falls
    // back to cover_placeholder when it is null.
    protected ImageOptions mImageOptions;
    protected boolean mShowPageNumbers = true;
    // When true, a non-empty page displayName replaces the numeric page number in the label.
    protected boolean mUsePageDisplayName = false;
    // When false, the label shows only the number, with no "Page" or "Article" prefix.
    protected boolean mUsePageLabel = true;
    // Turns every row into the popup kind (view type 2) and switches the label prefix to
    // "Article"; setPopup does not rebind existing rows.
    protected boolean mIsPopup = false;
    // When true, each image bind waits 250 ms before running instead of 0 ms.
    public boolean mAddDelay;
    // Adapter position drawn in bold; -1 means no row is selected.
    protected int mSelectedPage = -1;
    protected boolean applyHeadlineResizing = true;
    // Maps each holder to the last bind Runnable posted for it; a later bind of the same holder
    // overwrites the entry, so only the most recent Runnable can be removed on recycle.
    protected HashMap<RecyclerView.ViewHolder, Runnable> mRunnables = new HashMap<>();


    public ImageCarouselAdapter(final ImageOptions imageOptions) {
        initImageOptions(imageOptions);
    }

    public ImageCarouselAdapter(final ImageOptions imageOptions, final View.OnClickListener listener) {
        super(listener);
        initImageOptions(imageOptions);
    }

    // Lets the inner holders and anonymous listeners report errors under this adapter's tag.
    static String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayout(final int viewType) {

        // Type 2 is only produced by getItemViewType when mIsPopup is set; every other value gets
        // the plain image layout.
        if (viewType == 2) {
            return R.layout.item_popup;
        } else {
            return R.layout.item_image;
        }
    }


    @Override
    protected RecyclerView.ViewHolder getViewHolder(final View itemView, final int viewType) {

        // PopupImageVH extends ImageViewHolder, so every bind path that tests for ImageViewHolder
        // also handles popup rows.
        if (viewType == 2) {
            return new PopupImageVH(itemView, mItemClickListener);
        }

        return new ImageViewHolder(itemView, mItemClickListener);
    }

    protected void initImageOptions(final ImageOptions options) {
        // A null argument yields default options whose only field set here is the cover
        // placeholder drawable.
        if (options == null) {
            mImageOptions = new ImageOptions();
            mImageOptions.placeholderResource = R.drawable.cover_placeholder;
        } else {
            mImageOptions = options;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // With no list nothing is bound and the holder keeps what recycling left; an
            // out-of-range position or any other exception is reported instead of thrown.
            if (mList != null) {
                doBindForViewHolder(holder, position, mList.get(position));
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    // The label is bound synchronously while the image is deferred by bindImage, and the page is
    // stored on the item view under tag_itemConfig so it can be read back from the view.
    protected void doBindForViewHolder(final RecyclerView.ViewHolder holder, final int position, final PageBrowserPage item) {

        try {
            PSLanguageTranslations translations = PSLanguageTranslations.getInstance();

            if (holder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

                bindPageNumber(imageViewHolder, position, translations, item);
                bindImage(imageViewHolder, position, item);

                holder.itemView.setTag(R.id.tag_itemConfig, item);
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    // Prefix rule: start from the "Page" resource string, or "Article" in popup mode, then a valid
    // translations.page replaces it, and in popup mode a valid translations.article replaces that.
    // So in popup mode with only a page translation present, the prefix is the page translation.
    protected void bindPageNumber(final RecyclerView.ViewHolder holder, final int position, PSLanguageTranslations translations, PageBrowserPage item) {
        try {
            if (holder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

                if (imageViewHolder.pageNumber != null) {
                    if (mShowPageNumbers) {
                        String pageString = imageViewHolder.imageView.getContext().getResources().getString(R.string.Page);
                        if (mIsPopup) {
                            pageString = imageViewHolder.imageView.getContext().getResources().getString(R.string.Article);
                        }
                        if (translations != null) {
                            if (PSUtils.isValidString(translations.page)) {
                                pageString = translations.page;
                            }
                            if (mIsPopup) {
                                if (PSUtils.isValidString(translations.article)) {
                                    pageString = translations.article;
                                }
                            }
                        }

                        String pageNumString = "";
                        if (mUsePageDisplayName) {
                            pageNumString = item.displayName;
                        }

                        // Falls back to the 1-based position, zero-padded for the first nine rows:
                        // position 0 gives "01", position 8 gives "09", position 9 gives "10".
                        if (TextUtils.isEmpty(pageNumString)) {
                            pageNumString = String.valueOf(position + 1);
                            if (position < 9) {
                                pageNumString = "0" + pageNumString;
                            }
                        }
                        // With the label on, the text reads e.g. "Page 03"; with it off, just
                        // "03".
                        if (mUsePageLabel) {
                            pageString += " ";
                        } else {
                            pageString = "";
                        }
                        imageViewHolder.pageNumber.setText(pageString + pageNumString);
                        // setSelectedPage notifies both the old and the new position, so this
                        // comparison runs again for both rows and moves the bold weight.
                        if (mSelectedPage == position) {
                            imageViewHolder.pageNumber.setTypeface(mSecondaryFont, Typeface.BOLD);
                        } else {
                            imageViewHolder.pageNumber.setTypeface(mSecondaryFont, Typeface.NORMAL);
                        }
                    } else {
                        if (imageViewHolder.pageNumber.getVisibility() != View.GONE) {
                            imageViewHolder.pageNumber.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    // Builds and posts one Runnable per bind; all image and headline work for the holder happens
    // inside it, after onBindViewHolder has returned.
    protected void bindImage(final RecyclerView.ViewHolder holder, final int position, final PageBrowserPage page) {

        try {

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (page != null) {
                            if (holder instanceof ImageViewHolder) {
                                final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                                if (imageViewHolder.imageView != null) {
                                    // Copies the shared options so the per-page isEncrypted flag
                                    // does not leak into mImageOptions or other rows.
                                    final ImageOptions tempCopy = new ImageOptions(mImageOptions);

                                    tempCopy.isEncrypted = page.isEncrypted;
                                    // Explicitly reassigns the error, placeholder, fallback,
                                    // scale-type and download-check fields from the shared
                                    // options, so the copy carries them whatever the copy
                                    // constructor includes.
                                    tempCopy.errorResource = mImageOptions.errorResource;
                                    tempCopy.error = mImageOptions.error;
                                    tempCopy.errorScaleType = mImageOptions.errorScaleType;
                                    tempCopy.errorUrl = mImageOptions.errorUrl;
                                    tempCopy.placeholder = mImageOptions.placeholder;
                                    tempCopy.placeholderResource = mImageOptions.placeholderResource;
                                    tempCopy.placeholderScaleType = mImageOptions.placeholderScaleType;
                                    tempCopy.placeholderUrl = mImageOptions.placeholderUrl;
                                    tempCopy.fallback = mImageOptions.fallback;
                                    tempCopy.fallbackResource = mImageOptions.fallbackResource;
                                    tempCopy.mFallbackScaleType = mImageOptions.mFallbackScaleType;
                                    tempCopy.fallbackUrl = mImageOptions.fallbackUrl;
                                    tempCopy.loadedScaleType = mImageOptions.loadedScaleType;
                                    tempCopy.checkForDownloaded = mImageOptions.checkForDownloaded;

                                    ImageView.ScaleType placeholderScaleTypeTemp = tempCopy.placeholderScaleType;
                                    // The placeholder scale type applies while loading;
                                    // deliverContent switches to loadedScaleType once bytes
                                    // arrive.
                                    imageViewHolder.imageView.setScaleType(placeholderScaleTypeTemp);

                                    loadImage(imageViewHolder.imageView, page.url, tempCopy, new IContentManager.IContentListener<ByteContent>() {
                                        @Override
                                        public void failed(ContentException exception) {
                                            try {
                                                // Retries only when the device is offline and the
                                                // URL contains "lm": the page's lastModified is
                                                // turned into a date string, stripped from the URL,
                                                // and the stripped URL is loaded once. The null
                                                // listener means a second failure triggers no
                                                // further retry.
                                                if (!NetworkUtils.isConnected(ReaderManagerInstance.getInstance().getApplicationContext())) {
                                                    if (page.url.contains("lm")) {
                                                        String timeStamp = PSUtils.convertTimeStampToDate(page.lastModified);
                                                        String newUrl = PSUtils.stripLastModified(page.url, timeStamp);

                                                        ImageView.ScaleType placeholderScaleType = mImageOptions.placeholderScaleType;
                                                        if (placeholderScaleType != null) {
                                                            imageViewHolder.imageView.setScaleType(placeholderScaleType);
                                                        }
                                                        loadImage(imageViewHolder.imageView, newUrl, tempCopy, null);
                                                    }
                                                }
                                            } catch (Throwable e) {
                                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), e));
                                            }
                                        }

                                        @Override
                                        public void deliverContent(ByteContent content) {
                                            // A null loadedScaleType leaves the placeholder scale
                                            // type in place.
                                            ImageView.ScaleType loadedScaleType = mImageOptions.loadedScaleType;
                                            if (loadedScaleType != null) {
                                                imageViewHolder.imageView.setScaleType(loadedScaleType);
                                            }
                                        }
                                    });
                                }

                                // Only popup rows get a headline; an empty page.name leaves the
                                // headline as recycling left it (empty text, 3 max lines).
                                if (holder instanceof PopupImageVH) {
                                    final PopupImageVH popupViewHolder = (PopupImageVH) holder;

                                    String headline = page.name;
                                    if (!TextUtils.isEmpty(headline)) {
                                        if (applyHeadlineResizing) {
                                            // A new listener is added on each bind and removes
                                            // itself after its first pass in which the headline
                                            // has text; the text is set just below, so it usually
                                            // fires after that.
                                            popupViewHolder.headline.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                @Override
                                                public void onGlobalLayout() {
                                                    try {
                                                        if (popupViewHolder.headline != null && !TextUtils.isEmpty(popupViewHolder.headline.getText())) {
                                                            int viewHeight = popupViewHolder.headline.getHeight();
                                                            int lineHeight = popupViewHolder.headline.getLineHeight();
                                                            // Whole lines that fit inside the padded height:
                                                            // height 100, padding 10+10, line height 40 gives
                                                            // (100-20)/40 = 2, so maxLines becomes 2. A result
                                                            // of 3 or more keeps the 3 set on recycle. A zero
                                                            // line height throws ArithmeticException, which the
                                                            // catch reports.
                                                            int numberOfLines = (viewHeight - (popupViewHolder.headline.getPaddingTop() + popupViewHolder.headline.getPaddingBottom())) / lineHeight;

                                                            if (numberOfLines < 3) {
                                                                popupViewHolder.headline.setMaxLines(numberOfLines);
                                                            }

                                                            popupViewHolder.headline.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                        }
                                                    } catch (Exception e) {
                                                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), e));
                                                    }
                                                }
                                            });
                                        }
                                        if (popupViewHolder.headline != null) {
                                            popupViewHolder.headline.setText(headline);
                                        }
                                    }
                                }
                            }

                        }

                    } catch (Exception e) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), e));
                    }
                }
            };

            // Stored before posting so onViewRecycled can find and remove the Runnable if the
            // holder is recycled before it runs.
            mRunnables.put(holder, runnable);
            int delay = 0;
            // Even with no delay the Runnable is still posted, so image binding always runs after
            // the current bind returns.
            if (mAddDelay) {
                delay = 250;
            }

            mHandler.postDelayed(runnable, delay);

        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the adapter-wide flag, never on the position, so all rows share
        // one layout.
        if (mIsPopup) {
            return 2;
        } else {
            return 1;
        }
    }

    public boolean isShowPageNumbers() {
        return mShowPageNumbers;
    }

    // Posts notifyDataSetChanged so every visible row rebinds with the new options;
    // setUsePageDisplayName does the same. setPopup, setShowPageNumbers, setUsePageLabel and
    // setApplyHeadlineResizing do not notify, so their values apply only when rows are next bound.
    public void setImageOptions(final ImageOptions imageOptions) {
        this.mImageOptions = imageOptions;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    public void setUsePageDisplayName(final boolean usePageDisplayName) {
        this.mUsePageDisplayName = usePageDisplayName;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    public void setPopup(final boolean isPopup) {
        this.mIsPopup = isPopup;
    }

    public boolean isPopup() {
        return mIsPopup;
    }


    // Resets the holder first, then removes its pending bind Runnable and mapping; if mHandler is
    // null the mapping entry stays.
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        try {
            if (holder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                imageViewHolder.recycleViewHolder();

                Runnable rn = mRunnables.get(holder);
                if (rn != null && mHandler != null) {
                    mHandler.removeCallbacks(rn);
                    mRunnables.remove(holder);
                }
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public void setShowPageNumbers(final boolean showPageNumbers) {
        this.mShowPageNumbers = showPageNumbers;
    }

    // Does nothing, and never calls the listener, when the URL is invalid or the view is null. The
    // URL is tagged on the view so recycleViewHolder can cancel this load by it. The options
    // parameter shadows the field of the same name.
    public void loadImage(final ImageView mImageView, final String mUrl, final ImageOptions mImageOptions, final IContentManager.IContentListener<ByteContent> listener) {

        try {
            if (PSUtils.isValidUrl(mUrl) && mImageView != null) {
                mImageView.setTag(R.id.tag_imageUrl, mUrl);
                ReaderManagerInstance.getInstance().getImageManager().loadImage(mImageView, mUrl, mImageOptions, listener);
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    // Passing -1 clears the selection. Both the previous and the new index are notified, so
    // passing the current index notifies the same row twice.
    public void setSelectedPage(final int selectedPage) {
        try {
            int previousSelectedIndex = mSelectedPage;
            mSelectedPage = selectedPage;

            if (previousSelectedIndex != -1) {
                notifyItemChanged(previousSelectedIndex);
            }
            if (mSelectedPage != -1) {
                notifyItemChanged(mSelectedPage);
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    public void setApplyHeadlineResizing(boolean applyHeadlineResizing) {
        this.applyHeadlineResizing = applyHeadlineResizing;
    }

    public void setUsePageLabel(boolean usePageLabel) {
        this.mUsePageLabel = usePageLabel;
    }


    //region VIEW HOLDERS

    public class ImageViewHolder extends BaseRecyclerViewVH {

        /**
         * Each view field may be null when the inflated layout lacks its id; every use checks for
         * null first.
         */
        public ImageView imageView;

        public TextView pageNumber;

        public CardView cardView;

        /**
         * Looks up the views once per holder, applies mSecondaryFont to the page number when set,
         * and squares the card corners when the config asks for flat design.
         */
        public ImageViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView, onClickListener);

            try {
                imageView = (ImageView) itemView.findViewById(R.id.imageView);
                pageNumber = (TextView) itemView.findViewById(R.id.pageNumber);
                if (pageNumber != null) {
                    if (mSecondaryFont != null) {
                        pageNumber.setTypeface(mSecondaryFont);
                    }
                }
                cardView = itemView.findViewById(R.id.cardView);
                if (cardView != null) {
                    if(isFlatDesign()){
                        cardView.setRadius(0);
                    }
                }
            } catch (Throwable t) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, ImageCarouselAdapter.getLogTag());
                contentException.setInternalException(t);
                ReaderManager.reportError(contentException);
            }
        }

        /**
         * Walks the config chain from the manager instance down to the reader settings; a null
         * link anywhere or any throwable yields false.
         */
        protected boolean isFlatDesign() {
            boolean isFlatDesign = false;
            try {
                if (ReaderManagerInstance.getInstance() != null) {
                    PSConfig config = ReaderManagerInstance.getInstance().getConfigManager().getConfig();
                    if (config != null && config.getReader() != null && config.getReader().getSettings() != null) {
                        isFlatDesign = config.getReader().getSettings().isFlatDesign;
                    }
                }
            } catch (Throwable t) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, ImageCarouselAdapter.getLogTag());
                contentException.setInternalException(t);
                ReaderManager.reportError(contentException);
            }
            return isFlatDesign;
        }

        /**
         * Returns the image to a blank state, cancels any content load tagged on the view, and
         * then shows the placeholder, preferring the options' drawable over its resource id.
         */
        @Override
        public void recycleViewHolder() {
            super.recycleViewHolder();
            try {
                if (imageView != null) {
                    // Clearing via resource id, drawable and bitmap drops whatever the last load
                    // set, before FIT_CENTER restores the default scale type.
                    imageView.setImageResource(0);
                    imageView.setImageDrawable(null);
                    imageView.setImageBitmap(null);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                    String imageUrl = (String) imageView.getTag(R.id.tag_imageUrl);
                    if (imageUrl != null) {
                        // An empty URL tag only clears the tag; a non-empty one is also passed to
                        // the content manager to cancel the pending load.
                        if (!imageUrl.isEmpty()) {
                            //Cancel pending load
                            ReaderManagerInstance.getInstance().getContentManager().cancel(imageUrl);
                        }
                        //Clear out the stored image url
                        imageView.setTag(R.id.tag_imageUrl, null);
                    }

                    if (mImageOptions != null) {
                        if (mImageOptions.placeholder != null) {
                            imageView.setImageDrawable(mImageOptions.placeholder);
                        } else {
                            imageView.setImageResource(mImageOptions.placeholderResource);
                        }
                        if (mImageOptions.placeholderScaleType != null) {
                            imageView.setScaleType(mImageOptions.placeholderScaleType);
                        }
                    } else {
                        imageView.setImageResource(R.drawable.cover_placeholder);
                    }
                }

                if (pageNumber != null) {
                    // The text and weight are reset only while page numbers are shown; when
                    // hidden, the view keeps its GONE state.
                    if (mShowPageNumbers) {
                        pageNumber.setText("");
                        pageNumber.setTypeface(null, Typeface.NORMAL);
                    }
                }
            } catch (Throwable t) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, ImageCarouselAdapter.getLogTag());
                contentException.setInternalException(t);
                ReaderManager.reportError(contentException);
            }
        }
    }

    // Popup row: the image row plus a headline text view.
    public class PopupImageVH extends ImageViewHolder {

        public TextView headline;

        public PopupImageVH(View itemView, View.OnClickListener onClickListener) {
            super(itemView, onClickListener);
            try {
                headline = (TextView) itemView.findViewById(R.id.headline);
                if (headline != null) {
                    if (mSecondaryFont != null) {
                        headline.setTypeface(mSecondaryFont);
                    }
                }
            } catch (Throwable t) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, ImageCarouselAdapter.getLogTag());
                contentException.setInternalException(t);
                ReaderManager.reportError(contentException);
            }
        }

        /**
         * Undoes the line-count shrink from onGlobalLayout by restoring 3 max lines along with
         * empty text.
         */
        @Override
        public void recycleViewHolder() {
            super.recycleViewHolder();
            try {
                if (headline != null) {
                    headline.setText("");
                    headline.setMaxLines(3);
                }
            } catch (Throwable t) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, ImageCarouselAdapter.getLogTag());
                contentException.setInternalException(t);
                ReaderManager.reportError(contentException);
            }
        }
    }

    //endregion

}
