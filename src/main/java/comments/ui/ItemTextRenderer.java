/*
 * Composable lambda that shows one row's label: it takes the font family from the CommentColors
 * design token, a text style and a color from s0_2.a, and passes them with the captured text to
 * ScalableText. SortingDropDown creates one per item with the key 413725907, the same key given to
 * s0.o_2.Q here.
 */
package comments.ui;

import k2.o0_2;

import kotlin.jvm.internal.Lambda;

import o0.s0_2;

import p2.a0_2;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

import scorecard.ScalableTextKt;

import kotlin.Unit;

final class ItemTextRenderer extends Lambda implements kotlin.jvm.functions.Function2 {
    final String text;

    ItemTextRenderer(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderItemText((s0.l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItemText(s0.l_2 composer, int changed) {
        // Same gate as the check icon: changed & 11 equal to 2 with composer.k() true runs only
        // composer.M(), so no text is emitted.
        if ((changed & 11) == 2 && composer.k()) {
            composer.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(413725907, changed, -1, "com.sylavel.comments.ui.SortingDropDown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SortingDropDown.kt:43)");
            }

            a0_2 fontWeight = a0_2.e.d();
            // fontFamilyPrimary comes from the CommentColors object returned for
            // CommentColorsLocal.getLocalCommentColors(), so changing that token changes the font
            // of every row.
            p2.k_2 fontFamily = new p2.k_2(((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            o0_2 textStyle = s0_2.a.c(composer, s0_2.b).n();
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, x2.h_2.h(8), 0.0F, 0.0F, 0.0F, 14, null);
            long color = s0_2.a.a(composer, s0_2.b).s();
            // Only text, modifier, color, fontWeight, fontFamily and textStyle are set here; the
            // remaining arguments stay 0, null or false.
            ScalableTextKt.ScalableText(
                    text, modifier, color, 0L, null, fontWeight, fontFamily, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65432);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
    }
}
