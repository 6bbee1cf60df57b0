/*
 * Second level of SavedRecipeFragment's content, inside the provided design token: it calls
 * TorviTecTheme.Content with false, false and the SavedRecipeScaffoldContent lambda made under key
 * -2066367222. SavedRecipeContentLambda creates this class under key -2141432899, the key passed
 * to ComposerKt.Q here.
 */
package app.peltavio;

import a1.c_2;

import kotlin.jvm.internal.Lambda;

import app.torvitec.design.TorviTecTheme;

import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

final class SavedRecipeSurfaceContent extends Lambda implements Function2 {
        final SavedRecipeFragment fragment;

        SavedRecipeSurfaceContent(SavedRecipeFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        public final void compose(Composer composer, int changed) {
            // changed = 10 gives 10 & 0xb = 10, not 2, so the body runs without asking
            // composer.k().
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.M();
                return;
            }

            if (ComposerKt.H()) {
                ComposerKt.Q(-2141432899, changed, -1, "com.sylavel.handset.fragment.SavedRecipeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SavedRecipeFragment.kt:35)");
            }
            TorviTecTheme.Content(false, false, c_2.e(-2066367222, true, new SavedRecipeScaffoldContent(fragment), composer, 54), composer, 384, 3);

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
