/*
 * Compose screen that lays out a column: a search icon, then an element sized from 16, then the
 * search_error string. Icon size and text style both switch on whether the activity's window size
 * class counts as large. The function follows the changed and defaults bit-mask convention and
 * skips its body when the masks allow it. Whenever o() returns a scope, it registers a restart
 * lambda that calls itself again with the same modifier and masks.
 */
package search2;

import android.content.Context;

import androidx.compose.foundation.b_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import theme.TextStyles;
import torvitec.utils.ExtensionsKt2;
import app.util.WindowSizeClassExtKt;

import b2.f0_2;

import com.sylavel.thedailytelegraph.R;

import carousel.news.CarousalColors;
import carousel.news.ScalableTextKt;

import k2.o0_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.q0_2;
import o0.s0_2;

import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.w0_2;

import kotlin.Unit;

public abstract class ErrorScreenKt {
    /**
     * The key 1042526284 passed to j() is the same number later given to o_2.Q for this function.
     */
    public static final void ErrorScreen(Modifier modifier, l_2 composer, int changed, int defaults) {
        int dirty = changed;
        Modifier currentModifier;
        l_2 startedComposer = composer.j(1042526284);
        // Bit 0 of defaults means modifier was left out. dirty then gains 6, and
        // Modifier.Companion replaces the passed value before use.
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // The body is skipped only when (dirty & 11) == 2 and k() is true. With changed 0,
        // defaults 0 and V false, dirty is 2, so it may skip. With V true, dirty is 4 and 4 & 11 =
        // 0, so it composes. With defaults 1 and changed 0, dirty is 6 and 6 & 11 = 2, so it may
        // skip.
        if ((dirty & 11) != 2 || !startedComposer.k()) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            if (o_2.H()) {
                o_2.Q(1042526284, dirty, -1, "com.sylavel.handset.ui.composables.search.ErrorScreen (ErrorScreen.kt:32)");
            }
            // The Context from the composition local is walked to its activity, whose window size
            // class decides largeScreen for both the icon size and the text style.
            boolean largeScreen = WindowSizeClassExtKt.isLargeScreen(compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ExtensionsKt2.findActivity((Context) startedComposer.X(AndroidCompositionLocals_androidKt.g())), startedComposer, 8));
            Modifier backgroundModifier = b_2.d(currentModifier, s0_2.a.a(startedComposer, s0_2.b).K(), null, 2, null);
            f0_2 measurePolicy = v.g_2.a(v.b_2.a.b(), e1.c_2.a.g(), startedComposer, 54);
            int compositeKeyHash = s0.j_2.a(startedComposer, 0);
            x_2 localMap = startedComposer.r();
            Modifier materializedModifier = androidx.compose.ui.c_2.e(startedComposer, backgroundModifier);
            d2.g_2.a_2 nodeFactory = d2.g_2.i3;
            kotlin.jvm.functions.Function0 constructor = nodeFactory.a();
            if (!(startedComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.l(constructor);
            } else {
                startedComposer.s();
            }
            l_2 updater = w3_2.a(startedComposer);
            w3_2.c(updater, measurePolicy, nodeFactory.e());
            w3_2.c(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The key hash goes through P() only when h() is true or the value from B() differs,
            // so an unchanged hash is not written again.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            w3_2.c(updater, materializedModifier, nodeFactory.f());
            v.j_2 columnScope = v.j_2.a;
            androidx.compose.ui.graphics.painter.Painter painter = g2.e_2.c(R.drawable.ic_search, startedComposer, 6);
            Modifier.Companion companion = Modifier.Companion;
            // The icon is 80 on large screens and 64 otherwise, tinted with colour swatch D, the
            // same colour given to the message style below.
            q0_2.a(painter, null, androidx.compose.foundation.layout.t_2.q(companion, x2.h_2.h(largeScreen ? 80 : 64)), CarousalColors.getColorSwatchD(), startedComposer, 56, 0);
            w0_2.a(androidx.compose.foundation.layout.t_2.k(companion, x2.h_2.h(16), 0.0f, 2, null), startedComposer, 6);
            Modifier textModifier = androidx.compose.foundation.layout.t_2.h(companion, 0.0f, 1, null);
            String message = g2.i_2.a(R.string.search_error, startedComposer, 6);
            // Starts from the large-screen or default base style, picked by the same largeScreen
            // test as the icon, with colour swatch D passed as the colour.
            o0_2 textStyle = o0_2.c(largeScreen ? TextStyles.getLargeScreenStyle() : TextStyles.getDefaultStyle(), CarousalColors.getColorSwatchD(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            ScalableTextKt.ScalableText(message, textModifier, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0, null, textStyle, startedComposer, 48, 0, 32252);
            startedComposer.v();
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.M();
        }
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            // The resolved modifier is captured. A restart that still has defaults bit 0 set
            // substitutes Modifier.Companion again anyway.
            final Modifier restartModifier = currentModifier;
            // Recomposes the screen with the same arguments.
            final class ErrorScreenRestart extends Lambda implements Function2 {
                ErrorScreenRestart() {
                    super(2);
                }

                public final void invoke(l_2 restartComposer, int force) {
                    ErrorScreenKt.ErrorScreen(restartModifier, restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Registered only when o() returned a non-null scope; otherwise no restart lambda
            // exists for this call.
            scope.a(new ErrorScreenRestart());
        }
    }
}
