/*
 * Lays out a list as a grid inside a lazy list. The function adds one lazy item per row. Each
 * row's composable emits a horizontal row node whose cells are boxes of equal weight. Cell c of
 * row r shows data element r*columnCount+c through itemContent. Positions past the end of data
 * become weighted spacers, so cells in the last row keep the same width as cells in full rows. The
 * row lambda reads the values captured from gridItems: data, columnCount, itemCount, modifier,
 * horizontalArrangement and itemContent.
 */
package app.ui.composables;

import java.util.Collection;
import java.util.List;

import s0.Updater;

import v.RowScope;
import v.RowScopeInstance;
import v.SpacerKt;

public abstract class GridItemsKt {
    /**
     * columnCount must be positive whenever data is non-empty. A zero value makes the row-count
     * division throw ArithmeticException.
     */
    public static final void gridItems(w.LazyListScope scope, List data, int columnCount, androidx.compose.ui.Modifier modifier, v.Arrangement.Horizontal horizontalArrangement, kotlin.jvm.functions.Function4 itemContent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(horizontalArrangement, "horizontalArrangement");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        // The size is read once and captured. The row-count formula and the per-cell bounds check
        // therefore use the same count.
        int itemCount = ((Collection) data).size();
        final class RowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
            RowContent() {
                super(4);
            }

            public final void content(w.LazyItemScope $this$items, int rowIndex, s0.Composer composer, int changed) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$items, "$this$items");
                // When the caller's flags say nothing about the row index, the index is compared
                // with the composer's stored value. The matching changed bits are then merged in.
                if ((changed & 0x70) == 0) {
                    changed |= composer.d(rowIndex) ? 32 : 16;
                }
                // The whole row is skipped when the flags show its inputs unchanged and the
                // composer allows skipping. Otherwise the row node and its cells are emitted.
                if ((changed & 0x2d1) == 144 && composer.k()) {
                    composer.M();
                } else {
                    // Trace markers are written only while composition tracing is on. The matching
                    // end call appears after the row node is closed.
                    if (s0.ComposerKt.H()) {
                        s0.ComposerKt.Q(-237942587, changed, -1,
                                "com.sylavel.handset.ui.composables.gridItems.<anonymous> (LazyListScope.kt:22)");
                    }
                    androidx.compose.ui.Modifier rowModifier = modifier;
                    v.Arrangement.Horizontal arrangement = horizontalArrangement;
                    int columns = columnCount;
                    int count = itemCount;
                    kotlin.jvm.functions.Function4 content = itemContent;
                    List items = data;
                    b2.MeasurePolicy measurePolicy = v.RowKt.b(arrangement, e1.Alignment.a.l(), composer, 0);
                    int compositeKeyHash = s0.ComposablesKt.a(composer, 0);
                    s0.CompositionLocalMap localMap = composer.r();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier);
                    d2.ComposeUiNode.Companion nodeCompanion = d2.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 constructor = nodeCompanion.a();
                    // Emitting a node requires the composer's applier to be an s0.Applier.
                    // Otherwise s0.ComposablesKt.c() is invoked first.
                    if (!(composer.n() instanceof s0.Applier)) {
                        s0.ComposablesKt.c();
                    }
                    // Starts the row node. A new node is built with the constructor while the
                    // composer is inserting; otherwise the existing node is reused. composer.v()
                    // after the loop closes the node.
                    composer.J();
                    if (composer.h()) {
                        composer.l(constructor);
                    } else {
                        composer.s();
                    }
                    s0.Composer updater = Updater.a(composer);
                    Updater.c(updater, measurePolicy, nodeCompanion.e());
                    Updater.c(updater, localMap, nodeCompanion.g());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
                    // The key hash is written only on insert or when it differs from the stored
                    // value. This avoids redundant node updates on recomposition.
                    if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.P(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.c(updater, materializedModifier, nodeCompanion.f());
                    androidx.compose.foundation.layout.RowScope rowScope = RowScopeInstance.a;
                    // This group wraps the whole cell loop and is closed by the composer.Q() after
                    // the loop.
                    composer.W(1939201402);
                    for (int column = 0; column < columns; column++) {
                        // Example: with 7 items, 3 columns and rowIndex 2, the indices are 6, 7
                        // and 8. Index 6 is a real cell; 7 and 8 become spacers.
                        int index = rowIndex * columns + column;
                        if (index < count) {
                            // The cell branch and the spacer branch use different group keys. A
                            // position that switches between them is then replaced rather than
                            // reused as the other kind.
                            composer.W(-14157630);
                            // Weight 1 with fill true gives each cell an equal share of the row
                            // width, whatever its content measures.
                            androidx.compose.ui.Modifier cellModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                            b2.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(e1.Alignment.a.o(), true);
                            int cellKeyHash = s0.ComposablesKt.a(composer, 0);
                            s0.CompositionLocalMap cellLocalMap = composer.r();
                            androidx.compose.ui.Modifier cellMaterializedModifier = androidx.compose.ui.c_2.e(composer, cellModifier);
                            d2.ComposeUiNode.Companion cellNodeCompanion = d2.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 cellConstructor = cellNodeCompanion.a();
                            if (!(composer.n() instanceof s0.Applier)) {
                                s0.ComposablesKt.c();
                            }
                            composer.J();
                            if (composer.h()) {
                                composer.l(cellConstructor);
                            } else {
                                composer.s();
                            }
                            s0.Composer cellUpdater = Updater.a(composer);
                            Updater.c(cellUpdater, boxMeasurePolicy, cellNodeCompanion.e());
                            Updater.c(cellUpdater, cellLocalMap, cellNodeCompanion.g());
                            kotlin.jvm.functions.Function2 cellSetKeyHash = cellNodeCompanion.b();
                            if (cellUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(cellUpdater.B(), cellKeyHash)) {
                                cellUpdater.t(cellKeyHash);
                                cellUpdater.P(cellKeyHash, cellSetKeyHash);
                            }
                            Updater.c(cellUpdater, cellMaterializedModifier, cellNodeCompanion.f());
                            // The element is passed together with the box scope of its cell. Slot
                            // order matters: each cell's group and node must be closed before the
                            // next column starts.
                            content.invoke(v.BoxScopeInstance.a, items.get(index), composer, 6);
                            // Closes the cell node, then its group, in the reverse of the order
                            // they were opened.
                            composer.v();
                            composer.Q();
                        } else {
                            // Fill the rest of the last row with empty cells
                            composer.W(-13892611);
                            SpacerKt.a(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), composer, 0);
                            composer.Q();
                        }
                    }
                    composer.Q();
                    composer.v();
                    if (s0.ComposerKt.H()) {
                        s0.ComposerKt.P();
                    }
                }
            }

            @Override
            public Object invoke(Object scopeArg, Object rowArg, Object composerArg, Object changedArg) {
                content((w.LazyItemScope) scopeArg, ((Number) rowArg).intValue(), (s0.Composer) composerArg, ((Number) changedArg).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }
        // One lazy item per row; the item count is rounded up to whole rows
        w.LazyListScope.e(scope, itemCount == 0 ? 0 : (itemCount - 1) / columnCount + 1, null, null, a1.ComposableLambdaKt.c(-237942587, true, new RowContent()), 6, null);
    }
}
