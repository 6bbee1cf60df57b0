/*
 * Navigation bar item that shows an image. The base constructor inflates
 * R.layout.navigation_bar_image_item into this view, then init finds the ImageView with id
 * item_image and hands it out as the content view.
 */
package com.sollario.reader_sdk.component.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class PSNavigationBarItemImageView extends PSNavigationBarItemView {


    private static final String TAG = PSNavigationBarItemImageView.class.getSimpleName();

    private ImageView mImageView;

    public PSNavigationBarItemImageView(Context context) {
        super(context);
    }

    public PSNavigationBarItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSNavigationBarItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getContentView() {
        return mImageView;
    }

    @Override
    public int getLayout() {
        return R.layout.navigation_bar_image_item;
    }

    /**
     * Runs from the base constructor, before this class's field initialisers. mImageView has no
     * initialiser, so the value set here survives; adding one would overwrite it.
     */
    @Override
    protected void init(Context context) {
        // super.init must come first because it fills mRootView, which the lookup below reads.
        super.init(context);
        try {
            // mRootView is null in the layout editor or after a failed inflation, so mImageView
            // stays null and getContentView returns null.
            if (mRootView != null) {
                mImageView = (ImageView) mRootView.findViewById(R.id.item_image);
            }
        } catch (Throwable t) {
            ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            sdkEx.setInternalException(t);
            ReaderManager.reportError(sdkEx);
        }
    }

}
