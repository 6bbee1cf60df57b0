/*
 * Places an icon loaded from iconRes before the text: the icon is tinted by iconTint, and the text
 * is drawn by ScalableText in currentStyle. Parameters are folded into dirty flags first. If no
 * slot forces a run, the body is skipped; otherwise defaults for the modifier, style and tint are
 * resolved and passed down. The resolved modifier, style and tint are captured in a Recompose
 * lambda for the next run.
 */
package carousel.news;

import b2.f0_2;

import com.sylavel.commonui.R;

import i0.t2_2;

import k2.o0_2;

import o0.q0_2;

import s0.h2_2;
import s0.v2_2;
import s0.w3_2;

import v.s0_2;
import v.v0_2;

import kotlin.Unit;

public abstract class TextWithLeftIcon {
    public static final void TextWithLeftIcon(androidx.compose.ui.e_2 modifier, int iconRes, String text, o0_2 textStyle, long iconTint, s0.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        // A null text is rejected with an exception before any flags are computed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        s0.l_2 composer = parentComposer.j(-372831531);
        int modifierDefaulted = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        // Work out which parameters changed since the last composition
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.d(iconRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.V(text) ? 256 : 128;
        }
        // Unlike the first three slots, a defaulted style (0x1c00) or tint (0xe000) gets 1024 or
        // 8192 instead of the 0b110 pattern. Its slot is cleared once the default value is chosen.
        o0_2 currentStyle;
        if ((changed & 0x1c00) == 0) {
            int styleFlag;
            if ((defaults & 8) == 0) {
                currentStyle = textStyle;
                if (composer.V(textStyle)) {
                    styleFlag = 2048;
                } else {
                    styleFlag = 1024;
                }
            } else {
                currentStyle = textStyle;
                styleFlag = 1024;
            }
            dirty |= styleFlag;
        } else {
            currentStyle = textStyle;
        }
        if ((0xe000 & changed) == 0) {
            int tintFlag;
            if ((defaults & 0x10) == 0 && composer.e(iconTint)) {
                tintFlag = 16384;
            } else {
                tintFlag = 8192;
            }
            dirty |= tintFlag;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192: bit 0 clear and each of the five slots holding 2 or
        // 6 in its masked bits. A defaulted style or tint counts as matching, since its slot is
        // 1024 or 8192.
        if ((0xb6db & dirty) == 9362 && composer.k()) {
            composer.M();
        } else {
            composer.H();
            // With bit 0 of changed set and composer.O() false, defaults are not recomputed: the
            // style and tint already passed in are kept, and only their slots are cleared.
            if ((changed & 1) != 0 && !composer.O()) {
                composer.M();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Apply default values for omitted parameters
                currentModifier = modifierDefaulted != 0 ? androidx.compose.ui.e_2.a_5 : currentModifier;
                if ((defaults & 8) != 0) {
                    // The default style is the style read from composer.X(t2_2.e()), copied with
                    // x2.w_2.g(12) as the only value given besides zeros, nulls and the trailing
                    // int.
                    currentStyle = o0_2.c((o0_2) composer.X(t2_2.e()), 0L, x2.w_2.g(12), null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    iconTint = g2.b_2.a(R.color.on_surface_variant, composer, 0);
                    dirty &= ~0xe000;
                }
            }
            composer.w();
            if (s0.o_2.H()) {
                s0.o_2.Q(-372831531, dirty, -1,
                        "com.sylavel.commonui.composables.TextWithLeftIcon (TextWithLeftIcon.kt:28)");
            }
            e1.c_2.c_3 verticalAlignment = e1.c_2.a.i();
            // rowChanged keeps the modifier slot and adds 0x180. After >> 3, the modifier bits
            // reach bit 0 at most, which both masks drop, so s0_2.b always receives 0x30 (48).
            int rowChanged = dirty & 0xe | 0x180;
            composer.A(693286680);
            v.b_2.e_2 arrangement = v.b_2.a.g();
            int shiftedChanged = rowChanged >> 3;
            f0_2 measurePolicy = s0_2.b(arrangement, verticalAlignment, composer, shiftedChanged & 0x70 | shiftedChanged & 0xe);
            composer.A(-1323940314);
            int compositeKey = s0.j_2.a(composer, 0);
            s0.x_2 localMap = composer.r();
            d2.g_2.a_2 uiNode = d2.g_2.i3;
            kotlin.jvm.functions.Function0 constructor = uiNode.a();
            kotlin.jvm.functions.Function3 materializer = b2.x_2.d(currentModifier);
            // This is 6 every time: 0x180 << 3 & 0x70 is 0, and the modifier bits shifted left by
            // 12 land above 0x1c00. The materializer therefore gets 6 >> 3 & 0x70 = 0.
            int materializerChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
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
            materializer.invoke(v2_2.a(v2_2.b(composer)), composer, materializerChanged >> 3 & 0x70);
            composer.A(2058660585);
            v0_2 rowScope = v0_2.a;
            // Shifting right by 3 moves each slot down one place. iconRes lands in the first slot
            // for g2.e_2.c, while text and tint land in the second and fourth slots for q0_2.a,
            // whose first slot is filled with 8.
            int shifted = dirty >> 3;
            q0_2.a(g2.e_2.c(iconRes, composer, shifted & 0xe), text, null, iconTint, composer, shifted & 0x70 | 8 | shifted & 0x1c00, 4);
            // dirty >> 6 & 0xe moves text's slot into the first slot, and 0x30 fills the
            // modifier's slot. dirty << 6 & 0x70000 moves the style slot into the second int,
            // which covers currentStyle after its fifteen earlier arguments.
            ScalableTextKt.ScalableText(text, androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, x2.h_2.h(8), 0.0F, 0.0F,
                    0.0F, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, currentStyle, composer,
                    dirty >> 6 & 0xe | 0x30, dirty << 6 & 0x70000, 32764);
            composer.U();
            composer.v();
            composer.U();
            composer.U();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        s0.t2_2 scope = composer.o();
        if (scope != null) {
            androidx.compose.ui.e_2 capturedModifier = currentModifier;
            o0_2 capturedStyle = currentStyle;
            long capturedTint = iconTint;
            // Runs this composable again with the same arguments on recomposition
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                public final void recompose(s0.l_2 nextComposer, int ignoredChanged) {
                    // changed | 1 goes through h2_2.a. When bit 0 survives and composer.O() is
                    // false, the rerun keeps capturedStyle and capturedTint instead of computing
                    // them again.
                    TextWithLeftIcon.TextWithLeftIcon(capturedModifier, iconRes, text, capturedStyle, capturedTint, nextComposer, h2_2.a(changed | 1), defaults);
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
}
