/*
 * Builds a breaking-news panel by emitting one layout node. The node's modifier is built from the
 * caller's modifier, SelriTiaColors.breakingNewsBackground() and a 16 value, and it holds a
 * "BREAKING" kicker, a 4-unit w0_2 element and the title text. BreakingNewsBlock first folds each
 * parameter into a three-bit slot of flags, using changed and the defaults mask. It then either
 * takes a short branch or emits the node. Finally it hands a Restart lambda to the scope, and that
 * lambda calls the function again with the resolved values.
 */
package app.dalreza;

import androidx.compose.foundation.layout.q_2;

import b2.f0_2;

import i0.t2_2;

import k2.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;

import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.w3_2;
import s0.x_2;

import app.selritia.theme.SelriTiaColors;

import v.w0_2;

public abstract class BreakingNewsBlockKt {
    /**
     * In defaults, bit 1 marks an omitted modifier, bit 2 an omitted title and bit 4 an omitted
     * textStyle. In changed, mask 14 covers the modifier slot, 112 the title slot and 896 the
     * textStyle slot.
     */
    public static final void BreakingNewsBlock(androidx.compose.ui.e_2 modifier, String title, o0_2 textStyle, l_2 composer, int changed, int defaults) {
        int dirty;
        int flags;
        o0_2 styleArgument;
        o0_2 styleValue;
        androidx.compose.ui.e_2 modifierValue;
        Intrinsics.checkNotNullParameter(title, "title");
        l_2 restartComposer = composer.j(39975512);
        // An omitted modifier puts 6 in its slot. Otherwise, when the caller's slot is empty, the
        // slot becomes 4 or 2 depending on V. The other two slots follow the same pattern at
        // 48/32/16 and 256/128.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.V(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            int styleDefault = defaults & 4;
            styleArgument = textStyle;
            // Example: with changed 0 and textStyle omitted, flags gains 128 here, and the default
            // branch later clears it again.
            flags = styleDefault == 0 ? dirty | (restartComposer.V(styleArgument) ? 256 : 128) : dirty | 128;
        } else {
            flags = dirty;
            styleArgument = textStyle;
        }
        // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is bits 1, 4 and 7. The test therefore
        // holds only when each slot equals its middle value (2, 16, 128) and bit 0 is clear, as in
        // flags 146. k() must also return true.
        if ((flags & 731) == 146 && restartComposer.k()) {
            restartComposer.M();
            styleValue = styleArgument;
        } else {
            restartComposer.H();
            // Default arguments are only resolved when the defaults are not valid yet
            if ((changed & 1) == 0 || restartComposer.O()) {
                if ((defaults & 1) != 0) {
                    modifierValue = androidx.compose.ui.e_2.a_5;
                }
                // The omitted style is read through X from t2_2.e(). The mask -897 equals ~896, so
                // it zeroes the style slot.
                if ((defaults & 4) != 0) {
                    styleValue = (o0_2) restartComposer.X(t2_2.e());
                    flags &= -897;
                } else {
                    styleValue = styleArgument;
                }
            } else {
                restartComposer.M();
                if ((defaults & 4) != 0) {
                    flags &= -897;
                }
                styleValue = styleArgument;
            }
            restartComposer.w();
            if (o_2.H()) {
                o_2.Q(39975512, flags, -1, "com.example.handset.ui.composables.dalreza.BreakingNewsBlock (BreakingNewsBlock.kt:24)");
            }
            androidx.compose.ui.e_2 paddedModifier = q_2.i(androidx.compose.foundation.b_2.d(modifierValue, SelriTiaColors.breakingNewsBackground(), null, 2, null), x2.h_2.h(16));
            f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), e1.c_2.a.k(), restartComposer, 0);
            int compositeKeyHash = s0.j_2.a(restartComposer, 0);
            x_2 localMap = restartComposer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, paddedModifier);
            d2.g_2.a_2 node = d2.g_2.i3;
            Function0 constructor = node.a();
            // The node constructor goes to l only when h() is true; otherwise s is called and the
            // constructor is not used.
            if (!(restartComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(constructor);
            } else {
                restartComposer.s();
            }
            l_2 updater = w3_2.a(restartComposer);
            w3_2.c(updater, measurePolicy, node.e());
            w3_2.c(updater, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is written only when h() is true or the stored B() value differs, so an
            // unchanged hash is not set again.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            w3_2.c(updater, materializedModifier, node.f());
            v.j_2 columnScope = v.j_2.a;
            StoryKickerKt.Kicker("BREAKING", restartComposer, 6);
            w0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, x2.h_2.h(4)), restartComposer, 6);
            // The title slot 112 shifted right by 3 gives 14, and the style slot 896 shifted left
            // by 12 gives 0x380000. These shifts move this function's slot bits into those
            // positions of the two int arguments.
            m2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styleValue, restartComposer, (flags >> 3) & 14, 0x380000 & (flags << 12), 65534);
            restartComposer.v();
            if (o_2.H()) {
                o_2.P();
            }
        }
        // Restart captures the resolved modifier and style rather than the raw arguments, together
        // with title, changed and defaults. It passes changed with bit 0 set, and it is registered
        // only when o() returns a non-null scope.
        s0.t2_2 scope = restartComposer.o();
        if (scope != null) {
            androidx.compose.ui.e_2 restartModifier = modifierValue;
            o0_2 restartStyle = styleValue;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(l_2 restartedComposer, int changedFlags) {
                    BreakingNewsBlockKt.BreakingNewsBlock(restartModifier, title, restartStyle, restartedComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
