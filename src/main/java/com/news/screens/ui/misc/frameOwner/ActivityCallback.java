/*
 * Callback that receives an activity's result code, extra type and result intent.
 */
package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;

public interface ActivityCallback {
    void onComplete(int resultCode, int dataExtraType, Intent data);
}
