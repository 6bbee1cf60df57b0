/*
 * Draws a material Chip with a bordered, rounded shape, ChipDefaults-based colours, an optional
 * leading slot and one text label, from a long list of optional styling arguments. The single
 * static method first folds changed, changed1 and the defaults mask into per-argument slots in
 * dirty and dirty1. It then either skips the body or resolves the defaulted arguments and builds
 * the chip. The click lambda is remembered across compositions, and a restart lambda that captures
 * the resolved values is registered at the end so the same call can be replayed.
 */
package ui.component;

import androidx.compose.ui.Modifier;

import i0.t2_2;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import p2.FontFamily;

import p2.FontWeight;

import s0.Composer;

import s0.ComposerKt;

import s0.ScopeUpdateScope;

import s0.h2_2;

import v.u0_2;

import kotlin.Unit;
import x2.Dp;

/**
 * Holds only the static ChipItem method and has no state; being abstract, it is not instantiated
 * itself.
 */
public abstract class ChipItem {
    /**
     * Only label and onChipClicked are checked non-null. In defaults, bit n marks argument n as
     * omitted (modifier 1, textModifier 2, … labelStyle 0x400, … maxLines 0x10000). changed and
     * changed1 hold the caller's per-argument slots, laid out the same way as dirty and dirty1.
     */
    public static final void ChipItem(Modifier modifier, Modifier textModifier, float contentHorizontalPadding, long containerColor, long contentColor, long leadingIconColor, long strokeColor, float cornerRadius, final String label, long fontSize, TextStyle labelStyle, FontWeight fontWeight, FontFamily fontFamily, long textColor, final Function0 onChipClicked, final Function2 leadingContent, int maxLines, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onChipClicked, "onChipClicked");
        Composer currentComposer = composer.j(-245192230);
        // Bit flags record which arguments changed, so the group can be skipped.
        int modifierDefault = defaults & 1;
        // Argument k's slot occupies bits 3k+1 to 3k+3 (modifier mask 0xe, textModifier 0x70), and
        // bit 0 is left to changed & 1. A defaulted argument writes 6 into its slot. Otherwise, if
        // the caller left the slot at 0, it becomes 4 when V(modifier) is true and 2 when it is
        // false.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (currentComposer.V(modifier) ? 4 : 2) | changed;
        }
        // Each block after this repeats the pattern one slot higher, using V for objects, b for
        // floats, e for longs, D for lambdas and d for the int; for example, textModifier writes
        // 0x30 when defaulted, otherwise 32 or 16.
        int textModifierDefault = defaults & 2;
        if (textModifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.V(textModifier) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.b(contentHorizontalPadding) ? 256 : 128;
        }
        int containerColorDefault = defaults & 8;
        if (containerColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.e(containerColor) ? 2048 : 1024;
        }
        int contentColorDefault = defaults & 0x10;
        if (contentColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= currentComposer.e(contentColor) ? 16384 : 8192;
        }
        int leadingIconColorDefault = defaults & 0x20;
        if (leadingIconColorDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= currentComposer.e(leadingIconColor) ? 131072 : 65536;
        }
        int strokeColorDefault = defaults & 0x40;
        if (strokeColorDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= currentComposer.e(strokeColor) ? 1048576 : 524288;
        }
        int cornerRadiusDefault = defaults & 0x80;
        if (cornerRadiusDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= currentComposer.b(cornerRadius) ? 8388608 : 4194304;
        }
        // label's defaults bit only fills its slot; label itself is never replaced by a default
        // value below.
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= currentComposer.V(label) ? 67108864 : 33554432;
        }
        int fontSizeDefault = defaults & 0x200;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= currentComposer.e(fontSize) ? 536870912 : 268435456;
        }
        // dirty1 restarts at bit 1 for labelStyle, the eleventh argument, because fontSize's slot
        // already reaches bit 30 of dirty. Unlike the other arguments, a defaulted labelStyle gets
        // 2 instead of 6, because the && stops before V is called.
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && currentComposer.V(labelStyle) ? 4 : 2);
        }
        int fontWeightDefault = defaults & 0x800;
        if (fontWeightDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= currentComposer.V(fontWeight) ? 32 : 16;
        }
        int fontFamilyDefault = defaults & 0x1000;
        if (fontFamilyDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= currentComposer.V(fontFamily) ? 256 : 128;
        }
        int textColorDefault = defaults & 0x2000;
        if (textColorDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= currentComposer.e(textColor) ? 2048 : 1024;
        }
        // Like label, onChipClicked only has its slot set by its defaults bit, and it is still
        // required non-null at entry.
        if ((defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= currentComposer.D(onChipClicked) ? 16384 : 8192;
        }
        int leadingContentDefault = 0x8000 & defaults;
        if (leadingContentDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((0x70000 & changed1) == 0) {
            dirty1 |= currentComposer.D(leadingContent) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x10000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= currentComposer.d(maxLines) ? 1048576 : 524288;
        }
        Modifier resolvedModifier;
        Modifier resolvedTextModifier;
        TextStyle resolvedLabelStyle;
        FontWeight resolvedFontWeight;
        FontFamily resolvedFontFamily;
        Function2 resolvedLeadingContent;
        // The body is skipped only when both words match their fixed patterns and k() is true. The
        // arguments then pass through unresolved, but the unchanged defaults mask also reaches the
        // restart lambda, so a later run resolves them again.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x2db6db & dirty1) == 599186 && currentComposer.k()) {
            currentComposer.M();
            resolvedModifier = modifier;
            resolvedTextModifier = textModifier;
            resolvedLabelStyle = labelStyle;
            resolvedFontWeight = fontWeight;
            resolvedFontFamily = fontFamily;
            resolvedLeadingContent = leadingContent;
        } else {
            // H() here and w() after the resolution branches bracket the default-resolution step.
            currentComposer.H();
            TextStyle styleValue;
            FontFamily familyValue;
            // When bit 0 of changed is set and O() is false, as in a call from the restart lambda
            // (which passes changed | 1 together with values resolved on the earlier run), the
            // arguments are kept as given.
            if ((changed & 1) != 0 && !currentComposer.O()) {
                currentComposer.M();
                // Clears the labelStyle slot in dirty1 when that argument was defaulted, matching
                // what the resolving branch does.
                dirty1 = (defaults & 0x400) != 0 ? dirty1 & ~0xe : dirty1;
                resolvedModifier = modifier;
                resolvedTextModifier = textModifier;
                styleValue = labelStyle;
                resolvedFontWeight = fontWeight;
                familyValue = fontFamily;
                resolvedLeadingContent = leadingContent;
            } else {
                // Otherwise, each argument whose defaults bit is set is replaced: modifiers by
                // Modifier.Companion, padding by Dp.h(32), cornerRadius by Dp.h(40), fontWeight,
                // fontFamily and leadingContent by null, and maxLines by 1. Because the primitive
                // parameters are reassigned in place, the restart lambda later captures the
                // replaced values.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (textModifierDefault != 0) {
                    resolvedTextModifier = Modifier.Companion;
                } else {
                    resolvedTextModifier = textModifier;
                }
                if (paddingDefault != 0) {
                    contentHorizontalPadding = Dp.h(32);
                }
                if (containerColorDefault != 0) {
                    containerColor = Color.Companion.h();
                }
                if (contentColorDefault != 0) {
                    contentColor = Color.Companion.h();
                }
                if (leadingIconColorDefault != 0) {
                    leadingIconColor = Color.Companion.h();
                }
                if (strokeColorDefault != 0) {
                    strokeColor = Color.Companion.h();
                }
                if (cornerRadiusDefault != 0) {
                    cornerRadius = Dp.h(40);
                }
                if (fontSizeDefault != 0) {
                    fontSize = x2.v_2.b.a();
                }
                if ((defaults & 0x400) != 0) {
                    // The default labelStyle is read from the composer via X(t2_2.e()) rather than
                    // fixed, and its dirty1 slot is cleared at the same time.
                    styleValue = (TextStyle) currentComposer.X(t2_2.e());
                    dirty1 &= ~0xe;
                } else {
                    styleValue = labelStyle;
                }
                if (fontWeightDefault != 0) {
                    resolvedFontWeight = null;
                } else {
                    resolvedFontWeight = fontWeight;
                }
                if (fontFamilyDefault != 0) {
                    familyValue = null;
                } else {
                    familyValue = fontFamily;
                }
                if (textColorDefault != 0) {
                    textColor = Color.Companion.h();
                }
                if (leadingContentDefault != 0) {
                    resolvedLeadingContent = null;
                } else {
                    resolvedLeadingContent = leadingContent;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
            }
            currentComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(-245192230, dirty, dirty1, "com.sylavel.torvitec.ui.component.ChipItem (ChipItem.kt:47)");
            }
            final TextStyle style = styleValue;
            // contentHorizontalPadding is applied through the modifier handed to Chip itself, not
            // through textModifier, which only reaches the label text.
            Modifier chipModifier = androidx.compose.foundation.layout.t_2.k(androidx.compose.foundation.layout.t_2.D(resolvedModifier, null, false, 3, null), contentHorizontalPadding, 0.0f, 2, null);
            float borderWidth = Dp.h(1);
            final FontFamily family = familyValue;
            // The border width is fixed at Dp.h(1); only its colour, strokeColor, can be set by
            // the caller.
            androidx.compose.foundation.BorderStroke border = q.BorderStrokeKt.a(borderWidth, strokeColor);
            androidx.compose.material.ChipDefaults chipDefaults = androidx.compose.material.ChipDefaults.INSTANCE;
            // The chip colours through the Kotlin adapter (Java can't call chipColors); mask 56 keeps
            // the library's disabled colours.
            androidx.compose.material.ChipColors colors = i0.ChipColorsOf.a(chipDefaults, containerColor, contentColor, leadingIconColor, 0L, 0L, 0L, 56, currentComposer, 0);
            androidx.compose.foundation.shape.RoundedCornerShape shape = a0.g_2.c(cornerRadius);
            // The click handler is remembered and only rebuilt when onChipClicked changes.
            currentComposer.W(1884234294);
            // The onChipClicked slot equals 16384 only when D(onChipClicked) was true at entry.
            // Together with the empty-marker check from B(), this makes the stored lambda be
            // rebuilt either then or on first composition.
            boolean clickChanged = (dirty1 & 0xe000) == 16384;
            Object remembered = currentComposer.B();
            if (clickChanged || remembered == Composer.Companion.a()) {
                // W(1884234294) above and Q() after this block bracket the remember step.
                final class ClickLambda extends Lambda implements Function0 {
                    ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        // The handler captures onChipClicked from the call that built it; because
                        // it is rebuilt when that slot reports a change, the captured reference
                        // follows the caller's lambda.
                        onChipClicked.invoke();
                    }
                }
                remembered = new ClickLambda();
                currentComposer.t(remembered);
            }
            Function0 onClick = (Function0) remembered;
            currentComposer.Q();
            final Function2 leadingSlot = resolvedLeadingContent;
            final class LeadingIconSlot extends Lambda implements Function2 {
                LeadingIconSlot() {
                    super(2);
                }

                public final void invoke(Composer slotComposer, int slotChanged) {
                    // Uses the same mask 0xb and value 2 as the search-box icon lambdas; in the
                    // skip case only M() runs.
                    if ((slotChanged & 0xb) == 2 && slotComposer.k()) {
                        slotComposer.M();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(1747158202, slotChanged, -1, "com.sylavel.torvitec.ui.component.ChipItem.<anonymous> (ChipItem.kt:61)");
                        }
                        // When leadingContent is null, this slot still exists but draws nothing,
                        // so Chip is always given a leading-icon lambda.
                        if (leadingSlot != null) {
                            leadingSlot.invoke(slotComposer, 0);
                        }
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Both slot lambdas are wrapped through a1.c_2.e with the same key that their own Q
            // call uses.
            a1.JavaComposableLambda leadingIcon = a1.c_2.e(1747158202, true, new LeadingIconSlot(), currentComposer, 54);
            final Modifier labelModifier = resolvedTextModifier;
            final long labelColor = textColor;
            final long labelFontSize = fontSize;
            final FontWeight labelFontWeight = resolvedFontWeight;
            final int labelMaxLines = maxLines;
            final class LabelSlot extends Lambda implements Function3 {
                LabelSlot() {
                    super(3);
                }

                public final void invoke(u0_2 $this$Chip, Composer slotComposer, int slotChanged) {
                    Intrinsics.checkNotNullParameter($this$Chip, "$this$Chip");
                    // The Function3 slot uses mask 0x51 and value 16, the same check as
                    // CancelTextContent.
                    if ((slotChanged & 0x51) == 16 && slotComposer.k()) {
                        slotComposer.M();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(-30848975, slotChanged, -1, "com.sylavel.torvitec.ui.component.ChipItem.<anonymous> (ChipItem.kt:64)");
                        }
                        int textAlign = v2.j_2.b.f();
                        // The label uses the resolved textModifier, colour, size, weight, family
                        // and style captured as finals, and maxLines, which is 1 unless the caller
                        // passed another value.
                        t2_2.b(label, labelModifier, labelColor, labelFontSize, null, labelFontWeight, family, 0L, null, v2.j_2.h(textAlign), 0L, 0, false, labelMaxLines, 0, null, style, slotComposer, 0, 0, 56720);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    // The raw receiver is converted from RowScope with u0_2.of before the typed
                    // invoke is called.
                    invoke(u0_2.of((androidx.compose.foundation.layout.RowScope) p1), (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Chip receives the remembered onClick, the padded chipModifier, the rounded shape,
            // the stroke and the computed colours, while the leading icon and the label come from
            // the two wrapped slot lambdas.
            androidx.compose.material.ChipKt.Chip(onClick, chipModifier, false, null, shape, border, colors, (Function2) leadingIcon, (Function3) a1.c_2.e(-30848975, true, new LabelSlot(), currentComposer, 54), currentComposer, 113246208, 12);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
            // Copies the resolved style and family back so that the restart lambda sees the values
            // the label actually used.
            resolvedLabelStyle = style;
            resolvedFontFamily = family;
        }
        // Lets the runtime call this composable again with the same arguments on recomposition.
        ScopeUpdateScope scope = currentComposer.o();
        // o() can return null, and in that case no restart lambda is registered.
        if (scope != null) {
            final Modifier restartModifier = resolvedModifier;
            final Modifier restartTextModifier = resolvedTextModifier;
            final float restartPadding = contentHorizontalPadding;
            final long restartContainerColor = containerColor;
            final long restartContentColor = contentColor;
            final long restartLeadingIconColor = leadingIconColor;
            final long restartStrokeColor = strokeColor;
            final float restartCornerRadius = cornerRadius;
            final long restartFontSize = fontSize;
            final TextStyle restartLabelStyle = resolvedLabelStyle;
            final FontWeight restartFontWeight = resolvedFontWeight;
            final FontFamily restartFontFamily = resolvedFontFamily;
            final long restartTextColor = textColor;
            final Function2 restartLeadingContent = resolvedLeadingContent;
            final int restartMaxLines = maxLines;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Replays the call with the resolved values, changed | 1 and the same defaults
                    // mask. When O() is false, bit 0 sends it into the keep-as-given branch; for
                    // example, a defaulted padding arrives as Dp.h(32) and is not resolved again.
                    ChipItem.ChipItem(restartModifier, restartTextModifier, restartPadding, restartContainerColor, restartContentColor, restartLeadingIconColor, restartStrokeColor, restartCornerRadius, label, restartFontSize, restartLabelStyle, restartFontWeight, restartFontFamily, restartTextColor, onChipClicked, restartLeadingContent, restartMaxLines, restartComposer, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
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
