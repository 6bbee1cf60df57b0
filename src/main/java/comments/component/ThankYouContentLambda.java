/*
 * Builds the dialog's inner content as three nested layout nodes. The outer node holds an inner
 * one with the header, a spacer and the report-received text. Inside that sits a last node holding
 * the Done button. Each node is opened by the same sequence of composer calls, fed its own measure
 * policy, key hash, local map and modifier, and all three are closed together at the end. The
 * stored dismiss function reaches both the header and the Done button, so either ends in the same
 * caller-supplied callback.
 */
package comments.component;

import b2.f0_2;

import com.sylavel.comments.R;

import k2.o0_2;

import l1.s1_2;

import s0.w3_2;

import comments.design.CommentColorsLocal;
import comments.design.CommentColors;

import v.s0_2;
import v.v0_2;
import v.w0_2;

import scorecard.FilledButtonDefaults;
import scorecard.FilledButtonKt;
import scorecard.ScalableTextKt;

import kotlin.Unit;

final class ThankYouContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Dismiss callback from the dialog; passed on to the header as is and wrapped in a
     * ThankYouCloseLambda for the Done button.
     */
    final kotlin.jvm.functions.Function0 onDismiss;

    ThankYouContentLambda(kotlin.jvm.functions.Function0 onDismiss) {
        super(2);
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Both arguments arrive untyped: the first is cast to the composer and the second, a
        // Number, is narrowed to the int flags.
        content((s0.l_2) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(s0.l_2 composer, int i2) {
        // Skip path: when the flags masked with 11 equal 2 and composer.k() returns true, only
        // composer.M() runs. For example, flags 2 or 6 both mask to 2 and may skip, while flags 3
        // mask to 3 and always take the full path.
        if ((i2 & 11) == 2 && composer.k()) {
            composer.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(-1733546819, i2, -1, "com.example.comments.component.ThankYouDialog.<anonymous>.<anonymous> (ThankyouDialog.kt:39)");
            }
            e1.c_2.a_2 alignmentCompanion = e1.c_2.a;
            e1.c_2 alignment$iv = alignmentCompanion.e();
            kotlin.jvm.functions.Function0 function0 = onDismiss;
            androidx.compose.ui.e_2.a_2 modifier$iv = androidx.compose.ui.e_2.a_5;
            f0_2 measurePolicy$iv = androidx.compose.foundation.layout.f_2.h(alignment$iv, false);
            int compositeKeyHash$iv = s0.j_2.a(composer, 0);
            s0.x_2 localMap$iv = composer.r();

            androidx.compose.ui.e_2 materialized$iv = androidx.compose.ui.c_2.e(composer, modifier$iv);
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 constructor = nodeCompanion.a();

            // Guard repeated before each node: if composer.n() is not an s0.f_2, s0.j_2.c() is
            // called first.
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }


            composer.J();

            // When composer.h() is true the constructor from nodeCompanion.a() goes to
            // composer.l(); otherwise composer.s() is called instead.
            if (composer.h()) {
                composer.l(constructor);
            } else {
                composer.s();
            }


            s0.l_2 composer$iv$iv = w3_2.a(composer);
            w3_2.c(composer$iv$iv, measurePolicy$iv, nodeCompanion.e());
            w3_2.c(composer$iv$iv, localMap$iv, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash$iv = nodeCompanion.b();
            // The key hash is stored and passed with the nodeCompanion.b() setter only when
            // composer.h() is true or the stored value differs; an equal stored value skips both
            // calls.
            if (composer$iv$iv.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer$iv$iv.B(), compositeKeyHash$iv)) {
                composer$iv$iv.t(compositeKeyHash$iv);
                composer$iv$iv.P(compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            w3_2.c(composer$iv$iv, materialized$iv, nodeCompanion.f());


            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;


            // This one spacing value feeds the inner node's padding, the spacer below the header
            // and the button row's modifier, so changing it moves all three.
            float spacing = 16;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.i(modifier$iv, x2.h_2.h(spacing));


            androidx.compose.ui.e_2 modifier$iv$iv = androidx.compose.foundation.layout.t_2.h(paddedModifier, 0.0F, 1, null);
            v.b_2 arrangement = v.b_2.a;
            f0_2 measurePolicy$iv$iv = v.g_2.a(arrangement.h(), alignmentCompanion.k(), composer, 0);
            int compositeKeyHash$iv$iv = s0.j_2.a(composer, 0);
            s0.x_2 localMap$iv$iv = composer.r();


            androidx.compose.ui.e_2 materialized$iv2 = androidx.compose.ui.c_2.e(composer, modifier$iv$iv);
            kotlin.jvm.functions.Function0 constructor2 = nodeCompanion.a();


            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }


            composer.J();


            if (composer.h()) {
                composer.l(constructor2);
            } else {
                composer.s();
            }


            s0.l_2 composer2 = w3_2.a(composer);

            w3_2.c(composer2, measurePolicy$iv$iv, nodeCompanion.e());
            w3_2.c(composer2, localMap$iv$iv, nodeCompanion.g());

            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
            if (composer2.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.B(), compositeKeyHash$iv$iv)) {
                composer2.t(compositeKeyHash$iv$iv);
                composer2.P(compositeKeyHash$iv$iv, setCompositeKeyHash);
            }
            w3_2.c(composer2, materialized$iv2, nodeCompanion.f());
            v.j_2 columnScope = v.j_2.a;


            // Header first, given the same dismiss function with flags 0, so headerView works out
            // its own change bits for it.
            ThankYouDialogKt.showHeader(function0, composer, 0);
            w0_2.a(androidx.compose.foundation.layout.t_2.i(modifier$iv, x2.h_2.h(spacing)), composer, 6);


            // Report text style: size 16, line height 1.25, weight from p2.a0_2.e.d() and the
            // primary font family read from the CommentColors current in the composer.
            String reportReceivedText = g2.i_2.a(R.string.comment_report_received, composer, 0);

            long fontSize = x2.w_2.g(16);
            p2.k_2 fontFamily = new p2.k_2(((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            p2.a0_2 fontWeight = p2.a0_2.e.d();
            long lineHeight = x2.w_2.d(1.25);

            ScalableTextKt.ScalableText(reportReceivedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new o0_2(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null), composer, 0, 0, 65534);
            androidx.compose.ui.e_2 modifier$iv2 = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.h(modifier$iv, 0.0F, 1, null), 0.0F, x2.h_2.h(spacing), 0.0F, 0.0F, 13, null);


            f0_2 measurePolicy$iv2 = s0_2.b(arrangement.c(), alignmentCompanion.l(), composer, 6);
            int compositeKeyHash$iv2 = s0.j_2.a(composer, 0);
            s0.x_2 localMap$iv2 = composer.r();


            androidx.compose.ui.e_2 materialized$iv3 = androidx.compose.ui.c_2.e(composer, modifier$iv2);
            kotlin.jvm.functions.Function0 constructor3 = nodeCompanion.a();


            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }


            composer.J();


            if (composer.h()) {
                composer.l(constructor3);
            } else {
                composer.s();
            }


            s0.l_2 composer$iv$iv2 = w3_2.a(composer);
            w3_2.c(composer$iv$iv2, measurePolicy$iv2, nodeCompanion.e());
            w3_2.c(composer$iv$iv2, localMap$iv2, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash$iv2 = nodeCompanion.b();
            if (composer$iv$iv2.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer$iv$iv2.B(), compositeKeyHash$iv2)) {
                composer$iv$iv2.t(compositeKeyHash$iv2);
                composer$iv$iv2.P(compositeKeyHash$iv2, setCompositeKeyHash$iv2);
            }
            w3_2.c(composer$iv$iv2, materialized$iv3, nodeCompanion.f());

            v0_2 rowScope = v0_2.a;


            androidx.compose.ui.e_2 modifier$iv3 = androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.D(modifier$iv,
                    null, false, 3, null), null, false, 3, null);
            // The first color argument is actionColorPrimary from the same CommentColors, the
            // second comes from s1_2.b.i(); the two later color slots stay 0.
            o0.h_2 colors$iv = FilledButtonDefaults.INSTANCE.filledButtonColors(((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(composer, 8), s1_2.b.i(), 0L, 0L, composer, (FilledButtonDefaults.$stable << 12) | 48, 12);


            // Between composer.W and composer.Q the close callback is cached: a new
            // ThankYouCloseLambda is built and stored only when composer.V reports function0
            // changed or the slot still holds the s0.l_2.a.a() sentinel; otherwise the stored one
            // is reused.
            composer.W(115465486);


            boolean changedInstance$iv = composer.V(function0);
            Object it$iv = composer.B();


            if (changedInstance$iv || it$iv == s0.l_2.a.a()) {

                it$iv = new ThankYouCloseLambda(function0);
                composer.t(it$iv);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) it$iv;
            composer.Q();

            // The Done button gets the cached close callback, the colors above and its label
            // content from ThankyouDialogLambdas.
            FilledButtonKt.FilledButton(modifier$iv3, function02, false, 40, colors$iv, ThankyouDialogLambdas.INSTANCE.getDoneButtonContent(), composer, 199686, 4);

            // Three closing calls, one per node opened above, innermost first; adding or removing
            // a node means changing this count.
            composer.v();
            composer.v();
            composer.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
    }
}
