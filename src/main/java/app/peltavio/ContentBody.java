/*
 * Wraps HomeViewContent for the tablet home block. renderContentBody passes n2_2.a a block that
 * c_2.e builds around a new HomeViewContent under key -426813187, the same key HomeViewContent
 * reports to o_2.Q. invoke unboxes the Int argument and returns Unit, so the class can serve as a
 * Function2 for ScaffoldContent.
 */
package app.peltavio;

import a1.c_2;

import kotlin.jvm.internal.Lambda;

final class ContentBody extends Lambda implements kotlin.jvm.functions.Function2 {
    final TabletHomeContentFragment tabletFragment;

    ContentBody(TabletHomeContentFragment tabletFragment) {
        super(2);
        this.tabletFragment = tabletFragment;
    }

    public final void renderContentBody(s0.l_2 composer, int changed) {
        // Rendering is skipped only when the masked bits equal 2 and k() is true. For example,
        // changed 2 gives 2 & 0xb = 2 and depends on k(), while changed 3 gives 3 and always
        // renders.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(-2037865535, changed, -1,
                        "com.sylavel.handset.fragment.TabletHomeContentFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletHomeContentFragment.kt:99)");
            }

            i0.n2_2.a(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0.0F,
                    c_2.e(-426813187, true, new HomeViewContent(this.tabletFragment), composer, 54),
                    composer,
                    1572864,
                    63);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.renderContentBody((s0.l_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
