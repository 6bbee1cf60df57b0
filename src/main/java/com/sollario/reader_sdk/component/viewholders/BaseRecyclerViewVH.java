/*
 * Base RecyclerView holder that caches the styling manager's primary and secondary fonts for
 * subclasses and routes clicks to an optional listener. Subclasses override init,
 * bindDataToViewHolder and recycleViewHolder; the last two do nothing here.
 */
package com.sollario.reader_sdk.component.viewholders;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.listener.OnClickedIndexListener;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class BaseRecyclerViewVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    private static final String TAG = BaseRecyclerViewVH.class.getSimpleName();

    protected Typeface mPrimaryFont;
    protected Typeface mSecondaryFont;

    protected View.OnClickListener mClickListener;

    public BaseRecyclerViewVH(View view) {
        super(view);
        init(view);
    }

    public BaseRecyclerViewVH(View view, View.OnClickListener clickListener) {
        super(view);
        // mClickListener is set before init so that init can attach it to the view; the
        // single-argument constructor leaves it null.
        mClickListener = clickListener;
        init(view);
    }

    protected void init(View view){
        try {
            mPrimaryFont = ReaderManagerInstance.getInstance().getStylingManager().getPrimaryFont();
            mSecondaryFont = ReaderManagerInstance.getInstance().getStylingManager().getSecondaryFont();
            // The item view gets the stored listener itself, so its taps reach mClickListener
            // directly; passing null removes any listener the view had before.
            view.setOnClickListener(mClickListener);
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void bindDataToViewHolder(Object data, int adapterPosition){

    }

    public void recycleViewHolder(){

    }

    @Override
    public void onClick(View view) {
        try {
            // An OnClickedIndexListener also receives the holder's adapter position, for example 2
            // for the third bound item, or -1 while no position is known. Other listeners get only
            // the view, and a null listener does nothing.
            if (mClickListener instanceof OnClickedIndexListener) {
                ((OnClickedIndexListener) mClickListener).onClick(view, getAdapterPosition());
            } else if (mClickListener != null) {
                mClickListener.onClick(view);
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }
}
