/*
 * Base for fragments that show a list or grid of content in a RecyclerView. The constructor
 * fetches view settings from the subclass. setupViews creates the adapter once through getAdapter,
 * applies any configured colours, attaches the layout manager and styles the "none available"
 * placeholder. Contents passed to setContents reach the adapter only when updateItems runs, which
 * also shows or hides the placeholder. handleAction handles selection-cancel and act-on-selection
 * actions itself and hands every other action to the parent class.
 */
package com.sollario.reader_sdk.fragment.content;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.fragment.ActionContentFragment;

import java.util.HashMap;
import java.util.List;

/**
 * Abstract class to handle the showing of lists/grids of content.
 */
public abstract class RecycledContentFragment<T extends IContent, S extends RecyclerView.ViewHolder> extends ActionContentFragment<T> {
    private static final String TAG = "PS_" + RecycledContentFragment.class.getSimpleName();
    
    /**
     * Set in the constructor by calling the abstract getSettings before the subclass's own field
     * initialisers have run, so implementations must not depend on their instance fields.
     */
    protected PSConfigGenericViewSettings mSettings;

    /**
     * Only reset to false in this class, by cancelSelection.
     */
    protected boolean isEditing = false;

    protected BaseRecyclerViewAdapter<T, S> mAdapter;
    protected RecyclerView mRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Held here until updateItems passes it to the adapter; setContents alone does not refresh the
     * list.
     */
    protected List<T> mContents;
    protected View mNoneAvailable;

    /**
     * Compared with the TAB_NUM action parameter so that only the fragment for the addressed tab
     * acts on a selection.
     */
    protected int tabVariable = 0;

    protected View.OnClickListener mItemClickListener;

    public RecycledContentFragment() {
        super();
        mSettings = getSettings();
    }

    /**
     * Method to act on the item selection. By default nothing is performed.
     * @param items The list of items to act upon.
     */
    public void actOnSelection(List<T> items) {
    }

    /**
     * Ends edit mode and clears the adapter's selections; the items argument is not read.
     */
    public void cancelSelection(final List<T> items) {
        try {
            isEditing = false;
            if(mAdapter != null){
                mAdapter.cancelSelections();
            }
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    /**
     * Method to get the adapter for the implementation. Used to allow for viewholder specialisation
     * in each implementation.
     * @return The {@link BaseRecyclerViewAdapter} instance for this fragment implementation.
     */
    protected abstract BaseRecyclerViewAdapter<T, S> getAdapter();

    /**
     * Function to get the {@link RecyclerView.LayoutManager} instance for the implementation.
     * In some cases this can be changed to provide different results. By default this is a linear
     * layout manager.
     * @return RecyclerView.LayoutManager instance to control the layout of the items in this list.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Method to get the settings for the base recyclerview.
     * @return An instance of {@link PSConfigGenericViewSettings} with required settings.
     */
    protected abstract PSConfigGenericViewSettings getSettings();


    @Override
    public boolean handleAction(final Action action) {
        if(action != null){
            try {
                Action.ActionName actionName = action.getName();
                HashMap<Action.ActionParam, Object> params = action.getParams();

                // Only the two cases below consume the action; any other name, or an exception,
                // falls through to the parent's handleAction.
                switch (actionName) {
                    case CANCEL_ACTION_MODE: {
                        if(mAdapter != null){
                            cancelSelection(mAdapter.getSelection());
                        }
                        Log.d(TAG, "Action: " + actionName);
                        // Returning true marks the action as handled, so the parent class never
                        // sees it.
                        return true;
                    }
                    case ACT_ON_SELECTION: {
                        if(mAdapter != null){
                            // Only act when the tab number param matches this tab
                            Object tabParam = params.get(Action.ActionParam.TAB_NUM);
                            // A missing or non-Integer TAB_NUM is ignored. For example, TAB_NUM 2
                            // with tabVariable 0 does nothing but still returns true.
                            if (tabParam instanceof Integer && (int) tabParam == tabVariable) {
                                actOnSelection(mAdapter.getSelection());
                            }
                        }
                        Log.d(TAG, "Action: " + actionName);
                        return true;
                    }
                }
            } catch (Throwable t) {
                ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ex.setInternalException(t);
                ReaderManager.reportError(ex);
            }
        }

        return super.handleAction(action);
    }

    /**
     * Function to hide the "empty" placeholder.
     */
    protected void hideEmpty() {
        try {
            if(mNoneAvailable != null){
                // Posted to the view's queue, so it can be called from any thread, and the change
                // appears on a later UI pass.
                mNoneAvailable.post(() -> mNoneAvailable.setVisibility(View.GONE));
            }
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            loadContent();
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    /**
     * Function to set the contents.
     * @param contents The list of contents.
     */
    public void setContents(List<T> contents){
        mContents = contents;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if(mAdapter != null){
                // Mirrors the visibility hint into the adapter; an adapter created after this call
                // only receives the value on the next call.
                mAdapter.mIsVisible = getUserVisibleHint();
            }
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }

    }

    /**
     * Hook for subclasses, called in setupViews before the adapter is created.
     */
    protected void setupAdapterListeners() {

    }
    @Override
    public void setupViews(View mainView) {
        super.setupViews(mainView);

        try {
            mRecyclerView = mainView.findViewById(R.id.recyclerView);

            // Setup adapter listeners
            setupAdapterListeners();

            // Setting the Adapter that loads the Content
            if(mAdapter == null){
                mAdapter = getAdapter();

                try {
                    if(mSettings != null){
                        // Zero means "not configured", so the adapter keeps its own colours, and a
                        // colour value of 0 can never be applied.
                        if(mSettings.selectionColour != 0){
                            mAdapter.setSelectionColour(mSettings.selectionColour);
                        }

                        if(mSettings.textColor != 0){
                            mAdapter.setTextColour(mSettings.textColor);
                        }
                    }
                } catch (Throwable t) {
                    ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ex.setInternalException(t);
                    ReaderManager.reportError(ex);
                }

                mLayoutManager = getLayoutManager();
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setAdapter(mAdapter);
            }

            mNoneAvailable = mainView.findViewById(R.id.noneAvailable);
            try {
                // The cast is in its own try, so a placeholder that is missing or is not a
                // TextView is reported without skipping the rest of setup.
                TextView availableText = ((TextView)mNoneAvailable);
                if(mPrimaryFont != null){
                    availableText.setTypeface(mPrimaryFont);
                }

                if(mSettings != null && mSettings.textColor != 0){
                    availableText.setTextColor(mSettings.textColor);
                }
            } catch (Throwable t) {
                ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ex.setInternalException(t);
                ReaderManager.reportError(ex);
            }
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    /**
     * Function to show the "empty" placeholder.
     */
    protected void showEmpty() {
        try {
            if(mNoneAvailable != null){
                mNoneAvailable.post(() -> mNoneAvailable.setVisibility(View.VISIBLE));
            }
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    /**
     * Function to show or hide the "empty" placeholder.
     */
    public void showHideEmpty() {
        try {
            // With no adapter or zero items, the placeholder is shown.
            if(mAdapter != null && mAdapter.getItemCount() > 0){
                hideEmpty();
            } else {
                showEmpty();
            }
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

    public void updateItems() {
        try {
            // The whole list is replaced and fully redrawn before the placeholder state is
            // recomputed from the new item count. If setupViews has not run yet, mAdapter is null
            // and the failure is reported.
            mAdapter.setItems(mContents);
            mAdapter.notifyDataSetChanged();
            showHideEmpty();
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
        }
    }

}
