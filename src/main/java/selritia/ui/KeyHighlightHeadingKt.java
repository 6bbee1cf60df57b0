/*
 * Draws a heading: a full-width box whose background runs from backgroundColorTop to
 * backgroundColorBottom, holding the text aligned inside it. KeyHighlightHeading folds each
 * argument's change state into dirty and dirty1, then either skips or resolves defaults for
 * unsupplied arguments and emits the box and the text. The defaults mask has one bit per parameter
 * in order, 0x1 for text up to 0x800 for backgroundColorBottom. Finally it hands a
 * KeyHighlightHeadingRestart to the scope from o(), which calls the function again with the
 * resolved values.
 */
package selritia.ui;

import androidx.compose.foundation.layout.q_2;

import b2.f0_2;

import i0.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.i1_2;
import l1.s1_2;

import o0.s0_2;

import p2.a0_2;
import p2.k_2;
import p2.v_2;

import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.w3_2;
import s0.x_2;

import kotlin.collections.CollectionsKt;

public abstract class KeyHighlightHeadingKt {
    public static final void KeyHighlightHeading(String text, androidx.compose.ui.e_2 modifier, long textColor,
            long fontSize, v_2 fontStyles, a0_2 fontStyleWeight, k_2 fontStyleFamily, float bottomPadding,
            float startPadding, float endPadding, long backgroundColorTop, long backgroundColorBottom,
            l_2 composer, int changed, int changed1, int defaults) {
        // dirty holds 3-bit slots for the first ten arguments, 0xe for text up to 0x70000000 for
        // endPadding; dirty1 holds the slots for the two background colors.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        l_2 restartComposer = composer.j(-2124839962);
        // A defaulted argument fills its slot's two low bits (6, 0x30, 0x180 and so on);
        // otherwise, only when changed leaves the slot empty, 4 or 2 (shifted to the slot) comes
        // from the composer's V, e or b check.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.V(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int textColorDefault = defaults & 4;
        if (textColorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.e(textColor) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.e(fontSize) ? 2048 : 1024;
        }
        int fontStylesDefault = defaults & 0x10;
        if (fontStylesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.V(fontStyles) ? 16384 : 8192;
        }
        int fontWeightDefault = defaults & 0x20;
        if (fontWeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.V(fontStyleWeight) ? 131072 : 65536;
        }
        int fontFamilyDefault = defaults & 0x40;
        if (fontFamilyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.V(fontStyleFamily) ? 1048576 : 524288;
        }
        int startPaddingDefault = defaults & 0x100;
        if (startPaddingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.b(startPadding) ? 67108864 : 33554432;
        }
        int endPaddingDefault = defaults & 0x200;
        if (endPaddingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.b(endPadding) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 0xe) == 0) {
            // For the colors the defaults bit short-circuits the e() check, so a defaulted color
            // always gets 2 or 16.
            dirty1 = changed1 | ((defaults & 0x400) == 0 && restartComposer.e(backgroundColorTop) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x70) == 0) {
            dirty1 |= (defaults & 0x800) == 0 && restartComposer.e(backgroundColorBottom) ? 32 : 16;
        }
        v_2 currentFontStyles;
        a0_2 currentFontWeight;
        k_2 currentFontFamily;
        // Example: every argument defaulted with changed = changed1 = 0 gives slot values 6, 0x30
        // and so on up to 0x30000000 in dirty, which mask to 302589074, and 2 | 16 = 18 in dirty1;
        // both tests match, so the body is bypassed through M() when k() is true.
        if ((0x5a2db6db & dirty) == 302589074 && (dirty1 & 0x5b) == 18 && restartComposer.k()) {
            restartComposer.M();
            currentFontStyles = fontStyles;
            currentFontWeight = fontStyleWeight;
            currentFontFamily = fontStyleFamily;
        } else {
            restartComposer.H();
            // With bit 0 of changed set and O() false, the passed values are kept instead of
            // computing defaults; the restart lambda below passes changed | 1 through h2_2.a
            // together with values resolved on an earlier run.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaults & 0x400) != 0) {
                    // Each defaulted color has its dirty1 slot cleared, here and where the
                    // defaults are computed below.
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                currentFontStyles = fontStyles;
                currentFontWeight = fontStyleWeight;
                currentFontFamily = fontStyleFamily;
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : currentModifier;
                if (textColorDefault != 0) {
                    // Fallbacks: s1_2.b.h() for textColor, x2.v_2.b.a() for fontSize, null for the
                    // three font arguments, and x2.h_2.h of 50 for bottomPadding and of 26 for
                    // each of startPadding and endPadding.
                    textColor = s1_2.b.h();
                }
                if (fontSizeDefault != 0) {
                    fontSize = x2.v_2.b.a();
                }
                if (fontStylesDefault != 0) {
                    currentFontStyles = null;
                } else {
                    currentFontStyles = fontStyles;
                }
                if (fontWeightDefault != 0) {
                    currentFontWeight = null;
                } else {
                    currentFontWeight = fontStyleWeight;
                }
                if (fontFamilyDefault != 0) {
                    currentFontFamily = null;
                } else {
                    currentFontFamily = fontStyleFamily;
                }
                if ((defaults & 0x80) != 0) {
                    bottomPadding = x2.h_2.h(50);
                }
                if (startPaddingDefault != 0) {
                    startPadding = x2.h_2.h(26);
                }
                if (endPaddingDefault != 0) {
                    endPadding = x2.h_2.h(26);
                }
                if ((defaults & 0x400) != 0) {
                    // Both default colors come from s0_2.a.a(restartComposer, s0_2.b): F() for the
                    // top color, I() for the bottom one.
                    backgroundColorTop = s0_2.a.a(restartComposer, s0_2.b).F();
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    backgroundColorBottom = s0_2.a.a(restartComposer, s0_2.b).I();
                    dirty1 &= ~0x70;
                }
            }
            restartComposer.w();
            if (o_2.H()) {
                o_2.Q(-2124839962, dirty, dirty1,
                        "com.sylavel.selritia.ui.KeyHighlightHeading (KeyHighlightHeading.kt:38)");
            }
            // Full-width box with a vertical gradient background between the two colors
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.b_2.b(
                    q_2.m(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(
                            androidx.compose.ui.e_2.a_5, 0.0F, 1, null), null, false, 3, null), startPadding, 0.0F,
                            endPadding, 0.0F, 10, null),
                    i1_2.a_2.d(i1_2.b, CollectionsKt.listOf(new Object[]{s1_2.k(backgroundColorTop), s1_2.k(backgroundColorBottom)}),
                            0L, 0L, 0, 14, null), null, 0.0F, 6, null);
            e1.c_2.a_2 alignment = e1.c_2.a;
            f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
            int compositeKeyHash = j_2.a(restartComposer, 0);
            x_2 localMap = restartComposer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, boxModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            Function0 nodeFactory = nodeCompanion.a();
            // j_2.c() is called when n() is not an s0.f_2; the node starts with l(nodeFactory)
            // when h() is true and s() otherwise, and the key hash below is written only when h()
            // is true or B() differs.
            if (!(restartComposer.n() instanceof s0.f_2)) {
                j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(nodeFactory);
            } else {
                restartComposer.s();
            }
            l_2 updater = w3_2.a(restartComposer);
            w3_2.c(updater, measurePolicy, nodeCompanion.e());
            w3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            w3_2.c(updater, materializedModifier, nodeCompanion.f());
            // currentModifier goes to the text, combined with alignment.h(). The forwarded flags
            // keep the slots for text, textColor, fontSize and the three font arguments, matching
            // their positions in t2_2.b; the modifier slot is dropped because the text receives a
            // new modifier value built from it.
            t2_2.b(text, androidx.compose.foundation.layout.h_2.a.a(currentModifier, alignment.h()), textColor,
                    fontSize, currentFontStyles, currentFontWeight, currentFontFamily, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, restartComposer,
                    dirty & 0xe | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty & 0x70000 | dirty & 0x380000,
                    0, 130944);
            restartComposer.v();
            if (o_2.H()) {
                o_2.P();
            }
        }
        s0.t2_2 scope = restartComposer.o();
        if (scope != null) {
            // Copies are needed because the modifier, color, size, font, padding and background
            // variables may be reassigned above, and a local class may capture only effectively
            // final variables.
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            long finalTextColor = textColor;
            long finalFontSize = fontSize;
            v_2 finalFontStyles = currentFontStyles;
            a0_2 finalFontWeight = currentFontWeight;
            k_2 finalFontFamily = currentFontFamily;
            float finalBottomPadding = bottomPadding;
            float finalStartPadding = startPadding;
            float finalEndPadding = endPadding;
            long finalBackgroundColorTop = backgroundColorTop;
            long finalBackgroundColorBottom = backgroundColorBottom;
            final class KeyHighlightHeadingRestart extends Lambda implements Function2 {
                KeyHighlightHeadingRestart() {
                    super(2);
                }

                public final void invoke(l_2 nextComposer, int force) {
                    // Passes the resolved values with the original defaults, plus changed | 1 and
                    // changed1, each through h2_2.a.
                    KeyHighlightHeadingKt.KeyHighlightHeading(text, finalModifier, finalTextColor, finalFontSize,
                            finalFontStyles, finalFontWeight, finalFontFamily, finalBottomPadding, finalStartPadding,
                            finalEndPadding, finalBackgroundColorTop, finalBackgroundColorBottom, nextComposer,
                            h2_2.a(changed | 1), h2_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((l_2) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new KeyHighlightHeadingRestart());
        }
    }
}
