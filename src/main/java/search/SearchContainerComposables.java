/*
 * Keeps one prebuilt two-argument lambda, passed once to a1.c_2.c with a fixed key and stored in a
 * static field that getLambda1 returns. Its render method draws nothing itself. When the guard
 * does not skip, it makes only the two o_2 calls; otherwise it calls composer.M().
 */
package search;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.l_2;
import s0.o_2;

import kotlin.Unit;

public final class SearchContainerComposables {
    public static final SearchContainerComposables INSTANCE = new SearchContainerComposables();

    public static Function2 lambda1 = a1.c_2.c(796874222, false, SearchContainerLambda.INSTANCE);

    static final class SearchContainerLambda extends Lambda implements Function2 {
        public static final SearchContainerLambda INSTANCE = new SearchContainerLambda();

        SearchContainerLambda() {
            super(2);
        }

        public final void render(l_2 composer, int changed) {
            // Skip when nothing changed and the composer allows skipping
            if ((changed & 11) != 2 || !composer.k()) {
                if (o_2.H()) {
                    o_2.Q(796874222, changed, -1, "com.sylavel.torvitec.ui.search.ComposableSingletons$SearchContainerKt.lambda-1.<anonymous> (SearchContainer.kt:87)");
                }
                if (o_2.H()) {
                    o_2.P();
                    return;
                }
                return;
            }
            composer.M();
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // The second argument is cast to Number, so a non-numeric value throws
            // ClassCastException.
            render((l_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    public final Function2 getLambda1() {
        return lambda1;
    }
}
