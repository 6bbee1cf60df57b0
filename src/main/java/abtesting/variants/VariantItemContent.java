/*
 * Renders one row of the variants list for the index it is given. On each call it reads the
 * current value of the shared State, takes the CollectionInfo at that index, and emits a box
 * holding three children: the item's name, its value as text, and a final h0_2 element, each
 * placed with its own alignment from the same alignment companion. The screen's list builder
 * creates it with the same State it uses for the item count and the keys, so index, key and
 * content all come from one items list.
 */
package abtesting.variants;

import uistate.AbTestingUiState;

import androidx.compose.foundation.layout.q_2;

import b2.f0_2;

import d2.g_2;

import i0.h0_2;

import l1.s1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;
import o0.s0_2;

import s0.Composer;
import s0.ComposerKt;
import s0.State;
import s0.Updater;
import s0.j_2;
import s0.v2_2;
import s0.x_2;

import kotlin.Unit;
import x2.h_2;

// Row of the variants list showing a variant's name and value.
final class VariantItemContent extends Lambda implements Function4 {
    /**
     * Read with getValue() on every invocation rather than copied at construction, so a row built
     * earlier still shows the latest items.
     */
    final State state;

    VariantItemContent(State uiState) {
        // The arity 4 matches the four arguments that invoke unboxes below.
        super(4);
        this.state = uiState;
    }

    public final void VariantItem(w.c_2 itemScope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty;
        // Change-flag bookkeeping, for example changed = 0 gives dirty = 2 or 4 here, then 16 or
        // 32 is added below, so dirty is at most 36.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.V(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Bit 128 is never set by this method, so with changed = 0 dirty is at most 36 and 36 &
        // 731 is 4, never 146; the first branch needs that bit from the caller.
        if ((dirty & 731) == 146 && composer.k()) {
            composer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1709346851, dirty, -1, "com.sylavel.abtesting.ui.ViewAbTestingVariantScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViewAbTestingVariantsScreen.kt:68)");
            }
            // The index must lie within the current items list, which holds because the list
            // builder sized the list from that same State.
            CollectionInfo collectionInfo = (CollectionInfo) ((AbTestingUiState) state.getValue()).getItems().get(index);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 boxModifier = q_2.i(itemScope.b(modifierCompanion, 1.0f), h_2.h(8));
            composer.A(733328855);
            e1.c_2.a_2 alignment = e1.c_2.a;
            f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.j(alignment.o(), false, composer, 0);
            composer.A(-1323940314);
            int compositeKeyHash = j_2.a(composer, 0);
            x_2 localMap = composer.r();
            g_2.a_2 nodeCompanion = g_2.i3;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 skippableContent = b2.x_2.d(boxModifier);
            if (!(composer.n() instanceof s0.f_2)) {
                j_2.c();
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
            // The hash is written only when h() reports true or the stored value differs from
            // compositeKeyHash, so an unchanged hash causes no write.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
            composer.A(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            androidx.compose.ui.e_2 nameModifier = boxScope.a(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.D(modifierCompanion, null, false, 3, null), null, false, 3, null), alignment.h());
            v2.j_2.a_2 textAlign = v2.j_2.b;
            int nameAlign = textAlign.f();
            s0_2 theme = s0_2.a;
            int themeFlags = s0_2.b;
            // Name and value make the same theme lookup, so both texts share one color.
            long nameColor = theme.a(composer, themeFlags).z();
            m2_2.b(collectionInfo.getName(), nameModifier, nameColor, 0L, null, null, null, 0L, null, v2.j_2.h(nameAlign), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
            androidx.compose.ui.e_2 valueModifier = boxScope.a(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.D(modifierCompanion, null, false, 3, null), null, false, 3, null), alignment.f());
            int valueAlign = textAlign.b();
            long valueColor = theme.a(composer, themeFlags).z();
            // The value is shown via toString(), so any value type works, while a null value would
            // throw a NullPointerException here.
            m2_2.b(collectionInfo.getValue().toString(), valueModifier, valueColor, 0L, null, null, null, 0L, null, v2.j_2.h(valueAlign), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
            h0_2.a(boxScope.a(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0f, 1, null), s1_2.b.a(), null, 2, null), alignment.b()), 0L, 0.0f, 0.0f, composer, 0, 14);
            // This branch has three A() calls and three U() calls, with v() following J(), so keep
            // these counts in step when adding or removing a group.
            composer.U();
            composer.v();
            composer.U();
            composer.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Arguments are unboxed through Number.intValue(), so the caller must pass boxed numbers
        // for index and flags.
        VariantItem((w.c_2) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
