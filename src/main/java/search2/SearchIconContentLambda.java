/*
 * Stateless Compose content lambda that draws the ic_taste_ui_search_icon drawable. It uses the
 * theme's search-bar icon colour as read, whereas the cancel icon first passes it through s1_2.o
 * with 0.8f. SearchScreenComposables wraps the single INSTANCE under key 1415962642, the number
 * given to o_2.Q here.
 */
package search2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import com.sylavel.thedailytelegraph.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.q0_2;

import s0.l_2;
import s0.o_2;

import kotlin.Unit;

final class SearchIconContentLambda extends Lambda implements Function2 {
    public static final SearchIconContentLambda INSTANCE = new SearchIconContentLambda();

    public final void invoke(l_2 composer, int changed) {
        // Same skip rule as the cancel icon: changed & 11 == 2 together with composer.k() leads to
        // composer.M() and an early return before any drawing.
        if ((changed & 11) == 2 && composer.k()) {
            composer.M();
            return;
        } else if (o_2.H()) {
            o_2.Q(1415962642, changed, -1, "com.sylavel.handset.ui.composables.search.ComposableSingletons$SearchScreenKt.lambda-1.<anonymous> (SearchScreen.kt:110)");
        }
        // 16 and 8 are given as the first and third values, with the other two left at 0.0f.
        Modifier modifier = androidx.compose.foundation.layout.q_2.m(Modifier.Companion, x2.h_2.h(16), 0.0f, x2.h_2.h(8), 0.0f, 10, null);
        androidx.compose.ui.graphics.painter.Painter painter = g2.e_2.c(R.drawable.ic_taste_ui_search_icon, composer, 6);
        q0_2.a(painter, null, modifier, ((TorviTecDesignToken) composer.X(AppThemeLocals.getLocalDesignToken())).getSearchBarIconsColor(composer, TorviTecDesignToken.NONE), composer, 440, 0);
        if (o_2.H()) {
            o_2.P();
        }
    }

    SearchIconContentLambda() {
        super(2);
    }

    /**
     * Generic Function2 entry point: casts the composer, unboxes the int, delegates to the typed
     * invoke and returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
