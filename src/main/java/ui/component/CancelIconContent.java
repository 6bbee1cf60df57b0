/*
 * Draws the rounded cancel drawable tinted from the design token that the composer supplies
 * through AppThemeLocals. The shared INSTANCE is wrapped once by
 * SearchBoxWithCancelSingletons.cancelIcon, which uses the same key that Q receives here.
 */
package ui.component;

import app.torvitec.design.AppThemeLocals;

import app.torvitec.design.TorviTecDesignToken;

import com.sylavel.torvitec.R;

import l1.Color;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.q0_2;

import s0.Composer;

import s0.ComposerKt;

import kotlin.Unit;
final class CancelIconContent extends Lambda implements Function2 {
    public static final CancelIconContent INSTANCE = new CancelIconContent();

    CancelIconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the generic two-argument call into the typed overload; if p1 is not a Composer
        // or p2 is not a Number, the cast throws before anything is drawn.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless ($changed & 11) equals 2 and $composer.k() is true; for example,
        // $changed = 2 gives 2 & 11 = 2, so when k() is true only M() is called and no icon is
        // drawn.
        if (($changed & 11) != 2 || !$composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(1610632748, $changed, -1, "com.sylavel.torvitec.ui.component.ComposableSingletons$SearchBoxWithCancelKt.lambda-2.<anonymous> (SearchBoxWithCancel.kt:84)");
            }
            // The cancel icon uses the search bar icon color at 80% alpha.
            q0_2.a(g2.e_2.c(R.drawable.ic_cancel_rounded, $composer, 0), null, null, Color.o(((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getSearchBarIconsColor($composer, 0), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), $composer, 56, 4);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            $composer.M();
        }
    }
}
