/*
 * Draws the fixed text "Start watching" inside a button row, styled from baseTextStyle with the
 * color Color.Companion.a(). The shared INSTANCE is wrapped once by SwipeUpScreenComposables, and
 * the Object-typed invoke casts its arguments and forwards them.
 */
package app.ui.composables;

import i0.TextKt;

import l1.Color;

import v.RowScope;

final class SwipeUpButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final SwipeUpButtonContent INSTANCE = new SwipeUpButtonContent();

    SwipeUpButtonContent() {
        super(3);
    }

    public final void invoke(RowScope Button, s0.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // When bits 0, 4 and 6 of i reduce to 16 and k() holds, M() is called and the text is
        // skipped.
        if ((i & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (s0.ComposerKt.H()) {
            s0.ComposerKt.Q(-1748437905, i, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$OnboardingSwipeUpScreenKt.lambda-1.<anonymous> (OnboardingSwipeUpScreen.kt:143)");
        }
        // The 54 passed with composer is a fixed value, not derived from i, so the incoming change
        // bits are not forwarded to the text call.
        TextKt.b("Start watching", androidx.compose.foundation.layout.t_2.B(androidx.compose.ui.Modifier.Companion, null, false, 3, null), 0L, 0L, null, null, null, 0L, null, v2.TextAlign.h(v2.TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, k2.TextStyle.c(theme.TextStyles.baseTextStyle(), Color.Companion.a(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 54, 0, 65020);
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
