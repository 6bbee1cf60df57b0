/*
 * Boolean callback that forwards expand or collapse changes from the recipe carousel to the row's
 * ToggleCallback, if one was given.
 */
package com.sylavel.api.article.component;

import app.article.ToggleCallback;

final class RecipeToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    final RowRecipeCarousel row;

    RecipeToggleHandler(RowRecipeCarousel row) {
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
        ToggleCallback listener = RowRecipeCarousel.getToggleListener(row);
        if (listener != null) {
            listener.onToggle(isExpanded);
        }
    }
}
