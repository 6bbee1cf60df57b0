/*
 * Forwards text and its styling to m2_2.b (for a String) or m2_2.c (for a k2.AnnotatedString plus
 * an inline content map), with the font size replaced by one multiplied by a scale held in a
 * MutableState. Each entry point packs a 3-bit field per parameter into dirty and dirty2, fills in
 * every parameter flagged in defaults, then asks getCustomizedTextSize for the scaled size.
 * getCustomizedTextSize reads an HtmlFormatter from styleLocal with composer.X, takes its
 * getScale() state and keeps in the composer slot a State from g3_2.d whose value is the base size
 * times the current scale. After the body runs or is skipped, each entry point gives the scope
 * from startedComposer.o() a lambda that calls the same method again with the resolved values.
 */
package scorecard;

import java.util.Map;

import androidx.compose.ui.Modifier;

import k2.o0_2;

import l1.s1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;

import p2.a0_2;
import p2.v_2;

import s0.d2_2;
import s0.g3_2;
import s0.h2_2;
import s0.o_2;
import androidx.compose.runtime.MutableState;
import s0.r3_2;
import s0.t2_2;
import s0.w_2;

import kotlin.Unit;

/**
 * Abstract holder of static members only; styleLocal is the one piece of state both entry points
 * share.
 */
public abstract class ScalableTextKt {
    /**
     * Built by w_2.d with ScalableTextStyleProvider.INSTANCE as its second argument.
     * getCustomizedTextSize casts what composer.X returns for it to HtmlFormatter, so any value
     * supplied for it must be an HtmlFormatter or the cast throws.
     */
    private static final d2_2 styleLocal = w_2.d(null, ScalableTextStyleProvider.INSTANCE, 1, null);

