/*
 * Lays out up to five recipe summaries as a row of three columns inside a box. The first summary
 * fills the left column as a large block, summaries two and three stack in the middle column, and
 * four and five stack in the right one. Each summary that exists is drawn through
 * RecipeHeroBlockContainer with onRecipeItemClicked. The caller's modifier goes to every block
 * rather than to the row. Missing indices are skipped through CollectionsKt.getOrNull, and a
 * Restart lambda at the end re-invokes the function with the same list, flag, resolved modifier,
 * callback and defaults mask.
 */
package ui.component;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;
import e1.Alignment;
import androidx.compose.ui.Modifier;
import b2.MeasurePolicy;
import d2.ComposeUiNode;
import x2.Dp;
import x2.TextUnitKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.summary.RecipeSummary;

import torvitec.utils.CommonUtilsKt;

import v.u0_2;

/** compiled from: HeroExpandedBlockLandScape.kt */
public abstract class HeroExpandedBlockLandScapeKt {
    /**
     * hasTopPadding affects only the top inset of the blocks at indices 0, 1 and 3. changed is
     * forwarded but never tested, so the body runs on every call with no skip check.
     */
    public static final void HeroExpandedBlockLandScape(final List<RecipeSummary> indexRecipeItemUiModel, final boolean hasTopPadding, Modifier modifier, final Function1<? super RecipeSummary, Unit> onRecipeItemClicked, Composer composer, final int changed, final int defaults) {
        Modifier resolvedModifier;
        Intrinsics.checkNotNullParameter(indexRecipeItemUiModel, "indexRecipeItemUiModel");
        Intrinsics.checkNotNullParameter(onRecipeItemClicked, "onRecipeItemClicked");
        final Composer compose = composer.j(490936138);
        // Bit 4 of the defaults mask means the modifier argument was omitted.
        if ((defaults & 4) != 0) {
            // The default is the same value later used as companion. The restart passes this
            // resolved value back with the same defaults mask, so a second run resolves it the
            // same way.
            resolvedModifier = androidx.compose.ui.e_2.a_5;
        } else {
            resolvedModifier = modifier;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(490936138, changed, -1, "com.sylavel.torvitec.ui.component.HeroExpandedBlockLandScape (HeroExpandedBlockLandScape.kt:24)");
        }
        // The box and the row receive companion, not resolvedModifier, so the caller's modifier
        // never reaches the outer layout.
        androidx.compose.ui.e_2 companion = androidx.compose.ui.e_2.a_5;
        Alignment.a_2 alignment = Alignment.a;
        // The box, the row and the three columns each repeat the same node setup: measure policy,
        // key hash from ComposablesKt.a, local map and materialized modifier. The key hash is
        // re-sent only when h() is true or B() differs from the new hash.
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
        int boxKeyHash = ComposablesKt.a(compose, 0);
        CompositionLocalMap boxLocalMap = compose.r();
        Modifier boxModifier = androidx.compose.ui.c_2.e(compose, companion);
        ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
        Function0<ComposeUiNode> boxConstructor = uiNode.a();
        if (!(compose.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        compose.J();
        if (compose.h()) {
            compose.l(boxConstructor);
        } else {
            compose.s();
        }
        Composer boxUpdater = Updater.a(compose);
        Updater.c(boxUpdater, boxMeasurePolicy, uiNode.e());
        Updater.c(boxUpdater, boxLocalMap, uiNode.g());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = uiNode.b();
        if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.P(boxKeyHash, boxSetKeyHash);
        }
        Updater.c(boxUpdater, boxModifier, uiNode.f());
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        Arrangement arrangement = Arrangement.a;
        // The row's measure policy uses arrangement.g() and alignment.l(), while all three columns
        // below use arrangement.h() and alignment.k().
        MeasurePolicy rowMeasurePolicy = RowKt.b(arrangement.g(), alignment.l(), compose, 0);
        int rowKeyHash = ComposablesKt.a(compose, 0);
        CompositionLocalMap rowLocalMap = compose.r();
        Modifier rowModifier = androidx.compose.ui.c_2.e(compose, companion);
        Function0<ComposeUiNode> rowConstructor = uiNode.a();
        if (!(compose.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        compose.J();
        if (compose.h()) {
            compose.l(rowConstructor);
        } else {
            compose.s();
        }
        Composer rowUpdater = Updater.a(compose);
        Updater.c(rowUpdater, rowMeasurePolicy, uiNode.e());
        Updater.c(rowUpdater, rowLocalMap, uiNode.g());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = uiNode.b();
        if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.P(rowKeyHash, rowSetKeyHash);
        }
        Updater.c(rowUpdater, rowModifier, uiNode.f());
        RowScopeInstance rowScope = RowScopeInstance.a;
        // spacing 16 serves both the column paddings and every block's vertical insets. The
        // fractions passed with rowScope to u0_2.b are 0.5, 0.25 and 0.25, which add up to 1
        // across the three columns.
        float spacing = 16;
        Modifier firstColumnModifier = u0_2.b(rowScope, androidx.compose.foundation.layout.q_2.m(companion, 0.0f, 0.0f, Dp.h(spacing), 0.0f, 11, null), 0.5f, false, 2, null);
        MeasurePolicy firstColumnMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), compose, 0);
        int firstColumnKeyHash = ComposablesKt.a(compose, 0);
        CompositionLocalMap firstColumnLocalMap = compose.r();
        Modifier firstColumnMaterialized = androidx.compose.ui.c_2.e(compose, firstColumnModifier);
        Function0<ComposeUiNode> firstColumnConstructor = uiNode.a();
        if (!(compose.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        compose.J();
        if (compose.h()) {
            compose.l(firstColumnConstructor);
        } else {
            compose.s();
        }
        Composer firstColumnUpdater = Updater.a(compose);
        Updater.c(firstColumnUpdater, firstColumnMeasurePolicy, uiNode.e());
        Updater.c(firstColumnUpdater, firstColumnLocalMap, uiNode.g());
        Function2<ComposeUiNode, Integer, Unit> firstColumnSetKeyHash = uiNode.b();
        if (firstColumnUpdater.h() || !Intrinsics.areEqual(firstColumnUpdater.B(), firstColumnKeyHash)) {
            firstColumnUpdater.t(firstColumnKeyHash);
            firstColumnUpdater.P(firstColumnKeyHash, firstColumnSetKeyHash);
        }
        Updater.c(firstColumnUpdater, firstColumnMaterialized, uiNode.f());
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // getOrNull returns null when the list is too short for the index. An empty list therefore
        // yields three empty columns, and items past index 4 are never shown.
        RecipeSummary firstItem = (RecipeSummary) CollectionsKt.getOrNull(indexRecipeItemUiModel, 0);
        compose.W(-1171441167);
        if (firstItem != null) {
            float iconSize = 32;
            // The first block gets 387 where the others get 181, a 32/40 title style instead of
            // 18/23, and true as its seventh argument. Shifting changed by 6 moves the callback
            // bits under 7168 to 458752, the sixth argument's slot; for example, 1024 becomes
            // 65536. 1572912 is 48 plus 1572864, and the 1572864 part goes with the literal true.
            RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(androidx.compose.foundation.layout.q_2.m(resolvedModifier, 0.0f, hasTopPadding ? Dp.h(spacing) : Dp.h(0), 0.0f, Dp.h(spacing), 5, null), androidx.compose.foundation.layout.t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize)), androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(i1.e_2.a(companion, a0.RoundedCornerShapeKt.c(Dp.h(8))), Dp.h(387)), 0.0f, 1, null), firstItem, CommonUtilsKt.styleTextTitle(TextUnitKt.g(32), TextUnitKt.g(40), compose, 54), onRecipeItemClicked, true, compose, ((changed << 6) & 458752) | 1572912, 0);
            Unit unit = Unit.INSTANCE;
        }
        compose.Q();
        compose.v();
        // The middle column passes spacing to q_2.m twice, while each outer column passes it once.
        Modifier secondColumnModifier = u0_2.b(rowScope, androidx.compose.foundation.layout.q_2.m(companion, Dp.h(spacing), 0.0f, Dp.h(spacing), 0.0f, 10, null), 0.25f, false, 2, null);
        MeasurePolicy secondColumnMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), compose, 0);
        int secondColumnKeyHash = ComposablesKt.a(compose, 0);
        CompositionLocalMap secondColumnLocalMap = compose.r();
        Modifier secondColumnMaterialized = androidx.compose.ui.c_2.e(compose, secondColumnModifier);
        Function0<ComposeUiNode> secondColumnConstructor = uiNode.a();
        if (!(compose.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        compose.J();
        if (compose.h()) {
            compose.l(secondColumnConstructor);
        } else {
            compose.s();
        }
        Composer secondColumnUpdater = Updater.a(compose);
        Updater.c(secondColumnUpdater, secondColumnMeasurePolicy, uiNode.e());
        Updater.c(secondColumnUpdater, secondColumnLocalMap, uiNode.g());
        Function2<ComposeUiNode, Integer, Unit> secondColumnSetKeyHash = uiNode.b();
        if (secondColumnUpdater.h() || !Intrinsics.areEqual(secondColumnUpdater.B(), secondColumnKeyHash)) {
            secondColumnUpdater.t(secondColumnKeyHash);
            secondColumnUpdater.P(secondColumnKeyHash, secondColumnSetKeyHash);
        }
        Updater.c(secondColumnUpdater, secondColumnMaterialized, uiNode.f());
        // Indices 1 and 2 fill the middle column, stacked in that order.
        RecipeSummary secondItem = (RecipeSummary) CollectionsKt.getOrNull(indexRecipeItemUiModel, 1);
        compose.W(-1171410111);
        if (secondItem != null) {
            float iconSize = 32;
            // The smaller blocks pass false and a last mask of 64, where the first block passes
            // true and 0. Their flags keep only 48 besides the shifted callback bits.
            RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(androidx.compose.foundation.layout.q_2.m(resolvedModifier, 0.0f, hasTopPadding ? Dp.h(spacing) : Dp.h(0), 0.0f, Dp.h(spacing), 5, null), androidx.compose.foundation.layout.t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize)), androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(i1.e_2.a(companion, a0.RoundedCornerShapeKt.c(Dp.h(8))), Dp.h(181)), 0.0f, 1, null), secondItem, CommonUtilsKt.styleTextTitle(TextUnitKt.g(18), TextUnitKt.g(23), compose, 54), onRecipeItemClicked, false, compose, ((changed << 6) & 458752) | 48, 64);
            Unit unit2 = Unit.INSTANCE;
        }
        compose.Q();
        // The lower block in each side column always gets a 16 top inset whatever hasTopPadding
        // says, so indices 2 and 4 stay spaced from the block above them.
        RecipeSummary thirdItem = (RecipeSummary) CollectionsKt.getOrNull(indexRecipeItemUiModel, 2);
        compose.W(-1171386947);
        if (thirdItem != null) {
            float iconSize = 32;
            RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(androidx.compose.foundation.layout.q_2.m(resolvedModifier, 0.0f, Dp.h(spacing), 0.0f, Dp.h(spacing), 5, null), androidx.compose.foundation.layout.t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize)), androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(i1.e_2.a(companion, a0.RoundedCornerShapeKt.c(Dp.h(8))), Dp.h(181)), 0.0f, 1, null), thirdItem, CommonUtilsKt.styleTextTitle(TextUnitKt.g(18), TextUnitKt.g(23), compose, 54), onRecipeItemClicked, false, compose, ((changed << 6) & 458752) | 48, 64);
            Unit unit3 = Unit.INSTANCE;
        }
        compose.Q();
        compose.v();
        Modifier thirdColumnModifier = u0_2.b(rowScope, androidx.compose.foundation.layout.q_2.m(companion, Dp.h(spacing), 0.0f, 0.0f, 0.0f, 14, null), 0.25f, false, 2, null);
        MeasurePolicy thirdColumnMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), compose, 0);
        int thirdColumnKeyHash = ComposablesKt.a(compose, 0);
        CompositionLocalMap thirdColumnLocalMap = compose.r();
        Modifier thirdColumnMaterialized = androidx.compose.ui.c_2.e(compose, thirdColumnModifier);
        Function0<ComposeUiNode> thirdColumnConstructor = uiNode.a();
        if (!(compose.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        compose.J();
        if (compose.h()) {
            compose.l(thirdColumnConstructor);
        } else {
            compose.s();
        }
        Composer thirdColumnUpdater = Updater.a(compose);
        Updater.c(thirdColumnUpdater, thirdColumnMeasurePolicy, uiNode.e());
        Updater.c(thirdColumnUpdater, thirdColumnLocalMap, uiNode.g());
        Function2<ComposeUiNode, Integer, Unit> thirdColumnSetKeyHash = uiNode.b();
        if (thirdColumnUpdater.h() || !Intrinsics.areEqual(thirdColumnUpdater.B(), thirdColumnKeyHash)) {
            thirdColumnUpdater.t(thirdColumnKeyHash);
            thirdColumnUpdater.P(thirdColumnKeyHash, thirdColumnSetKeyHash);
        }
        Updater.c(thirdColumnUpdater, thirdColumnMaterialized, uiNode.f());
        // Indices 3 and 4 fill the right column in the same way that 1 and 2 fill the middle one.
        RecipeSummary fourthItem = (RecipeSummary) CollectionsKt.getOrNull(indexRecipeItemUiModel, 3);
        compose.W(-1171359903);
        if (fourthItem != null) {
            float iconSize = 32;
            RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(androidx.compose.foundation.layout.q_2.m(resolvedModifier, 0.0f, hasTopPadding ? Dp.h(spacing) : Dp.h(0), 0.0f, Dp.h(spacing), 5, null), androidx.compose.foundation.layout.t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize)), androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(i1.e_2.a(companion, a0.RoundedCornerShapeKt.c(Dp.h(8))), Dp.h(181)), 0.0f, 1, null), fourthItem, CommonUtilsKt.styleTextTitle(TextUnitKt.g(18), TextUnitKt.g(23), compose, 54), onRecipeItemClicked, false, compose, ((changed << 6) & 458752) | 48, 64);
            Unit unit4 = Unit.INSTANCE;
        }
        compose.Q();
        RecipeSummary fifthItem = (RecipeSummary) CollectionsKt.getOrNull(indexRecipeItemUiModel, 4);
        compose.W(-1171336739);
        if (fifthItem != null) {
            float iconSize = 32;
            RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(androidx.compose.foundation.layout.q_2.m(resolvedModifier, 0.0f, Dp.h(spacing), 0.0f, Dp.h(spacing), 5, null), androidx.compose.foundation.layout.t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize)), androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(i1.e_2.a(companion, a0.RoundedCornerShapeKt.c(Dp.h(8))), Dp.h(181)), 0.0f, 1, null), fifthItem, CommonUtilsKt.styleTextTitle(TextUnitKt.g(18), TextUnitKt.g(23), compose, 54), onRecipeItemClicked, false, compose, ((changed << 6) & 458752) | 48, 64);
            Unit unit5 = Unit.INSTANCE;
        }
        compose.Q();
        compose.v();
        compose.v();
        compose.v();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // The scope lookup runs after every node has closed; when o() returns null, no restart is
        // registered.
        ScopeUpdateScope scope = compose.o();
        if (scope != null) {
            final Modifier restartModifier = resolvedModifier;
            // Re-runs this composable when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i) {
                    // The restart sends changed | 1 through RecomposeScopeImplKt.a together with
                    // the original defaults. When the modifier was defaulted, bit 4 is still set,
                    // so it resolves to the companion value again.
                    HeroExpandedBlockLandScapeKt.HeroExpandedBlockLandScape(indexRecipeItemUiModel, hasTopPadding, restartModifier, onRecipeItemClicked, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer2, Object changedFlags) {
                    invoke((Composer) composer2, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
