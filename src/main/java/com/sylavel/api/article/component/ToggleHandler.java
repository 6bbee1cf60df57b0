/*
 * Boolean callback given to the news carousel; it passes each expand or collapse change on to the
 * owning RowCarousels' ToggleCallback, skipping the call when the row was built without one.
 */
package com.sylavel.api.article.component;

import app.article.ToggleCallback;

final class ToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    final RowCarousels row;

    ToggleHandler(RowCarousels row) {
        super(1);
        this.row = row;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the Boolean, so a null argument throws NullPointerException and a non-Boolean
        // argument throws ClassCastException.
        invoke(((Boolean) o).booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(boolean isExpanded) {
        ToggleCallback listener = RowCarousels.getToggleListener(row);
        if (listener != null) {
            listener.onToggle(isExpanded);
        }
    }
}
