/*
 * Shows menu config items in a RecyclerView, choosing a header, top or simple row layout from each
 * item's type string. Each row is bound with the variant of its item that matches a per-position
 * state from a SparseArray, falling back to DEFAULT when no state is stored or the item lacks the
 * requested one. updateStates swaps that array without notifying, so rows pick up new states only
 * when they are next bound.
 */
package com.sollario.reader_sdk.adapter;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigMenuSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.viewholders.MenuViewBaseVH;
import com.sollario.reader_sdk.component.viewholders.MenuViewHeaderVH;
import com.sollario.reader_sdk.component.viewholders.MenuViewSimpleVH;
import com.sollario.reader_sdk.component.viewholders.MenuViewTopVH;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedAssignment", "Unchecked"})
public class MenuAdapter extends BaseRecyclerViewAdapter<IConfigItem, MenuViewBaseVH> {

    private static final String TAG = "PS_" + MenuAdapter.class.getSimpleName();

    // States keyed by adapter position, not by item; either constructor may leave this null, which
    // binds every row in DEFAULT.
    private SparseArray<PSConfigItemState.ITEM_STATE> mStates;
    private PSConfigMenuSettings mConfigMenuSettings;

    public MenuAdapter(final View.OnClickListener listener, PSConfigMenuSettings configMenuSettings) {
        super(listener);
        this.mConfigMenuSettings = configMenuSettings;
    }

    public MenuAdapter(final PSConfigMenuSettings configMenuSettings, final SparseArray<PSConfigItemState.ITEM_STATE> states, final View.OnClickListener listener) {
        super(listener);

        try {
            this.mConfigMenuSettings = configMenuSettings;
            this.mStates = states;
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    // Type strings are matched case-insensitively: "header" or "overflowHeader" gives 1 and
    // "menutop" gives 2. Any other type gives 3, and a null item or a thrown exception (e.g. a
    // null type) gives 100.
    @Override
    public int getItemViewType(int position) {

        try {
            IConfigItem item = mList.get(position);
            if (item != null) {
                if (item.getType().equalsIgnoreCase("header") || item.getType().equalsIgnoreCase("overflowHeader")) {
                    return 1;
                } else if (item.getType().equalsIgnoreCase("menutop")) {
                    return 2;
                } else {
                    return 3;
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
        return 100;
    }

    @Override
    public int getLayout(int viewType) {

        if (viewType == 1) {
            return R.layout.menu_header_vh;
        } else if (viewType == 2) {
            return R.layout.menu_top_vh;
        } else if (viewType == 3) {
            return R.layout.menu_simple_vh;
        }
        // Type 100 and any other unknown value fall back to the simple row layout, matching
        // getViewHolder's default.
        return R.layout.menu_simple_vh;
    }


    @Override
    protected MenuViewBaseVH getViewHolder(final View itemView, final int viewType) {

        if (viewType == 2) {
            return new MenuViewTopVH(itemView, mItemClickListener, mConfigMenuSettings);
        } else if (viewType == 1) {
            return new MenuViewHeaderVH(itemView, mItemClickListener, mConfigMenuSettings);
        }
        return new MenuViewSimpleVH(itemView, mItemClickListener, mConfigMenuSettings);
    }


    @Override
    public void onBindViewHolder(final MenuViewBaseVH holder, final int position) {
        try {
            IConfigItem item = mList.get(position);

            if (item != null) {
                PSConfigItemState.ITEM_STATE state = null;
                // An empty array is treated like no array, so every row falls back to DEFAULT.
                if (mStates != null && mStates.size() > 0) {
                    state = mStates.get(position);
                }

                if (state == null) {
                    state = PSConfigItemState.ITEM_STATE.DEFAULT;
                }

                PSConfigItemState psConfigItemState = item.getState(state);
                // If the item also lacks a DEFAULT state, nothing is bound and the holder keeps
                // its previous content.
                if (psConfigItemState == null) {
                    Log.e(TAG, "State: " + state.name() + " requested for type:" + item.getType() + " at menu item index: " + position + " was not found, using " + PSConfigItemState.ITEM_STATE.DEFAULT.name());
                    psConfigItemState = item.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                }

                if (psConfigItemState != null) {
                    holder.bindDataToViewHolder(psConfigItemState, position);
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    // Does not notify the adapter; a change shows only when rows are rebound.
    public void updateStates(SparseArray<PSConfigItemState.ITEM_STATE> states) {
        mStates = states;
    }

}
