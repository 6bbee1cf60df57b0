/*
 * Single-method callback taking a clicked row's container view and the row itself.
 */
package com.sylavel.api.article.component;

import android.view.View;

public interface ComponentClickListener {
    void onComponentClick(View rowContainer, ComponentRow row);
}
