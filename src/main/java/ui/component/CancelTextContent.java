/*
 * Renders the localized cancel string in the primary text colour and the secondary regular font
 * family, both read from the design token. It is called with a u0_2 receiver as its first
 * argument, and SearchBoxWithCancelSingletons.cancelText wraps INSTANCE under the same key that Q
 * receives here.
 */
package ui.component;

import androidx.compose.ui.Modifier;

import app.torvitec.design.AppThemeLocals;

import app.torvitec.design.TorviTecDesignToken;

import com.sylavel.torvitec.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import o0.m2_2;

import p2.FontWeight;

import s0.Composer;

import s0.ComposerKt;

import v.u0_2;

import kotlin.Unit;
final class CancelTextContent extends Lambda implements Function3 {
    public static final CancelTextContent INSTANCE = new CancelTextContent();

    CancelTextContent() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p1 is cast to u0_2 and p3 is unboxed from Number, so wrong argument types throw before
        // the composer is used.
        invoke((u0_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(u0_2 $this$TextButton, Composer $composer, int $changed) {
        // A null receiver fails here, before any text is composed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // This three-argument lambda uses mask 81 and value 16 instead of 11 and 2; for example,
        // $changed = 16 with k() true goes to the else branch, which only calls M().
        if (($changed & 81) != 16 || !$composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(150601020, $changed, -1, "com.sylavel.torvitec.ui.component.ComposableSingletons$SearchBoxWithCancelKt.lambda-3.<anonymous> (SearchBoxWithCancel.kt:127)");
            }
            // The token is looked up twice through X, once for the text colour and once for the
            // font family; the text size is x2.w_2.g(14) and the weight is
            // FontWeight.Companion.d().
            m2_2.b(g2.i_2.a(R.string.cancel, $composer, 0), Modifier.Companion, ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(), x2.w_2.g(14), null, FontWeight.Companion.d(), ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130960);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            $composer.M();
        }
    }
}
