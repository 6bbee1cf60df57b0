package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;
import android.os.Bundle;

/**
 * Implemented by anything that can start an activity for a result and route that result back to a
 * callback.
 */
public interface FrameOwner {
    /**
     * Launch an activity and get a callback with its result on completion.
     *
     * @param intent of the action to start
     * @param requestCode associated with the the activity start
     * @param options bundle with additional options
     * @param callback closure to execute on activity completion
     */
    void startActivityForResult(Intent intent, int requestCode, Bundle options, ActivityCallback callback);
}
