/*
 * Inflates the menu layout into this RelativeLayout. It holds the PSMenuHelper, that helper's
 * config and a loading callback, all passed in through setup, plus a loaded flag that callers read
 * and set.
 */
package com.sollario.reader_sdk.component.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.object.config.IConfigMenu;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class PSMenuView extends RelativeLayout {

    private static final String TAG = "PS_" + PSMenuView.class.getSimpleName();

    protected PSMenuHelper mMenuHelper;
    protected IConfigMenu mConfig;
    protected LoadingCallback mLoadingCallback;
    protected boolean mLoaded;

    public PSMenuView(Context context) {
        super(context);
        init(context);
    }

    public PSMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PSMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Subclasses can override this to inflate another layout. It is called from the constructors,
     * so an override runs before the subclass's own field initializers.
     */
    public int getLayout() {
        return R.layout.menu_layout;
    }

    public PSMenuHelper getMenuHelper() {
        return mMenuHelper;
    }

    protected void init(Context mContext) {
        try {
            // Skipped in the layout editor preview, where isInEditMode is true.
            if (!isInEditMode()) {
                View.inflate(mContext, getLayout(), this);
            }
        } catch (Throwable t){
            ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            printableException.setInternalException(t);
            ReaderManager.reportError(printableException);
        }
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void setLoaded(boolean loaded) {
        this.mLoaded = loaded;
    }

    /**
     * Resets the loaded flag and keeps the helper's current config. Later updateConfig calls on
     * the helper do not change this reference. A null helper throws here, outside any catch.
     */
    public void setup(PSMenuHelper menuHelper, LoadingCallback loadingCallback) {
        this.mLoaded = false;
        this.mMenuHelper = menuHelper;
        this.mConfig = mMenuHelper.getConfig();
        this.mLoadingCallback = loadingCallback;
    }
}
