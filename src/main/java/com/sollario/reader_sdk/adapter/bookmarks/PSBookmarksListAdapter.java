/*
 * Shows a selectable list of bookmarked reader pages, each with a title and a page thumbnail.
 * getItemViewType sorts items by page type into a view type, and getLayout maps that type to a row
 * layout. getViewHolder applies the primary font, and onBindViewHolder fills in the title,
 * thumbnail and tags and paints the selection state. The item list, listeners, font, selection set
 * and colour come from BaseRecyclerViewAdapter. Each step catches any Throwable and reports it as
 * a ContentException tagged with TAG, so it never reaches the RecyclerView.
 */
package com.sollario.reader_sdk.adapter.bookmarks;

import android.net.Uri;
import android.view.View;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.images.ImageOptions;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.viewholders.BookmarkVH;

public class PSBookmarksListAdapter extends BaseRecyclerViewAdapter<IContent, BookmarkVH> {

    private static final String TAG = "PS_" + PSBookmarksListAdapter.class.getSimpleName();
    /**
     * Set once in the constructor with the cover placeholder drawable and passed to every
     * thumbnail load.
     */
    protected ImageOptions mOptions;

    public PSBookmarksListAdapter(View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super(clickListener,longClickListener);

        mOptions = new ImageOptions();
        mOptions.placeholderResource = R.drawable.cover_placeholder;
    }

    @Override
    public int getItemViewType(int position) {
        // 100 is the fallback for anything that is not a "normal" or "popup" BaseReaderPage, and
        // getLayout turns it into the simple text row. A null page type throws inside the try, is
        // reported, and also yields 100.
        int viewType = 100;
        try {
            IContent content = mList.get(position);
            if (content instanceof BaseReaderPage) {
                BaseReaderPage page = (BaseReaderPage) content;
                if (page.getPageType().equals("normal")) {
                    viewType = 1;
                } else if (page.getPageType().equals("popup")) {
                    viewType = 2;
                }
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            ReaderManager.reportError(error);
        }
        return viewType;
    }

    @Override
    public int getLayout(int viewType) {
        // Example: 1 gives the normal bookmark row, 2 gives the popup row, and 100 or any other
        // value gives the simple text layout.
        int layout = R.layout.view_simple_text;
        if (viewType == 1) {
            layout = R.layout.bookmarks_normal_item;
        } else if (viewType == 2) {
            layout = R.layout.bookmarks_popup_item;
        }
        return layout;
    }

    @Override
    protected BookmarkVH getViewHolder(View convertView, int viewType) {
        BookmarkVH vh = new BookmarkVH(convertView, mItemClickListener);
        try {
            if (mPrimaryFont != null) {
                vh.mTitle.setTypeface(mPrimaryFont);
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            ReaderManager.reportError(error);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(BookmarkVH vh, int position) {

        try {
            IContent content = mList.get(position);
            // Only ReaderPage items get a title, thumbnail and tags. Other items, including a
            // BaseReaderPage that is not a ReaderPage, keep whatever the recycled holder last
            // showed, but they still get the selection background below.
            if (content instanceof ReaderPage) {
                ReaderPage readerPage = (ReaderPage) content;
                vh.mTitle.setText(readerPage.getDisplayName());

                if (vh.mImageView != null) {
                    // Both callbacks are empty, so the outcome of the image load is not acted on
                    // here.
                    IContentManager.IContentListener listener = new IContentManager.IContentListener<ByteContent>() {
                        @Override
                        public void deliverContent(ByteContent content) {
                        }

                        @Override
                        public void failed(ContentException error) {
                        }
                    };
                    // The thumbnail address is built from the page's edition guid and its page
                    // number as a string, together with the fixed arguments "400" and 0L.
                    Uri thumbUri = ReaderManagerInstance.getInstance().getEndpointManager().getImageByPnumEndpoint(readerPage.getEditionGuid(),
                            String.valueOf(readerPage.getPageNum()), "400", 0L);

                    // tag and load image
                    vh.mImageView.setTag(R.id.tag_imageUrl, thumbUri.toString());
                    ReaderManagerInstance.getInstance().getImageManager().loadImage(vh.mImageView, thumbUri.toString(), mOptions, listener);
                }

                // Stores the position and page on the row view, so code that only receives the
                // clicked view can recover which item it is.
                vh.itemView.setTag(R.id.tag_metaPosition, position);
                vh.itemView.setTag(R.id.tag_metaItem, readerPage);
            }
            // Runs for every row, bound or not. A selected position gets mSelectionColour and any
            // other is set to 0, which also clears a highlight left on a recycled holder.
            if (mSelectedItems.get(position)) {
                vh.itemView.setBackgroundColor(mSelectionColour);
            } else {
                vh.itemView.setBackgroundColor(0);
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            ReaderManager.reportError(error);
        }
    }
}
