/*
 * Third level of SavedRecipeFragment's content: it calls c2_2.a with its leading arguments left
 * null or zero and a content lambda made by c_2.e around SavedRecipeListContent.
 * SavedRecipeSurfaceContent creates it under key -2066367222, which it also passes to
 * ComposerKt.Q.
 */
package app.peltavio;

import a1.c_2;

import kotlin.jvm.internal.Lambda;

import o0.c2_2;

import kotlin.jvm.functions.Function2;

import s0.ComposerKt;

import kotlin.Unit;

final class SavedRecipeScaffoldContent extends Lambda implements Function2 {
        final SavedRecipeFragment fragment;
        SavedRecipeScaffoldContent(SavedRecipeFragment savedRecipeFragment) {
            super(2);
            this.fragment = savedRecipeFragment;
        }

        public final void compose(s0.Composer composer, int changed) {
            // With changed = 6, 6 & 0xb = 2, so composer.k() decides whether the body is skipped;
            // changed = 0 gives 0 and the body runs.
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.M();
                return;
            }

            if (ComposerKt.H()) {
                ComposerKt.Q(-2066367222, changed, -1, "com.sylavel.handset.fragment.SavedRecipeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SavedRecipeFragment.kt:36)");
            }
            c2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, c_2.e(1679706981, true, new SavedRecipeListContent(fragment), composer, 54), composer, 12582912, 127);

            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            compose((s0.Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }
