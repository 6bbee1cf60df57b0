/*
 * Shows a dialog whose dismiss request, header icon and Done button all lead back to one
 * caller-supplied onDismiss function. thankYouDialog caches a wrapper of that function, hands it
 * to the dialog call and supplies a content lambda that passes ThankYouContentLambda into c2_2.a.
 * headerView lays out the thank-you text and an icon whose modifier carries a second cached
 * wrapper of the same function. Both functions derive change bits from their flags, skip work when
 * the bits and composer allow, and register a recomposer that calls them again with the same
 * arguments.
 */
package comments.component;

import b2.f0_2;

import com.sylavel.comments.R;

import k2.o0_2;

import o0.c2_2;
import o0.q0_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import comments.design.CommentColorsLocal;
import comments.design.CommentColors;

import v.s0_2;
import v.v0_2;

import scorecard.ScalableTextKt;

import kotlin.Unit;

public abstract class ThankYouDialogKt {

    public static final void thankYouDialog(final kotlin.jvm.functions.Function0 onDismiss, s0.l_2 composer, final int changed) {
        // Throws before any composer call if onDismiss is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "dismissDialog");
        s0.l_2 c = composer.j(1072716335);
        int dirty;
        // Change bits for onDismiss sit under mask 14 and are computed here only when the caller
        // leaves them 0. With changed 0, c.D(onDismiss) true gives dirty 4, so the skip test fails
        // (4 & 11 = 0) and the wrapper is rebuilt. c.D false gives dirty 2, which skips whenever
        // c.k() returns true.
        if ((changed & 14) == 0) {
            dirty = (c.D(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && c.k()) {
            c.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(1072716335, dirty, -1, "com.example.comments.component.ThankYouDialog (ThankyouDialog.kt:33)");
            }

            c.W(732370423);
            // True only when the change bits equal 4; that forces a fresh DialogDismissCallback
            // even if one is cached.
            boolean invalid$iv = (dirty & 14) == 4;
            Object it$iv = c.B();
            if (invalid$iv || it$iv == s0.l_2.a.a()) {
                final class DialogDismissCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    DialogDismissCallback() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        onDismiss.invoke();
                    }
                }

                it$iv = new DialogDismissCallback();
                c.t(it$iv);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) it$iv;
            c.Q();

            // A new instance is created on every pass that reaches the dialog call; it captures
            // onDismiss to build ThankYouContentLambda.
            final class DialogContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                DialogContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    content((s0.l_2) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(s0.l_2 composer, int i2) {
                    if ((i2 & 11) == 2 && composer.k()) {
                        composer.M();
                    } else {
                        if (s0.o_2.H()) {
                            s0.o_2.Q(-1904707400, i2, -1, "com.example.comments.component.ThankYouDialog.<anonymous> (ThankyouDialog.kt:35)");
                        }

                        // Color read from o0.s0_2 for this composer; it goes to c2_2.a together
                        // with a shape from a0.g_2.c sized 16.
                        long color$iv = o0.s0_2.a.a(composer, o0.s0_2.b).a();

                        // The key -1733546819 here equals the one ThankYouContentLambda reports in
                        // its trace, just as -1904707400 below equals this lambda's own.
                        c2_2.a(null,
                                a0.g_2.c(x2.h_2.h(16)),
                                color$iv,
                                0L, 0.0F, 0.0F, null, a1.c_2.e(-1733546819, true, new ThankYouContentLambda(onDismiss), composer, 54), composer, 12582912, 121);

                        if (s0.o_2.H()) {
                            s0.o_2.P();
                        }
                    }

                }
            }

            // The cached dismiss wrapper is the first argument and the new content lambda the
            // third.
            androidx.compose.ui.window.a_2.a(function0, null, a1.c_2.e(-1904707400, true, new DialogContentLambda(), c, 54), c, 384, 2);

            if (s0.o_2.H()) {
                s0.o_2.P();
            }

        }

        // c.o() may return null, in which case no recomposer is registered.
        t2_2 endRestartGroup = c.o();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class ThankYouDialogRecomposer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ThankYouDialogRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recompose((s0.l_2) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(s0.l_2 composer, int i2) {
                    // Reuses the original onDismiss and passes changed with its lowest bit set,
                    // through h2_2.a.
                    ThankYouDialogKt.thankYouDialog(onDismiss, composer, h2_2.a(changed | 1));
                }
            }

