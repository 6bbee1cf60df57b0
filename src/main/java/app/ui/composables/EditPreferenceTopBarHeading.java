/*
 * Draws a single heading taken from a string resource. The Context is read through the composer,
 * the resource text is looked up, and the text is passed to m2_2.b with a width-filling, centered
 * modifier and the heading style merged with white. The Function2 entry point unboxes its two
 * arguments and forwards them to content.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.thedailytelegraph.R;

import l1.s1_2;

import o0.m2_2;

final class EditPreferenceTopBarHeading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EditPreferenceTopBarHeading INSTANCE = new EditPreferenceTopBarHeading();

    EditPreferenceTopBarHeading() {
        super(2);
    }

    public final void content(s0.l_2 composer, int changed) {
        // The body is skipped only when changed masked with 11 equals 2 and composer.k() is true;
        // then composer.M() runs instead. For example, changed = 2 with k() true takes the else
        // branch.
        if ((changed & 11) != 2 || !composer.k()) {
            // The key -1338579816 matches the one ComposableSingletons2 passes to a1.c_2.c, and
            // the Q/P pair runs only when H() is true.
            if (s0.o_2.H()) {
                s0.o_2.Q(-1338579816, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$EditPreferenceTopBarKt.lambda-1.<anonymous> (EditPreferenceTopBar.kt:27)");
            }
            // The value from the composer is cast straight to Context, so any other type there
            // throws ClassCastException.
            Object localContext = composer.X(AndroidCompositionLocals_androidKt.g());
            String string = ((Context) localContext).getString(R.string.edit_pref_top_bar_heading);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The heading is full width and horizontally centered. White is merged into the heading
            // style.
            m2_2.b(string,
                    androidx.compose.foundation.layout.t_2.D(androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5,
                    0.0F, 1, null), e1.c_2.a.g(), false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    theme.TextStyles.getHeadingStyle()
                    .I(new k2.o0_2(s1_2.b.i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), composer, 48, 0, 65532);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        } else {
            composer.M();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((s0.l_2) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
