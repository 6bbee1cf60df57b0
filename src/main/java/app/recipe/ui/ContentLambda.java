/*
 * Two-argument lambda with empty content: invoke unpacks a Composer and an int flag word, and
 * compose picks one of two branches from them.
 */
package app.recipe.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
/**
 * Singleton composable lambda with empty content
 */
final class ContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ContentLambda instance = new ContentLambda();

    ContentLambda() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // Masking with 0xb keeps bits 0, 1 and 3, so the first branch runs unless those bits equal
        // exactly 2 and k() is true.
        if (($changed & 0xb) != 2 || !$composer.k()) {
            if (ComposerKt.H()) {
                // This key, -763784348, matches the one given to composableLambdaInstance.
                ComposerKt.Q(-763784348, $changed, -1, "com.example.cookingui.ui.recipe.ComposableSingletons$RecipeScreenContainerKt.lambda-1.<anonymous> (RecipeScreenContainer.kt:137)");
            }

            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            $composer.M();
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        // A non-Composer or non-Number argument throws ClassCastException.
        compose((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }
}
