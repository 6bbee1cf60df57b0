/*
 * Shows the empty-preference message for subscribers by calling PreferenceBreachContent with the
 * resolved string, an arrangement from v.b_2.a.e() and the subscribe button lambda from
 * ComposableSingletons4. The third argument is passed as null. invoke unwraps the composer and
 * flag arguments and forwards them to renderContent.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

final class EmptyPreferenceMessage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EmptyPreferenceMessage INSTANCE = new EmptyPreferenceMessage();

    EmptyPreferenceMessage() {
        super(2);
    }

    public final void renderContent(s0.l_2 composer, int changed) {
        // Here the mask is 0xb and the early-exit value is 2. changed 2 with composer.k() true
        // skips drawing; changed 3 masks to 3 and draws.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(217221624, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-9.<anonymous> (PreferenceBreachContent.kt:125)");
        }
        PreferenceBreachContentKt.PreferenceBreachContent(
                g2.i_2.a(R.string.my_news_subscriber_empty_preference_message, composer, 6),
                v.b_2.a.e(),
                null,
                ComposableSingletons4.INSTANCE.getSubscribeOutlinedButton(),
                composer,
                3120,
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
