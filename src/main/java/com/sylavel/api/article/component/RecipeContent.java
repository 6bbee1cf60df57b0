/*
 * Middle composable of the recipe carousel: it applies TorviTecTheme.Content around a
 * RecipeCarouselBody for the same row, and RowRecipeCarousel's root lambda wraps it in turn.
 */
package com.sylavel.api.article.component;

import app.torvitec.design.TorviTecTheme;

final class RecipeContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    final RowRecipeCarousel row;

    RecipeContent(RowRecipeCarousel row) {
        super(2);
        this.row = row;
    }

    public final void renderContent(s0.l_2 composer, int key1) {
        if ((key1 & 11) == 2 && composer.k()) {
            composer.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(-1766068895, key1, -1, "com.sylavel.api.article.component.RowRecipeCarousel.bind.<anonymous>.<anonymous>.<anonymous> (RowRecipeCarousel.kt:36)");
            }

            // The key 260171261 given here is the same one RecipeCarouselBody passes to s0.o_2.Q,
            // and a new body object is built on every composition.
            TorviTecTheme.Content(false, false, a1.c_2.e(260171261, true, new RecipeCarouselBody(row), composer, 54), composer, 384, 3);

            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((s0.l_2) o, ((Number) o1).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
