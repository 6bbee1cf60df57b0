/*
 * Passes the captured label string to t2_2.b, along with the snackbar content color, the secondary
 * font family read from the local design token, and size and line-height values of 16 and 20.
 * CustomSnackBarView hands an instance to o0.k_2.d as the action part's content.
 */
package ui.component;

import i0.t2_2;

import p2.a0_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.ThemeColors;

import v.u0_2;

import kotlin.Unit;
final class ActionLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    final String $actionLabel;

    ActionLabel(String str) {
        super(3);
        $actionLabel = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the three generic arguments; a third argument that is not a Number throws
        // ClassCastException.
        invoke((u0_2) obj, (s0.Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(u0_2 TextButton, s0.Composer composer, int changedFlags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // 81 keeps bits 0, 4 and 6. The composer.M() branch is taken instead of drawing only when
        // those bits equal exactly 16 and composer.k() is true, e.g. flags 16 but not 17 or 80.
        if ((changedFlags & 81) == 16 && composer.k()) {
            composer.M();
        } else {
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.Q(469494580, changedFlags, -1, "com.example.recipeui.ui.component.CustomSnackBarView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomSnackBar.kt:66)");
            }
            long textColor = ThemeColors.getSnackBarContentColor();
            a0_2 fontWeight = a0_2.e.e();
            int fontStyle = p2.v_2.b.b();
            p2.FontFamily fontFamily = ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondary();
            long fontSize = x2.w_2.g(16);
            long lineHeight = x2.w_2.g(20);
            t2_2.b($actionLabel, null, textColor, fontSize, p2.v_2.c(fontStyle), fontWeight, fontFamily, 0L, null, null, lineHeight, 0, false, 1, 0, null, null, composer, 200064, 3078, 121730);
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.P();
            }
        }
    }
}
