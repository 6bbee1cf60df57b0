/*
 * Holder for a bookmark item that finds its title and cover image views, applies the primary font
 * to the title, and clears the cover when the holder is recycled.
 */
package com.sollario.reader_sdk.component.viewholders;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class BookmarkVH extends BaseRecyclerViewVH {
    private static final String TAG = BookmarkVH.class.getSimpleName();

    public TextView mTitle;
    public ImageView mImageView;
    public int mPlaceholder;

    public BookmarkVH(View v) {
        super(v);
        // init already ran once from the base constructor through the override; this second call
        // repeats the same lookups and font setting.
        init(v);
    }

    public BookmarkVH(View v, View.OnClickListener clickListener) {
        super(v,clickListener);
        init(v);
    }

    @Override
    protected void init(View v){
        // super.init must run first so that mPrimaryFont is filled before it is applied to the
        // title.
        super.init(v);
        try {
            mTitle = v.findViewById(R.id.textView);
            if (mTitle != null) {
                Typeface primaryFont = mPrimaryFont;
                if (primaryFont != null) {
                    mTitle.setTypeface(primaryFont);
                }
            }

            mImageView = v.findViewById(R.id.imageView);
            // Placeholder resource id for the cover, used again in recycleViewHolder.
            mPlaceholder = R.drawable.cover_placeholder;
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void recycleViewHolder() {
        super.recycleViewHolder();
        try {
            if (mImageView != null) {
                // Clearing the image URL tag and the drawables keeps a recycled holder from
                // showing the previous bookmark's cover.
                mImageView.setTag(R.id.tag_imageUrl, null);
                mImageView.setImageDrawable(null);
                mImageView.setImageResource(mPlaceholder);
                mImageView.setImageBitmap(null);
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }
}
