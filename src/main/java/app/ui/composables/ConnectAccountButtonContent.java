/*
 * Fills a primary filled button with the connect-your-account label: the string resource is
 * resolved through g2.i_2.a and passed to DefaultButtonText.Show. invoke casts its three arguments
 * and delegates to renderContent. The button receiver is null-checked but never read.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

final class ConnectAccountButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final ConnectAccountButtonContent INSTANCE = new ConnectAccountButtonContent();

    ConnectAccountButtonContent() {
        super(3);
    }

    public final void renderContent(v.u0_2 $this$PrimaryFilledButton, s0.l_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PrimaryFilledButton, "$this$PrimaryFilledButton");
        // If changed masked by 0x51 equals 16 and composer.k() returns true, only composer.M()
        // runs and no text is drawn. For example, changed 0x50 masks to 80 and draws.
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(-1693168535, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-7.<anonymous> (PreferenceBreachContent.kt:105)");
        }
        DefaultButtonText.Show(g2.i_2.a(R.string.connect_your_account, composer, 6), null, 0L, composer, 0, 6);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((v.u0_2) o, (s0.l_2) o1, ((Number) o2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
