/*
 * Draws PreferenceBreachContent with the my_news_subscriber_empty_preference_message text and, as
 * its action content, the subscriberDialog field read from ComposableSingletons4. messageToggleA
 * wraps INSTANCE, and MessageToggleALambda places that field inside AppTheme.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;
import v.b_2;

final class EmptyPreferenceMessageLambda extends Lambda<Unit> implements Function2<l_2, Integer, Unit> {
    public static final EmptyPreferenceMessageLambda INSTANCE = new EmptyPreferenceMessageLambda();

    EmptyPreferenceMessageLambda() {
        super(2);
    }

    @Override
    public Unit invoke(l_2 composer, Integer changed) {
        render(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(-1741702089, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-12.<anonymous> (PreferenceBreachContent.kt:140)");
        }
        // Unlike MessageLabelLambda and MessagePanelLambda, this call passes b_2.a.e() rather than
        // null as the second argument, with the ints 3120 and 4 instead of 3072 and 6.
        PreferenceBreachContentKt.PreferenceBreachContent(g2.i_2.a(R.string.my_news_subscriber_empty_preference_message, composer, 6), b_2.a.e(), null, ComposableSingletons4.INSTANCE.getSubscriberDialog(), composer, 3120, 4);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
