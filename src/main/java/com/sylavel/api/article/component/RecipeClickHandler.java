/*
 * Three-argument recipe click callback that passes the recipe id to the row's current
 * onRecipeClick, doing nothing when none is set.
 */
package com.sylavel.api.article.component;

final class RecipeClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    final RowRecipeCarousel row;

    RecipeClickHandler(RowRecipeCarousel row) {
        super(3);
        this.row = row;
    }

    public final void handleClick(String id, String section, int position) {
        // A null id throws here, before the row's callback is looked up.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.functions.Function1 callback = RowRecipeCarousel.getOnRecipeClick(row);
        if (callback != null) {
            callback.invoke(id);
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        handleClick((String) o, (String) o1, ((Number) o2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
