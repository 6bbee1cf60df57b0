/*
 * Innermost content of SavedRecipeFragment: it calls SavedRecipeScreen with a new
 * RecipeNavigationAction bound to the fragment, so recipe selections reach the fragment's
 * Communicator. SavedRecipeScaffoldContent creates it under key 1679706981, the same key passed to
 * ComposerKt.Q here.
 */
package app.peltavio;

import app.fennotia.SavedRecipeScreenKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

final class SavedRecipeListContent extends Lambda implements Function2 {
        final SavedRecipeFragment fragment;

        SavedRecipeListContent(SavedRecipeFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        public final void compose(Composer composer, int changed) {
            // Same skip test as the other content lambdas: composer.k() is consulted only when
            // changed & 0xb equals 2.
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.M();
                return;
            }

            if (ComposerKt.H()) {
                ComposerKt.Q(1679706981, changed, -1, "com.sylavel.handset.fragment.SavedRecipeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SavedRecipeFragment.kt:37)");
            }
            // A new RecipeNavigationAction is made on each run of this body.
            SavedRecipeScreenKt.SavedRecipeScreen(new RecipeNavigationAction(fragment), null, composer, 0, 2);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            compose((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }
