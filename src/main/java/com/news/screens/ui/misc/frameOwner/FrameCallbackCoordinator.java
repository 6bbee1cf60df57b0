/*
 * A single process-wide instance holds at most one pending callback per request code. register
 * stores a callback, and execute later runs the matching one once and then drops it. A second
 * execute with the same code finds nothing and does nothing.
 */
package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;
import android.util.SparseArray;

public class FrameCallbackCoordinator {

    private final SparseArray<ActivityCallback> callbackMap = new SparseArray<>();

    private static final FrameCallbackCoordinator coordinator = new FrameCallbackCoordinator();

    public static FrameCallbackCoordinator getInstance() {
        return coordinator;
    }

    private FrameCallbackCoordinator() {

    }

    public void register(int requestCode, ActivityCallback callback) {
        // Registering an already used request code replaces the earlier callback without running
        // it.
        callbackMap.put(requestCode, callback);
    }

    public void execute(int requestCode, int resultCode, int dataExtraType, Intent data) {
        ActivityCallback callback = callbackMap.get(requestCode);
        if(callback != null) {
            callback.onComplete(resultCode, dataExtraType, data);
            callbackMap.remove(requestCode);
        }
    }
}
