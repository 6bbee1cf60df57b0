/*
 * Body lambda for the recipe index container. It renders IndexScreen with the stored view model
 * and click callback, and invoke unboxes the composer arguments and returns Unit.
 */
package app.recipes;

import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import kotlin.reflect.KFunction;

import kotlin.Unit;
final class IndexScreenContentLambda extends Lambda implements Function2 {
    final RecipeIndexViewModel $viewModel;
    final KFunction $onRecipeItemClicked;

    IndexScreenContentLambda(RecipeIndexViewModel recipeIndexViewModel, KFunction onRecipeItemClicked) {
        super(2);
        this.$viewModel = recipeIndexViewModel;
        this.$onRecipeItemClicked = onRecipeItemClicked;
    }

    public final void RecipeBody(Composer composer, int changed) {
        // changed 2 gives 2 & 11 = 2, which with composer.k() true returns early after
        // composer.M() without rendering.
        if ((changed & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(-1171680898, changed, -1, "com.sylavel.torvitec.ui.index.IndexScreenContainer.<anonymous>.<anonymous> (IndexScreenContainer.kt:53)");
        }
        // The stored KFunction is cast to Function1, so the reference passed in must also
        // implement Function1 or a ClassCastException is thrown here.
        IndexScreenKt2Kt.IndexScreen(this.$viewModel, (Function1) this.$onRecipeItemClicked, composer, 8);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        RecipeBody((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
