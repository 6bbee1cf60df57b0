/*
 * Draws the placeholder for when no recipes are saved: a full-width column holding a round gray
 * badge with a white save icon, and below it a message read from
 * R.string.saved_recipes_will_appear_here. It takes no data beyond the composer and change flags,
 * so every call draws the same content. After the body it registers a Recompose lambda that calls
 * EmptySavedScreen again.
 */
package ui.component;

import b2.f0_2;

import com.sylavel.torvitec.R;

import o0.m2_2;
import o0.q0_2;

import p2.a0_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import kotlin.Unit;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.ThemeColors;
import app.torvitec.design.TorviTecDesignToken;

public abstract class EmptySavedScreenKt {
    /**
     * The function has no parameters of its own, so the only skip case is changed equal to 0
     * together with k().
     */
    public static final void EmptySavedScreen(s0.l_2 composer, final int changed) {
        s0.l_2 startRestartGroup = composer.j(305142140);
        // On this branch M() runs and nothing is drawn. The restart registration after the if/else
        // still runs, so the screen can still be called again.
        if (changed == 0 && startRestartGroup.k()) {
            startRestartGroup.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(305142140, changed, -1, "com.sylavel.torvitec.ui.component.EmptySavedScreen (EmptySavedScreen.kt:28)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // Padding with 64 in its second slot is applied first, then t_2.f, and the combined
            // modifier goes to the column node.
            androidx.compose.ui.e_2 fillMaxWidth = androidx.compose.foundation.layout.t_2.f(androidx.compose.foundation.layout.q_2.k(modifierCompanion, 0.0f, x2.h_2.h(64), 1, null), 0.0f, 1, null);
            e1.c_2.a_2 alignmentCompanion = e1.c_2.a;
            // The column uses arrangement h() and alignment g(). Its two children are the icon box
            // and the message below.
            f0_2 columnMeasurePolicy = v.g_2.a(v.b_2.a.h(), alignmentCompanion.g(), startRestartGroup, 48);
            int currentCompositeKeyHash = s0.j_2.a(startRestartGroup, 0);
            s0.x_2 currentCompositionLocalScope = startRestartGroup.r();
            androidx.compose.ui.e_2 materializeModifier = androidx.compose.ui.c_2.e(startRestartGroup, fillMaxWidth);
            d2.g_2.a_2 composeNodeCompanion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
            if (!(startRestartGroup.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.l(constructor);
            } else {
                startRestartGroup.s();
            }
            s0.l_2 columnUpdater = w3_2.a(startRestartGroup);
            w3_2.c(columnUpdater, columnMeasurePolicy, composeNodeCompanion.e());
            w3_2.c(columnUpdater, currentCompositionLocalScope, composeNodeCompanion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = composeNodeCompanion.b();
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), Integer.valueOf(currentCompositeKeyHash))) {
                columnUpdater.t(Integer.valueOf(currentCompositeKeyHash));
                columnUpdater.P(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            w3_2.c(columnUpdater, materializeModifier, composeNodeCompanion.f());
            v.j_2 columnScope = v.j_2.a;
            // Round icon background of 48dp
            androidx.compose.ui.e_2 iconBackground = androidx.compose.foundation.b_2.c(androidx.compose.foundation.layout.t_2.q(modifierCompanion, x2.h_2.h(48)), ThemeColors.getGray(), a0.g_2.f());
            // The box is built from the badge modifier, so the 48 size and the gray circle belong
            // to the box rather than to the icon.
            f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignmentCompanion.o(), false);
            int currentCompositeKeyHash2 = s0.j_2.a(startRestartGroup, 0);
            s0.x_2 currentCompositionLocalScope2 = startRestartGroup.r();
            androidx.compose.ui.e_2 materializeModifier2 = androidx.compose.ui.c_2.e(startRestartGroup, iconBackground);
            kotlin.jvm.functions.Function0 constructor2 = composeNodeCompanion.a();
            if (!(startRestartGroup.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.l(constructor2);
            } else {
                startRestartGroup.s();
            }
            s0.l_2 boxUpdater = w3_2.a(startRestartGroup);
            w3_2.c(boxUpdater, boxMeasurePolicy, composeNodeCompanion.e());
            w3_2.c(boxUpdater, currentCompositionLocalScope2, composeNodeCompanion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), Integer.valueOf(currentCompositeKeyHash2))) {
                boxUpdater.t(Integer.valueOf(currentCompositeKeyHash2));
                boxUpdater.P(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            w3_2.c(boxUpdater, materializeModifier2, composeNodeCompanion.f());
            // The icon is sized 24 inside the 48 badge and aligned with e() through the box scope.
            // Its content description is Empty Saved Screen and it is tinted PureWhite.
            q0_2.a(g2.e_2.c(R.drawable.ic_savefull, startRestartGroup, 0), "Empty Saved Screen", androidx.compose.foundation.layout.t_2.q(androidx.compose.foundation.layout.h_2.a.a(modifierCompanion, alignmentCompanion.e()), x2.h_2.h(24)), ThemeColors.getPureWhite(), startRestartGroup, 3128, 0);
            // This v() comes right after the icon and ends the box's content, so the message that
            // follows is the column's second child.
            startRestartGroup.v();
            // The message fills the width with 16 in both padding slots and wraps its content
            // aligned with e(). It uses the token's secondary text color, sp values 28 and 35, and
            // the primary font.
            m2_2.b(g2.i_2.a(R.string.saved_recipes_will_appear_here, startRestartGroup, 0), androidx.compose.foundation.layout.t_2.B(androidx.compose.foundation.layout.q_2.j(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0f, 1, null), x2.h_2.h(16), x2.h_2.h(16)), alignmentCompanion.e(), false, 2, null), ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(startRestartGroup, 0), x2.w_2.g(28), null, a0_2.e.a(), ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), 0L, null, v2.j_2.h(v2.j_2.b.a()), x2.w_2.g(35), 0, false, 0, 0, null, null, startRestartGroup, 199680, 6, 129424);
            // This v() ends the column built from the full-width modifier.
            startRestartGroup.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // Reached from both the drawing branch and the skip branch.
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(s0.l_2 composer2, int changed2) {
                    // Calls the screen again with the 1 bit of changed set before h2_2.a. No other
                    // state is captured.
                    EmptySavedScreenKt.EmptySavedScreen(composer2, h2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new Recompose());
        }
    }
}
