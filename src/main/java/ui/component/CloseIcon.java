/*
 * Content lambda for the snackbar close control, built with the row scope: it passes the ic_close
 * drawable, an empty string, a modifier derived from the scope with a leading 4, and a tint from
 * s1_2.b.i() to e1_2.a.
 */
package ui.component;

import com.sylavel.torvitec.R;

import i0.e1_2;

import l1.s1_2;

import v.u0_2;

import kotlin.Unit;
final class CloseIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final u0_2 $this$Row;

    CloseIcon(u0_2 rowScope) {
        super(2);
        $this$Row = rowScope;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((s0.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(s0.Composer composer, int changedFlags) {
        // 11 keeps bits 0, 1 and 3. Flags equal to 2 there, with composer.k() true, go to
        // composer.M(); e.g. 3 or 10 draw the icon.
        if ((changedFlags & 11) == 2 && composer.k()) {
            composer.M();
        } else {
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.Q(-1279298531, changedFlags, -1, "com.example.recipeui.ui.component.CustomSnackBarView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomSnackBar.kt:83)");
            }
            e1_2.a(g2.e_2.c(R.drawable.ic_close, composer, 0), "",
                    androidx.compose.foundation.layout.q_2.m($this$Row.c(androidx.compose.ui.e_2.a_5, e1.c_2.a.i()), x2.h_2.h(4), 0.0F, 0.0F, 0.0F, 14, null),
                    s1_2.b.i(), composer, 3128, 0);
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.P();
            }
        }
    }
}
