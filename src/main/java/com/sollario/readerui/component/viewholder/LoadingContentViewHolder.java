/*
 * Binds a touch-blocking view and a progress spinner on top of the content row; taps on the
 * blocker go to a listener separate from the row's click listener. The parent constructor calls
 * init before this class assigns that listener. As a result, the listener is attached twice: first
 * as null inside init, then with its real value in this class's constructor.
 */
package com.sollario.readerui.component.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import com.sollario.readerui.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingContentViewHolder extends ContentViewHolder {

    private View mTouchBlocker;
    private ProgressBar mLoadingSpinner;

    public final View getMTouchBlocker() {
        return mTouchBlocker;
    }

    public final void setMTouchBlocker(View view) {
        mTouchBlocker = view;
    }

    public final ProgressBar getMLoadingSpinner() {
        return mLoadingSpinner;
    }

    public final void setMLoadingSpinner(ProgressBar progressBar) {
        mLoadingSpinner = progressBar;
    }

    /**
     * Final, yet still null while init runs, because Java assigns it only after the super
     * constructor returns.
     */
    private final View.OnClickListener blockedClickedListener;

    public final View.OnClickListener getBlockedClickedListener() {
        return blockedClickedListener;
    }

    public LoadingContentViewHolder(View view, View.OnClickListener clickListener, View.OnClickListener blockedClickedListener)
    {
        super(view, clickListener);
        this.blockedClickedListener = blockedClickedListener;
        // init() ran inside the super constructor, before the listener was assigned
        if (mTouchBlocker != null) {
            mTouchBlocker.setOnClickListener(blockedClickedListener);
        }
    }

    // Bit 4 of the mask means the blocked-click listener was not given and defaults to null
    public LoadingContentViewHolder(View view, View.OnClickListener clickListener, View.OnClickListener blockedClickedListener, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 or 5 passes null, while mask 0 or 1 passes the given listener.
        this(view, clickListener, (mask & 4) != 0 ? null : blockedClickedListener);
    }

    @Override
    protected void init(View v) {
        super.init(v);
        mTouchBlocker = v.findViewById(R.id.ps_item_touchBlocker);
        View view = mTouchBlocker;
        if (view != null) {
            view.setOnClickListener(blockedClickedListener);
        }
        mLoadingSpinner = v.findViewById(R.id.ps_item_progressSpinner);
    }
}
