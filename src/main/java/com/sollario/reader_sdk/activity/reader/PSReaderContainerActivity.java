/*
 * Chooses the reader layout and routes page-browser requests for the reader container, then hands
 * everything else to the base activity. OPEN_PAGEBROWSER either launches a separately registered
 * page-browser activity or shows the browser in place in this activity's layout. A page-browser
 * visibility change is turned into a BLOCK_READER_TOUCH action, which is broadcast through the
 * action manager. Every override catches any Throwable, wraps it in a ContentException and reports
 * it through ReaderManager. After that it still runs the superclass path, so a failure here never
 * skips the base handling.
 */
package com.sollario.reader_sdk.activity.reader;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.Action.ActionName;
import com.sollario.reader_sdk.component.action.Action.ActionParam;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.misc.ActionStateHolder;
import com.sollario.reader_sdk.fragment.reader.IReader;

import java.util.HashMap;

public class PSReaderContainerActivity extends ReaderContainerActivity {
    private static final String TAG = PSReaderContainerActivity.class.getSimpleName();

    @Override
    public int getLayout() {
        try {
            // Missing settings count as overlay mode, so the overlay layout is used both when
            // config is null and when navbarOverlayMode is true.
            if(getConfigSettings() == null || getConfigSettings().navbarOverlayMode) {
                return R.layout.psreader_container_activity_overlay;
            }else{
                return R.layout.psreader_container_activity;
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        // Reached only when reading the settings threw; the non-overlay layout is the fallback.
        return R.layout.psreader_container_activity;
    }

    @Override
    public boolean handleAction(Action action) {
       try {
           Log.d(TAG, "Action: " + action.getName());
           // Only OPEN_PAGEBROWSER is handled here; every other action name drops out of the
           // switch to super.handleAction.
           switch (action.getName()) {
               case OPEN_PAGEBROWSER:
                   Class<?> pageThumbs = ReaderManagerInstance.getInstance().getClassManager().getPageBrowserClass();

                   // A page-browser class registered with the class manager gets its own activity;
                   // with none registered, the browser is placed in this activity's container
                   // instead.
                   if (pageThumbs != null) {
                       Bundle bundle = new Bundle();
                       // If mReaderFragment or its page collection is null, these calls throw; the
                       // catch reports it and the action then falls through to super.handleAction.
                       bundle.putString("arg_edition_id", mReaderFragment.getPageCollection().getEditionGuid());
                       bundle.putInt("pageBrowserStartPage", mReaderFragment.getCurrentPage().getPageNum());
                       bundle.putBoolean("arg_loadedFromReader", true);
                       Intent intent = new Intent(this, pageThumbs);
                       intent.putExtras(bundle);
                       mActivityLauncher.launch(intent);
                   } else {
                       showPageBrowser();
                   }
                   // Returning here skips super.handleAction, so the base class never sees an
                   // OPEN_PAGEBROWSER that was handled successfully.
                   return true;
           }
       } catch (Throwable e) {
           ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
           ce.setInternalException(e);
           ReaderManager.reportError(ce);
       }
        return super.handleAction(action);
    }

    @Override
    protected ActionStateHolder handlePageBrowserVisibilityChange(Action action, HashMap<ActionParam, Object> params) {
        if (params != null) {
            try {
                Object param = params.get(ActionParam.VISIBILITY);
                // A missing or non-Integer VISIBILITY param sends no action, but the superclass is
                // still called below.
                if (param instanceof Integer) {
                    int visibility = (Integer) param;
                    Action blockTouchAction = new Action(ActionName.BLOCK_READER_TOUCH, TAG);

                    // Only View.VISIBLE sets the flag to true; INVISIBLE and GONE both send false.
                    if (visibility == View.VISIBLE) {
                        blockTouchAction.addParam(ActionParam.FLAG, Boolean.TRUE);
                    }else{
                        blockTouchAction.addParam(ActionParam.FLAG, Boolean.FALSE);
                    }

                    //If fragment is available
                    if(mReaderFragment != null && mReaderFragment.getPageCollection() != null) {
                        // The edition guid is attached only when the fragment and its collection
                        // exist; otherwise the action goes out without it.
                        blockTouchAction.addParam(ActionParam.EDITION_GUID, mReaderFragment.getPageCollection().getEditionGuid());
                    }

                    ReaderManagerInstance.getInstance().getActionManager().notify(blockTouchAction);
                }
            } catch (Throwable e) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(e);
                ReaderManager.reportError(ce);
            }
        }
        // Runs whether the notification was sent, skipped or threw.
        return super.handlePageBrowserVisibilityChange(action, params);
    }

    @Override
    protected void onDestroy() {
        try {
            // ActionUtils is reached through getInstance, so its callback would otherwise outlive
            // this activity; the catch keeps a failure here from skipping super.onDestroy.
            com.pdftron.pdf.utils.ActionUtils.getInstance().setActionInterceptCallback(null);
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        super.onDestroy();
    }

    /**
     * Puts the page browser into R.id.pageBrowser_container; does nothing when no reader fragment
     * is attached.
     */
    public void showPageBrowser(){
        try {
            if(mReaderFragment != null) {
                mReaderFragment.showPageBrowser(R.id.pageBrowser_container);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }
}
