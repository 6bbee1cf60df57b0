/*
 * Draws a full-size area filled with the background color of the design token read through
 * AppThemeLocals, and places in it one text from the no_data_found string resource, using the
 * token's primary font family and text color and a font size of 16. The body builds a box node and
 * sets its measure policy, locals, key hash and modifier on an updater, then emits the text. After
 * either branch, a Restart lambda is handed to the scope from o(), so the function can be called
 * again with the same changed value.
 */
package ui.component;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import b2.f0_2;

import com.sylavel.torvitec.R;

import o0.m2_2;

import p2.a0_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import kotlin.Unit;

public abstract class NoDataAvailableScreenKt {
    public static final void NoDataAvailableScreen(s0.l_2 composer, int changed) {
        s0.l_2 startedComposer = composer.j(-946830230);
        // When changed is zero and k() is true, only M() runs, so no box or text is emitted in
        // this pass, but the restart registration below still happens.
        if (changed == 0 && startedComposer.k()) {
            startedComposer.M();
        } else {
            // Q() here and P() at the end are both guarded by H(), so they stay paired; the label
            // string carries this function's key.
            if (s0.o_2.H()) {
                s0.o_2.Q(-946830230, changed, -1, "com.sylavel.torvitec.ui.component.NoDataAvailableScreen (NoDataAvailableScreen.kt:17)");
            }
            e1.c_2 alignment = e1.c_2.a.e();
            androidx.compose.ui.e_2 fullSize = androidx.compose.foundation.layout.t_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.b_2.d(fullSize, ((TorviTecDesignToken) startedComposer.X(AppThemeLocals.getLocalDesignToken())).getBackgroundColor(startedComposer, 0), null, 2, null);
            f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.h(alignment, false);
            int compositeKeyHash = s0.j_2.a(startedComposer, 0);
            s0.x_2 localMap = startedComposer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(startedComposer, modifier);
            // Emit the box layout node and apply its policy, locals and modifier
            kotlin.jvm.functions.Function0 factory = d2.g_2.i3.a();
            if (!(startedComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.l(factory);
            } else {
                startedComposer.s();
            }
            s0.l_2 updater = w3_2.a(startedComposer);
            w3_2.c(updater, measurePolicy, d2.g_2.i3.e());
            w3_2.c(updater, localMap, d2.g_2.i3.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = d2.g_2.i3.b();
            // The hash goes through t() and P() only when h() is true or the value held by B()
            // differs, so an unchanged hash writes nothing.
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            w3_2.c(updater, materialized, d2.g_2.i3.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            String text = g2.i_2.a(R.string.no_data_found, startedComposer, 0);
            a0_2 fontWeight = a0_2.e.d();
            long fontSize = x2.w_2.g(16);
            p2.FontFamily fontFamily = ((TorviTecDesignToken) startedComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
            long textColor = ((TorviTecDesignToken) startedComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(startedComposer, 0);
            m2_2.b(text, null, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, v2.j_2.h(v2.j_2.b.a()), x2.w_2.g(20), 0, false, 0, 0, null, null, startedComposer, 199680, 6, 129426);
            startedComposer.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 scope = startedComposer.o();
        // o() can return null, and then no Restart is registered.
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int ignored) {
                    // The changed value is sent again with its lowest bit set, passed through
                    // h2_2.a; the int the lambda receives is ignored.
                    NoDataAvailableScreenKt.NoDataAvailableScreen(restartComposer, h2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((s0.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
