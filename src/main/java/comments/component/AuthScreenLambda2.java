/*
 * Three-argument composable body, wrapped by AuthScreenComposables as lambda2, that shows the
 * text_signup string resource through ScalableTextKt.ScalableText. It uses the secondary font
 * family taken from CommentColors, with a fixed alignment, weight and size.
 */
package comments.component;

import com.sylavel.comments.R;

import v.u0_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scorecard.ScalableTextKt;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

final class AuthScreenLambda2 extends Lambda implements Function3 {
    public static final AuthScreenLambda2 INSTANCE = new AuthScreenLambda2();

    AuthScreenLambda2() {
        super(3);
    }

    public final void Content(u0_2 $this$FilledButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$FilledButton, "$this$FilledButton");
        // Mask 81 with target 16 is the three-argument form of the skip test. For i = 16, 16 & 81
        // = 16, so the body is skipped only when composer.k() is also true; any other masked value
        // runs the body.
        if ((i & 81) != 16 || !composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(1445750936, i, -1, "com.sylavel.comments.component.ComposableSingletons$AuthScreenKt.lambda-2.<anonymous> (AuthScreen.kt:158)");
            }
            String text = g2.i_2.a(R.string.text_signup, composer, 0);
            p2.k_2 font = new p2.k_2(((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilySecondary());
            int textAlign = p2.v_2.b.b();
            p2.a0_2 weight = p2.a0_2.e.a();
            // The size comes from x2.w_2.g(16), and the alignment from wrapping textAlign with
            // p2.v_2.c.
            ScalableTextKt.ScalableText(text, null, 0L, x2.w_2.g(16), p2.v_2.c(textAlign), weight, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130950);
            if (ComposerKt.H()) {
                ComposerKt.P();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Content((u0_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
