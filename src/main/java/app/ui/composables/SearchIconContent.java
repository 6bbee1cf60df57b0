/*
 * Draws the search icon. The ic_search drawable is loaded with g2.e_2.c and passed to o0.q0_2.a
 * together with the string "Search" and a colour from l1.s1_2.b.i(). invoke forwards the composer
 * and the unboxed flags to renderContent.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

final class SearchIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    SearchIconContent() {
        super(2);
    }

    public final void renderContent(s0.l_2 composer, int changed) {
        // Drawing is skipped, with composer.M() called instead, when changed masked by 0xb is 2
        // and composer.k() returns true.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(1691920411, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceSearchBoxKt.lambda-1.<anonymous> (PreferenceSearchBox.kt:48)");
        }
        o0.q0_2.a(
                g2.e_2.c(R.drawable.ic_search, composer, 6),
                "Search",
                null,
                l1.s1_2.b.i(),
                composer,
                3128,
                4
        );
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((s0.l_2) o, ((Number) o1).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
