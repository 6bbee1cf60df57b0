/*
 * Provides a single stateless two-argument lambda that emits no content. It only checks the change
 * flags and, when o_2.H() is true, brackets its empty body with the o_2.Q and o_2.P trace calls.
 */
package whatsnew;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.l_2;
import s0.o_2;

import kotlin.Unit;

final class ComposableSingletonsLambda1 extends Lambda implements Function2 {
    public static final ComposableSingletonsLambda1 INSTANCE = new ComposableSingletonsLambda1();

    ComposableSingletonsLambda1() {
        super(2);
    }

    public final void content(l_2 composer, int i) {
        // If the change flags masked by 11 equal 2 and composer.k() is true, the body is skipped
        // through composer.M().
        if ((i & 11) == 2 && composer.k()) {
            composer.M();
        } else {
            if (o_2.H()) {
                o_2.Q(-796302406, i, -1, "com.sylavel.designsystem.core.commonui.whatsnew.ui.ComposableSingletons$WhatsNewScreenKt.lambda-1.<anonymous> (WhatsNewScreen.kt:61)");
            }
            if (o_2.H()) {
                o_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument must be a Number, and it is unboxed to int. Wrong argument types
        // throw ClassCastException.
        content((l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