            endRestartGroup.a(new ThankYouDialogRecomposer());
        }
    }


    /**
     * Entry used by ThankYouContentLambda and HeaderViewRecomposer; forwards every argument
     * unchanged to headerView.
     */
    public static final void showHeader(kotlin.jvm.functions.Function0 dismiss, s0.l_2 composer, int changed) {
        headerView(dismiss, composer, changed);
    }

    private static final void headerView(final kotlin.jvm.functions.Function0 onDismiss, s0.l_2 composer, final int changed) {
        int dirty = changed;
        s0.l_2 c = composer.j(1545980740);

        // Here dirty starts as changed and is overwritten only when the onDismiss bits are 0, then
        // by the same 4-or-2 rule as thankYouDialog.
        if ((changed & 14) == 0) {
            dirty = (c.D(onDismiss) ? 4 : 2) | changed;
        }
        if ((dirty & 11) == 2 && c.k()) {
            c.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(1545980740, dirty, -1, "com.example.comments.component.HeaderView (ThankyouDialog.kt:94)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 modifier$iv = androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null);
            f0_2 measurePolicy$iv = s0_2.b(v.b_2.a.e(), e1.c_2.a.i(), c, 54);

            int compositeKeyHash$iv = s0.j_2.a(c, 0);
            s0.x_2 localMap$iv = c.r();


            androidx.compose.ui.e_2 materialized$iv = androidx.compose.ui.c_2.e(c, modifier$iv);
            d2.g_2.a_2 companion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 constructor = companion.a();


            if (!(c.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }


            c.J();


            if (c.h()) {
                c.l(constructor);
            } else {
                c.s();
            }


            s0.l_2 composer$iv$iv = w3_2.a(c);
            w3_2.c(composer$iv$iv, measurePolicy$iv, companion.e());
            w3_2.c(composer$iv$iv, localMap$iv, companion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash$iv = companion.b();
            if (composer$iv$iv.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer$iv$iv.B(), compositeKeyHash$iv)) {
                composer$iv$iv.t(compositeKeyHash$iv);
                composer$iv$iv.P(compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            w3_2.c(composer$iv$iv, materialized$iv, companion.f());


            v0_2 rowScope = v0_2.a;

            // Title style: size 18, weight from p2.a0_2.e.a() and the primary font family from
            // CommentColors; unlike the report text, no line height is set.
            String thankYouText = g2.i_2.a(R.string.comment_thank_you, c, 0);
            long fontSize = x2.w_2.g(18);
            p2.k_2 fontFamily = new p2.k_2(((CommentColors) c.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            p2.a0_2 fontWeight = p2.a0_2.e.a();

            ScalableTextKt.ScalableText(thankYouText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new o0_2(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null), c, 0, 0, 65534);


            // The icon size 16 is applied through both t_2.v and t_2.i, and the tint comes from
            // o0.s0_2's s() for this composer.
            androidx.compose.ui.graphics.vector.ImageVector icon = k0.b_2.a(j0.a_2.a_3.a);
            long iconColor = o0.s0_2.a.a(c, o0.s0_2.b).s();
            float iconSize = 16;
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(modifierCompanion,
                    x2.h_2.h(iconSize)), x2.h_2.h(iconSize));


            // Same caching rule as in thankYouDialog under its own group key: HeaderDismissAction
            // is rebuilt only when the change bits equal 4 or the slot holds the sentinel.
            c.W(1600455692);
            boolean invalid$iv = (dirty & 14) == 4;
            Object it$iv = c.B();
            if (invalid$iv || it$iv == s0.l_2.a.a()) {
                final class HeaderDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    HeaderDismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        onDismiss.invoke();
                    }
                }

                it$iv = new HeaderDismissAction();
                c.t(it$iv);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) it$iv;
            c.Q();


            // The cached wrapper enters the icon's modifier through d_2.d, so the icon, not the
            // title text, carries the dismiss callback.
            q0_2.b(icon, null, androidx.compose.foundation.d_2.d(iconModifier, false, null, null, function0, 7, null), iconColor, c, 48, 0);


            // One closing call for the single node opened above.
            c.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }

        t2_2 endRestartGroup = c.o();
        if (endRestartGroup != null) {


            final class HeaderViewRecomposer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                HeaderViewRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    recompose((s0.l_2) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(s0.l_2 composer, int i2) {
                    // Re-enters through showHeader rather than headerView, with the lowest flag
                    // bit set via h2_2.a.
                    ThankYouDialogKt.showHeader(onDismiss, composer, h2_2.a(changed | 1));

                }
            }

            endRestartGroup.a(new HeaderViewRecomposer());
        }
    }
}
