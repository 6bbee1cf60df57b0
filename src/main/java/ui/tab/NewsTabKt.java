/*
 * Draws one tab: a selectable container whose background modifier combines optional horizontal
 * padding, shape, width and a color picked by tabColor for the current selection, holding a box
 * with the title text and an optional indicator dot. Before drawing, the change state of every
 * parameter is packed into the flag words dirty and dirty1, which decide whether the body is left
 * out. Clicks pass through a remembered wrapper around onClick, and the content lambda reads final
 * copies of the resolved parameters. On exit a Restart lambda is registered that calls NewsTab
 * again with the resolved values and the same defaults mask.
 */
package ui.tab;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.e_2;

import b2.f0_2;

import d2.g_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;
import l1.s1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.d2_2;
import o0.m2_2;

import p2.a0_2;
import p2.k_2;

import s0.h2_2;
import s0.j_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import torvitec.utils.CommonUtilsKt;

import v.i_2;

import kotlin.Unit;

import x2.h_2;
import x2.v_2;

public abstract class NewsTabKt {

    public static final void NewsTab(e_2 modifier, String title, a0_2 fontWeight, long fontSize, k_2 fontFamily,
            Function1 tabColor, long textColor, boolean selected, Shape shape, Dp width, kotlin.jvm.functions.Function0 onClick,
            Dp horizontalPadding, boolean showIndicator, s0.l_2 composer, int changed, int changed1, int defaults) {
        // dirty gets one three-bit slot for each parameter from modifier through width (mask 0xe
        // for the first, 0x70000000 for the tenth). dirty1 gets the same for onClick,
        // horizontalPadding and showIndicator. Both start from the caller's flags.
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tabColor, "tabColor");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        s0.l_2 startRestartGroup = composer.j(-200659107);
        // Every block follows one pattern. If the parameter's defaults bit is set, its slot is
        // forced to a fixed value (6 here). Otherwise, and only when the caller left that slot at
        // zero, it is filled with one of two values chosen by a check on the argument, e.g. 4 or 2
        // for modifier.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.V(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.V(title) ? 32 : 16;
        }
        // The defaults bit is kept in a local because the body needs it again to pick a default
        // value; parameters that never get a default value test defaults directly.
        int fontWeightDefault = defaults & 4;
        if (fontWeightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.V(fontWeight) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.e(fontSize) ? 2048 : 1024;
        }
        int fontFamilyDefault = defaults & 0x10;
        if (fontFamilyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startRestartGroup.V(fontFamily) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startRestartGroup.D(tabColor) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startRestartGroup.e(textColor) ? 1048576 : 524288;
        }
        int selectedDefault = defaults & 0x80;
        if (selectedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startRestartGroup.a(selected) ? 8388608 : 4194304;
        }
        int shapeDefault = defaults & 0x100;
        if (shapeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startRestartGroup.V(shape) ? 67108864 : 33554432;
        }
        int widthDefault = defaults & 0x200;
        if (widthDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= startRestartGroup.V(width) ? 536870912 : 268435456;
        }
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = (startRestartGroup.D(onClick) ? 4 : 2) | changed1;
        }
        int horizontalPaddingDefault = defaults & 0x800;
        if (horizontalPaddingDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= startRestartGroup.V(horizontalPadding) ? 32 : 16;
        }
        int showIndicatorDefault = defaults & 0x1000;
        if (showIndicatorDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= startRestartGroup.a(showIndicator) ? 256 : 128;
        }
        a0_2 fontWeight2;
        k_2 fontFamily2;
        Shape shape2;
        Dp width2;
        Dp horizontalPadding2;
        // The body is left out only when both masked flag words equal the fixed patterns and
        // startRestartGroup.k() returns true. The parameters are then kept as passed, with no
        // default substituted, so Restart repeats them unchanged.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x2db) == 146 && startRestartGroup.k()) {
            startRestartGroup.M();
            fontWeight2 = fontWeight;
            fontFamily2 = fontFamily;
            shape2 = shape;
            width2 = width;
            horizontalPadding2 = horizontalPadding;
        } else {
            // Defaults are resolved only on this path. Nullable parameters fall back to null,
            // which drops the matching modifier step below. fontSize falls back to v_2.b.a(), and
            // selected and showIndicator fall back to false. modifier, title, tabColor, textColor
            // and onClick get no substitute even when their defaults bit is set.
            if (fontWeightDefault != 0) {
                fontWeight2 = null;
            } else {
                fontWeight2 = fontWeight;
            }
            if (fontSizeDefault != 0) {
                fontSize = v_2.b.a();
            }
            if (fontFamilyDefault != 0) {
                fontFamily2 = null;
            } else {
                fontFamily2 = fontFamily;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (shapeDefault != 0) {
                shape2 = null;
            } else {
                shape2 = shape;
            }
            if (widthDefault != 0) {
                width2 = null;
            } else {
                width2 = width;
            }
            if (horizontalPaddingDefault != 0) {
                horizontalPadding2 = null;
            } else {
                horizontalPadding2 = horizontalPadding;
            }
            if (showIndicatorDefault != 0) {
                showIndicator = false;
            }
            if (o_2.H()) {
                o_2.Q(-200659107, dirty, dirty1, "com.sylavel.torvitec.ui.component.tab.NewsTab (NewsTab.kt:39)");
            }
            // Padding, clip, width and background go on the tab; the caller's modifier goes on the title text.
            e_2.a_2 companion = e_2.a_5;
            e_2 base = companion;
            // Each optional step appends its modifier only for a non-null value, and appends the
            // bare base otherwise, so the order is padding, shape, width, then background.
            // Example: ScrollTabRow passes width 48, a shape and padding 0, so all three steps
            // apply; with horizontalPadding null only shape and width do. The color is tabColor
            // applied to the resolved selected flag.
            e_2 background = androidx.compose.foundation.b_2.d(companion.f(horizontalPadding2 != null
                    ? q_2.m(base, horizontalPadding2.getValue(), 0.0F, horizontalPadding2.getValue(), 0.0F, 10, null) : base)
                    .f(shape2 != null ? i1.e_2.a(base, shape2) : base)
                    .f(width2 != null ? androidx.compose.foundation.layout.t_2.i(base, width2.getValue()) : base),
                    s1_2.y(tabColor.invoke(selected)), null, 2, null);
            startRestartGroup.W(384878898);
            // The click wrapper is rebuilt only when onClick's slot in dirty1 holds exactly 4, or
            // when nothing is stored yet (B() returns the s0.l_2.a.a() marker). Otherwise the
            // stored TabClick is reused across recompositions.
            boolean invalid = (dirty1 & 0xe) == 4;
            Object rememberedValue = startRestartGroup.B();
            if (invalid || rememberedValue == s0.l_2.a.a()) {
                // Forwards each invocation to the onClick captured when the wrapper was created
                // and returns Unit.
                final class TabClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    TabClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        onClick.invoke();
                    }
                }
                rememberedValue = new TabClick();
                startRestartGroup.t(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onTabClick = (kotlin.jvm.functions.Function0) rememberedValue;
            startRestartGroup.Q();
            // fontSize and showIndicator are reassigned above, so a local class cannot capture
            // them directly. Copying these four values into new locals gives TabContent values
            // that stay fixed for this composition.
            long textFontSize = fontSize;
            a0_2 textFontWeight = fontWeight2;
            k_2 textFontFamily = fontFamily2;
            boolean indicatorShown = showIndicator;
            final class TabContent extends Lambda implements kotlin.jvm.functions.Function3 {
                TabContent() {
                    super(3);
                }

                /**
                 * Emits the inner box node, setting its measure policy, local map, key hash and
                 * modifier through the updater. It then places the title and the optional dot
                 * inside it, aligned by the same alignment object.
                 */
                public final void content(i_2 tabScope, s0.l_2 contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(tabScope, "$this$Tab");
                    // Left out only when (contentChanged & 0x51) == 16 and contentComposer.k() is
                    // true. No argument of its own is tracked, since all data come from captured
                    // finals.
                    if ((contentChanged & 0x51) == 16 && contentComposer.k()) {
                        contentComposer.M();
                    } else {
                        if (o_2.H()) {
                            o_2.Q(1393104400, contentChanged, -1,
                                    "com.sylavel.torvitec.ui.component.tab.NewsTab.<anonymous> (NewsTab.kt:63)");
                        }
                        e_2.a_2 contentCompanion = e_2.a_5;
                        e_2 boxModifier = androidx.compose.foundation.layout.t_2.f(contentCompanion, 0.0F, 1, null);
                        e_2 textModifier = modifier;
                        String text = title;
                        long color = textColor;
                        long size = textFontSize;
                        a0_2 weight = textFontWeight;
                        k_2 family = textFontFamily;
                        boolean indicator = indicatorShown;
                        e1.c_2.a_2 alignment = e1.c_2.a;
                        f0_2 measurePolicy = f_2.h(alignment.o(), false);
                        int compositeKeyHash = j_2.a(contentComposer, 0);
                        x_2 localMap = contentComposer.r();
                        e_2 materialized = androidx.compose.ui.c_2.e(contentComposer, boxModifier);
                        g_2.a_2 node = g_2.i3;
                        kotlin.jvm.functions.Function0 factory = node.a();
                        if (!(contentComposer.n() instanceof s0.f_2)) {
                            j_2.c();
                        }
                        contentComposer.J();
                        if (contentComposer.h()) {
                            contentComposer.l(factory);
                        } else {
                            contentComposer.s();
                        }
                        s0.l_2 updater = w3_2.a(contentComposer);
                        w3_2.c(updater, measurePolicy, node.e());
                        w3_2.c(updater, localMap, node.g());
                        Function2 setCompositeKeyHash = node.b();
                        // The key hash is written only for a newly created node (h() true) or when
                        // the stored value differs from compositeKeyHash, so P is not repeated
                        // while the hash stays equal.
                        if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                            updater.t(compositeKeyHash);
                            updater.P(compositeKeyHash, setCompositeKeyHash);
                        }
                        w3_2.c(updater, materialized, node.f());
                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                        float padding = 4;
                        // The title gets the caller's modifier plus padding 4 and 32 in the first
                        // and third slots, the same slots horizontalPadding fills above. It is
                        // aligned by alignment.e() and drawn with the resolved size, weight and
                        // family.
                        m2_2.b(text, boxScope.a(q_2.m(textModifier, h_2.h(padding), 0.0F, h_2.h(32), 0.0F, 10, null), alignment.e()), color, size, null,
                                weight, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 130960);
                        contentComposer.W(-993494707);
                        // The dot is emitted only when showIndicator resolved to true. It sits at
                        // alignment.n() with padding 4 in the second slot, and its color is read
                        // from the design token of the current composition.
                        if (indicator) {
                            e_2 indicatorModifier = boxScope.a(q_2.m(contentCompanion, 0.0F, h_2.h(padding), 0.0F, 0.0F, 13, null), alignment.n());
                            CommonUtilsKt.TabIndicatorDot(((TorviTecDesignToken) contentComposer.X(AppThemeLocals.getLocalDesignToken())).getTabIndicatorColor(contentComposer, 0), indicatorModifier, contentComposer, 0, 0);
                        }
                        contentComposer.Q();
                        contentComposer.v();
                        if (o_2.H()) {
                            o_2.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((i_2) obj, (s0.l_2) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // selected's slot sits in bits 0x1c00000 of dirty; shifting right by 21 and masking
            // with 0xe moves it into the first argument's slot, e.g. 8388608 becomes 4 and 4194304
            // becomes 2. The content lambda is keyed by 1393104400, the same key used in its trace
            // call.
            d2_2.a(selected, onTabClick, background, false, 0L, 0L, null, a1.c_2.e(1393104400, true, new TabContent(), startRestartGroup, 54), startRestartGroup,
                    dirty >> 21 & 0xe | 0xc00000, 120);
            if (o_2.H()) {
                o_2.P();
            }
        }
        // Only a non-null result from o() receives a Restart lambda; a null result registers
        // nothing.
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            a0_2 restartFontWeight = fontWeight2;
            long restartFontSize = fontSize;
            k_2 restartFontFamily = fontFamily2;
            boolean restartSelected = selected;
            Shape restartShape = shape2;
            Dp restartWidth = width2;
            Dp restartHorizontalPadding = horizontalPadding2;
            boolean restartShowIndicator = showIndicator;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(s0.l_2 restartComposer, int restartChanged) {
                    // Reruns NewsTab with the resolved values, the original defaults mask and the
                    // caller's flags, with 1 ORed into changed and both words passed through
                    // h2_2.a. The flags computed into dirty and dirty1 are not reused.
                    NewsTabKt.NewsTab(modifier, title, restartFontWeight, restartFontSize, restartFontFamily, tabColor, textColor, restartSelected,
                            restartShape, restartWidth, onClick, restartHorizontalPadding, restartShowIndicator, restartComposer,
                            h2_2.a(changed | 1), h2_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
