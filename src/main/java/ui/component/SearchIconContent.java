/*
 * Draws the search drawable with padding applied to Modifier.Companion, tinted with the design
 * token's search bar icon colour. SearchBoxWithCancelSingletons.searchIcon wraps INSTANCE under
 * the same key that Q receives here.
 */
package ui.component;

import androidx.compose.ui.Modifier;

import app.torvitec.design.AppThemeLocals;

import app.torvitec.design.TorviTecDesignToken;

import com.sylavel.torvitec.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.q0_2;

import s0.Composer;

import s0.ComposerKt;

import kotlin.Unit;
import x2.Dp;

final class SearchIconContent extends Lambda implements Function2 {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    SearchIconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless ($changed & 11) equals 2 and k() is true; for example, $changed = 3
        // gives 3 & 11 = 3, so the icon is drawn.
        if (($changed & 11) != 2 || !$composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1975185531, $changed, -1, "com.sylavel.torvitec.ui.component.ComposableSingletons$SearchBoxWithCancelKt.lambda-1.<anonymous> (SearchBoxWithCancel.kt:73)");
            }
            // Unlike the cancel icon, the tint is the token colour as returned, with no alpha
            // change, and the padding comes from q_2.m with Dp.h(16) and Dp.h(8).
            q0_2.a(g2.e_2.c(R.drawable.ic_taste_ui_search_icon, $composer, 0), null, androidx.compose.foundation.layout.q_2.m(Modifier.Companion, Dp.h((float) 16), 0.0f, Dp.h((float) 8), 0.0f, 10, null), ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getSearchBarIconsColor($composer, 0), $composer, 440, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            $composer.M();
        }
    }
}
