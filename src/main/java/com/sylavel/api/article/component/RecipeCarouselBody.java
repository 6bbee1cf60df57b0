/*
 * Innermost composable of the recipe carousel. On each composition it hands TrendingRecipeCarousel
 * the owning RowRecipeCarousel's view model and recipe list, plus three new handler objects. Those
 * handlers forward recipe clicks, more clicks and expand toggles back to that row. RecipeContent
 * wraps this body in the theme.
 */
package com.sylavel.api.article.component;

import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import app.fennotia.TrendingRecipeCarouselKt;

final class RecipeCarouselBody extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    final RowRecipeCarousel row;

    RecipeCarouselBody(RowRecipeCarousel row) {
        super(2);
        this.row = row;
    }

    public final void renderContent(s0.l_2 composer, int key1) {
        // Same skip test as the other carousel lambdas: only a masked key1 of exactly 2 lets
        // composer.k() decide.
        if ((key1 & 11) == 2 && composer.k()) {
            composer.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(260171261, key1, -1, "com.sylavel.api.article.component.RowRecipeCarousel.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RowRecipeCarousel.kt:37)");
            }

            // Each handler reads the row's callback when invoked rather than now, so callbacks
            // swapped by updateRecipes after this composition are still the ones called.
            TrendingRecipeCarouselKt.TrendingRecipeCarousel(
                    null,
                    RowRecipeCarousel.getViewModel(row),
                    RowRecipeCarousel.getRecipes(row),
                    new RecipeClickHandler(row),
                    new MoreClickHandler(row),
                    new RecipeToggleHandler(row),
                    composer,
                    RecipeHomePageCarouselViewModel.$stable << 3 | 512,
                    1
            );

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
