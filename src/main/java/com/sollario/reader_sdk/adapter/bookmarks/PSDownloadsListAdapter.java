/*
 * Lists downloaded items as bookmark-style rows with a title and a thumbnail, and tracks which
 * rows are selected. Unlike the bookmark list, it does not split items by page type: every
 * non-null item shares one layout. Any content type can be bound, and edition and page data are
 * read only when the item is a BaseReaderPage. View type, layout, holder creation and binding run
 * in the usual RecyclerView order, and each step reports any Throwable through ReaderManager
 * instead of throwing.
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
import com.sollario.reader_sdk.component.viewholders.BookmarkVH;

public class PSDownloadsListAdapter extends BaseRecyclerViewAdapter<IContent, BookmarkVH> {

    private static final String TAG = "PS_" + PSDownloadsListAdapter.class.getSimpleName();
    protected ImageOptions mOptions;

    public PSDownloadsListAdapter(View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super(clickListener, longClickListener);

        mOptions = new ImageOptions();
        mOptions.placeholderResource = R.drawable.cover_placeholder;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry keeps 100 and so gets the simple text layout from getLayout. An index error
        // is reported and gives the same result.
        int viewType = 100;
        try {
            IContent content = mList.get(position);
            if (content != null) {
                // our view is the same for all downloads
                viewType = 1;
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
        // Only view type 1 maps to the bookmark row; 100 and any other value fall back to the
        // simple text layout.
        int layout = R.layout.view_simple_text;
        if (viewType == 1) {
            layout = R.layout.bookmarks_normal_item;
        }
        return layout;
    }

    @Override
    protected BookmarkVH getViewHolder(View convertView, int viewType) {
        BookmarkVH vh = new BookmarkVH(convertView, mItemClickListener);
        try {
            // 0 is read as "no colour configured", so a colour value of exactly 0 is never applied
            // to the title.
            if (mTextColour != 0) {
                vh.mTitle.setTextColor(mTextColour);
            }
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
            // Rows whose item is null, or whose layout has no title view, skip all binding but
            // still get the selection background.
            if (content != null && vh.mTitle != null) {
                vh.mTitle.setText(content.getDisplayName());

                if (vh.mImageView != null) {
                    // Both callbacks do nothing, so the result of the image load is not acted on.
                    IContentManager.IContentListener listener = new IContentManager.IContentListener<ByteContent>() {
                        @Override
                        public void deliverContent(ByteContent content) {
                        }

                        @Override
                        public void failed(ContentException error) {
                        }
                    };
                    // These defaults cover items that are not pages: the item id is used as the
                    // edition and page 1 is requested. Example: a download with id "E1" requests
                    // page "1" of "E1", while a BaseReaderPage for page 7 of edition "G2" requests
                    // page "7" of "G2".
                    String editionId = content.getId();
                    int pageNum = 1;

                    if (content instanceof BaseReaderPage) {
                        BaseReaderPage downloadItemContent = ((BaseReaderPage) content);
                        editionId = downloadItemContent.getEditionGuid();
                        pageNum = downloadItemContent.getPageNum();
                    }

                    Uri thumbUri = ReaderManagerInstance.getInstance().getEndpointManager().getImageByPnumEndpoint(editionId,
                            String.valueOf(pageNum), "400", 0L);

                    // tag and load image
                    vh.mImageView.setTag(R.id.tag_imageUrl, thumbUri.toString());
                    ReaderManagerInstance.getInstance().getImageManager().loadImage(vh.mImageView, thumbUri.toString(), mOptions, listener);
                }

                // The position and item are kept on the row view, so code given only that view can
                // find the item.
                vh.itemView.setTag(R.id.tag_metaPosition, position);
                vh.itemView.setTag(R.id.tag_metaItem, content);
            }
            // Runs for every row. Selected positions get mSelectionColour and all others are reset
            // to 0, which clears any highlight a recycled holder carried.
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
