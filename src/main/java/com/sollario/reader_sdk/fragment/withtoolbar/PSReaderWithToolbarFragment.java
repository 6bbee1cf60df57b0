/*
 * Adds a page-browser flow to the toolbar reader fragment. handleAction consumes the page-browser
 * action by launching a configured page-browser activity with the edition id and start page, or by
 * falling back to the embedded page browser. Every other action, and any attempt that throws, goes
 * on to the parent. A page-browser visibility change is broadcast as a reader-touch block action,
 * and onDestroy clears the ActionUtils intercept callback before the parent tears down. Each
 * method catches any Throwable from its own steps and reports it as a ContentException instead of
 * rethrowing.
 */
package com.sollario.reader_sdk.fragment.withtoolbar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.misc.ActionStateHolder;
import com.sollario.reader_sdk.fragment.reader.IReader;
import com.pdftron.pdf.utils.ActionUtils;

import java.util.HashMap;

@SuppressWarnings("FieldCanBeLocal")
public class PSReaderWithToolbarFragment extends ReaderWithToolbarFragment {

    @Override
    public boolean handleAction(Action action){
        try {


            // Logged before dispatch, so every action that reaches this fragment appears in the
            // log, including ones only the parent handles.
            Log.d(TAG, "Action: " + action.getName());
            // Only the page-browser action is consumed here; any other name leaves the switch and
            // reaches super.handleAction below.
            switch (action.getName()) {
                case OPEN_PAGEBROWSER:

                    // A null class means no custom page-browser class is registered, so the
                    // embedded page browser is shown instead.
                    Class pageBrowserCls = ReaderManagerInstance.getInstance().getClassManager().getPageBrowserClass();
                    if(pageBrowserCls!=null){
                        Bundle args = new Bundle();
                        // These three extras are what the launched class receives: the edition
                        // GUID, the page number to start at, and a flag saying the reader opened
                        // it. Neither getter chain is null-checked, so a missing page collection
                        // or current page throws and lands in the catch.
                        args.putString("arg_edition_id", mReaderFragment.getPageCollection().getEditionGuid());
                        args.putInt("pageBrowserStartPage", mReaderFragment.getCurrentPage().getPageNum());
                        args.putBoolean("arg_loadedFromReader", true);

                        Intent myIntent = new Intent(getActivity(), pageBrowserCls);
                        myIntent.putExtras(args);
                        mActivityLauncher.launch(myIntent);
                    } else showPageBrowser();
                    // Returning true marks the action as consumed, so the parent's handleAction is
                    // not called for it.
                    return true;
            }

        } catch (Throwable exc) {
            // After the error is reported, control falls through to super.handleAction, so the
            // parent still gets a chance at the action.
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(exc);
            ReaderManager.reportError(contentException);
        }

        return super.handleAction(action);
    }

    @Override
    protected ActionStateHolder handlePageBrowserVisibilityChange(Action action, HashMap<Action.ActionParam, Object> params){
        try {

            if (params != null) {

                // Only an Integer VISIBILITY value is acted on; a missing key or another type
                // sends no action and just delegates.
                Object obj = params.get(Action.ActionParam.VISIBILITY);
                if (obj instanceof Integer) {

                    int visibility = (int) obj;
                    Action pAction = new Action(Action.ActionName.BLOCK_READER_TOUCH, TAG);
                    // VISIBLE maps to FLAG true and any other value to false; for example GONE (8)
                    // sends FLAG=false.
                    if(visibility == View.VISIBLE) pAction.addParam(Action.ActionParam.FLAG,true);
                    else pAction.addParam(Action.ActionParam.FLAG,false);

                    // The edition GUID is optional: it is added only when both the reader fragment
                    // and its page collection exist, so receivers of the action must cope without
                    // it.
                    if(mReaderFragment!=null && mReaderFragment.getPageCollection()!=null)
                        pAction.addParam(Action.ActionParam.EDITION_GUID,mReaderFragment.getPageCollection().getEditionGuid());
                    ReaderManagerInstance.getInstance().getActionManager().notify(pAction);
                }
            }

        } catch (Throwable exc) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(exc);
            ReaderManager.reportError(contentException);
        }
        // The parent runs in every case, even after a caught error, and its holder is returned as
        // is.
        return super.handlePageBrowserVisibilityChange(action,params);
    }

    @Override
    public void onDestroy() {

        try {
            // Runs before super.onDestroy; a failure here is reported and the parent's teardown
            // still happens.
            ActionUtils.getInstance().setActionInterceptCallback(null);
        } catch (Throwable exc) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(exc);
            ReaderManager.reportError(contentException);
        }
        super.onDestroy();
    }

    public void showPageBrowser(){

        try {

            // Does nothing when there is no reader fragment; otherwise the page browser goes into
            // the pageBrowser_container view.
            if(mReaderFragment!=null) mReaderFragment.showPageBrowser(R.id.pageBrowser_container);

        } catch (Throwable exc) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(exc);
            ReaderManager.reportError(contentException);
        }
    }
}
