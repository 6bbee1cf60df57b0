// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf.utils;

import com.pdftron.pdf.ActionParameter;
import com.pdftron.pdf.PDFViewCtrl;

/** Runs the actions of links; an intercept callback may take them first. */
public class ActionUtils {
    /** Offered each link action before it runs; true when it handled it. */
    public interface ActionInterceptCallback {
        default boolean onInterceptExecuteAction(ActionParameter actionParameter, PDFViewCtrl ctrl) {
            return false;
        }

        default boolean onPageActionIntercept(ActionParameter actionParameter, PDFViewCtrl ctrl) {
            return false;
        }
    }

    private static final ActionUtils INSTANCE = new ActionUtils();
    private ActionInterceptCallback mCallback;

    public static ActionUtils getInstance() {
        return INSTANCE;
    }

    public void setActionInterceptCallback(ActionInterceptCallback callback) {
        mCallback = callback;
    }

    /** Offers the action to the callback; true when it handled it. */
    public boolean executeAction(ActionParameter actionParameter, PDFViewCtrl ctrl) {
        ActionInterceptCallback callback = mCallback;
        return callback != null && (callback.onInterceptExecuteAction(actionParameter, ctrl)
                || callback.onPageActionIntercept(actionParameter, ctrl));
    }
}
