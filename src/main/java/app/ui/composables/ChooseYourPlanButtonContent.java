/*
 * Supplies the label of a filled button row. invoke unboxes the row scope, composer and flag int
 * into the typed invoke, which either skips or shows R.string.choose_your_plan through
 * DefaultButtonText.Show. The color comes from o0.s0_2 with .F(). The single INSTANCE is wrapped
 * by SubscriptionFeatureComposables.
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

final class ChooseYourPlanButtonContent extends Lambda implements Function3 {
    public static final ChooseYourPlanButtonContent INSTANCE = new ChooseYourPlanButtonContent();

    ChooseYourPlanButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        invoke((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope PrimaryFilledButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(PrimaryFilledButton, "$this$PrimaryFilledButton");
        // Skipping needs changed & 81 to equal 16 and composer.k() to be true; changed 16
        // qualifies, while any value with bit 0 set, such as 17, runs the body.
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(239946511, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$SubscriptionFeatureScreenKt.lambda-1.<anonymous> (SubscriptionFeatureScreen.kt:127)");
        }
        // Flag word 0 and defaults 2 mean only the modifier falls back to Show's default; the text
        // and color here are always used.
        DefaultButtonText.Show(i_2.a(R.string.choose_your_plan, composer, 6), null, o0.s0_2.a.a(composer, o0.s0_2.b).F(), composer, 0, 2);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }
}
