/*
 * Composable body that draws an optional leading icon followed by a title and a subtitle. Content
 * runs leadingIcon when present, then calls w0_2.a with a modifier built from 8. It then hands
 * title with titleStyle to m2_2.b, makes another w0_2.a call, and passes subtitle with
 * subtitleStyle to m2_2.b. All five values are captured at construction and read on each call.
 */
package app.dalreza;

import androidx.compose.foundation.layout.t_2;

import k2.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;

import s0.l_2;
import s0.o_2;

import v.w0_2;

final class KickerTextContent extends Lambda implements Function2 {
    final Function2 leadingIcon;
    final String subtitle;
    final o0_2 subtitleStyle;
    final String title;
    final o0_2 titleStyle;

    KickerTextContent(Function2 leadingIcon, String title, o0_2 titleStyle, String subtitle, o0_2 subtitleStyle) {
        super(2);
        this.leadingIcon = leadingIcon;
        this.title = title;
        this.titleStyle = titleStyle;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
    }

    public final void Content(l_2 composer, int i) {
        // When i masked with 11 equals 2 and composer.k() returns true, only composer.M() runs and
        // the rest of the body is not called.
        if ((i & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        // This o_2.Q call is matched by o_2.P at the end, both behind the same o_2.H() check.
        if (o_2.H()) {
            o_2.Q(-92149641, i, -1, "com.sylavel.handset.ui.composables.dalreza.HorizontalValsaRaItemImageToRight.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HorizontalValsaRaItemImageToRight.kt:144)");
        }
        final Function2 leadingIconContent = this.leadingIcon;
        composer.W(1371400870);
        // A null leadingIcon skips both the icon and the w0_2.a call after it. W before the branch
        // and Q after it still run either way.
        if (leadingIconContent != null) {
            leadingIconContent.invoke(composer, 0);
            w0_2.a(t_2.v(androidx.compose.ui.e_2.a_5, x2.h_2.h(8)), composer, 6);
            Unit unit = Unit.INSTANCE;
        }
        composer.Q();
        // Only the title gets this alignment value. The subtitle call passes null in the same
        // slot.
        int textAlign = v2.j_2.b.f();
        m2_2.b(this.title, null, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(textAlign), 0L, 0, false, 0, 0, null, this.titleStyle, composer, 0, 0, 65022);
        w0_2.a(t_2.v(androidx.compose.ui.e_2.a_5, x2.h_2.h(8)), composer, 6);
        m2_2.b(this.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.subtitleStyle, composer, 0, 0, 65534);
        if (o_2.H()) {
            o_2.P();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
