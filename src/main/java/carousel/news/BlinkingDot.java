/*
 * Draws a dot whose size repeatedly goes from zero to dotSize while its alpha goes from 1 to 0.7,
 * both restarting each cycle and driven by one shared transition. The parameters are first folded
 * into dirty flags. The body is then either skipped, or it emits an outer node given the fixed
 * dotSize that holds an inner node reading both animated states through readDp and readAlpha.
 * Either way, a Recompose lambda is then registered to call BlinkingDot again with the resolved
 * arguments.
 */
package carousel.news;

import b2.f0_2;

import l1.s1_2;

import p.g1_2;
import p.t0_2;
import p.u0_2;
import p.v0_2;
import p.x1_2;
import p.z1_2;

import s0.h2_2;
import s0.r3_2;
import s0.t2_2;
import s0.v2_2;
import s0.w3_2;

import kotlin.Unit;

public abstract class BlinkingDot {
    public static final void BlinkingDot(float dotSize, androidx.compose.ui.e_2 modifier, int durationMillis, long color, s0.l_2 parentComposer, int changed, int defaults) {
        // Each parameter owns a three-bit slot: dotSize 0xe, modifier 0x70, durationMillis 0x380
        // and color 0x1c00. A defaulted parameter gets 0b110 in its slot, and a slot the caller
        // already filled is kept as given.
        int dirty = changed;
        s0.l_2 composer = parentComposer.j(254295120);
        // Work out which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.b(dotSize) ? 4 : 2) | changed;
        }
        int modifierDefaulted = defaults & 2;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.V(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int durationDefaulted = defaults & 4;
        if (durationDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.d(durationMillis) ? 256 : 128;
        }
        int colorDefaulted = defaults & 8;
        if (colorDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.e(color) ? 2048 : 1024;
        }
        // The mask keeps bit 0 plus the lowest and highest bit of each slot. It equals 1170 (2 +
        // 16 + 128 + 1024) only when bit 0 is clear and every slot holds 2 or 6, so any slot set
        // to 4 forces the body to run even when composer.k() is true.
        if ((dirty & 0x16db) == 1170 && composer.k()) {
            composer.M();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (durationDefaulted != 0) {
                // Defaults are applied only on this path, so a skipped run keeps the caller's
                // values. 1300 is the default durationMillis and s1_2.b.i() the default color.
                durationMillis = 1300;
            }
            color = colorDefaulted != 0 ? s1_2.b.i() : color;
            if (s0.o_2.H()) {
                s0.o_2.Q(254295120, dirty, -1, "com.sylavel.commonui.composables.BlinkingDot (BlinkingDot.kt:25)");
            }
            // Size grows from 0 to dotSize and alpha fades from 1 to 0.7, both restarting forever
            u0_2 transition = v0_2.c(null, composer, 0, 1);
            Object startSize = x2.h_2.d(x2.h_2.h(0));
            Object endSize = x2.h_2.d(dotSize);
            x1_2 dpConverter = z1_2.g(x2.h_2.e);
            androidx.compose.animation.core.TweenSpec sizeTween = p.j_2.l(durationMillis, 0, null, 6, null);
            g1_2 repeatMode;
            g1_2 alphaRepeatMode = repeatMode = g1_2.Restart;
            t0_2 sizeSpec = p.j_2.e(sizeTween, repeatMode, 0L, 4, null);
            int transitionFlags = u0_2.f;
            int specFlags = t0_2.d;
            // dirty << 6 & 0x380 moves dotSize's slot (0xe) into the third-argument slot (0x380),
            // which belongs to endSize, the value built from dotSize. The other bits are constant
            // flags for the remaining arguments.
            r3_2 size = v0_2.b(transition, startSize, endSize, dpConverter, sizeSpec, null, composer, dirty << 6 & 0x380 | (transitionFlags | 0x1030) | specFlags << 12, 16);
            // This uses its own tween with the same durationMillis and the same Restart mode as
            // the size, so both cycles have the same length.
            r3_2 alpha = v0_2.a(transition, 1.0F, 0.7F, p.j_2.e(p.j_2.l(durationMillis, 0, null, 6, null), alphaRepeatMode, 0L, 4, null), null, composer,
                    transitionFlags | 0x1b0 | specFlags << 9, 8);
            // The outer node passes the fixed dotSize to t_2.q, while the inner node below passes
            // the animated readDp(size), so only the inner one changes between runs of the
            // animation.
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.t_2.q(currentModifier, dotSize);
            e1.c_2 alignment = e1.c_2.a.e();
            composer.A(733328855);
            f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.j(alignment, false, composer, 6);
            composer.A(-1323940314);
            int compositeKey = s0.j_2.a(composer, 0);
            s0.x_2 localMap = composer.r();
            d2.g_2.a_2 uiNode = d2.g_2.i3;
            kotlin.jvm.functions.Function0 constructor = uiNode.a();
            kotlin.jvm.functions.Function3 materializer = b2.x_2.d(sizedModifier);
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(constructor);
            } else {
                composer.s();
            }
            s0.l_2 updater = w3_2.a(composer);
            w3_2.c(updater, measurePolicy, uiNode.e());
            w3_2.c(updater, localMap, uiNode.g());
            kotlin.jvm.functions.Function2 setCompositeKey = uiNode.b();
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKey)) {
                updater.t(compositeKey);
                updater.P(compositeKey, setCompositeKey);
            }
            materializer.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
            composer.A(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The inner chain applies readAlpha(alpha) through i1.a_2.a, then color with
            // a0.g_2.a(100) through b_2.c, then the animated size. Both states are read here,
            // inside the body.
            androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.layout.t_2.q(androidx.compose.foundation.b_2.c(i1.a_2.a(androidx.compose.ui.e_2.a_5,
                    readAlpha(alpha)), color, a0.g_2.a(100)), readDp(size)), composer, 0);
            composer.U();
            composer.v();
            composer.U();
            composer.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 scope = composer.o();
        if (scope != null) {
            // The captured values are the resolved ones, but defaults is passed on unchanged, so
            // defaulted parameters are set to their defaults again on the next run.
            androidx.compose.ui.e_2 capturedModifier = currentModifier;
            int capturedDuration = durationMillis;
            long capturedColor = color;
            // Runs this composable again with the same arguments on recomposition
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(s0.l_2 nextComposer, int ignoredChanged) {
                    BlinkingDot.BlinkingDot(dotSize, capturedModifier, capturedDuration, capturedColor, nextComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Recompose());
        }
    }

    /**
     * Casts the state's value to Dp and returns its float, so a value of any other type throws
     * ClassCastException.
     */
    private static final float readDp(r3_2 state) {
        return ((androidx.compose.ui.unit.Dp) state.getValue()).getValue();
    }

    private static final float readAlpha(r3_2 state) {
        return ((Number) state.getValue()).floatValue();
    }
}
