/*
 * Builds one timeline row in Compose: a line whose background is a three-color gradient, a marker
 * icon, a text line, an optional row of up to two badges, and a caller-supplied content slot, all
 * placed through a ConstraintLayout measurer and scope. TimelineContainer first folds its changed
 * and defaults bitmasks into two dirty words, then either skips or resolves defaults, remembers a
 * Measurer, a ConstraintLayoutScope and a MutableState, and builds the children inside the
 * LayoutContent lambda. A single createRefs call supplies every reference. The text reference
 * anchors the icon and the content, and the icon reference anchors the line and the text. Last, a
 * RestartComposition lambda is registered so the row can be re-run with its resolved arguments.
 */
package selritia.ui.component;

import a0.RoundedCornerShapeKt;

import a1.c_2;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;

import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.MeasurePolicy;
import b2.x_2;

import com.sylavel.selritia.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.e_2;

import i0.IconKt;


import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import k2.TextStyle;

import l1.Color;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.MaterialTheme;
import o0.TextKt;

import q.BorderKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.ScopeUpdateScope;
import s0.Updater;
import s0.g3_2;
import s0.h2_2;

import v.Arrangement;
import v.RowKt;
import v.RowScopeInstance;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;
import x2.Dp;

import kotlin.collections.CollectionsKt;

/**
 * Holds only the static TimelineContainer function; the class is abstract and declares no fields.
 */
public abstract class TimelineContainerKt {

