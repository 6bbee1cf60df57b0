/*
 * Navigation bar item that shows text. The base constructor inflates
 * R.layout.navigation_bar_text_item into this view, then init finds the TextView with id item_text
 * and returns it as the content view.
 */
package com.sollario.reader_sdk.component.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class PSNavigationBarItemTextView extends PSNavigationBarItemView {

    private static final String TAG = PSNavigationBarItemTextView.class.getSimpleName();

    private TextView mTextView;


    public PSNavigationBarItemTextView(Context context) {
        super(context);
    }

    public PSNavigationBarItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PSNavigationBarItemTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getContentView() {
        return mTextView;
    }

    @Override
    public int getLayout() {
        return R.layout.navigation_bar_text_item;
    }

    /**
     * Runs from the base constructor before field initialisers. mTextView has no initialiser, so
     * the value assigned here is kept.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        try {
            // mRootView is null in the layout editor or after failed inflation, leaving mTextView
            // null.
            if (mRootView != null) {
                mTextView = (TextView) mRootView.findViewById(R.id.item_text);
            }
        } catch (Throwable t) {
            ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            sdkEx.setInternalException(t);
            ReaderManager.reportError(sdkEx);
        }
    }



}
