/*
 * Draws a list of ingredient models one after another. Each non-null entry emits a node, built
 * with the policy from ColumnKt.a, that holds the entry's description text and, in most cases, a
 * divider underneath. Null entries emit nothing but still take a group from the composer. A
 * restart lambda captures the list and the resolved divider flag so the function can run again
 * with the same inputs.
 */
package app.recipe.ingredients;

import compose.foundation.layout.PaddingKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.MeasurePolicy;

import d2.ComposeUiNode;

import e1.Alignment;

import ui.component.HorizontalDividerNCAKt;

import i0.TextKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p2.FontWeight;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;

import kotlin.collections.CollectionsKt;

import app.recipe.IngredientsModel;
import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

public abstract class IngredientsListKt {
    public static final void IngredientsList(List<IngredientsModel> list, boolean hideLastDivider, Composer composer, int changed, int defaults) {
        List<IngredientsModel> ingredients = list;
        Intrinsics.checkNotNullParameter(ingredients, "ingredients");
        Composer current = composer.j(-1659496737);
        // Bit 2 of defaults means the caller left the flag out, giving false. For example,
        // defaults = 2 with hideLastDivider = true still yields false.
        boolean hideDivider = (defaults & 2) != 0 ? false : hideLastDivider;
        if (ComposerKt.H()) {
            ComposerKt.Q(-1659496737, changed, -1, "com.sylavel.torvitec.ui.recipe.ingredientslist.IngredientsList (IngredientsList.kt:17)");
        }
        int index = 0;
        // index counts every entry, nulls included, so it is the position in the whole list.
        for (IngredientsModel next : ingredients) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.mutableListOf();
            }
            IngredientsModel ingredientsModel = next;
            // Opened for every entry, null or not, and closed by current.Q at the end of the
            // iteration, so each entry is bracketed by exactly one pair.
            current.W(1111168446);
            if (next != null) {
                Modifier.Companion companion = Modifier.Companion;
                MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.a.k(), current, 0);
                int keyHash = ComposablesKt.a(current, 0);
                CompositionLocalMap localMap = current.r();
                Modifier materialized = ComposedModifierKt.e(current, companion);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 factory = node.a();
                if (!(current.n() instanceof Applier)) {
                    ComposablesKt.c();
                }
                current.J();
                if (current.h()) {
                    current.l(factory);
                } else {
                    current.s();
                }
                Composer updater = Updater.a(current);
                Updater.c(updater, columnPolicy, node.e());
                Updater.c(updater, localMap, node.g());
                Function2 setHash = node.b();
                if (updater.h() || !Intrinsics.areEqual(updater.B(), keyHash)) {
                    updater.t(keyHash);
                    updater.P(keyHash, setHash);
                }
                Updater.c(updater, materialized, node.f());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                String description = ingredientsModel.getDescription();
                // A null description is shown as empty text rather than skipping the entry, so the
                // divider logic still runs for it.
                if (description == null) {
                    description = "";
                }
                TextKt.b(description, null, ((TorviTecDesignToken) current.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondaryVariant(current, 0), TextUnitKt.g(16), null, FontWeight.Companion.d(), ((TorviTecDesignToken) current.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular(), 0L, null, null, TextUnitKt.g(20), 0, false, 0, 0, null, null, current, 199680, 6, 129938);
                // Position is checked against the whole list. With [A, B, C] and hideDivider true,
                // dividers follow A and B only. With [A, null], A is not last and keeps its
                // divider even when hideDivider is true.
                if (index == CollectionsKt.getLastIndex(list)) {
                    current.W(-1044087988);
                    if (!hideDivider) {
                        HorizontalDividerNCAKt.HorizontalDividerNCA(PaddingKt.m(companion, 0.0f, Dp.h(16), 0.0f, Dp.h(16), 5, (Object) null), current, 6, 0);
                    }
                    current.Q();
                } else {
                    // Every entry except the last always gets a divider. Each branch brackets its
                    // content with its own constant in current.W and a matching current.Q.
                    current.W(-1043842468);
                    HorizontalDividerNCAKt.HorizontalDividerNCA(PaddingKt.m(companion, 0.0f, Dp.h(16), 0.0f, Dp.h(16), 5, (Object) null), current, 6, 0);
                    current.Q();
                }
                current.v();
            }
            current.Q();
            index = nextIndex;
        }
        // Copied into a final local so the restart lambda captures the resolved flag.
        final boolean restartHide = hideDivider;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        ScopeUpdateScope updateScope = current.o();
        if (updateScope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    // Restarts with the same list, the resolved flag, changed with its lowest bit
                    // set, and the original defaults.
                    IngredientsListKt.IngredientsList(ingredients, restartHide, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new RestartGroup());
        }
    }
}
