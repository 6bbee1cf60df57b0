package com.sylavel.api.article.component;

import android.view.View;

/**
 * The screen that hosts article rows.
 */
public interface ComponentHost {

    /** What a host screen hands its rows: the bottom bar that slides with the page. */
    interface ComponentCallback {
        View getBottomBarView();
    }
}
