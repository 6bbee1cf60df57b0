/*
 * Composable body that adds no content: besides the skip check and the o_2.Q and o_2.P calls under
 * o_2.H(), it does nothing. Passing it where a Function2 is required therefore adds an empty slot.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;
import kotlin.Unit;

final class EmptyTabRowLambda extends Lambda implements Function2 {
    public static final EmptyTabRowLambda INSTANCE = new EmptyTabRowLambda();

    EmptyTabRowLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 11) == 2 && composer.k()) {
            // With i = 2 and composer.k() true it returns early; in every other case it still ends
            // without emitting anything.
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(946107856, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$EditPreferenceTabRowKt.lambda-1.<anonymous> (EditPreferenceTabRow.kt:39)");
        }
        if (o_2.H()) {
            o_2.P();
        }
    }
}
