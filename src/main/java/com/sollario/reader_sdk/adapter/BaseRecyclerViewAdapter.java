/*
 * Base RecyclerView adapter that handles inflation, listener wiring and multi-selection for typed
 * lists. Subclasses supply the view type, layout and holder for each row. onCreateViewHolder
 * inflates the layout, builds the holder and attaches listeners. A long press goes through an
 * internal listener that toggles the row's selection and then forwards to the caller's long-click
 * listener. Selected positions live in a SparseBooleanArray that getSelection maps back to items.
 * Fonts come from the styling manager, and a main-thread Handler is released by
 * onAdapterDestroyed.
 */
package com.sollario.reader_sdk.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.viewholders.BaseRecyclerViewVH;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    private static final String TAG = BaseRecyclerViewAdapter.class.getSimpleName();

    protected List<T> mList;
    public boolean mIsVisible = true;
    /**
     * Keys are adapter positions; only selected positions are stored, because deselecting deletes
     * the key.
     */
    protected SparseBooleanArray mSelectedItems;
    protected Typeface mPrimaryFont;
    protected Typeface mSecondaryFont;
    protected int mTextColour = 0;
    protected int mSelectionColour;
    protected View.OnClickListener mItemClickListener;
    protected View.OnLongClickListener mItemLongClickListener;
    /**
     * Set only by the two-listener constructor; with the other constructors it stays null, so
     * setListeners installs a null long-click listener.
     */
    protected View.OnLongClickListener mInternalLongClickListener;
    /**
     * Bound to the main looper; null after onAdapterDestroyed, so code that posts to it must check
     * first.
     */
    protected Handler mHandler;

    public BaseRecyclerViewAdapter() {
        init();
    }

    public BaseRecyclerViewAdapter(View.OnClickListener clickListener) {
        try {
            mItemClickListener = clickListener;
            init();
        }catch(Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public BaseRecyclerViewAdapter(View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {

        try {
            mItemClickListener = clickListener;

            // The lambda reads mItemLongClickListener when the press happens, so assigning that
            // field after the lambda is built still takes effect.
            mInternalLongClickListener = view -> {
                try{
                    // The row position comes from the view's tag_metaPosition tag; without an
                    // Integer there, the selection is left unchanged.
                    Object tag = view.getTag(R.id.tag_metaPosition);
                    if(tag instanceof Integer){
                        selectItem((Integer) tag);
                    }

                    if(mItemLongClickListener != null){
                        return mItemLongClickListener.onLongClick(view);
                    }
                }catch(Throwable e) {
                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(e);
                    ReaderManager.reportError(ce);
                }
                // Returning false reports the long press as unconsumed, so Android can still
                // deliver the view's click on release.
                return false;
            };

            mItemLongClickListener = longClickListener;
            init();
        }catch(Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }

    }

    private void init(){
        // Uses the main looper so work posted to this handler runs on the UI thread, whatever
        // thread built the adapter.
        mHandler = new Handler(Looper.getMainLooper());
        mSelectedItems = new SparseBooleanArray();

        // If the styling manager fails, the error is reported and both fonts stay null, so
        // subclasses must cope with null typefaces.
        try {
            mPrimaryFont = ReaderManagerInstance.getInstance().getStylingManager().getPrimaryFont();
            mSecondaryFont = ReaderManagerInstance.getInstance().getStylingManager().getSecondaryFont();
        }catch(Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void cancelSelections(){
        try {
            mSelectedItems.clear();
            this.notifyDataSetChanged();
        }catch(Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null || mList.size() <= 0) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public abstract int getItemViewType(int i);

    public List<T> getItems() {
        return mList;
    }

    public abstract int getLayout(int viewType);

    public List<T> getList() {
        return mList;
    }

    /**
     * Returns null rather than an empty list when there are no items or nothing is selected.
     */
    public List<T> getSelection() {
        if (mList == null || mList.size() <= 0) {
            return null;
        }
        int selectionSize = mSelectedItems.size();
        if (selectionSize <= 0) {
            return null;
        }

        List<T> selection = new ArrayList<>();
        // SparseBooleanArray keeps its keys sorted, so items come back in position order;
        // selecting 5 and then 2 yields item 2 then item 5.
        for (int i = 0; i < selectionSize; i++) {
            selection.add(mList.get(mSelectedItems.keyAt(i)));
        }
        return selection;
    }

    protected abstract S getViewHolder(View view, int viewType);

    public void onAdapterDestroyed(){
        try {
            if (mHandler != null) {
                // Passing null drops every pending runnable and message on this handler.
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
        }catch(Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public S onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the layout
        // comes from the subclass for this viewType.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(getLayout(viewType), viewGroup, false);
        S holder = getViewHolder(v, viewType);
        setListeners(holder);
        return holder;
    }

    @Override
    public void onViewRecycled(S holder) {
        super.onViewRecycled(holder);
        try {
            // Only holders derived from BaseRecyclerViewVH get recycleViewHolder.
            if(holder instanceof BaseRecyclerViewVH) {
                ((BaseRecyclerViewVH) holder).recycleViewHolder();
            }
        }catch(Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void selectItem(int position) {
        try {
            // Toggles the position: selecting 3 stores 3 as true, and selecting 3 again deletes
            // it; notifyItemChanged rebinds just that row.
            if (mSelectedItems.get(position)) {
                mSelectedItems.delete(position);
            } else {
                mSelectedItems.put(position, true);
            }
            notifyItemChanged(position);
        }catch(Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setItems(List<T> items) {
        try {
            // Neither notifies the adapter nor clears mSelectedItems, so callers must refresh, and
            // stored positions may now point at different items.
            this.mList = items;
        }catch(Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void setListeners(S holder){
        try {
            // A holder receives clicks only if it implements OnClickListener itself;
            // mItemClickListener is not attached here.
            if (holder instanceof View.OnClickListener) {
                holder.itemView.setOnClickListener((View.OnClickListener) holder);
            }
            holder.itemView.setOnLongClickListener(mInternalLongClickListener);
        }catch(Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void setSelectionColour(int selectionColour) {
        this.mSelectionColour = selectionColour;
    }

    public void setTextColour(int mTextColour) {
        this.mTextColour = mTextColour;
    }
}
