/*
 * Zero-argument callback for the recipe carousel's more action; each invoke looks up the row's
 * current onMoreClick and runs it if one is set.
 */
package com.sylavel.api.article.component;

final class MoreClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    final RowRecipeCarousel row;

    MoreClickHandler(RowRecipeCarousel row) {
        super(0);
        this.row = row;
    }

    @Override
    public Object invoke() {
        invokeMore();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeMore() {
        // Read at click time, so a handler replaced through updateRecipes is the one that runs.
        kotlin.jvm.functions.Function0 handler = RowRecipeCarousel.getOnMoreClick(row);
        if (handler != null) {
            handler.invoke();
        }
    }
}
