/*
 * Supplies the label of an outlined button row. The generic three-argument invoke unboxes the row
 * scope, composer and flag int and hands them to the typed invoke. The typed invoke either skips
 * or shows R.string.already_a_subscriber through DefaultButtonText.Show, and the single INSTANCE
 * is what SubscriptionFeatureComposables wraps.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.RowScope;
import s0.Composer;
import s0.ComposerKt;
import g2.i_2;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlreadySubscriberButtonContent extends Lambda implements Function3 {
    public static final AlreadySubscriberButtonContent INSTANCE = new AlreadySubscriberButtonContent();

    AlreadySubscriberButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        invoke((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope PrimaryOutlinedButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(PrimaryOutlinedButton, "$this$PrimaryOutlinedButton");
        // When the flags masked with 81 equal 16 and composer.k() is true, composer.M() is called
        // and nothing is drawn; for example changed 16 passes the mask test while 17 does not,
        // since 17 & 81 is 17.
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-289114481, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$SubscriptionFeatureScreenKt.lambda-2.<anonymous> (SubscriptionFeatureScreen.kt:134)");
        }
        // Defaults mask 2 sets only the modifier bit that Show tests, so Show fills in its own
        // modifier while the text and the color read from o0.s0_2 with .v() are used as given.
        DefaultButtonText.Show(i_2.a(R.string.already_a_subscriber, composer, 6), null, o0.s0_2.a.a(composer, o0.s0_2.b).v(), composer, 0, 2);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }
}
