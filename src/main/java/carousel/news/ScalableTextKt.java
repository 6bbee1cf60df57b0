/*
 * Renders text through TextKt.b after multiplying its font size by a text-scale factor from
 * WindowUtils. ScalableText packs a 3-bit change slot for each argument into dirty (ten arguments)
 * and dirty1 (six), resolves any argument flagged in the defaults bitmask to its default, scales
 * either fontSize or the style's font size, and forwards everything. When the composer returns a
 * scope, it registers a RestartLambda that calls ScalableText again with the resolved arguments.
 * NoOpTextLayoutListener supplies the default layout callback.
 */
package carousel.news;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import windowutils.WindowUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.TextKt;

import p2.FontFamily;
import p2.FontStyle;
import p2.FontWeight;

import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;

import v2.TextAlign;
import v2.TextDecoration;
import v2.TextOverflow;

import kotlin.Unit;
import x2.TextUnit;
import x2.TextUnitKt;

public abstract class ScalableTextKt {
    public static final void ScalableText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // dirty covers text through textAlign and dirty1 covers lineHeight through style; slot n
        // of either sits in bits 3n+1 to 3n+3, so its mask is 14 shifted left by 3n (14, 112, 896,
        // 7168, ...).
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startedComposer = composer.j(-703083453);
        // Change-tracking bits for each argument, skipped when the argument uses its default
        if ((defaults & 1) != 0) {
            // A defaulted argument gets the value 6 in its slot; otherwise, if the caller left the
            // slot empty, it gets 4 when the composer's V/e/d/a/D check returns true and 2 when it
            // returns false.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.V(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.V(modifier) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.e(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.e(fontSize) ? 2048 : 1024;
        }
        int fontStyleDefault = defaults & 16;
        if (fontStyleDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.V(fontStyle) ? 16384 : 8192;
        }
        int fontWeightDefault = defaults & 32;
        if (fontWeightDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= startedComposer.V(fontWeight) ? 131072 : 65536;
        }
        int fontFamilyDefault = defaults & 64;
        if (fontFamilyDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= startedComposer.V(fontFamily) ? 1048576 : 524288;
        }
        int letterSpacingDefault = defaults & 128;
        if (letterSpacingDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startedComposer.e(letterSpacing) ? 8388608 : 4194304;
        }
        int textDecorationDefault = defaults & 256;
        if (textDecorationDefault != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= startedComposer.V(textDecoration) ? 67108864 : 33554432;
        }
        int textAlignDefault = defaults & 512;
        if (textAlignDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= startedComposer.V(textAlign) ? 536870912 : 268435456;
        }
        int lineHeightDefault = defaults & 1024;
        if (lineHeightDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (startedComposer.e(lineHeight) ? 4 : 2);
        }
        int overflowDefault = defaults & 2048;
        if (overflowDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= startedComposer.d(overflow) ? 32 : 16;
        }
        int softWrapDefault = defaults & 4096;
        if (softWrapDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= startedComposer.a(softWrap) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8192;
        if (maxLinesDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= startedComposer.d(maxLines) ? 2048 : 1024;
        }
        int onTextLayoutDefault = defaults & 16384;
        if (onTextLayoutDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= startedComposer.D(onTextLayout) ? 16384 : 8192;
        }
        // style has no separate default branch: a defaulted style and one for which V returns
        // false both get 65536, which is 2 in slot 5 of dirty1.
        if ((changed1 & 458752) == 0) {
            dirty1 |= (defaults & 32768) == 0 && startedComposer.V(style) ? 131072 : 65536;
        }
        Modifier modifier2;
        FontStyle fontStyle2;
        FontWeight fontWeight2;
        FontFamily fontFamily2;
        TextDecoration textDecoration2;
        TextAlign textAlign2;
        Function1 onTextLayout2;
        TextStyle style2;
        // 306783378 is 2 in each of the ten slots of dirty (2+16+128+...+268435456), and 74898 is
        // the same for the six slots of dirty1. Each mask keeps bit 0 plus the lowest and highest
        // bit of every slot (1533916891 = 1 + 10 × (1+8+...+8^9)). A slot holding 2 or 6 therefore
        // matches and one holding 4 does not, so this branch is taken only when bit 0 is clear and
        // no argument got 4.
        if ((dirty & 1533916891) == 306783378 && (374491 & dirty1) == 74898 && startedComposer.k()) {
            startedComposer.M();
            modifier2 = modifier;
            fontStyle2 = fontStyle;
            fontWeight2 = fontWeight;
            fontFamily2 = fontFamily;
            textDecoration2 = textDecoration;
            textAlign2 = textAlign;
            onTextLayout2 = onTextLayout;
            style2 = style;
        } else {
            startedComposer.H();
            // Bit 0 of changed is set on calls made by RestartLambda (changed | 1). When O() is
            // also false, the incoming values are kept as they are, because they were already
            // resolved on the earlier pass.
            if ((changed & 1) != 0 && !startedComposer.O()) {
                startedComposer.M();
                if ((defaults & 32768) != 0) {
                    dirty1 &= -458753;
                }
                modifier2 = modifier;
                fontStyle2 = fontStyle;
                fontWeight2 = fontWeight;
                fontFamily2 = fontFamily;
                textDecoration2 = textDecoration;
                textAlign2 = textAlign;
                onTextLayout2 = onTextLayout;
                style2 = style;
            } else {
                // Defaults: Modifier.Companion for modifier, null for the font, decoration and
                // alignment objects, TextUnit.b.a() for the three sizes, wrapping on,
                // Integer.MAX_VALUE lines and the shared no-op layout callback.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
                color = colorDefault != 0 ? Color.b.h() : color;
                fontSize = fontSizeDefault != 0 ? TextUnit.b.a() : fontSize;
                fontStyle2 = fontStyleDefault != 0 ? null : fontStyle;
                fontWeight2 = fontWeightDefault != 0 ? null : fontWeight;
                fontFamily2 = fontFamilyDefault != 0 ? null : fontFamily;
                letterSpacing = letterSpacingDefault != 0 ? TextUnit.b.a() : letterSpacing;
                textDecoration2 = textDecorationDefault != 0 ? null : textDecoration;
                textAlign2 = textAlignDefault != 0 ? null : textAlign;
                lineHeight = lineHeightDefault != 0 ? TextUnit.b.a() : lineHeight;
                overflow = overflowDefault != 0 ? TextOverflow.a.a() : overflow;
                softWrap = softWrapDefault != 0 ? true : softWrap;
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                onTextLayout2 = onTextLayoutDefault != 0 ? NoOpTextLayoutListener.INSTANCE : onTextLayout;
                if ((defaults & 32768) != 0) {
                    // A defaulted style is read through startedComposer.X(TextKt.d()) on every
                    // pass rather than being fixed once.
                    style2 = (TextStyle) startedComposer.X(TextKt.d());
                    dirty1 &= -458753;
                } else {
                    style2 = style;
                }
            }
            startedComposer.w();
            if (ComposerKt.H()) {
                // -703083453 is the same key passed to startedComposer.j at entry.
                ComposerKt.Q(-703083453, dirty, dirty1, "com.sylavel.commonui.composables.ScalableText (ScalableText.kt:43)");
            }
            // The scale is looked up again on every pass, so a change in the factor from
            // WindowUtils shows up on the next recomposition.
            float textScale = WindowUtils.INSTANCE.textScale((Context) startedComposer.X(AndroidCompositionLocals_androidKt.g()));
            // Without an explicit font size, the style's font size is scaled instead
            long baseFontSize;
            // An unspecified fontSize means the style's size is used; if that is unspecified too,
            // it is passed on unscaled.
            if (!TextUnit.e(fontSize, TextUnit.b.a())) {
                baseFontSize = fontSize;
            } else {
                baseFontSize = style2.l();
            }
            // If both the argument and the style leave the size at TextUnit.b.a(), scaledFontSize
            // stays equal to baseFontSize and no multiplication happens.
            long scaledFontSize = baseFontSize;
            if (!TextUnit.e(baseFontSize, TextUnit.b.a())) {
                TextUnitKt.b(baseFontSize);
                // The number from TextUnit.h is multiplied by textScale and recombined with
                // TextUnit.f(baseFontSize) by TextUnitKt.j; for example 14 with a scale of 1.5
                // becomes 21.
                scaledFontSize = TextUnitKt.j(TextUnit.f(baseFontSize), TextUnit.h(baseFontSize) * textScale);
            }
            // TextKt.b takes an extra int (the 0 before onTextLayout), so onTextLayout and style
            // sit one slot higher there; shifting by 3 moves 57344 to 458752 and 458752 to
            // 3670016.
            int shiftedDirty1 = dirty1 << 3;
            // Every slot of dirty is forwarded except fontSize's (7168), because the value passed
            // in that position is scaledFontSize, not the tracked argument.
            TextKt.b(text, modifier2, color, scaledFontSize, fontStyle2, fontWeight2, fontFamily2, letterSpacing,
                    textDecoration2, textAlign2, lineHeight, overflow, softWrap, maxLines, 0, onTextLayout2, style2,
                    startedComposer,
                    dirty & 14 | dirty & 112 | dirty & 896 | dirty & 57344 | dirty & 458752 | dirty & 3670016
                    | 29360128 & dirty | 234881024 & dirty | dirty & 1879048192,
                    dirty1 & 14 | dirty1 & 112 | dirty1 & 896 | dirty1 & 7168 | shiftedDirty1 & 458752
                    | shiftedDirty1 & 3670016, 16384);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = startedComposer.o();
        if (scope != null) {
            final Modifier modifier3 = modifier2;
            final long color3 = color;
            // This captures the resolved but unscaled fontSize, so a restart scales the size once
            // and not again on top of the earlier result.
            final long fontSize3 = fontSize;
            final FontStyle fontStyle3 = fontStyle2;
            final FontWeight fontWeight3 = fontWeight2;
            final FontFamily fontFamily3 = fontFamily2;
            final long letterSpacing3 = letterSpacing;
            final TextDecoration textDecoration3 = textDecoration2;
            final TextAlign textAlign3 = textAlign2;
            final long lineHeight3 = lineHeight;
            final int overflow3 = overflow;
            final boolean softWrap3 = softWrap;
            final int maxLines3 = maxLines;
            final Function1 onTextLayout3 = onTextLayout2;
            final TextStyle style3 = style2;
            // Recomposes this call with the same arguments
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int changedArg) {
                    // The lambda passes the original defaults mask, but because bit 0 is set, the
                    // values captured here are normally reused instead of being replaced by
                    // defaults again.
                    ScalableTextKt.ScalableText(text, modifier3, color3, fontSize3, fontStyle3, fontWeight3, fontFamily3,
                            letterSpacing3, textDecoration3, textAlign3, lineHeight3, overflow3, softWrap3, maxLines3,
                            onTextLayout3, style3, nextComposer, RecomposeScopeImplKt.a(changed | 1),
                            RecomposeScopeImplKt.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
