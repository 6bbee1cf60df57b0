/*
 * Composable lambda for one sorting-menu row: invoke unpacks the composer and the changed int and
 * hands them to renderCheckIcon, which builds a layout node and passes the check_rounded_filled
 * drawable into it only for the selected row. SortingDropDown creates one instance per item
 * through a1.c_2.e with the key -1978344362, the same key given to s0.o_2.Q here. The node setup
 * follows the same sequence as the outer node in showSortingMenu: read the hash, local map and
 * modifier, open with composer.J(), write them through the updater, then close with composer.v().
 */
package comments.ui;

import androidx.compose.foundation.layout.t_2;

import b2.f0_2;

import com.sylavel.comments.R;

import l1.t1_2;

import kotlin.jvm.internal.Lambda;

import o0.s0_2;

import s0.w3_2;
import s0.x_2;

import kotlin.Unit;

final class CheckIconRenderer extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Position of the row this renderer belongs to, counted from 0 in the order SortingDropDown
     * iterates its items.
     */
    final int index;
    final int selectedIndex;

    CheckIconRenderer(int index, int selectedIndex) {
        super(2);
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderCheckIcon((s0.l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderCheckIcon(s0.l_2 composer, int changed) {
        // When changed masked by 11 equals 2 and composer.k() is true, only composer.M() runs and
        // nothing below is emitted; for example changed 2 or 6 gives 2, while changed 3 gives 3
        // and takes the full path.
        if ((changed & 11) == 2 && composer.k()) {
            composer.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(-1978344362, changed, -1, "com.sylavel.comments.ui.SortingDropDown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SortingDropDown.kt:53)");
            }

            androidx.compose.ui.e_2 sizeModifier = t_2.q(androidx.compose.ui.e_2.a_5, x2.h_2.h(20));
            int currentIndex = index;
            int checkedIndex = selectedIndex;
            f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.h(e1.c_2.a.o(), false);
            int compositeKeyHash = s0.j_2.a(composer, 0);
            x_2 localMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, sizeModifier);
            d2.g_2.a_2 companion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 factory = companion.a();
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }

            composer.J();
            // factory reaches composer.l only when composer.h() is true; otherwise composer.s()
            // runs, and the updater writes below follow either way.
            if (composer.h()) {
                composer.l(factory);
            } else {
                composer.s();
            }

            s0.l_2 updater = w3_2.a(composer);
            w3_2.c(updater, measurePolicy, companion.e());
            w3_2.c(updater, localMap, companion.g());
            kotlin.jvm.functions.Function2 setHash = companion.b();
            // setHash is applied only when updater.h() is true or the value read back with
            // updater.B() differs from compositeKeyHash, so an unchanged hash is not written
            // again.
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.P(Integer.valueOf(compositeKeyHash), setHash);
            }

            w3_2.c(updater, materializedModifier, companion.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // This composer.W call and the composer.Q after the if bracket the conditional icon;
            // keep them paired when editing the branch.
            composer.W(1272057646);
            // Only the row whose index equals selectedIndex passes the drawable, with the
            // description "select", to q.f0_2.a; with selectedIndex -1 or past the last row, no
            // row gets it.
            if (currentIndex == checkedIndex) {
                q.f0_2.a(g2.e_2.c(R.drawable.check_rounded_filled, composer, 0), "select", t_2.B(androidx.compose.ui.e_2.a_5, null, false, 3, null), null, null, 0.0F, t1_2.a_2.b(t1_2.b, s0_2.a.a(composer, s0_2.b).s(), 0, 2, null), composer, 440, 56);
            }

            composer.Q();
            composer.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
    }
}
