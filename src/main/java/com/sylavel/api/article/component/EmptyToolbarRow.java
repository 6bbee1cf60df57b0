/*
 * An EmptyRow using the EMPTY_TOOLBAR row type and the row_empty_toolbar layout. A null context is
 * rejected only after the parent constructor has run.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import com.sylavel.api.article.R;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyToolbarRow extends EmptyRow {
    public EmptyToolbarRow(Context context) {
        super(context, ComponentRow.RowType.EMPTY_TOOLBAR, R.layout.row_empty_toolbar);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
