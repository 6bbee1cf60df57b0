/*
 * Navigation bar item wrapping a SearchView inflated from R.layout.navigation_bar_search_item.
 * init finds the SearchView once the base class has inflated the layout. updateTintColour stores a
 * PSConfigItemState and walks the SearchView's view tree: each EditText found gets its text and
 * hint coloured with textColor, and each ImageView's drawable is tinted with tintColor. The walk
 * reads mConfig, so it works only after a non-null config has been given to updateTintColour.
 */
package com.sollario.reader_sdk.component.navigation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class PSNavigationBarItemSearchView extends PSNavigationBarItemView {

    private static final String TAG = PSNavigationBarItemSearchView.class.getSimpleName();

    private SearchView mSearchView;
    /**
     * Item state from the last non-null updateTintColour call; null before the first one.
     */
    private PSConfigItemState mConfig;
    /**
     * Last EditText met during the walk; if the tree holds several, the final one visited is kept.
     */
    private EditText mSearchQueryText;

    public PSNavigationBarItemSearchView(Context context) {
        super(context);
    }

    public PSNavigationBarItemSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSNavigationBarItemSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Recursive walk. EditText and ImageView are handled directly, any other ViewGroup has its
     * children visited in index order, and all other views are ignored.
     */
    protected void changeSearchViewTextColor(View view) {
        if (view != null) {
            try {
                if (view instanceof EditText) {
                    mSearchQueryText = (EditText) view;
                    // A textColor of 0 applies nothing, so the layout's own text and hint colours
                    // remain.
                    if (mConfig.textColor != 0) {
                        mSearchQueryText.setTextColor(mConfig.textColor);
                        mSearchQueryText.setHintTextColor(mConfig.textColor);
                    }

                } else if (view instanceof ImageView) {
                    if (mConfig.tintColor != 0) {
                        ((ImageView) view).getDrawable().setColorFilter(mConfig.tintColor, PorterDuff.Mode.SRC_ATOP);
                    }


                } else if (view instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) view;
                    for (int i = 0; i < vg.getChildCount(); i++) {
                        changeSearchViewTextColor(vg.getChildAt(i));
                    }
                }
            } catch (Throwable t) {
                ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                sdkEx.setInternalException(t);
                ReaderManager.reportError(sdkEx);
            }
        }
    }

    @Override
    public View getContentView() {
        return mSearchView;
    }

    @Override
    public int getLayout() {
        return R.layout.navigation_bar_search_item;
    }

    /**
     * Called from the base constructor before this class's field initialisers; mSearchView has no
     * initialiser, so the value found here is kept.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        try {
            if (mRootView != null) {
                mSearchView = (SearchView) mRootView.findViewById(R.id.search_item);
            }
        } catch (Throwable t) {
            ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            sdkEx.setInternalException(t);
            ReaderManager.reportError(sdkEx);
        }
    }

    /**
     * A null config is ignored and the previous mConfig kept. Otherwise colours are re-applied to
     * the whole tree, provided init found a SearchView.
     */
    public void updateTintColour(PSConfigItemState config) {
        if (config != null) {
            try {
                mConfig = config;
                if (mSearchView != null) {
                    changeSearchViewTextColor(mSearchView);
                }
            } catch (Throwable t) {
                ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                sdkEx.setInternalException(t);
                ReaderManager.reportError(sdkEx);
            }
        }

    }

}