    /**
     * Timeline entry: a vertical gradient line with a marker icon, a byline text with optional badges,
     * and the entry content laid out in a constraint layout.
     */
    public static final void TimelineContainer(Modifier modifier, String text, float spacing,
            float contentBottomPadding, int iconRes, long iconColor, TextStyle textStyle, boolean isFirst,
            boolean highlightEnd, boolean highlightStart, String firstBadgeText, String secondBadgeText,
            long badgeColor, Shape badgeShape, boolean showFirstBadge, boolean showSecondBadge,
            TextStyle badgeTextStyle, long lineColor, boolean outlinedIcon, Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // dirty holds one 3-bit field for each of the first ten parameters, starting at bit 1
        // (modifier in bits 1-3, text in 4-6, spacing in 7-9, on up to highlightStart in 28-30).
        // dirty1 uses the same layout for the next ten, firstBadgeText through content. Bit 0 of
        // each word is copied straight from changed and changed1.
        int dirty = changed;
        int dirty1 = changed1;
        // Composer.of(composer) is followed by j with a fixed key, and the same key -870615123 is
        // passed to the ComposerKt.Q trace call below; every later composer call in this method
        // uses restartComposer.
        Composer restartComposer = Composer.of(composer).j(-870615123);
        // Record which arguments changed or fall back to their defaults.
        int defaultModifier = defaults & 1;
        // Each parameter follows one pattern. A set defaults bit writes the field's two low bits
        // (6, shifted into place). Otherwise, and only when the caller left the field at 0, the
        // field becomes 4 or 2 depending on whether the V, b, d, e, a or D call returns true.
        // Example for modifier: defaults bit 0 set gives dirty = changed | 6, and an unset bit
        // with changed & 0xe == 0 gives changed | 4 or changed | 2.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(text) ? 32 : 16;
        }
        int defaultSpacing = defaults & 4;
        if (defaultSpacing != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.b(spacing) ? 256 : 128;
        }
        int defaultContentBottomPadding = defaults & 8;
        if (defaultContentBottomPadding != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.b(contentBottomPadding) ? 2048 : 1024;
        }
        // iconRes, iconColor and textStyle have resource or theme defaults. When their defaults
        // bit is set, && short-circuits, so the d, e or V call is never made and the field always
        // gets the 2-style value, e.g. 8192 for iconRes.
        if ((changed & 0xe000) == 0) {
            dirty |= (defaults & 0x10) == 0 && restartComposer.d(iconRes) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (defaults & 0x20) == 0 && restartComposer.e(iconColor) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && restartComposer.V(textStyle) ? 1048576 : 524288;
        }
        int defaultIsFirst = defaults & 0x80;
        if (defaultIsFirst != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.a(isFirst) ? 8388608 : 4194304;
        }
        int defaultHighlightEnd = defaults & 0x100;
        if (defaultHighlightEnd != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.a(highlightEnd) ? 67108864 : 33554432;
        }
        int defaultHighlightStart = defaults & 0x200;
        if (defaultHighlightStart != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.a(highlightStart) ? 536870912 : 268435456;
        }
        int defaultFirstBadgeText = defaults & 0x400;
        if (defaultFirstBadgeText != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restartComposer.V(firstBadgeText) ? 4 : 2);
        }
        int defaultSecondBadgeText = defaults & 0x800;
        if (defaultSecondBadgeText != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restartComposer.V(secondBadgeText) ? 32 : 16;
        }
        // badgeColor and badgeShape follow the same short-circuit rule: with defaults bit 0x1000
        // or 0x2000 set, the field becomes 128 or 1024 without calling e or V.
        if ((changed1 & 0x380) == 0) {
            dirty1 |= (defaults & 0x1000) == 0 && restartComposer.e(badgeColor) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && restartComposer.V(badgeShape) ? 2048 : 1024;
        }
        int defaultShowFirstBadge = defaults & 0x4000;
        if (defaultShowFirstBadge != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= restartComposer.a(showFirstBadge) ? 16384 : 8192;
        }
        int defaultShowSecondBadge = defaults & 0x8000;
        if (defaultShowSecondBadge != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= restartComposer.a(showSecondBadge) ? 131072 : 65536;
        }
        // currentBadgeTextStyle starts as the argument, so the skip path and the restart lambda
        // still have a value; it is replaced only when the 0x10000 default applies.
        TextStyle currentBadgeTextStyle = badgeTextStyle;
        if ((changed1 & 0x380000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && restartComposer.V(badgeTextStyle) ? 1048576 : 524288;
        }
        int defaultLineColor = defaults & 0x20000;
        if (defaultLineColor != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= restartComposer.e(lineColor) ? 8388608 : 4194304;
        }
        int defaultOutlinedIcon = defaults & 0x40000;
        if (defaultOutlinedIcon != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= restartComposer.a(outlinedIcon) ? 67108864 : 33554432;
        }
        // content's default writes 805306368, which is 0x30000000, the two low bits of bits 28-30
        // in dirty1, matching the 6-style value used for the other defaults.
        if ((defaults & 0x80000) != 0) {
            dirty1 |= 805306368;
        } else if ((changed1 & 0x70000000) == 0) {
            dirty1 |= restartComposer.D(content) ? 536870912 : 268435456;
        }
        Modifier currentModifier;
        TextStyle currentTextStyle;
        String currentFirstBadgeText;
        String currentSecondBadgeText;
        Shape currentBadgeShape;
        Composer endComposer;
        // Skip test. The mask 0x5b6db6db keeps bit 0 plus the lowest and highest bit of every
        // 3-bit field. 306783378 (0x12492492) requires each field's lowest bit set, its highest
        // bit clear, and bit 0 clear. A field of 2 (0b001) or a default 6 (0b011) passes, but 4
        // (0b010) fails. For example, if a(isFirst) returned true, dirty holds 8388608 in bits
        // 22-24 and the row is rebuilt. Both words must pass and k() must be true.
        if ((0x5b6db6db & dirty) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && restartComposer.k()) {
            // On the skipped path, arguments keep their passed values and no default is applied,
            // so the restart lambda captures exactly what the caller gave.
            restartComposer.M();
            currentModifier = modifier;
            currentTextStyle = textStyle;
            currentFirstBadgeText = firstBadgeText;
            currentSecondBadgeText = secondBadgeText;
            currentBadgeShape = badgeShape;
            endComposer = restartComposer;
        } else {
            restartComposer.H();
            // When bit 0 of changed is set (the restart lambda ORs it in) and O() is false, the
            // passed values are kept and no default expression is evaluated again. The dirty
            // fields of the resource and theme defaults are still cleared, the same as on the
            // resolving branch.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                if ((defaults & 0x10000) != 0) {
                    dirty1 = ~0x380000 & dirty1;
                }
                currentTextStyle = textStyle;
                currentFirstBadgeText = firstBadgeText;
                currentSecondBadgeText = secondBadgeText;
                currentBadgeShape = badgeShape;
                currentModifier = modifier;
            } else {
                // Defaults are resolved here, inside composition, so the theme-based ones
                // (iconColor, textStyle, badgeColor, badgeTextStyle) read MaterialTheme through
                // restartComposer. Each of those also clears its dirty field to 0, so later shifts
                // of dirty forward 0 for that parameter instead of a 2-style value.
                if (defaultModifier != 0) {
                    currentModifier = androidx.compose.ui.e_2.a_5;
                } else {
                    currentModifier = modifier;
                }
                if (defaultSpacing != 0) {
                    // spacing and contentBottomPadding both default to Dp.h(8); spacing feeds the
                    // text and badge constraints, and contentBottomPadding pads the content box.
                    spacing = Dp.h(8);
                }
                if (defaultContentBottomPadding != 0) {
                    contentBottomPadding = Dp.h(8);
                }
                if ((defaults & 0x10) != 0) {
                    // The default marker is the ic_dot_rounded_filled drawable, tinted with the
                    // theme's I() color set just below.
                    iconRes = R.drawable.ic_dot_rounded_filled;
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    iconColor = MaterialTheme.a.a(restartComposer, MaterialTheme.b).I();
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    currentTextStyle = MaterialTheme.a.c(restartComposer, MaterialTheme.b).b();
                    dirty &= ~0x380000;
                } else {
                    currentTextStyle = textStyle;
                }
                if (defaultIsFirst != 0) {
                    isFirst = false;
                }
                if (defaultHighlightEnd != 0) {
                    highlightEnd = false;
                }
                if (defaultHighlightStart != 0) {
                    highlightStart = false;
                }
                if (defaultFirstBadgeText != 0) {
                    // Badge texts default to "", so TextKt.b below receives a non-null string when
                    // the default is used; only text itself gets null checks later.
                    currentFirstBadgeText = "";
                } else {
                    currentFirstBadgeText = firstBadgeText;
                }
                if (defaultSecondBadgeText != 0) {
                    currentSecondBadgeText = "";
                } else {
                    currentSecondBadgeText = secondBadgeText;
                }
                if ((defaults & 0x1000) != 0) {
                    badgeColor = MaterialTheme.a.a(restartComposer, MaterialTheme.b).F();
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    currentBadgeShape = RoundedCornerShapeKt.c(Dp.h(0));
                    dirty1 &= ~0x1c00;
                } else {
                    currentBadgeShape = badgeShape;
                }
                if (defaultShowFirstBadge != 0) {
                    showFirstBadge = false;
                }
                if (defaultShowSecondBadge != 0) {
                    showSecondBadge = false;
                }
                if ((defaults & 0x10000) != 0) {
                    currentBadgeTextStyle = MaterialTheme.a.c(restartComposer, MaterialTheme.b).k();
                    dirty1 &= ~0x380000;
                }
                if (defaultLineColor != 0) {
                    // The default line color is Color.b.d(). When neither highlight flag is set,
                    // all three gradient stops below take this value.
                    lineColor = Color.b.d();
                }
                if (defaultOutlinedIcon != 0) {
                    outlinedIcon = false;
                }
            }
            // H() and w() bracket the whole default-resolution block, and M() is called inside it
            // only on the keep-as-passed branch.
            restartComposer.w();
            // The trace call runs only when ComposerKt.H() is true, and ComposerKt.P() is called
            // under the same check after the layout is emitted.
            if (ComposerKt.H()) {
                ComposerKt.Q(-870615123, dirty, dirty1,
                        "com.sylavel.selritia.ui.component.TimelineContainer (TimeLineContainer.kt:55)");
            }
            int modifierDirty = dirty & 0xe;
            // Three objects follow, each with the same read-or-create sequence. B() reads the
            // slot, and a new object is built and stored with t() only when the slot equals the
            // Composer.a.a() marker; U() follows each A(-3687241). Keeping them in slots lets the
            // same Measurer, scope and state be reused when the row is rebuilt.
            restartComposer.A(-270267499);
            restartComposer.A(-3687241);
            Object measurerSlot = restartComposer.B();
            Composer.Empty composerCompanion = Composer.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new Measurer();
                restartComposer.t(measurerSlot);
            }
            restartComposer.U();
            Measurer measurer = (Measurer) measurerSlot;
            restartComposer.A(-3687241);
            Object scopeSlot = restartComposer.B();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new ConstraintLayoutScope();
                restartComposer.t(scopeSlot);
            }
            restartComposer.U();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeSlot;
            restartComposer.A(-3687241);
            Object remeasureSlot = restartComposer.B();
            if (remeasureSlot == composerCompanion.a()) {
                // The third object starts as a value the code casts to MutableState, holding
                // Boolean.FALSE. It is handed to the measure-policy helper together with the scope
                // and measurer.
                remeasureSlot = g3_2.i(Boolean.FALSE, null, 2, null);
                restartComposer.t(remeasureSlot);
            }
            restartComposer.U();
            // The helper returns a Pair. The first element is the MeasurePolicy given to x_2.a at
            // the end. The second is the callback LayoutContent invokes when the scope's helpers
            // hash changes between passes.
            Pair policyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) remeasureSlot, measurer,
                    restartComposer, modifierDirty >> 3 & 0xe | 0x11c0);
            MeasurePolicy measurePolicy = (MeasurePolicy) policyPair.getFirst();
            Function0 onHelpersChanged = (Function0) policyPair.getSecond();
            // Exposes the measurer to layout tooling through semantics.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void invoke(SemanticsPropertyReceiver receiver) {
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }
            }
            // The semantics lambda is added on top of currentModifier, so any caller modifier is
            // kept and extended rather than replaced.
            Modifier semanticsModifier = SemanticsModifierKt.d(currentModifier, false, new DesignInfoSemantics(), 1,
                    null);
            // These final copies exist because LayoutContent is a local class and Java lets it
            // capture only effectively final locals; spacing, isFirst and several others are
            // reassigned during default resolution.
            boolean finalHighlightStart = highlightStart;
            long finalLineColor = lineColor;
            boolean finalHighlightEnd = highlightEnd;
            int finalDirty = dirty;
            boolean finalOutlinedIcon = outlinedIcon;
            long finalIconColor = iconColor;
            int finalIconRes = iconRes;
            TextStyle finalTextStyle = currentTextStyle;
            boolean finalShowSecondBadge = showSecondBadge;
            boolean finalShowFirstBadge = showFirstBadge;
            float finalContentBottomPadding = contentBottomPadding;
            boolean finalIsFirst = isFirst;
            float finalSpacing = spacing;
            long finalBadgeColor = badgeColor;
            Shape finalBadgeShape = currentBadgeShape;
            String finalFirstBadgeText = currentFirstBadgeText;
            TextStyle finalBadgeTextStyle = currentBadgeTextStyle;
            int finalDirty1 = dirty1;
            String finalSecondBadgeText = currentSecondBadgeText;
            final class LayoutContent extends Lambda implements Function2 {
                public LayoutContent() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int changedFlags) {
                    // & binds tighter than ^, so this is (changedFlags & 0xb) ^ 2, which is zero
                    // only when bits 0, 1 and 3 are exactly 0b0010. For example, 2 passes while 3
                    // and 10 do not, and k() must also be true before the body is skipped.
                    if ((changedFlags & 0xb ^ 2) == 0 && contentComposer.k()) {
                        contentComposer.M();
                    } else {
                        // The helpers hash is read before reset(), so the comparison at the end of
                        // this body is against the value from the previous pass.
                        int previousHelpersHash = scope.getHelpersHashCode();
                        scope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        contentComposer.W(-1187939886);
                        // createRefs yields five references taken in order as text, content, icon,
                        // line and badges. Reordering the component calls would change which child
                        // each constraint lambda targets.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference textRef = refs.component1();
                        ConstrainedLayoutReference contentRef = refs.component2();
                        ConstrainedLayoutReference iconRef = refs.component3();
                        ConstrainedLayoutReference lineRef = refs.component4();
                        ConstrainedLayoutReference badgesRef = refs.component5();
                        Modifier companion = androidx.compose.ui.e_2.a_5;
                        // lineWidth 1 sizes the line modifier and is also the border thickness of
                        // the outlined icon.
                        float lineWidth = 1;
                        Modifier lineModifier = SizeKt.v(companion, Dp.h(lineWidth));
                        l1.i1_2.a_2 brushCompanion = l1.i1_2.b;
                        // Three stops. The top is the theme's K() color when highlightStart is
                        // true, the middle is always lineColor, and the bottom is K() when
                        // highlightEnd is true. With both flags false, all three equal lineColor,
                        // giving one flat color.
                        Object[] lineColors = new Object[3];
                        contentComposer.W(-1562337984);
                        // Each theme read sits between W and Q calls with its own key. Every W
                        // opened in this lambda is matched by a Q or v in the order shown, so keep
                        // those pairs together when moving code.
                        long topColor = finalHighlightStart
                                ? MaterialTheme.a.a(contentComposer, MaterialTheme.b).K()
                                : finalLineColor;
                        contentComposer.Q();
                        lineColors[0] = Color.k(topColor);
                        lineColors[1] = Color.k(finalLineColor);
                        contentComposer.W(-1562331425);
                        long bottomColor = finalHighlightEnd
                                ? MaterialTheme.a.a(contentComposer, MaterialTheme.b).K()
                                : finalLineColor;
                        contentComposer.Q();
                        lineColors[2] = Color.k(bottomColor);
                        // The list goes to l1.i1_2.a_2.f with mask 14 (0b1110), so only the color
                        // list is supplied and the next three parameters take their defaults. The
                        // result is the brush passed to BackgroundKt.b.
                        Modifier gradientLine = BackgroundKt.b(lineModifier,
                                l1.i1_2.a_2.f(brushCompanion, CollectionsKt.listOf(lineColors), 0.0F, 0.0F, 0, 14, null), null,
                                0.0F, 6, null);
                        contentComposer.W(-1562323770);
                        // The line's constraint object is rebuilt when isFirst's field holds
                        // 8388608 (the outcome chosen when a(isFirst) returned true) or V(iconRef)
                        // is true. Otherwise the stored object is reused, following the same slot
                        // rule as above.
                        boolean lineInvalid = (finalDirty & 0x1c00000) == 8388608 | restartComposer.V(iconRef);
                        Object lineSlot = contentComposer.B();
                        if (lineInvalid || lineSlot == Composer.a.a()) {
                            // BylineStartConstraints receives only isFirst and iconRef, which is
                            // why those two values alone decide whether it is rebuilt.
                            lineSlot = new BylineStartConstraints(finalIsFirst, iconRef);
                            contentComposer.t(lineSlot);
                        }
                        Function1 lineConstraints = (Function1) lineSlot;
                        contentComposer.Q();
                        BoxKt.a(layoutScope.constrainAs(gradientLine, lineRef, lineConstraints), contentComposer, 0);
                        // outlinedIcon selects one of two branches with different group keys. Both
                        // constrain iconRef against textRef, but only the outlined branch wraps
                        // the icon in a box with a lineWidth border, a 24-unit rounded shape, the
                        // theme's a() background and 3 units of padding.
                        if (finalOutlinedIcon) {
                            contentComposer.W(-1186887437);
                            contentComposer.W(-1562304845);
                            boolean iconInvalid = contentComposer.V(textRef);
                            Object iconSlot = contentComposer.B();
                            if (iconInvalid || iconSlot == Composer.a.a()) {
                                iconSlot = new BylineCenterConstraints(textRef);
                                contentComposer.t(iconSlot);
                            }
                            Function1 iconConstraints = (Function1) iconSlot;
                            contentComposer.Q();
                            Modifier iconModifier = layoutScope.constrainAs(companion, iconRef, iconConstraints);
                            String label = text;
                            // The float passed to i1.a_2.a is 1.0F for a non-null, non-blank text
                            // and 0.0F otherwise. A text of "   " or null therefore gets 0.0F
                            // while the icon still takes part in layout.
                            Modifier iconContainer = BackgroundKt.d(BorderKt.f(
                                    i1.a_2.a(iconModifier, label != null && !StringsKt.isBlank(label) ? 1.0F : 0.0F),
                                    Dp.h(lineWidth), finalIconColor, RoundedCornerShapeKt.c(Dp.h(24))),
                                    MaterialTheme.a.a(contentComposer, MaterialTheme.b).a(), null, 2, null);
                            // Every hand-built box and row below uses the same steps. It collects
                            // the key hash, the locals and the materialized modifier, calls
                            // l(factory) when h() is true and s() otherwise, then passes the
                            // policy, locals, key hash and modifier through Updater, and finishes
                            // with v(). Keep this order when adding children.
                            MeasurePolicy iconBoxPolicy = BoxKt.h(Alignment.a.o(), false);
                            int iconKeyHash = ComposablesKt.a(contentComposer, 0);
                            CompositionLocalMap iconLocals = contentComposer.r();
                            Modifier iconMaterialized = ComposedModifierKt.e(contentComposer, iconContainer);
                            ComposeUiNode.Companion iconNode = ComposeUiNode.i3;
                            Function0 iconFactory = iconNode.a();
                            if (!(contentComposer.n() instanceof Applier)) {
                                ComposablesKt.c();
                            }
                            contentComposer.J();
                            if (contentComposer.h()) {
                                contentComposer.l(iconFactory);
                            } else {
                                contentComposer.s();
                            }
                            Composer iconUpdater = Updater.a(contentComposer);
                            Updater.c(iconUpdater, iconBoxPolicy, iconNode.e());
                            Updater.c(iconUpdater, iconLocals, iconNode.g());
                            Function2 iconHashSetter = iconNode.b();
                            // The key hash is written only on the h() path or when the stored
                            // value differs from iconKeyHash; an unchanged hash is not written
                            // again.
                            if (iconUpdater.h() || !Intrinsics.areEqual(iconUpdater.B(), iconKeyHash)) {
                                iconUpdater.t(iconKeyHash);
                                iconUpdater.P(iconKeyHash, iconHashSetter);
                            }
                            Updater.c(iconUpdater, iconMaterialized, iconNode.f());
                            BoxScopeInstance iconBoxScope = BoxScopeInstance.a;
                            Modifier iconPadding = PaddingKt.i(companion, Dp.h(3));
                            // finalDirty >> 12 & 0xe moves iconRes's field (bits 13-15) into bits
                            // 1-3. For example, 16384 becomes 4. finalDirty >> 6 & 0x1c00 moves
                            // iconColor's field from bits 16-18 to bits 10-12, so 131072 becomes
                            // 2048.
                            IconKt.a(e_2.c(finalIconRes, contentComposer, finalDirty >> 12 & 0xe), null, iconPadding,
                                    finalIconColor, contentComposer, finalDirty >> 6 & 0x1c00 | 0x1b8, 0);
                            contentComposer.v();
                            contentComposer.Q();
                        } else {
                            contentComposer.W(-1186066154);
                            contentComposer.W(-1562278029);
                            boolean iconInvalid = contentComposer.V(textRef);
                            Object iconSlot = contentComposer.B();
                            if (iconInvalid || iconSlot == Composer.a.a()) {
                                // The non-outlined branch uses BylineCenterFallbackConstraints and
                                // draws the icon with only the 1.0F-or-0.0F value applied, with no
                                // border, background or padding.
                                iconSlot = new BylineCenterFallbackConstraints(textRef);
                                contentComposer.t(iconSlot);
                            }
                            Function1 iconConstraints = (Function1) iconSlot;
                            contentComposer.Q();
                            Modifier iconModifier = layoutScope.constrainAs(companion, iconRef, iconConstraints);
                            String label = text;
                            Modifier fadedIcon = i1.a_2.a(iconModifier,
                                    label != null && !StringsKt.isBlank(label) ? 1.0F : 0.0F);
                            IconKt.a(e_2.c(finalIconRes, contentComposer, finalDirty >> 12 & 0xe), null, fadedIcon,
                                    finalIconColor, contentComposer, finalDirty >> 6 & 0x1c00 | 0x38, 0);
                            contentComposer.Q();
                        }
                        contentComposer.W(-1562261640);
                        // The text's constraints depend on spacing and iconRef. spacingInvalid is
                        // true only when spacing's field equals 256, the outcome chosen when
                        // b(spacing) returned true.
                        boolean spacingInvalid = (finalDirty & 0x380) == 256;
                        boolean textInvalid = restartComposer.V(iconRef) | spacingInvalid;
                        Object textSlot = contentComposer.B();
                        if (textInvalid || textSlot == Composer.a.a()) {
                            textSlot = new BylineEndTopConstraints(finalSpacing, iconRef);
                            contentComposer.t(textSlot);
                        }
                        Function1 textConstraints = (Function1) textSlot;
                        contentComposer.Q();
                        Modifier textModifier = layoutScope.constrainAs(companion, textRef, textConstraints);
                        String textValue = text;
                        // A null text is rendered as an empty string. The textStyle field is
                        // passed through unshifted as finalDirty & 0x380000.
                        TextKt.b(textValue == null ? "" : textValue, textModifier, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, finalTextStyle, contentComposer, 0,
                                finalDirty & 0x380000, 65532);
                        contentComposer.W(-1562249863);
                        String badgeLabel = text;
                        // Badges appear only for a non-blank text with at least one show flag set.
                        // For example, text "Step" with showFirstBadge false and showSecondBadge
                        // true gives a row holding only the second badge, while a blank text hides
                        // the row even if both flags are true.
                        if (badgeLabel != null && !StringsKt.isBlank(badgeLabel) && (finalShowSecondBadge || finalShowFirstBadge)) {
                            contentComposer.W(-1562247075);
                            // The badge row's constraints depend only on spacing, so the stored
                            // BylineEndConstraints is rebuilt only on the 256 spacing outcome or
                            // an empty slot.
                            int rowInvalid = (finalDirty & 0x380) == 256 ? 1 : 0;
                            Object rowSlot = contentComposer.B();
                            if (rowInvalid != 0 || rowSlot == Composer.a.a()) {
                                rowSlot = new BylineEndConstraints(finalSpacing);
                                contentComposer.t(rowSlot);
                            }
                            Function1 rowConstraints = (Function1) rowSlot;
                            contentComposer.Q();
                            Modifier rowModifier = layoutScope.constrainAs(companion, badgesRef, rowConstraints);
                            Arrangement.Horizontal rowStart = Arrangement.a.f();
                            Alignment.a_2 alignment = Alignment.a;
                            MeasurePolicy rowPolicy = RowKt.b(rowStart, alignment.l(), contentComposer, 6);
                            int rowKeyHash = ComposablesKt.a(contentComposer, 0);
                            CompositionLocalMap rowLocals = contentComposer.r();
                            Modifier rowMaterialized = ComposedModifierKt.e(contentComposer, rowModifier);
                            ComposeUiNode.Companion rowNode = ComposeUiNode.i3;
                            Function0 rowFactory = rowNode.a();
                            if (!(contentComposer.n() instanceof Applier)) {
                                ComposablesKt.c();
                            }
                            contentComposer.J();
                            if (contentComposer.h()) {
                                contentComposer.l(rowFactory);
                            } else {
                                contentComposer.s();
                            }
                            Composer rowUpdater = Updater.a(contentComposer);
                            Updater.c(rowUpdater, rowPolicy, rowNode.e());
                            Updater.c(rowUpdater, rowLocals, rowNode.g());
                            Function2 rowHashSetter = rowNode.b();
                            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                                rowUpdater.t(rowKeyHash);
                                rowUpdater.P(rowKeyHash, rowHashSetter);
                            }
                            Updater.c(rowUpdater, rowMaterialized, rowNode.f());
                            RowScopeInstance rowScope = RowScopeInstance.a;
                            contentComposer.W(-1345973768);
                            if (finalShowFirstBadge) {
                                // The padding mask 11 (0b1011) defaults the first, second and
                                // fourth values, so only the third, badgeGap 4, applies to the
                                // first badge's box before its background and shape.
                                Modifier firstWrap = SizeKt.B(companion, null, false, 3, null);
                                float badgeGap = 4;
                                Modifier firstBadgeBox = BackgroundKt.c(PaddingKt.m(firstWrap, 0.0F, 0.0F,
                                        Dp.h(badgeGap), 0.0F, 11, null), finalBadgeColor, finalBadgeShape);
                                MeasurePolicy firstPolicy = BoxKt.h(alignment.o(), false);
                                int firstKeyHash = ComposablesKt.a(contentComposer, 0);
                                CompositionLocalMap firstLocals = contentComposer.r();
                                Modifier firstMaterialized = ComposedModifierKt.e(contentComposer, firstBadgeBox);
                                Function0 firstFactory = rowNode.a();
                                if (!(contentComposer.n() instanceof Applier)) {
                                    ComposablesKt.c();
                                }
                                contentComposer.J();
                                if (contentComposer.h()) {
                                    contentComposer.l(firstFactory);
                                } else {
                                    contentComposer.s();
                                }
                                Composer firstUpdater = Updater.a(contentComposer);
                                Updater.c(firstUpdater, firstPolicy, rowNode.e());
                                Updater.c(firstUpdater, firstLocals, rowNode.g());
                                Function2 firstHashSetter = rowNode.b();
                                if (firstUpdater.h() || !Intrinsics.areEqual(firstUpdater.B(), firstKeyHash)) {
                                    firstUpdater.t(firstKeyHash);
                                    firstUpdater.P(firstKeyHash, firstHashSetter);
                                }
                                Updater.c(firstUpdater, firstMaterialized, rowNode.f());
                                BoxScopeInstance firstBoxScope = BoxScopeInstance.a;
                                // With mask 2, only the first padding value, badgeGap 4, is
                                // supplied to the first badge's text; the second uses its default.
                                Modifier firstTextModifier = PaddingKt.k(SizeKt.B(companion, null, false, 3, null),
                                        Dp.h(badgeGap), 0.0F, 2, null);
                                String firstText = finalFirstBadgeText;
                                TextStyle firstStyle = finalBadgeTextStyle;
                                int firstFlags = finalDirty1;
                                // firstFlags & 0xe forwards firstBadgeText's field (bits 1-3 of
                                // dirty1) as the text field, and | 0x30 sets both low bits of the
                                // next field. badgeTextStyle's field is passed unshifted as &
                                // 0x380000.
                                TextKt.b(firstText, firstTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, firstStyle, contentComposer, firstFlags & 0xe | 0x30,
                                        firstFlags & 0x380000, 65532);
                                contentComposer.v();
                            }
                            contentComposer.Q();
                            contentComposer.W(-1345952403);
                            if (finalShowSecondBadge) {
                                // Unlike the first badge, the second box has no padding around it,
                                // and the badge color and shape are applied both to the box and to
                                // the text modifier below.
                                Modifier secondBadgeBox = BackgroundKt.c(SizeKt.B(companion, null, false, 3, null),
                                        finalBadgeColor, finalBadgeShape);
                                MeasurePolicy secondPolicy = BoxKt.h(alignment.o(), false);
                                int secondKeyHash = ComposablesKt.a(contentComposer, 0);
                                CompositionLocalMap secondLocals = contentComposer.r();
                                Modifier secondMaterialized = ComposedModifierKt.e(contentComposer, secondBadgeBox);
                                Function0 secondFactory = rowNode.a();
                                if (!(contentComposer.n() instanceof Applier)) {
                                    ComposablesKt.c();
                                }
                                contentComposer.J();
                                if (contentComposer.h()) {
                                    contentComposer.l(secondFactory);
                                } else {
                                    contentComposer.s();
                                }
                                Composer secondUpdater = Updater.a(contentComposer);
                                Updater.c(secondUpdater, secondPolicy, rowNode.e());
                                Updater.c(secondUpdater, secondLocals, rowNode.g());
                                Function2 secondHashSetter = rowNode.b();
                                if (secondUpdater.h() || !Intrinsics.areEqual(secondUpdater.B(), secondKeyHash)) {
                                    secondUpdater.t(secondKeyHash);
                                    secondUpdater.P(secondKeyHash, secondHashSetter);
                                }
                                Updater.c(secondUpdater, secondMaterialized, rowNode.f());
                                BoxScopeInstance secondBoxScope = BoxScopeInstance.a;
                                Modifier secondTextModifier = BackgroundKt.c(PaddingKt.k(SizeKt.B(companion, null,
                                        false, 3, null), Dp.h(4), 0.0F, 2, null), finalBadgeColor, finalBadgeShape);
                                String secondText = finalSecondBadgeText;
                                TextStyle secondStyle = finalBadgeTextStyle;
                                int secondFlags = finalDirty1;
                                // secondFlags >> 3 & 0xe moves secondBadgeText's field from bits
                                // 4-6 down to bits 1-3; for example, 32 becomes 4.
                                TextKt.b(secondText, secondTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, secondStyle, contentComposer, secondFlags >> 3 & 0xe,
                                        secondFlags & 0x380000, 65532);
                                contentComposer.v();
                            }
                            contentComposer.Q();
                            contentComposer.v();
                        }
                        contentComposer.Q();
                        contentComposer.W(-1562190425);
                        boolean contentInvalid = contentComposer.V(textRef);
                        Object contentSlot = contentComposer.B();
                        if (contentInvalid || contentSlot == Composer.a.a()) {
                            contentSlot = new BylineTrailingConstraints(textRef);
                            contentComposer.t(contentSlot);
                        }
                        Function1 contentConstraints = (Function1) contentSlot;
                        contentComposer.Q();
                        // The padding mask 7 (0b0111) defaults the first three values, so only the
                        // fourth, contentBottomPadding, pads the content box.
                        Modifier contentModifier = PaddingKt.m(layoutScope.constrainAs(companion, contentRef, contentConstraints),
                                0.0F, 0.0F, 0.0F, finalContentBottomPadding, 7, null);
                        MeasurePolicy contentPolicy = BoxKt.h(Alignment.a.o(), false);
                        int contentKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap contentLocals = contentComposer.r();
                        Modifier contentMaterialized = ComposedModifierKt.e(contentComposer, contentModifier);
                        ComposeUiNode.Companion contentNode = ComposeUiNode.i3;
                        Function0 contentFactory = contentNode.a();
                        if (!(contentComposer.n() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        contentComposer.J();
                        if (contentComposer.h()) {
                            contentComposer.l(contentFactory);
                        } else {
                            contentComposer.s();
                        }
                        Composer contentUpdater = Updater.a(contentComposer);
                        Updater.c(contentUpdater, contentPolicy, contentNode.e());
                        Updater.c(contentUpdater, contentLocals, contentNode.g());
                        Function2 contentHashSetter = contentNode.b();
                        if (contentUpdater.h() || !Intrinsics.areEqual(contentUpdater.B(), contentKeyHash)) {
                            contentUpdater.t(contentKeyHash);
                            contentUpdater.P(contentKeyHash, contentHashSetter);
                        }
                        Updater.c(contentUpdater, contentMaterialized, contentNode.f());
                        BoxScopeInstance contentScope = BoxScopeInstance.a;
                        // 6 fills the first field, for the box-scope argument. finalDirty1 >> 24 &
                        // 0x70 moves content's field from bits 28-30 to bits 4-6; for example,
                        // 536870912 becomes 32.
                        content.invoke(contentScope, contentComposer, 6 | finalDirty1 >> 24 & 0x70);
                        contentComposer.v();
                        contentComposer.Q();
                        // Helpers changed during this pass: ask the layout to re-measure.
                        if (scope.getHelpersHashCode() != previousHelpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // LayoutContent is wrapped by c_2.b under a fixed key and handed to x_2.a with the
            // semantics modifier and the measure policy from the remembered pair.
            LayoutContent layoutContent = new LayoutContent();
            endComposer = restartComposer;
            x_2.a(semanticsModifier, c_2.b(endComposer, -819893854, true, layoutContent), measurePolicy, endComposer,
                    48, 0);
            // This U() follows the A(-270267499) that opened the ConstraintLayout section before
            // the three remembered objects.
            endComposer.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // If o() returns null, no restart lambda is registered and the row is not re-run through
        // this path.
        ScopeUpdateScope updateScope = endComposer.o();
        if (updateScope != null) {
            // The arg copies hold the resolved values (or the passed ones on the skipped path) as
            // effectively final locals for RestartComposition.
            Modifier argModifier = currentModifier;
            float argSpacing = spacing;
            float argContentBottomPadding = contentBottomPadding;
            int argIconRes = iconRes;
            long argIconColor = iconColor;
            TextStyle argTextStyle = currentTextStyle;
            boolean argIsFirst = isFirst;
            boolean argHighlightEnd = highlightEnd;
            boolean argHighlightStart = highlightStart;
            String argFirstBadgeText = currentFirstBadgeText;
            String argSecondBadgeText = currentSecondBadgeText;
            long argBadgeColor = badgeColor;
            Shape argBadgeShape = currentBadgeShape;
            boolean argShowFirstBadge = showFirstBadge;
            boolean argShowSecondBadge = showSecondBadge;
            TextStyle argBadgeTextStyle = currentBadgeTextStyle;
            long argLineColor = lineColor;
            boolean argOutlinedIcon = outlinedIcon;
            final class RestartComposition extends Lambda implements Function2 {
                RestartComposition() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignoredFlags) {
                    // Re-runs the row with the resolved arguments, the original text and content,
                    // changed with bit 0 ORed in before h2_2.a, changed1 through h2_2.a, and the
                    // unchanged defaults mask. Bit 0 lets the next call take the keep-as-passed
                    // branch instead of evaluating defaults again.
                    TimelineContainerKt.TimelineContainer(argModifier, text, argSpacing, argContentBottomPadding,
                            argIconRes, argIconColor, argTextStyle, argIsFirst, argHighlightEnd, argHighlightStart,
                            argFirstBadgeText, argSecondBadgeText, argBadgeColor, argBadgeShape, argShowFirstBadge,
                            argShowSecondBadge, argBadgeTextStyle, argLineColor, argOutlinedIcon, content,
                            nextComposer, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new RestartComposition());
        }
    }
}
