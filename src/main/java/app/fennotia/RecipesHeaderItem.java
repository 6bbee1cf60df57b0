/*
 * Renders the trailing item of the recipe carousel: a "see more" block, sized like the recipe
 * cards, labelled with the recipes string resource and wired to a CarouselEndAction.
 * TrendingRecipeCarouselKt creates this item with the card size it computed and wraps it for the
 * lazy row. The generic invoke unboxes the three arguments and delegates to the typed overload.
 */
package app.fennotia;

import com.sylavel.torvitec.R;
import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import g2.i_2;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recipe.model.Recipe;

import s0.l_2;
import s0.o_2;

import ui.component.CarouselSeeMoreBlockKt;

import kotlin.Unit;

final class RecipesHeaderItem extends Lambda implements Function3 {
    final float cardWidth;
    final float cardHeight;
    final RecipeHomePageCarouselViewModel viewModel;
    final List<Recipe> carousalData;
    final kotlin.jvm.functions.Function0 onSeeMoreClicked;

    RecipesHeaderItem(float cardWidth, float cardHeight, RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel, List<Recipe> list, kotlin.jvm.functions.Function0 onSeeMoreClicked) {
        super(3);
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.viewModel = recipeHomePageCarouselViewModel;
        this.carousalData = list;
        this.onSeeMoreClicked = onSeeMoreClicked;
    }

    public final void invoke(w.c_2 itemScope, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the change flags masked with 0x51 equal 16 and composer.k() is true, only
        // composer.M() runs and the block is not emitted again.
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.M();
        } else {
            if (o_2.H()) {
                o_2.Q(-367949458, changed, -1, "com.sylavel.torvitec.ui.TrendingRecipeCarousel.<anonymous>.<anonymous>.<anonymous> (TrendingRecipeCarousel.kt:98)");
            }
            String stringResource = i_2.a(R.string.recipes, composer, 0);
            // A new CarouselEndAction is built on every run, so it always captures the current
            // list, view model and callback held by this item.
            CarouselSeeMoreBlockKt.CarouselSeeMoreItem(null, new CarouselEndAction(this.viewModel, this.carousalData, this.onSeeMoreClicked), this.cardWidth, this.cardHeight, stringResource, composer, 0, 1);
            if (o_2.H()) {
                o_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((w.c_2) o, (l_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
