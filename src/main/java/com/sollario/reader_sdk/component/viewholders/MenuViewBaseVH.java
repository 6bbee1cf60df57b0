/*
 * Base holder for configurable menu rows. It keeps the menu settings and the screen density. On
 * bind it applies a PSConfigItemState through the height, background and border hooks in that
 * fixed order, then stores the state on the item view under tag_itemConfig. Subclasses add their
 * own styling either by overriding bindDataToViewHolder and calling super first, or by overriding
 * the individual apply hooks. Recycling removes the stored state tag.
 */
package com.sollario.reader_sdk.component.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigMenuSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class MenuViewBaseVH extends BaseRecyclerViewVH {
    private static final String TAG = MenuViewBaseVH.class.getSimpleName();

    protected float mScreenDensity;
    protected PSConfigMenuSettings mSettings;

    public MenuViewBaseVH(View view, View.OnClickListener clickListener, PSConfigMenuSettings settings) {
        // The base constructor has already run init and attached the click listener before the
        // settings and density are stored here.
        super(view, clickListener);
        try {
            mSettings = settings;
            mScreenDensity = view.getContext().getResources().getDisplayMetrics().density;
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public MenuViewBaseVH(View view, PSConfigMenuSettings settings) {
        super(view);
        try {
            mSettings = settings;
            mScreenDensity = view.getContext().getResources().getDisplayMetrics().density;
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }


    @Override
    public void bindDataToViewHolder(Object data, int adapterPosition) {
        try {
            // Any other data type, including null, leaves the row untouched and keeps its previous
            // tag.
            if (data instanceof PSConfigItemState) {
                PSConfigItemState state = (PSConfigItemState) data;
                applyHeight(state);
                applyBackground(state);
                applyBorder(state);
                // Storing the state lets code that has only the item view read back the row's
                // configuration; recycleViewHolder clears it again.
                itemView.setTag(R.id.tag_itemConfig, state);
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    protected void applyHeight(PSConfigItemState state){
        try {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            itemView.setLayoutParams(lp);
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    protected void applyBackground(PSConfigItemState state){
        try {
            if (state != null) {
                //Set background color
                itemView.setBackgroundColor(state.backgroundColor);
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Empty hook, called last in bindDataToViewHolder, for subclasses that draw a border.
     */
    protected void applyBorder(PSConfigItemState state){

    }

    @Override
    public void recycleViewHolder() {
        try {
            itemView.setTag(R.id.tag_itemConfig, null);
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }
}
