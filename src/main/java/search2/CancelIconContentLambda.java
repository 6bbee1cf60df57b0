/*
 * Stateless Compose content lambda that draws the ic_cancel_rounded drawable. Its tint is the
 * theme's search-bar icon colour, passed through s1_2.o together with 0.8f.
 * SearchScreenComposables wraps the single INSTANCE under key -70858503, the same number this
 * lambda gives to o_2.Q.
 */
package search2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import com.sylavel.thedailytelegraph.R;

import l1.s1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.q0_2;

import s0.l_2;
import s0.o_2;

import kotlin.Unit;

final class CancelIconContentLambda extends Lambda implements Function2 {
    public static final CancelIconContentLambda INSTANCE = new CancelIconContentLambda();

    public final void invoke(l_2 composer, int changed) {
        // When changed & 11 equals 2 and composer.k() is true, composer.M() runs and nothing is
        // drawn. For example, changed 2 or 6 both give 2, while changed 3 gives 3 and draws.
        if ((changed & 11) == 2 && composer.k()) {
            composer.M();
            return;
        } else if (o_2.H()) {
            o_2.Q(-70858503, changed, -1, "com.sylavel.handset.ui.composables.search.ComposableSingletons$SearchScreenKt.lambda-2.<anonymous> (SearchScreen.kt:125)");
        }
        q0_2.a(g2.e_2.c(R.drawable.ic_cancel_rounded, composer, 6), null, null, s1_2.o(((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getSearchBarIconsColor(composer, TorviTecDesignToken.NONE), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), composer, 56, 4);
        if (o_2.H()) {
            o_2.P();
        }
    }

    CancelIconContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
