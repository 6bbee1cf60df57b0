/*
 * Lazy-list footer that shows a LoadingScreen while the view model's getLoadState() is PAGINATING
 * and emits nothing otherwise. When paginating, it builds one layout node by hand. First it
 * computes a measure policy, key hash, composition local map and modifier. It then calls
 * composer.l with the node factory when composer.h() is true and composer.s() otherwise, writes
 * the values through Updater, and emits LoadingScreen before composer.v(). invoke unboxes the item
 * scope, composer and flags and returns Unit.
 */
package app.recipes;

import androidx.compose.ui.Modifier;

import b2.f0_2;

import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel;

import ui.component.LoadingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.Updater;

import app.recipes.search.PaginationState;

import v.g_2;

import kotlin.Unit;
import x2.Dp;

final class PaginationFooterItem extends Lambda implements Function3 {
    final RecipeIndexViewModel recipeIndexViewModel;

    PaginationFooterItem(RecipeIndexViewModel recipeIndexViewModel) {
        super(3);
        this.recipeIndexViewModel = recipeIndexViewModel;
    }

    public final void PaginationFooter(w.c_2 item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // changed 16 gives 16 & 81 = 16, so with composer.k() true the footer returns early after
        // composer.M().
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(394411041, changed, -1, "com.sylavel.torvitec.ui.index.IndexScreenExpanded.<anonymous>.<anonymous> (IndexScreenExpanded.kt:83)");
        }
        // The load state is read each time this lambda runs, so any other state shows no footer
        // content at all.
        if (recipeIndexViewModel.getLoadState() == PaginationState.PAGINATING) {
            Modifier modifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.h(8), 7, null);
            e1.c_2.b_2 horizontalAlignment = e1.c_2.a.g();
            f0_2 measurePolicy = g_2.a(v.b_2.a.b(), horizontalAlignment, composer, 54);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            Modifier materializedModifier = androidx.compose.ui.c_2.e(composer, modifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            Function0 nodeFactory = nodeCompanion.a();
            if (!(composer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(nodeFactory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when updater.h() is true or the stored B() value
            // differs, so an unchanged hash skips setKeyHash.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(keyHash))) {
                updater.t(Integer.valueOf(keyHash));
                updater.P(Integer.valueOf(keyHash), setKeyHash);
            }
            Updater.c(updater, materializedModifier, nodeCompanion.f());
            v.j_2 columnScope = v.j_2.a;
            LoadingScreenKt.LoadingScreen(composer, 0);
            composer.v();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        PaginationFooter((w.c_2) itemArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
