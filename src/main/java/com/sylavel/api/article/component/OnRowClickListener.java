/*
 * Callback that receives the tapped view, its row and an integer row id.
 */
package com.sylavel.api.article.component;

import android.view.View;

public interface OnRowClickListener {

    void onRowClick(View view, ComponentRow row, int rowId);

}
