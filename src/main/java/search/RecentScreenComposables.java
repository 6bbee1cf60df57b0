/*
 * Keeps two prebuilt composable lambdas, each of which renders a section title from a string
 * resource: one for recently searched recipes and one for recently viewed ones. Each lambda class
 * is a stateless singleton. It is passed once to a1.c_2.c with a fixed integer key, and the result
 * is stored in a static field that getLambda1 or getLambda2 returns. As a result, every caller
 * gets the same instance back.
 */
package search;

import com.sylavel.torvitec.R;

import g2.i_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.l_2;
import s0.o_2;

import w.c_2;

import kotlin.Unit;

public final class RecentScreenComposables {
    public static final RecentScreenComposables INSTANCE = new RecentScreenComposables();

    /**
     * lambda1 is built from RecentlySearchedLambda and lambda2 from RecentlyViewedLambda. The two
     * differ only in key, lambda class and the string resource they show.
     */
    public static Function3 lambda1 = a1.c_2.c(-115508369, false, RecentlySearchedLambda.INSTANCE);

    public static Function3 lambda2 = a1.c_2.c(353464998, false, RecentlyViewedLambda.INSTANCE);

    static final class RecentlySearchedLambda extends Lambda implements Function3 {
        public static final RecentlySearchedLambda INSTANCE = new RecentlySearchedLambda();

        RecentlySearchedLambda() {
            super(3);
        }

        /**
         * When the guard does not skip, it resolves R.string.recently_search_recipe through i_2.a
         * and passes the text to SearchRecentScreenKt.SectionTitle. Otherwise it calls
         * composer.M() and draws nothing.
         */
        public final void render(c_2 item, l_2 composer, int $changed) {
            // The receiver must not be null. Intrinsics.checkNotNullParameter throws if it is.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Skip when nothing changed and the composer allows skipping
            if (($changed & 81) != 16 || !composer.k()) {
                if (o_2.H()) {
                    o_2.Q(-115508369, $changed, -1, "com.sylavel.torvitec.ui.search.ComposableSingletons$SearchRecentScreenKt.lambda-1.<anonymous> (SearchRecentScreen.kt:40)");
                }
                SearchRecentScreenKt.SectionTitle(i_2.a(R.string.recently_search_recipe, composer, 0), composer, 0);
                if (o_2.H()) {
                    o_2.P();
                    return;
                }
                return;
            }
            composer.M();
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // Bridges the untyped Function3 call to render by casting each argument. The third
            // argument must be a Number, or the cast throws ClassCastException.
            render((c_2) obj, (l_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class RecentlyViewedLambda extends Lambda implements Function3 {
        public static final RecentlyViewedLambda INSTANCE = new RecentlyViewedLambda();

        RecentlyViewedLambda() {
            super(3);
        }

        public final void render(c_2 item, l_2 composer, int $changed) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Skip when nothing changed and the composer allows skipping
            if (($changed & 81) != 16 || !composer.k()) {
                if (o_2.H()) {
                    o_2.Q(353464998, $changed, -1, "com.sylavel.torvitec.ui.search.ComposableSingletons$SearchRecentScreenKt.lambda-2.<anonymous> (SearchRecentScreen.kt:53)");
                }
                // Identical to the recently searched lambda except for its key and
                // R.string.recently_viewed_recipe.
                SearchRecentScreenKt.SectionTitle(i_2.a(R.string.recently_viewed_recipe, composer, 0), composer, 0);
                if (o_2.H()) {
                    o_2.P();
                    return;
                }
                return;
            }
            composer.M();
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            render((c_2) obj, (l_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }
}
