/*
 * Arranges the composables returned by items into a grid. The list is cut into windows of columns
 * elements, each window becomes a row node, and each element is invoked inside its own cell node
 * with composer and 0. The outer node, each row and each cell open with the same sequence of
 * composer calls and close in reverse before the next one starts, so the nesting follows the two
 * loops exactly. Parameters are folded into dirty flags first and the body may be skipped; a
 * Content lambda then reruns VerticalGrid with the captured modifier.
 */
package carousel.news;

import b2.f0_2;

import java.util.List;

import s0.h2_2;
import s0.t2_2;
import s0.v2_2;
import s0.w3_2;

import v.s0_2;
import v.u0_2;
import v.v0_2;

import kotlin.Unit;

public abstract class VerticalGrid {
    public static final void VerticalGrid(androidx.compose.ui.e_2 modifier, int columns, kotlin.jvm.functions.Function0 items, s0.l_2 parentComposer, int changed, int defaults) {
        // The slots are modifier 0xe, columns 0x70 and items 0x380, and a defaulted parameter gets
        // 0b110 in its slot.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        s0.l_2 composer = parentComposer.j(153546757);
        int modifierDefaulted = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        // Work out which parameters changed since the last composition
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.d(columns) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // items is checked through composer.D rather than V, giving 256 or 128 in its slot.
            dirty |= composer.D(items) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, so the body is skipped only when bit 0 is clear, every slot holds 2
        // or 6 in its masked bits, and composer.k() is true. A skipped run does not call items at
        // all.
        if ((dirty & 0x2db) == 146 && composer.k()) {
            composer.M();
        } else {
            // Only the modifier has a default here; a defaulted columns or items keeps whatever
            // value the caller passed.
            if (modifierDefaulted != 0) {
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (s0.o_2.H()) {
                s0.o_2.Q(153546757, dirty, -1, "com.sylavel.commonui.composables.VerticalGrid (VerticalGrid.kt:15)");
            }
            // columnChanged keeps only the modifier slot. After >> 3 its bits reach bit 0 at most,
            // which both masks drop, so v.g_2.a always receives 0.
            int columnChanged = dirty & 0xe;
            composer.A(-483455358);
            v.b_2.m_2 verticalArrangement = v.b_2.a.h();
            e1.c_2.b_2 horizontalAlignment = e1.c_2.a.k();
            int shiftedChanged = columnChanged >> 3;
            f0_2 columnPolicy = v.g_2.a(verticalArrangement, horizontalAlignment, composer, shiftedChanged & 0x70 | shiftedChanged & 0xe);
            composer.A(-1323940314);
            int compositeKey = s0.j_2.a(composer, 0);
            s0.x_2 localMap = composer.r();
            d2.g_2.a_2 uiNode = d2.g_2.i3;
            kotlin.jvm.functions.Function0 constructor = uiNode.a();
            kotlin.jvm.functions.Function3 materializer = b2.x_2.d(currentModifier);
            // This is always 6, since the modifier bits shifted left by 12 land above 0x1c00. The
            // materializer therefore gets 6 >> 3 & 0x70 = 0.
            int materializerChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(constructor);
            } else {
                composer.s();
            }
            s0.l_2 updater = w3_2.a(composer);
            w3_2.c(updater, columnPolicy, uiNode.e());
            w3_2.c(updater, localMap, uiNode.g());
            kotlin.jvm.functions.Function2 setCompositeKey = uiNode.b();
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKey)) {
                updater.t(compositeKey);
                updater.P(compositeKey, setCompositeKey);
            }
            materializer.invoke(v2_2.a(v2_2.b(composer)), composer, materializerChanged >> 3 & 0x70);
            composer.A(2058660585);
            v.j_2 columnScope = v.j_2.a;
            composer.A(-303575770);
            // Split the items into rows of `columns` cells; the last row may be shorter
            for (List row : (List<List>) kotlin.collections.CollectionsKt.windowed((Iterable) items.invoke(), columns, columns, true)) {
                v.b_2.f_2 rowArrangement = v.b_2.a.e();
                composer.A(693286680);
                androidx.compose.ui.e_2.a_2 rowModifier = androidx.compose.ui.e_2.a_5;
                // The row node gets the plain modifier, not currentModifier, which applies only to
                // the outer node. Its policy comes from s0_2.b with v.b_2.a.e() and e1.c_2.a.l().
                f0_2 rowPolicy = s0_2.b(rowArrangement, e1.c_2.a.l(), composer, 6);
                composer.A(-1323940314);
                int rowKey = s0.j_2.a(composer, 0);
                s0.x_2 rowLocalMap = composer.r();
                d2.g_2.a_2 rowNode = d2.g_2.i3;
                kotlin.jvm.functions.Function0 rowConstructor = rowNode.a();
                kotlin.jvm.functions.Function3 rowMaterializer = b2.x_2.d(rowModifier);
                if (!(composer.n() instanceof s0.f_2)) {
                    s0.j_2.c();
                }
                composer.J();
                if (composer.h()) {
                    composer.l(rowConstructor);
                } else {
                    composer.s();
                }
                s0.l_2 rowUpdater = w3_2.a(composer);
                w3_2.c(rowUpdater, rowPolicy, rowNode.e());
                w3_2.c(rowUpdater, rowLocalMap, rowNode.g());
                kotlin.jvm.functions.Function2 rowSetKey = rowNode.b();
                if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), rowKey)) {
                    rowUpdater.t(rowKey);
                    rowUpdater.P(rowKey, rowSetKey);
                }
                rowMaterializer.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
                composer.A(2058660585);
                v0_2 rowScope = v0_2.a;
                composer.A(-1739043765);
                // Each cell takes an equal share of the row width
                for (kotlin.jvm.functions.Function2 cell : (List<kotlin.jvm.functions.Function2>) row) {
                    androidx.compose.ui.e_2 cellModifier = u0_2.b(rowScope, androidx.compose.ui.e_2.a_5, 1.0F, false, 2, null);
                    composer.A(733328855);
                    f0_2 cellPolicy = androidx.compose.foundation.layout.f_2.j(e1.c_2.a.o(), false, composer, 0);
                    composer.A(-1323940314);
                    int cellKey = s0.j_2.a(composer, 0);
                    s0.x_2 cellLocalMap = composer.r();
                    d2.g_2.a_2 cellNode = d2.g_2.i3;
                    kotlin.jvm.functions.Function0 cellConstructor = cellNode.a();
                    kotlin.jvm.functions.Function3 cellMaterializer = b2.x_2.d(cellModifier);
                    if (!(composer.n() instanceof s0.f_2)) {
                        s0.j_2.c();
                    }
                    composer.J();
                    if (composer.h()) {
                        composer.l(cellConstructor);
                    } else {
                        composer.s();
                    }
                    s0.l_2 cellUpdater = w3_2.a(composer);
                    w3_2.c(cellUpdater, cellPolicy, cellNode.e());
                    w3_2.c(cellUpdater, cellLocalMap, cellNode.g());
                    kotlin.jvm.functions.Function2 cellSetKey = cellNode.b();
                    if (cellUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(cellUpdater.B(), cellKey)) {
                        cellUpdater.t(cellKey);
                        cellUpdater.P(cellKey, cellSetKey);
                    }
                    cellMaterializer.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
                    composer.A(2058660585);
                    androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                    // The cell is called with changed 0 and gets no index or position, so what it
                    // draws comes entirely from the lambda itself.
                    cell.invoke(composer, 0);
                    // These four calls close the cell in the reverse order of its opening A, A, J,
                    // A, before the next cell begins.
                    composer.U();
                    composer.v();
                    composer.U();
                    composer.U();
                }
                // The row closes with one more U than a cell does, matching the extra
                // A(-1739043765) opened before the cell loop.
                composer.U();
                composer.U();
                composer.v();
                composer.U();
                composer.U();
            }
            // The outer node closes the same way, with the extra U matching A(-303575770) opened
            // before the row loop.
            composer.U();
            composer.U();
            composer.v();
            composer.U();
            composer.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 scope = composer.o();
        if (scope != null) {
            androidx.compose.ui.e_2 capturedModifier = currentModifier;
            // Runs this composable again with the same arguments on recomposition
            final class Content extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Content() {
                    super(2);
                }

                public final void recompose(s0.l_2 nextComposer, int ignoredChanged) {
                    // columns and items are passed on as received, and only the modifier is the
                    // resolved one. With defaults unchanged, a defaulted modifier resolves to the
                    // plain modifier again.
                    VerticalGrid.VerticalGrid(capturedModifier, columns, items, nextComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Content());
        }
    }
}
