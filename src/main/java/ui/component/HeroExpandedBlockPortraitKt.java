/*
 * Lays out up to five recipe summaries as a two-column block: one layout node wraps a row whose
 * start column shows list items 0 and 2, and whose end column shows items 1, 3 and 4 with a
 * smaller image value and smaller title sizes. Nodes are opened in nesting order (outer node, row,
 * start column, end column) and closed with endNode in reverse, so any new level needs both its
 * own open sequence and a matching endNode. Every item is drawn through RecipeHeroBlockContainer
 * with the same click callback. The function then registers itself to be re-run with its original
 * arguments when its scope recomposes.
 */
package ui.component;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import androidx.compose.foundation.layout.RowScope;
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

/**
 * Abstract and holding only a static method, so the class serves purely as a container for the
 * composable.
 */
public abstract class HeroExpandedBlockPortraitKt {
   /**
    * Entries are read by position with getOrNull, so a list with fewer than five entries just
    * leaves slots empty, an empty list yields two empty columns, and entries past index 4 are
    * ignored. topSpace only changes the top padding of the first item in each column. No bit of
    * $$changed is compared here, so the whole block is emitted on every call.
    */
   public static final void HeroExpandedBlockPortrait(final List indexRecipeItemUiModel, final boolean topSpace, Modifier modifier, final Function1 onRecipeItemClicked, Composer composer, final int $$changed, final int $$default) {
      // The same key also tags the trace event below; endRestartGroup near the end closes this
      // group.
      Composer restartComposer = composer.startRestartGroup(-1649959082);
      Modifier itemModifier;
      // Bit 4 of $$default marks the modifier as omitted by the caller. A default value then
      // replaces it, and that value is what every item and the recompose lambda receive.
      if (($$default & 4) != 0) {
         itemModifier = androidx.compose.ui.e_2.a_5;
      } else {
         itemModifier = modifier;
      }

      // Tracing is paired: traceEventStart here and traceEventEnd after the last endNode, both
      // only while a trace is in progress.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1649959082, $$changed, -1, "com.acme.torvitec.ui.component.HeroExpandedBlockPortrait (HeroExpandedBlockPortrait.kt:24)");
      }

      androidx.compose.ui.e_2 companion = androidx.compose.ui.e_2.a_5;
      Alignment.a_2 alignment = Alignment.a;

