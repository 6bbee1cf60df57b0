/*
 * Default divider content that ScrollTabRowSingletons wraps once and ScrollTabRow uses when its
 * divider is defaulted. When invoked it calls f2_2.a.a with null, 0.0F and 0L arguments and
 * defaults mask 7.
 */
package ui.tab;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.f2_2;

import s0.l_2;
import s0.o_2;

import kotlin.Unit;

final class ScrollTabRowLambda1 extends Lambda implements Function2 {
    public static final ScrollTabRowLambda1 INSTANCE = new ScrollTabRowLambda1();

    ScrollTabRowLambda1() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        // composer.M() runs instead only when (changed & 11) == 2 and composer.k() is true.
        if ((changed & 11) != 2 || !composer.k()) {
            if (o_2.H()) {
                o_2.Q(-1589779511, changed, -1, "com.sylavel.torvitec.ui.component.tab.ComposableSingletons$ScrollTabRowKt.lambda-1.<anonymous> (ScrollTabRow.kt:50)");
            }
            f2_2.a.a(null, 0.0F, 0L, composer, f2_2.c << 9, 7);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            composer.M();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the Integer flag and returns Unit.
        invoke((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
