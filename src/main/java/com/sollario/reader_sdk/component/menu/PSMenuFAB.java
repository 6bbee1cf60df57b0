/*
 * A draggable floating action button for the menu that styles itself from a config item and can
 * return to a stored home position. setup reads the item's current state: a non-zero background
 * colour becomes the background tint, a non-zero tint colour becomes a SRC_ATOP colour filter, and
 * a non-empty url is loaded as the image through the image manager. setInitialPosition records the
 * current x and y, resetPosition animates back to them, and drag completion is passed on to an
 * optional DragListener. Failures are reported through ReaderManager.reportError instead of being
 * thrown.
 */
package com.sollario.reader_sdk.component.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.widget.MovableFloatingActionButton;

public class PSMenuFAB extends MovableFloatingActionButton {
    private static final String TAG = PSMenuFAB.class.getSimpleName();

    /**
     * The platform's long animation time, read in init; it stays 0 if that read fails, and the
     * reset then jumps back without animating.
     */
    private int mDuration;
    /**
     * Both are 0 until setInitialPosition runs, so resetPosition called before then moves the
     * button to the parent's top-left corner.
     */
    private float initialX;
    private float initialY;

    public DragListener mListener;
    private IConfigItem mFabConfig;

    public PSMenuFAB(Context context) {
        super(context);
    }

    public PSMenuFAB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSMenuFAB(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns a new two-element array {x, y}; changing it does not affect the stored position.
     */
    public float[] getInitialPosition(){
        return new float[]{initialX, initialY};
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        try {
            mDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    protected void notifyDragComplete() {
        super.notifyDragComplete();
        try {
            if (mListener != null) {
                mListener.notifyDragComplete();
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Resets the FAB back to its initial position.
     */
    public void resetPosition(){
        try {
            // Animates the absolute x and y, which include translation, so the position set while
            // dragging is undone.
            animate().x(initialX).y(initialY).setDuration(mDuration).start();
        }catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Stores the current position of the FAB as its initial position to reset back to later.
     */
    public void setInitialPosition(){
        // getX and getY include translation and are only meaningful after layout, so this should
        // be called once the button has been placed.
        initialX = getX();
        initialY = getY();
    }

    public void setup(IConfigItem fabConfig){
        if (fabConfig != null) {
            try {
                mFabConfig = fabConfig;
                PSConfigItemState currentConfig = fabConfig.getCurrentConfigItemState();
                if (currentConfig != null) {
                    // Zero means "not set", so a fully transparent colour (0x00000000) can never
                    // be applied as a tint or a filter.
                    if (currentConfig.backgroundColor != 0) {
                        setBackgroundTintList(ColorStateList.valueOf(currentConfig.backgroundColor));
                    }

                    if (currentConfig.tintColor != 0) {
                        setColorFilter(currentConfig.tintColor, PorterDuff.Mode.SRC_ATOP);
                    }

                    if (!TextUtils.isEmpty(currentConfig.url)) {
                        updateImage(currentConfig.url);
                    }
                }
            } catch (Throwable e) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(e);
                ReaderManager.reportError(ce);
            }
        }
    }

    public void updateImage(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // The url is stored on the view before loading starts, so the view holds the
                // address of the last image that was requested.
                setTag(R.id.tag_imageUrl, url);
                ReaderManagerInstance.getInstance().getImageManager().loadImage(this, url);
            }
        }catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Callback for a completed drag; it is set through the public mListener field.
     */
    public interface DragListener{
        void notifyDragComplete();
    }
}