      // Outer box
      MeasurePolicy boxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
      // The key hash, local map and materialized modifier are gathered before the node is opened,
      // then written into it below.
      int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
      Modifier boxModifier = androidx.compose.ui.c_2.e(restartComposer, companion);
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 boxFactory = node.getConstructor();
      // Guards the node calls that follow: if the applier is not the expected Applier type,
      // invalidApplier is called before any node is created.
      if (!(restartComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // On first composition (inserting) a fresh node is built from the ComposeUiNode constructor;
      // on later passes useNode reuses the node already in this slot.
      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(boxFactory);
      } else {
         restartComposer.useNode();
      }

      // Each Updater.c call pairs a value with the matching ComposeUiNode setter, in the order
      // measure policy, composition locals, key hash, modifier.
      Composer boxUpdater = Updater.a(restartComposer);
      Updater.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
      Updater.c(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
      Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
      // The key hash is written only when inserting or when it differs from the remembered one, so
      // an unchanged hash triggers no setter call on recomposition.
      if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
         boxUpdater.updateRememberedValue(boxKeyHash);
         boxUpdater.apply(boxKeyHash, boxSetKeyHash);
      }

      Updater.c(boxUpdater, boxModifier, node.getSetModifier());
      androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;

      // Row holding the large (left) and small (right) columns
      Arrangement arrangement = Arrangement.INSTANCE;
      // Row built with the same node sequence as the outer node. Its children are the two columns
      // that follow, in start-then-end order.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), restartComposer, 0);
      int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
      Modifier rowModifier = androidx.compose.ui.c_2.e(restartComposer, companion);
      Function0 rowFactory = node.getConstructor();
      if (!(restartComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(rowFactory);
      } else {
         restartComposer.useNode();
      }

      Composer rowUpdater = Updater.a(restartComposer);
      Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
      Updater.c(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
      Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, rowSetKeyHash);
      }

      Updater.c(rowUpdater, rowModifier, node.getSetModifier());
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

      // Large column: items 0 and 2
      float spacing = 16;
      // The start column passes 0.6 to the row-scope call where the end column passes 0.4. Each
      // column also gives spacing 16 to q_2.m in a different argument, the third here and the
      // first for the end column.
      Modifier startColumnModifier = v.RowScope.b(rowScope, androidx.compose.foundation.layout.q_2.m(companion, 0.0F, 0.0F, Dp.h(spacing), 0.0F, 11, null), 0.6F, false, 2, null);
      MeasurePolicy startColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
      int startColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap startColumnLocalMap = restartComposer.getCurrentCompositionLocalMap();
      Modifier startColumnMaterialized = androidx.compose.ui.c_2.e(restartComposer, startColumnModifier);
      Function0 startColumnFactory = node.getConstructor();
      if (!(restartComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(startColumnFactory);
      } else {
         restartComposer.useNode();
      }

      Composer startColumnUpdater = Updater.a(restartComposer);
      Updater.c(startColumnUpdater, startColumnPolicy, node.getSetMeasurePolicy());
      Updater.c(startColumnUpdater, startColumnLocalMap, node.getSetResolvedCompositionLocals());
      Function2 startColumnSetKeyHash = node.getSetCompositeKeyHash();
      if (startColumnUpdater.getInserting() || !Intrinsics.areEqual(startColumnUpdater.rememberedValue(), startColumnKeyHash)) {
         startColumnUpdater.updateRememberedValue(startColumnKeyHash);
         startColumnUpdater.apply(startColumnKeyHash, startColumnSetKeyHash);
      }

      Updater.c(startColumnUpdater, startColumnMaterialized, node.getSetModifier());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // getOrNull returns null instead of throwing when the list has no entry at that position, so
      // each item block below is optional.
      RecipeSummary firstItem = (RecipeSummary) CollectionsKt.getOrNull(indexRecipeItemUiModel, 0);
      // Each optional item sits between a W call with its own key and the Q call after its
      // if-block. The pair runs whether or not the item exists, so keep them together when adding
      // or moving items.
      restartComposer.W(-1833579213);
      if (firstItem != null) {
         // Top padding is 16 only when topSpace is true, otherwise 0; bottom padding is always 16.
         Modifier paddingModifier = androidx.compose.foundation.layout.q_2.m(itemModifier, 0.0F, topSpace ? Dp.h(spacing) : Dp.h(0), 0.0F, Dp.h(spacing), 5, null);
         // Image modifier uses the 8-radius rounded shape and the value 332; end-column items use
         // 221 here instead.
         Modifier imageModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(i1.e_2.a(companion, a0.RoundedCornerShapeKt.c(Dp.h(8))), Dp.h(332)), 0.0F, 1, null);
         float iconSize = 32;
         // Start-column items get title sizes 32 and 40 and pass true, where end-column items pass
         // 18 and 23 and false. The shift moves onRecipeItemClicked's change bits from this
         // function's fourth slot into the callee's sixth: 0x1c00 << 6 = 0x70000.
         RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(paddingModifier, androidx.compose.foundation.layout.t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize)), imageModifier, firstItem, CommonUtilsKt.styleTextTitle(TextUnitKt.g(32), TextUnitKt.g(40), restartComposer, 54), onRecipeItemClicked, true, restartComposer, $$changed << 6 & 0x70000 | 0x180030, 0);
         Unit unit = Unit.INSTANCE;
      }

      restartComposer.Q();
      // The third list entry sits under the first in the start column, so the on-screen order
      // within the block differs from list order.
      RecipeSummary thirdItem = (RecipeSummary) CollectionsKt.getOrNull(indexRecipeItemUiModel, 2);
      restartComposer.W(-1833551783);
      if (thirdItem != null) {
         // Unlike the first item, this one always has 16 on top, whatever topSpace is.
         Modifier paddingModifier = androidx.compose.foundation.layout.q_2.m(itemModifier, 0.0F, Dp.h(spacing), 0.0F, Dp.h(spacing), 5, null);
         Modifier imageModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(i1.e_2.a(companion, a0.RoundedCornerShapeKt.c(Dp.h(8))), Dp.h(332)), 0.0F, 1, null);
         float iconSize = 32;
         RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(paddingModifier, androidx.compose.foundation.layout.t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize)), imageModifier, thirdItem, CommonUtilsKt.styleTextTitle(TextUnitKt.g(32), TextUnitKt.g(40), restartComposer, 54), onRecipeItemClicked, true, restartComposer, $$changed << 6 & 0x70000 | 0x180030, 0);
         Unit unit = Unit.INSTANCE;
      }

      restartComposer.Q();
      // Closes the start column, so the end column opened next becomes the row's second child.
      restartComposer.endNode();

      // Small column: items 1, 3 and 4
      Modifier endColumnModifier = v.RowScope.b(rowScope, androidx.compose.foundation.layout.q_2.m(companion, Dp.h(spacing), 0.0F, 0.0F, 0.0F, 14, null), 0.4F, false, 2, null);
      MeasurePolicy endColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
      int endColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap endColumnLocalMap = restartComposer.getCurrentCompositionLocalMap();
      Modifier endColumnMaterialized = androidx.compose.ui.c_2.e(restartComposer, endColumnModifier);
      Function0 endColumnFactory = node.getConstructor();
      if (!(restartComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(endColumnFactory);
      } else {
         restartComposer.useNode();
      }

      Composer endColumnUpdater = Updater.a(restartComposer);
      Updater.c(endColumnUpdater, endColumnPolicy, node.getSetMeasurePolicy());
      Updater.c(endColumnUpdater, endColumnLocalMap, node.getSetResolvedCompositionLocals());
      Function2 endColumnSetKeyHash = node.getSetCompositeKeyHash();
      if (endColumnUpdater.getInserting() || !Intrinsics.areEqual(endColumnUpdater.rememberedValue(), endColumnKeyHash)) {
         endColumnUpdater.updateRememberedValue(endColumnKeyHash);
         endColumnUpdater.apply(endColumnKeyHash, endColumnSetKeyHash);
      }

      Updater.c(endColumnUpdater, endColumnMaterialized, node.getSetModifier());
      // Item 1 heads the end column and, like item 0, takes its top padding from topSpace.
      RecipeSummary secondItem = (RecipeSummary) CollectionsKt.getOrNull(indexRecipeItemUiModel, 1);
      restartComposer.W(-1833522202);
      if (secondItem != null) {
         Modifier paddingModifier = androidx.compose.foundation.layout.q_2.m(itemModifier, 0.0F, topSpace ? Dp.h(spacing) : Dp.h(0), 0.0F, Dp.h(spacing), 5, null);
         Modifier imageModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(i1.e_2.a(companion, a0.RoundedCornerShapeKt.c(Dp.h(8))), Dp.h(221)), 0.0F, 1, null);
         float iconSize = 32;
         RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(paddingModifier, androidx.compose.foundation.layout.t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize)), imageModifier, secondItem, CommonUtilsKt.styleTextTitle(TextUnitKt.g(18), TextUnitKt.g(23), restartComposer, 54), onRecipeItemClicked, false, restartComposer, $$changed << 6 & 0x70000 | 0x30, 64);
         Unit unit = Unit.INSTANCE;
      }

      restartComposer.Q();
      // Items 3 and 4 follow item 1 in the end column with a fixed top padding of 16; missing
      // entries are skipped.
      RecipeSummary fourthItem = (RecipeSummary) CollectionsKt.getOrNull(indexRecipeItemUiModel, 3);
      restartComposer.W(-1833496244);
      if (fourthItem != null) {
         Modifier paddingModifier = androidx.compose.foundation.layout.q_2.m(itemModifier, 0.0F, Dp.h(spacing), 0.0F, Dp.h(spacing), 5, null);
         Modifier imageModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(i1.e_2.a(companion, a0.RoundedCornerShapeKt.c(Dp.h(8))), Dp.h(221)), 0.0F, 1, null);
         float iconSize = 32;
         RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(paddingModifier, androidx.compose.foundation.layout.t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize)), imageModifier, fourthItem, CommonUtilsKt.styleTextTitle(TextUnitKt.g(18), TextUnitKt.g(23), restartComposer, 54), onRecipeItemClicked, false, restartComposer, $$changed << 6 & 0x70000 | 0x30, 64);
         Unit unit = Unit.INSTANCE;
      }

      restartComposer.Q();
      RecipeSummary fifthItem = (RecipeSummary) CollectionsKt.getOrNull(indexRecipeItemUiModel, 4);
      restartComposer.W(-1833473043);
      if (fifthItem != null) {
         Modifier paddingModifier = androidx.compose.foundation.layout.q_2.m(itemModifier, 0.0F, Dp.h(spacing), 0.0F, Dp.h(spacing), 5, null);
         Modifier imageModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(i1.e_2.a(companion, a0.RoundedCornerShapeKt.c(Dp.h(8))), Dp.h(221)), 0.0F, 1, null);
         float iconSize = 32;
         RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(paddingModifier, androidx.compose.foundation.layout.t_2.s(companion, Dp.h(iconSize), Dp.h(iconSize)), imageModifier, fifthItem, CommonUtilsKt.styleTextTitle(TextUnitKt.g(18), TextUnitKt.g(23), restartComposer, 54), onRecipeItemClicked, false, restartComposer, $$changed << 6 & 0x70000 | 0x30, 64);
         Unit unit = Unit.INSTANCE;
      }

      restartComposer.Q();
      // Closes the end column, then the row, then the outer node, mirroring the order they were
      // opened; these must stay in step with the open sequences above.
      restartComposer.endNode();
      restartComposer.endNode();
      restartComposer.endNode();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // When endRestartGroup returns a scope, it is given a lambda that repeats this call; with
      // null, nothing is registered.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The resolved modifier, including any default substituted above, is captured so a re-run
         // sees the same value.
         Modifier recomposeModifier = itemModifier;
         // Re-invokes this composable with the same arguments on recomposition
         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               // Bit 0 is added to $$changed before updateChangedFlags; since this function checks
               // no changed bits, the re-run composes the full block again.
               HeroExpandedBlockPortraitKt.HeroExpandedBlockPortrait(indexRecipeItemUiModel, topSpace, recomposeModifier, onRecipeItemClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               // Function2 bridge: unboxes the int argument and returns Unit as the interface
               // requires.
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeLambda());
      }

   }
}
