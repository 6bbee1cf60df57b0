/*
 * Draws the content of one dropdown entry, choosing a checked or a plain layout by comparing the
 * caller's selected index with this entry's position. The checked form puts a check icon before
 * the text and uses the token's selected-text color. The plain form has no icon, uses the default
 * text color and pads the text in the first slot instead. Both forms use text size 16 and the
 * primary font from TorviTecDesignToken.
 */
package ui.component;

import com.sylavel.torvitec.R;

import i0.e1_2;
import i0.t2_2;

import p2.a0_2;

import v.u0_2;

import kotlin.Unit;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

final class DropdownItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    final int val$selected;
    final int val$index;
    final app.recipe.model.DropDownConfig val$config;

    DropdownItemContent(int selected, int index, app.recipe.model.DropDownConfig dropDownConfig) {
        super(3);
        this.val$selected = selected;
        this.val$index = index;
        this.val$config = dropDownConfig;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Untyped bridge: it casts the receiver and composer and unboxes the flags through Number,
        // so a non-Number third argument fails with ClassCastException.
        invoke((u0_2) obj, (s0.l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(u0_2 DropdownMenuItem, s0.l_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(DropdownMenuItem, "$this$DropdownMenuItem");
        // When this flag test and composer.k() both hold, composer.M() is called and the entry
        // draws nothing on this pass.
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(865493505, changed, -1, "com.sylavel.torvitec.ui.component.Dropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DropDownMenue.kt:67)");
        }
        // The selected option shows a check mark before its text
        if (this.val$selected == this.val$index) {
            // Example: selectedIndex 2 with index 2 takes this branch, and index 0 with
            // selectedIndex 2 takes the else branch. A selectedIndex outside the list, such as -1,
            // leaves every entry plain.
            composer.W(-1500922251);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            e1_2.a(g2.e_2.c(R.drawable.ic_check, composer, 0), null, androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0f, 0.0f, x2.h_2.h(8), 0.0f, 11, null), ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getTextColorDefault(composer, 0), composer, 440, 0);
            // A null dropdown text is shown as an empty string, in both branches.
            String dropDownText = this.val$config.getDropDownText();
            t2_2.b(dropDownText == null ? "" : dropDownText, androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0f, 0.0f, x2.h_2.h(24), 0.0f, 11, null), ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getDropDownSelectedTextColor(composer, 0), x2.w_2.g(16), null, a0_2.e.d(), ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), 0L, null, v2.j_2.h(v2.j_2.b.f()), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
            composer.Q();
        } else {
            composer.W(-1500010262);
            String dropDownText = this.val$config.getDropDownText();
            // Here the first padding slot also gets 24, because this branch has no check icon in
            // front of the text.
            t2_2.b(dropDownText == null ? "" : dropDownText, androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, x2.h_2.h(24), 0.0f, x2.h_2.h(24), 0.0f, 10, null), ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getTextColorDefault(composer, 0), x2.w_2.g(16), null, a0_2.e.d(), ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), 0L, null, v2.j_2.h(v2.j_2.b.f()), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
            composer.Q();
        }
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
    }
}
