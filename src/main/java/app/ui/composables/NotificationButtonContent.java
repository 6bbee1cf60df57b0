/*
 * Draws the label of a filled button, using the string resource onboarding_enable_notifications
 * passed to DefaultButtonText.Show with a color taken from MaterialTheme. A single shared INSTANCE
 * is wrapped by OnboardingNotificationComposables. The Object-typed invoke casts its three
 * arguments and forwards them to the typed one.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

import androidx.compose.foundation.layout.RowScope;

final class NotificationButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final NotificationButtonContent INSTANCE = new NotificationButtonContent();

    NotificationButtonContent() {
        super(3);
    }

    public final void invoke(RowScope PrimaryFilledButton, s0.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(PrimaryFilledButton, "$this$PrimaryFilledButton");
        // The mask 81 keeps bits 0, 4 and 6 of i. When the result is 16 (bit 4 alone) and
        // composer.k() also holds, M() is called and Show is never reached.
        if ((i & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (s0.ComposerKt.H()) {
            s0.ComposerKt.Q(981130266, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$OnboardingNotificationScreenKt.lambda-1.<anonymous> (OnboardingNotificationScreen.kt:107)");
        }
        DefaultButtonText.Show(g2.i_2.a(R.string.onboarding_enable_notifications, composer, 6), null, o0.MaterialTheme.INSTANCE.a(composer, o0.MaterialTheme.$stable).F(), composer, 0, 2);
        if (s0.ComposerKt.H()) {
            s0.ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (s0.Composer) o1, ((Number) o2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
