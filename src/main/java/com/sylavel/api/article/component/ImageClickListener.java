/*
 * Callback for a click on an image in a row, passing an integer id with the row.
 */
package com.sylavel.api.article.component;

import android.view.View;

public interface ImageClickListener {
    void onImageClick(View rowContainer, ComponentRow row, int id);
}
