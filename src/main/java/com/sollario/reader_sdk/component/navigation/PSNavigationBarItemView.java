/*
 * Abstract FrameLayout base for navigation bar items. Every constructor calls init, which, outside
 * the layout editor, inflates the subclass's getLayout() resource into this view and keeps the
 * result in mRootView. Subclasses override init, call super first, then find their content view
 * inside mRootView. The remaining members hold per-item data set from outside: action, click
 * listener, height percentage, priority, parent view and URL. updateLayoutDirection resets a view
 * tree so it inherits layout and text direction.
 */
package com.sollario.reader_sdk.component.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.config.PSConfigAction;
import com.sollario.reader_sdk.component.object.content.ContentException;

public abstract class PSNavigationBarItemView extends FrameLayout {

    private static final String TAG = PSNavigationBarItemView.class.getSimpleName();

    /**
     * Because inflate attaches the layout to this view, the returned root is this view itself;
     * findViewById on it searches the inflated children.
     */
    protected View mRootView;

    private int mHeightPercentage;

    private int mPriority;

    private ViewGroup mParentView;

    private Action mAction;

    /**
     * Kept next to the listener handed to View, which has no public getter for it.
     */
    private View.OnClickListener mOnClickListener;

    private String mUrl;

    public PSNavigationBarItemView(Context context) {
        super(context);
        init(context);

    }

    public PSNavigationBarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public PSNavigationBarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * Called during construction, so getLayout() must not depend on subclass fields, which are not
     * yet initialised. Returns null after reporting any failure.
     */
    private View inflateRootView(Context context) {
        View view = null;
        try {
            view = inflate(context, getLayout(), this);
        } catch (Throwable t) {
            ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            sdkEx.setInternalException(t);
            ReaderManager.reportError(sdkEx);
        }
        return view;
    }

    public Action getAction() {
        return mAction;
    }

    public abstract View getContentView();

    public int getHeightPercentage() {
        return mHeightPercentage;
    }

    public abstract int getLayout();

    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public ViewGroup getParentView() {
        return mParentView;
    }

    public int getPriority() {
        return mPriority;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Runs from every constructor before subclass field initialisers. In edit mode inflation is
     * skipped and mRootView stays null.
     */
    protected void init(Context context) {
        try {
            if (!this.isInEditMode()) {
                mRootView = inflateRootView(context);
            }
        } catch (Throwable t) {
            ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            sdkEx.setInternalException(t);
            ReaderManager.reportError(sdkEx);
        }

    }

    public void setAction(Action action) {
        mAction = action;
    }

    /**
     * Wraps the configuration in a new Action; the other overload stores the given Action as is.
     */
    public void setAction(PSConfigAction configAction) {
        mAction = new Action(configAction);
    }

    public void setHeightPercentage(int heightPercentage) {
        mHeightPercentage = heightPercentage;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // super runs first so the framework attaches the listener (a non-null one also makes the
        // view clickable) before the copy is kept.
        super.setOnClickListener(l);
        mOnClickListener = l;
    }

    public void setParentView(ViewGroup parentView) {
        mParentView = parentView;
    }

    public void setPriority(int priority) {
        this.mPriority = priority;
    }


    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * Depth-first. Every view is set to inherit layout direction, ViewGroups recurse into their
     * children, and non-group TextViews also inherit text direction. Each call catches its own
     * failure, so the remaining siblings are still processed.
     */
    public void updateLayoutDirection(View view) {
        if (view != null) {
            try {
                view.setLayoutDirection(LAYOUT_DIRECTION_INHERIT);
                if (view instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) view;
                    for (int i = 0; i < vg.getChildCount(); i++) {
                        updateLayoutDirection(vg.getChildAt(i));
                    }

                } else if (view instanceof TextView) {
                    ((TextView) view).setTextDirection(View.TEXT_DIRECTION_INHERIT);
                }
            } catch (Throwable t) {
                ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                sdkEx.setInternalException(t);
                ReaderManager.reportError(sdkEx);
            }
        }
    }

}
