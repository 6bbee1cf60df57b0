/*
 * Draws PreferenceBreachContent with the same empty-preference message as MessageLabelLambda, but
 * puts ComposableSingletons4's panelPlain field in the action content. messagePanel wraps
 * INSTANCE, and PanelToggleLambda renders that field inside AppTheme.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.l_2;
import s0.o_2;

final class MessagePanelLambda extends Lambda<Unit> implements Function2<l_2, Integer, Unit> {
    public static final MessagePanelLambda INSTANCE = new MessagePanelLambda();

    MessagePanelLambda() {
        super(2);
    }

    @Override
    public Unit invoke(l_2 composer, Integer changed) {
        render(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(l_2 composer, int i) {
        // Two-parameter lambdas test mask 11 against 2, where three-parameter ones test mask 81
        // against 16.
        if ((i & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.Q(-26308015, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-18.<anonymous> (PreferenceBreachContent.kt:167)");
        }
        // getPanelPlain() is read on every render, so reassigning ComposableSingletons4.panelPlain
        // changes which action buttons appear here.
        PreferenceBreachContentKt.PreferenceBreachContent(g2.i_2.a(R.string.my_news_subscriber_empty_preference_message, composer, 6), null, null, ComposableSingletons4.INSTANCE.getPanelPlain(), composer, 3072, 6);
        if (o_2.H()) {
            o_2.P();
        }
    }
}