    /**
     * Bit n of defaults marks parameter n as not supplied: 0x1 text, 0x2 modifier, 0x4 color, 0x8
     * fontSize, and so on up to 0x8000 onTextLayout and 0x10000 style. changed holds 3-bit fields
     * from text (0xe) through textAlign (0x70000000) and uses bit 0 as a separate flag. changed1
     * holds lineHeight (0xe) through style (0x380000). In the dirty copies, a field is filled in
     * when its parameter is defaulted or when the caller left that field 0.
     */
    public static final void ScalableText(final String text, Modifier modifier, long color, long fontSize,
            v_2 fontFamily, a0_2 fontWeight, p2.k_2 fontStyle, long letterSpacing, v2.k_2 textDecoration,
            v2.j_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, o0_2 style, androidx.compose.runtime.Composer composer, final int changed, final int changed1,
            final int defaults) {
        int dirty = changed;
        int dirty2 = changed1;
        Modifier resolvedModifier;
        v_2 resolvedFontFamily;
        a0_2 resolvedFontWeight;
        p2.k_2 resolvedFontStyle;
        v2.k_2 decoration;
        v2.j_2 alignment;
        kotlin.jvm.functions.Function1 listener;
        o0_2 resolvedStyle;
        Intrinsics.checkNotNullParameter(text, "text");
        // The key -153612135 is the same number passed to o_2.Q below. The returned s0.l_2 is used
        // for every composer call in this method and is handed on to getCustomizedTextSize and
        // m2_2.b.
        s0.l_2 startedComposer = s0.Composer.of(composer).j(-153612135);
        // This pattern repeats for each parameter. A defaulted parameter gets field value 6 (for
        // fontSize, 6 << 9 = 0xc00). Otherwise, if the caller's field is 0, it becomes 4 or 2 by
        // the composer call on that value (for fontSize 2048 or 1024, i.e. 4 << 9 or 2 << 9). A
        // nonzero caller field is left as it is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.V(text) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.V(modifier) ? 32 : 16;
        }
        int defaultColor = defaults & 4;
        if (defaultColor != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.e(color) ? 256 : 128;
        }
        int defaultFontSize = defaults & 8;
        if (defaultFontSize != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.e(fontSize) ? 2048 : 1024;
        }
        int defaultFontFamily = defaults & 0x10;
        if (defaultFontFamily != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startedComposer.V(fontFamily) ? 16384 : 8192;
        }
        int defaultFontWeight = defaults & 0x20;
        if (defaultFontWeight != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.V(fontWeight) ? 131072 : 65536;
        }
        int defaultFontStyle = defaults & 0x40;
        if (defaultFontStyle != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startedComposer.V(fontStyle) ? 1048576 : 524288;
        }
        int defaultLetterSpacing = defaults & 0x80;
        if (defaultLetterSpacing != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startedComposer.e(letterSpacing) ? 8388608 : 4194304;
        }
        int defaultDecoration = defaults & 0x100;
        if (defaultDecoration != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= startedComposer.V(textDecoration) ? 67108864 : 33554432;
        }
        int defaultAlign = defaults & 0x200;
        if (defaultAlign != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= startedComposer.V(textAlign) ? 536870912 : 268435456;
        }
        // Fields for lineHeight onward go into dirty2 and start again at bit 1, because dirty
        // already holds ten fields plus bit 0.
        int defaultLineHeight = defaults & 0x400;
        if (defaultLineHeight != 0) {
            dirty2 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty2 = changed1 | (startedComposer.e(lineHeight) ? 4 : 2);
        }
        int defaultOverflow = defaults & 0x800;
        if (defaultOverflow != 0) {
            dirty2 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty2 |= startedComposer.d(overflow) ? 32 : 16;
        }
        int defaultSoftWrap = defaults & 0x1000;
        if (defaultSoftWrap != 0) {
            dirty2 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty2 |= startedComposer.a(softWrap) ? 256 : 128;
        }
        int defaultMaxLines = defaults & 0x2000;
        if (defaultMaxLines != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty2 |= startedComposer.d(maxLines) ? 2048 : 1024;
        }
        int defaultMinLines = defaults & 0x4000;
        if (defaultMinLines != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty2 |= startedComposer.d(minLines) ? 16384 : 8192;
        }
        int defaultOnTextLayout = defaults & 0x8000;
        if (defaultOnTextLayout != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty2 |= startedComposer.D(onTextLayout) ? 131072 : 65536;
        }
        // Style gets no forced value when defaulted. Its field is filled only if the caller left
        // it 0. It then becomes 2 (524288 = 2 << 18) when style is defaulted, since the && never
        // calls startedComposer.V(style), and otherwise 4 or 2 by V's result.
        if ((changed1 & 0x380000) == 0) {
            dirty2 |= (defaults & 0x10000) == 0 && startedComposer.V(style) ? 1048576 : 524288;
        }
        // When the masked flags match both patterns and startedComposer.k() returns true,
        // startedComposer.M() runs and m2_2.b does not. Every parameter, defaulted or not, is kept
        // exactly as passed and still feeds the restart lambda below.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x2db6db & dirty2) == 599186 && startedComposer.k()) {
            startedComposer.M();
            resolvedModifier = modifier;
            resolvedFontFamily = fontFamily;
            resolvedFontWeight = fontWeight;
            resolvedFontStyle = fontStyle;
            decoration = textDecoration;
            alignment = textAlign;
            listener = onTextLayout;
            resolvedStyle = style;
        } else {
            // startedComposer.H() here and startedComposer.w() after value resolution run on both
            // inner branches, whichever one is taken.
            startedComposer.H();
            // The restart lambda passes h2_2.a(changed | 1). When bit 0 is set and
            // startedComposer.O() is false, the values passed in are kept as they are and no
            // defaults are applied again.
            if ((changed & 1) != 0 && !startedComposer.O()) {
                startedComposer.M();
                if ((defaults & 0x10000) != 0) {
                    // Clearing the style field (0x380000) means the flags later handed to
                    // getCustomizedTextSize and m2_2.b carry 0 for a style the caller never
                    // supplied.
                    dirty2 &= ~0x380000;
                }
                resolvedModifier = modifier;
                resolvedFontFamily = fontFamily;
                resolvedFontWeight = fontWeight;
                resolvedFontStyle = fontStyle;
                decoration = textDecoration;
                alignment = textAlign;
                listener = onTextLayout;
                resolvedStyle = style;
            } else {
                // Defaults resolve to: Modifier.Companion; color from s1_2.b.h(); fontSize,
                // letterSpacing and lineHeight from x2.v_2.b.a(); null for font family, weight,
                // style, decoration and alignment; overflow from v2.t_2.a.a(); softWrap true;
                // maxLines Integer.MAX_VALUE; minLines 1; and the shared no-op listener.
                if (defaultModifier != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (defaultColor != 0) {
                    color = s1_2.b.h();
                }
                if (defaultFontSize != 0) {
                    fontSize = x2.v_2.b.a();
                }
                if (defaultFontFamily != 0) {
                    resolvedFontFamily = null;
                } else {
                    resolvedFontFamily = fontFamily;
                }
                if (defaultFontWeight != 0) {
                    resolvedFontWeight = null;
                } else {
                    resolvedFontWeight = fontWeight;
                }
                if (defaultFontStyle != 0) {
                    resolvedFontStyle = null;
                } else {
                    resolvedFontStyle = fontStyle;
                }
                if (defaultLetterSpacing != 0) {
                    letterSpacing = x2.v_2.b.a();
                }
                if (defaultDecoration != 0) {
                    decoration = null;
                } else {
                    decoration = textDecoration;
                }
                alignment = defaultAlign != 0 ? null : textAlign;
                if (defaultLineHeight != 0) {
                    lineHeight = x2.v_2.b.a();
                }
                if (defaultOverflow != 0) {
                    overflow = v2.t_2.a.a();
                }
                if (defaultSoftWrap != 0) {
                    softWrap = true;
                }
                if (defaultMaxLines != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (defaultMinLines != 0) {
                    minLines = 1;
                }
                listener = defaultOnTextLayout != 0 ? NoOpTextLayoutListener.INSTANCE : onTextLayout;
                // A defaulted style is read through startedComposer.X(m2_2.d()), and its dirty2
                // field is cleared as on the restart branch, so only a style the caller passed
                // keeps a field.
                if ((defaults & 0x10000) != 0) {
                    resolvedStyle = (o0_2) startedComposer.X(m2_2.d());
                    dirty2 &= ~0x380000;
                } else {
                    resolvedStyle = style;
                }
            }
            startedComposer.w();
            // o_2.Q and o_2.P are both guarded by o_2.H() and wrap the call to m2_2.b.
            if (o_2.H()) {
                o_2.Q(-153612135, dirty, dirty2, "com.example.designsystem.core.components.ScalableText (ScalableText.kt:57)");
            }
            // The flag argument for getCustomizedTextSize moves the fontSize field to bits 1-3
            // (0x1c00 >> 9 = 0xe) and the style field to bits 4-6 (0x380000 >> 15 = 0x70). For a
            // defaulted fontSize, 0xc00 >> 9 = 6. The flags for m2_2.b keep every field except
            // fontSize, because the size passed there is getCustomizedTextSize's result rather
            // than the fontSize parameter.
            m2_2.b(text, resolvedModifier, color, getCustomizedTextSize(fontSize, resolvedStyle, startedComposer, dirty >> 9 & 0xe | dirty2 >> 15 & 0x70), resolvedFontFamily, resolvedFontWeight, resolvedFontStyle, letterSpacing, decoration, alignment, lineHeight, overflow, softWrap, maxLines, minLines, listener, resolvedStyle, startedComposer, dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0xe000 | dirty & 0x70000 | dirty & 0x380000 | 0x1c00000 & dirty | 0xe000000 & dirty | dirty & 0x70000000, dirty2 & 0xe | dirty2 & 0x70 | dirty2 & 0x380 | dirty2 & 0x1c00 | dirty2 & 0xe000 | dirty2 & 0x70000 | dirty2 & 0x380000, 0);
            if (o_2.H()) {
                o_2.P();
            }
        }
        // There is no restart when startedComposer.o() returns null. Otherwise the resolved
        // values, not the raw arguments, are copied into finals for the lambda to capture.
        t2_2 scope = startedComposer.o();
        if (scope == null) {
            return;
        }
        final Modifier restartModifier = resolvedModifier;
        final long restartColor = color;
        final long restartFontSize = fontSize;
        final v_2 restartFontFamily = resolvedFontFamily;
        final a0_2 restartFontWeight = resolvedFontWeight;
        final p2.k_2 restartFontStyle = resolvedFontStyle;
        final long restartLetterSpacing = letterSpacing;
        final v2.k_2 restartDecoration = decoration;
        final v2.j_2 restartAlignment = alignment;
        final long restartLineHeight = lineHeight;
        final int restartOverflow = overflow;
        final boolean restartSoftWrap = softWrap;
        final int restartMaxLines = maxLines;
        final int restartMinLines = minLines;
        final kotlin.jvm.functions.Function1 restartListener = listener;
        final o0_2 restartStyle = resolvedStyle;
        // Calls ScalableText again with the captured values, the composer it receives,
        // h2_2.a(changed | 1), h2_2.a(changed1) and the original defaults. Its own int argument is
        // ignored.
        final class ScalableTextRestart extends Lambda implements Function2 {
            ScalableTextRestart() {
                super(2);
            }

            public final void content(s0.l_2 restartComposer, int ignoredChanged) {
                ScalableTextKt.ScalableText(text, restartModifier, restartColor, restartFontSize, restartFontFamily, restartFontWeight, restartFontStyle, restartLetterSpacing, restartDecoration, restartAlignment, restartLineHeight, restartOverflow, restartSoftWrap, restartMaxLines, restartMinLines, restartListener, restartStyle, restartComposer, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The lambda is handed to scope.a; nothing else in this method keeps a reference to it.
        scope.a(new ScalableTextRestart());
    }

    /**
     * Uses the same flag scheme as ScalableText, with inline content added. The defaults bits are
     * 0x1 text through 0x4000 minLines, then 0x8000 inlineContent, 0x10000 onTextLayout and
     * 0x20000 style. In dirty2, onTextLayout sits at 0x380000 and style at 0x1c00000. minLines and
     * a supplied inlineContent get no field.
     */
    public static final void ScalableTextWithMap(final k2.AnnotatedString text, Modifier modifier, long color, long fontSize,
            v_2 fontFamily, a0_2 fontWeight, p2.k_2 fontStyle, long letterSpacing, v2.k_2 textDecoration,
            v2.j_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout, o0_2 style, androidx.compose.runtime.Composer composer, final int changed,
            final int changed1, final int defaults) {
        int dirty = changed;
        int dirty2 = changed1;
        Modifier resolvedModifier;
        v_2 resolvedFontFamily;
        a0_2 resolvedFontWeight;
        p2.k_2 resolvedFontStyle;
        v2.k_2 decoration;
        v2.j_2 alignment;
        Map resolvedInlineContent;
        kotlin.jvm.functions.Function1 listener;
        o0_2 resolvedStyle;
        Intrinsics.checkNotNullParameter(text, "text");
        // The key 1595175409 matches the one passed to o_2.Q for this method.
        s0.l_2 startedComposer = s0.Composer.of(composer).j(1595175409);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.V(text) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.V(modifier) ? 32 : 16;
        }
        int defaultColor = defaults & 4;
        if (defaultColor != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.e(color) ? 256 : 128;
        }
        int defaultFontSize = defaults & 8;
        if (defaultFontSize != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.e(fontSize) ? 2048 : 1024;
        }
        int defaultFontFamily = defaults & 0x10;
        if (defaultFontFamily != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startedComposer.V(fontFamily) ? 16384 : 8192;
        }
        int defaultFontWeight = defaults & 0x20;
        if (defaultFontWeight != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.V(fontWeight) ? 131072 : 65536;
        }
        int defaultFontStyle = defaults & 0x40;
        if (defaultFontStyle != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startedComposer.V(fontStyle) ? 1048576 : 524288;
        }
        int defaultLetterSpacing = defaults & 0x80;
        if (defaultLetterSpacing != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startedComposer.e(letterSpacing) ? 8388608 : 4194304;
        }
        int defaultDecoration = defaults & 0x100;
        if (defaultDecoration != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= startedComposer.V(textDecoration) ? 67108864 : 33554432;
        }
        int defaultAlign = defaults & 0x200;
        if (defaultAlign != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= startedComposer.V(textAlign) ? 536870912 : 268435456;
        }
        int defaultLineHeight = defaults & 0x400;
        if (defaultLineHeight != 0) {
            dirty2 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty2 = changed1 | (startedComposer.e(lineHeight) ? 4 : 2);
        }
        int defaultOverflow = defaults & 0x800;
        if (defaultOverflow != 0) {
            dirty2 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty2 |= startedComposer.d(overflow) ? 32 : 16;
        }
        int defaultSoftWrap = defaults & 0x1000;
        if (defaultSoftWrap != 0) {
            dirty2 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty2 |= startedComposer.a(softWrap) ? 256 : 128;
        }
        int defaultMaxLines = defaults & 0x2000;
        if (defaultMaxLines != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty2 |= startedComposer.d(maxLines) ? 2048 : 1024;
        }
        // Only a defaulted map adds to dirty2, with field value 2 (0x10000). A supplied map is
        // never given to a composer call here, so its contents play no part in the skip check.
        int defaultInlineContent = defaults & 0x8000;
        if (defaultInlineContent != 0) {
            dirty2 |= 0x10000;
        }
        // onTextLayout's field is 6 << 18 (0x180000) when defaulted, and otherwise 4 << 18 or 2 <<
        // 18 by startedComposer.D.
        int defaultOnTextLayout = defaults & 0x10000;
        if (defaultOnTextLayout != 0) {
            dirty2 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty2 |= startedComposer.D(onTextLayout) ? 1048576 : 524288;
        }
        // When style is defaulted, the && never calls startedComposer.V(style) and the field
        // becomes 4194304 (2 << 21).
        if ((changed1 & 0x1c00000) == 0) {
            dirty2 |= (defaults & 0x20000) == 0 && startedComposer.V(style) ? 8388608 : 4194304;
        }
        // Skipping requires defaultInlineContent == 32768 (0x8000), so any call that supplies
        // inlineContent runs the body. The other conditions mirror ScalableText, with dirty2
        // masked by 0x16d16db.
        if (defaultInlineContent == 32768 && (0x5b6db6db & dirty) == 306783378 && (0x16d16db & dirty2) == 4785298 && startedComposer.k()) {
            startedComposer.M();
            resolvedModifier = modifier;
            resolvedFontFamily = fontFamily;
            resolvedFontWeight = fontWeight;
            resolvedFontStyle = fontStyle;
            decoration = textDecoration;
            alignment = textAlign;
            resolvedInlineContent = inlineContent;
            listener = onTextLayout;
            resolvedStyle = style;
        } else {
            startedComposer.H();
            // This restart branch works as in ScalableText; 0xfe3fffff is ~0x1c00000 and clears
            // the style field.
            if ((changed & 1) != 0 && !startedComposer.O()) {
                startedComposer.M();
                if ((defaults & 0x20000) != 0) {
                    dirty2 &= 0xfe3fffff;
                }
                resolvedModifier = modifier;
                resolvedFontFamily = fontFamily;
                resolvedFontWeight = fontWeight;
                resolvedFontStyle = fontStyle;
                decoration = textDecoration;
                alignment = textAlign;
                resolvedInlineContent = inlineContent;
                listener = onTextLayout;
                resolvedStyle = style;
            } else {
                // Defaults resolve to the same values as in ScalableText, except that the listener
                // is NoOpTextStyleListener and inline content gets an empty map.
                if (defaultModifier != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (defaultColor != 0) {
                    color = s1_2.b.h();
                }
                fontSize = defaultFontSize != 0 ? x2.v_2.b.a() : fontSize;
                resolvedFontFamily = defaultFontFamily != 0 ? null : fontFamily;
                resolvedFontWeight = defaultFontWeight != 0 ? null : fontWeight;
                if (defaultFontStyle != 0) {
                    resolvedFontStyle = null;
                } else {
                    resolvedFontStyle = fontStyle;
                }
                if (defaultLetterSpacing != 0) {
                    letterSpacing = x2.v_2.b.a();
                }
                decoration = defaultDecoration != 0 ? null : textDecoration;
                alignment = defaultAlign != 0 ? null : textAlign;
                if (defaultLineHeight != 0) {
                    lineHeight = x2.v_2.b.a();
                }
                if (defaultOverflow != 0) {
                    overflow = v2.t_2.a.a();
                }
                if (defaultSoftWrap != 0) {
                    softWrap = true;
                }
                if (defaultMaxLines != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                // MinLines defaulting tests bit 0x4000 directly, and the resolved value is sent to
                // the inner call below.
                if ((defaults & 0x4000) != 0) {
                    minLines = 1;
                }
                if (defaultInlineContent != 0) {
                    // A defaulted inline content map is replaced by the empty map from
                    // kotlin.collections.MapsKt.emptyMap().
                    resolvedInlineContent = kotlin.collections.MapsKt.emptyMap();
                } else {
                    resolvedInlineContent = inlineContent;
                }
                if (defaultOnTextLayout != 0) {
                    listener = NoOpTextStyleListener.INSTANCE;
                } else {
                    listener = onTextLayout;
                }
                if ((defaults & 0x20000) != 0) {
                    resolvedStyle = (o0_2) startedComposer.X(m2_2.d());
                    dirty2 &= 0xfe3fffff;
                } else {
                    resolvedStyle = style;
                }
            }
            startedComposer.w();
            if (o_2.H()) {
                o_2.Q(1595175409, dirty, dirty2, "com.example.designsystem.core.components.ScalableText (ScalableText.kt:101)");
            }
            // Here the style field is sourced from changed1 bits 22-24, hence the shift by 18. The
            // literal 0x40000 marks the inline content field for the inner call.
            m2_2.c(text, resolvedModifier, color, getCustomizedTextSize(fontSize, resolvedStyle, startedComposer, dirty >> 9 & 0xe | dirty2 >> 18 & 0x70), resolvedFontFamily, resolvedFontWeight, resolvedFontStyle, letterSpacing, decoration, alignment, lineHeight, overflow, softWrap, maxLines, minLines, resolvedInlineContent, listener, resolvedStyle, startedComposer, dirty & 0xe | dirty & 0x70 | dirty & 0x380 | 0xe000 & dirty | 0x70000 & dirty | dirty & 0x380000 | dirty & 0x1c00000 | 0xe000000 & dirty | dirty & 0x70000000, dirty2 & 0xe | 0x40000 | dirty2 & 0x70 | dirty2 & 0x380 | dirty2 & 0x1c00 | dirty2 & 0x380000 | dirty2 & 0x1c00000, 0);
            if (o_2.H()) {
                o_2.P();
            }
        }
        // The restart lambda captures the resolved map. After defaulting it therefore carries the
        // empty map, while defaults still has 0x8000 set.
        t2_2 scope = startedComposer.o();
        if (scope == null) {
            return;
        }
        final Modifier restartModifier = resolvedModifier;
        final long restartColor = color;
        final long restartFontSize = fontSize;
        final v_2 restartFontFamily = resolvedFontFamily;
        final a0_2 restartFontWeight = resolvedFontWeight;
        final p2.k_2 restartFontStyle = resolvedFontStyle;
        final long restartLetterSpacing = letterSpacing;
        final v2.k_2 restartDecoration = decoration;
        final v2.j_2 restartAlignment = alignment;
        final long restartLineHeight = lineHeight;
        final int restartOverflow = overflow;
        final boolean restartSoftWrap = softWrap;
        final int restartMaxLines = maxLines;
        final int restartMinLines = minLines;
        final Map restartInlineContent = resolvedInlineContent;
        final kotlin.jvm.functions.Function1 restartListener = listener;
        final o0_2 restartStyle = resolvedStyle;
        final class ScalableTextWithMapRestart extends Lambda implements Function2 {
            ScalableTextWithMapRestart() {
                super(2);
            }

            public final void content(s0.l_2 restartComposer, int ignoredChanged) {
                ScalableTextKt.ScalableTextWithMap(text, restartModifier, restartColor, restartFontSize, restartFontFamily, restartFontWeight, restartFontStyle, restartLetterSpacing, restartDecoration, restartAlignment, restartLineHeight, restartOverflow, restartSoftWrap, restartMaxLines, restartMinLines, restartInlineContent, restartListener, restartStyle, restartComposer, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.a(new ScalableTextWithMapRestart());
    }

    /**
     * Public entry to readFloatValue. ScaledTextSize calls it each time its value is computed, so
     * it sees the scale state's value at that moment.
     */
    public static final float scaleFromState(MutableState scaleState) {
        return readFloatValue(scaleState);
    }

    /**
     * Returns the font size multiplied by the scale found in styleLocal, and caches the derived
     * state in a group keyed on the scale state object, the size and the style.
     */
    private static final long getCustomizedTextSize(final long size, final o0_2 textStyle, s0.l_2 composer, int changed) {
        composer.W(-2012406053);
        if (o_2.H()) {
            o_2.Q(-2012406053, changed, -1, "com.example.designsystem.core.components.getCustomizedTextSize (ScalableText.kt:128)");
        }
        // styleLocal is read twice. The first getScale() result is captured by ScaledTextSize and
        // its value multiplies the size; the second only takes part in the change check below.
        final MutableState scaleState = ((HtmlFormatter) composer.X(styleLocal)).getScale();
        MutableState rememberedScaleState = ((HtmlFormatter) composer.X(styleLocal)).getScale();
        composer.W(410694614);
        // The non-short-circuit | makes all three composer calls on every pass, even when an
        // earlier one returns true.
        boolean scaleChanged = composer.V(rememberedScaleState) | composer.e(size) | composer.V(textStyle);
        // cached is compared with s0.l_2.a.a() below and replaced by a new State when they are
        // equal.
        Object cached = composer.B();
        // The derived state is rebuilt when the scale state object, the size or the style changes,
        // or when the slot is empty. Changes to the scale value alone are tracked by the derived
        // state itself.
        if (scaleChanged || cached == s0.l_2.a.a()) {
            final class ScaledTextSize extends Lambda implements kotlin.jvm.functions.Function0 {
                ScaledTextSize() {
                    super(0);
                }

                // Uses the style's font size when no explicit size was given, then multiplies it by the current scale.
                public final long scaledSize() {
                    long baseSize;
                    // The comparison uses x2.v_2.e. A defaulted fontSize resolves to x2.v_2.b.a()
                    // in both entry points, so it always takes the else path to textStyle.l().
                    if (!x2.v_2.e(size, x2.v_2.b.a())) {
                        baseSize = size;
                    } else {
                        baseSize = textStyle.l();
                    }
                    float scale = ScalableTextKt.scaleFromState(scaleState);
                    x2.w_2.b(baseSize);
                    // x2.w_2.j builds the result from x2.v_2.f(baseSize) and x2.v_2.h(baseSize)
                    // times the scale. For example, if h gives 16 and the scale state holds 1.5f,
                    // the second argument is 24.
                    return x2.w_2.j(x2.v_2.f(baseSize), x2.v_2.h(baseSize) * scale);
                }

                @Override
                public Object invoke() {
                    return scaledSize();
                }
            }
            // g3_2.d wraps the lambda and composer.t stores the result. Later passes read it back
            // through composer.B() until the scale state object, the size or the style changes.
            cached = g3_2.d(new ScaledTextSize());
            composer.t(cached);
        }
        // The slot value is cast to State and wrapped by r3_2.of, and readTextSize reads it as a
        // Long.
        r3_2 sizeState = r3_2.of((androidx.compose.runtime.State) cached);
        // This Q() follows W(410694614). The second Q() at the end follows the outer
        // W(-2012406053), so the two are called in reverse order of the W calls.
        composer.Q();
        long customizedSize = readTextSize(sizeState);
        if (o_2.H()) {
            o_2.P();
        }
        composer.Q();
        return customizedSize;
    }

    /**
     * Throws ClassCastException if the state holds something other than a Number.
     */
    private static final float readFloatValue(MutableState scaleState) {
        return ((Number) scaleState.getValue()).floatValue();
    }

    /**
     * Casts the State value to Long and unboxes it; a null value throws NullPointerException.
     */
    private static final long readTextSize(r3_2 sizeState) {
        return (Long) sizeState.getValue();
    }

    /**
     * Returns the single static instance created when the class is initialised, which is the same
     * object getCustomizedTextSize reads.
     */
    public static final d2_2 getStyleLocal() {
        return styleLocal;
    }
}
