/*
 * Draws one timeline row as a ConstraintLayout holding a line, an icon, a headline and a subtitle.
 * TimelineContentRow first folds each argument into 3-bit fields of dirty and dirty1, then either
 * skips the body or resolves the defaults flagged in defaultFlags. It obtains a Measurer, a
 * ConstraintLayoutScope and a Boolean state, builds the measure policy, and emits the layout with
 * TimelineLayoutContent. That class creates four references and constrains each child through the
 * ConstraintStartBlock, ConstraintCenterBlock, ConstraintHeadingBlock and ConstraintTrailingBlock
 * classes. Last, it registers RestartTimelineContentRow, which calls the function again with the
 * resolved values.
 */
package selritia.ui.component;

import b2.f0_2;

import com.sylavel.selritia.R;

import k2.TextStyle;

import l1.i1_2;
import l1.s1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;
import o0.q0_2;
import o0.s0_2;

import s0.Composer;
import s0.ComposerKt;
import s0.g3_2;
import s0.h2_2;
import s0.q1_2;
import s0.t2_2;

import kotlin.Pair;
import kotlin.Unit;
import x2.Dp;

public abstract class TimelineContentRowKt {

    /**
     * Timeline row: a line segment, an icon, the headline and the subtitle,
     * placed with ConstraintLayout.
     */
    public static final void TimelineContentRow(
            androidx.compose.ui.e_2 modifier, float bottomPadding,
            String headline,
            int iconRes, long iconTint,
            TextStyle hs,
            TextStyle ss,
            boolean isFirst,
            boolean isLast,
            boolean isEdgeItemColor,
            String subtitle,
            long lineColor,
            Composer composer,
            int changed,
            int changed1, int defaultFlags) {
        // dirty holds one 3-bit field per parameter, from modifier at 0xe up to isEdgeItemColor at
        // 0x70000000, starting from the caller's changed; dirty1 does the same for subtitle (0xe)
        // and lineColor (0x70). A field is computed here only when its parameter is defaulted or
        // the caller left the field at zero.
        int dirty = changed;
        Composer restarted = composer.j(1943436091);
        int modifierDefault = defaultFlags & 1;
        // A defaulted modifier sets its field to 6 with no comparison; otherwise the field is 4
        // when restarted.V(modifier) returns true and 2 when it returns false.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restarted.V(modifier) ? 4 : 2) | changed;
        }
        int paddingDefault = defaultFlags & 2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restarted.b(bottomPadding) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restarted.V(headline) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            int iconDirty;
            // With the icon default flag set, && skips restarted.d and the field becomes 1024, the
            // same as when d returns false.
            if ((defaultFlags & 8) == 0 && restarted.d(iconRes)) {
                iconDirty = 2048;
            } else {
                iconDirty = 1024;
            }
            dirty |= iconDirty;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (defaultFlags & 0x10) == 0 && restarted.e(iconTint) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (defaultFlags & 0x20) == 0 && restarted.V(hs) ? 131072 : 65536;
        }
        TextStyle resolvedSubtitleStyle;
        if ((changed & 0x380000) == 0) {
            resolvedSubtitleStyle = ss;
            dirty |= (defaultFlags & 0x40) == 0 && restarted.V(ss) ? 1048576 : 524288;
        } else {
            resolvedSubtitleStyle = ss;
        }
        int isFirstDefault = defaultFlags & 0x80;
        if (isFirstDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restarted.a(isFirst) ? 8388608 : 4194304;
        }
        int isLastDefault = defaultFlags & 0x100;
        if (isLastDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restarted.a(isLast) ? 67108864 : 33554432;
        }
        int edgeColorDefault = defaultFlags & 0x200;
        if (edgeColorDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restarted.a(isEdgeItemColor) ? 536870912 : 268435456;
        }
        int subtitleDefault = defaultFlags & 0x400;
        int dirty1;
        if (subtitleDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restarted.V(subtitle) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int lineColorDefault = defaultFlags & 0x800;
        if (lineColorDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restarted.e(lineColor) ? 32 : 16;
        }
        androidx.compose.ui.e_2 resolvedModifier;
        TextStyle resolvedHeadlineStyle;
        String resolvedSubtitle;
        // The body is skipped only if restarted.k() is true, bit 0 of changed is clear, and every
        // field has its low bit set and its high bit clear, with dirty1's two fields checked
        // against 18. Example: a defaulted modifier's field 6 masks to 2 and matches, while a V
        // result of 4 masks to 0 and forces the body.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && restarted.k()) {
            restarted.M();
            resolvedModifier = modifier;
            resolvedHeadlineStyle = hs;
            resolvedSubtitle = subtitle;
        } else {
            restarted.H();
            String subtitleValue;
            // Bit 0 comes from RestartTimelineContentRow's changed | 1. When it is set and
            // restarted.O() is false, the arguments are kept and only the fields of defaulted
            // icon, tint and style parameters are cleared.
            if ((changed & 1) != 0 && !restarted.O()) {
                restarted.M();
                if ((defaultFlags & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultFlags & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultFlags & 0x40) != 0) {
                    resolvedHeadlineStyle = hs;
                    subtitleValue = subtitle;
                    dirty = ~0x380000 & dirty;
                    resolvedModifier = modifier;
                } else {
                    resolvedModifier = modifier;
                    resolvedHeadlineStyle = hs;
                    subtitleValue = subtitle;
                }
            } else {
                // Otherwise each flagged default is substituted. For example, defaultFlags 0x802
                // sets bottomPadding to Dp.h(8) and lineColor to s1_2.b.d() and keeps the rest;
                // the headline flag 0x4 only affects dirty.
                resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
                if (paddingDefault != 0) {
                    bottomPadding = Dp.h(8);
                }
                if ((defaultFlags & 8) != 0) {
                    iconRes = R.drawable.ic_dot_rounded_filled;
                    // Clearing this field makes dirtyValue >> 9 & 0xe, the flags passed with the
                    // drawable to g2.e_2.c, zero for the default drawable.
                    dirty &= ~0x1c00;
                }
                if ((defaultFlags & 0x10) != 0) {
                    iconTint = s0_2.a.a(restarted, s0_2.b).I();
                    // Likewise a defaulted tint forwards zero bits, because the tint field reaches
                    // q0_2.a as dirtyValue >> 3 & 0x1c00.
                    dirty &= ~0xe000;
                }
                if ((defaultFlags & 0x20) != 0) {
                    resolvedHeadlineStyle = s0_2.a.c(restarted, s0_2.b).b();
                    dirty &= ~0x70000;
                } else {
                    resolvedHeadlineStyle = hs;
                }
                if ((defaultFlags & 0x40) != 0) {
                    resolvedSubtitleStyle = s0_2.a.c(restarted, s0_2.b).b();
                    dirty &= ~0x380000;
                }
                isFirst = isFirstDefault != 0 ? false : isFirst;
                isLast = isLastDefault != 0 ? false : isLast;
                isEdgeItemColor = edgeColorDefault != 0 ? false : isEdgeItemColor;
                if (subtitleDefault != 0) {
                    subtitleValue = "";
                } else {
                    subtitleValue = subtitle;
                }
                if (lineColorDefault != 0) {
                    lineColor = s1_2.b.d();
                }
            }
            restarted.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(1943436091, dirty, dirty1,
                        "com.sylavel.selritia.ui.component.TimelineContentRow (CalviNexTimelineContentRow.kt:37)");
            }
            int modifierDirty = dirty & 0xe;
            restarted.A(-270267499);
            restarted.A(-3687241);
            Object measurerValue = restarted.B();
            Composer.Empty composerCompanion = Composer.a;
            boolean firstItem = isFirst;
            // A Measurer is built only when restarted.B() returns composerCompanion.a(), and it is
            // then passed to restarted.t; the same check guards the scope and the Boolean state
            // below.
            if (measurerValue == composerCompanion.a()) {
                measurerValue = new androidx.constraintlayout.compose.Measurer();
                restarted.t(measurerValue);
            }
            restarted.U();
            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) measurerValue;
            restarted.A(-3687241);
            Object scopeValue = restarted.B();
            int subtitleDirty = dirty1;
            if (scopeValue == composerCompanion.a()) {
                scopeValue = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                restarted.t(scopeValue);
            }
            restarted.U();
            androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeValue;
            restarted.A(-3687241);
            Object remeasureState = restarted.B();
            TextStyle subtitleStyle = resolvedSubtitleStyle;
            Object empty = composerCompanion.a();
            String subtitleText = subtitleValue;
            if (remeasureState == empty) {
                remeasureState = g3_2.i(Boolean.FALSE, null, 2, null);
                restarted.t(remeasureState);
            }
            restarted.U();
            // The Pair's first item becomes the measure policy for the layout call, and
            // TimelineLayoutContent invokes the second when the scope's helpers hash changes.
            Pair measureResult = androidx.constraintlayout.compose.ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (q1_2) remeasureState, measurer, restarted,
                    modifierDirty >> 3 & 0xe | 0x11c0);
            f0_2 measurePolicy = (f0_2) measureResult.getFirst();
            Function0 onHelpersChanged = (Function0) measureResult.getSecond();
            // Inner classes may capture only effectively final locals, and parameters such as
            // isLast and iconRes were reassigned above, so each value is copied into a fresh local
            // first.
            boolean edgeColor = isEdgeItemColor;
            long lineColorValue = lineColor;
            boolean lastItem = isLast;
            int dirtyValue = dirty;
            int icon = iconRes;
            long tint = iconTint;
            TextStyle headlineStyleValue = resolvedHeadlineStyle;
            float padding = bottomPadding;

            // Semantics block that sets measurer as the design-info provider on the receiver; it
            // reaches the layout through SemanticsModifierKt.d with resolvedModifier.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }
            }

            // Child content of the layout: it resets scope, creates the references and emits the
            // line, icon, headline and subtitle in that order, each with its constraint block.
            final class TimelineLayoutContent extends Lambda implements Function2 {
                public TimelineLayoutContent() {
                    super(2);
                }

                public final void invoke(Composer content, int contentChanged) {
                    // & binds before ^, so the test is (contentChanged & 0xb) == 2; for example, 2
                    // skips when content.k() is true, while 3 or 10 always build the children.
                    if ((contentChanged & 0xb ^ 2) == 0 && content.k()) {
                        content.M();
                    } else {
                        // The hash is read before reset, so the check at the end invokes
                        // onHelpersChanged only when building the children changed the helpers.
                        int helpersHashCode = scope.getHelpersHashCode();
                        scope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = scope;
                        content.W(191340446);
                        // In this order, the references serve the headline, icon, line and
                        // subtitle; each constraint block reads another child's reference, so all
                        // four must exist before any constrainAs call.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference headlineRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference lineRef = refs.component3();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference subtitleRef = refs.component4();
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                        boolean alwaysTrue = true;
                        androidx.compose.ui.e_2 lineWidth = androidx.compose.foundation.layout.t_2.v(companion, Dp.h(1));
                        i1_2.a_2 brushCompanion = i1_2.b;
                        Object[] lineColors = new Object[3];
                        content.W(698914880);
                        // The list passed to i1_2.a_2.f runs top, middle, bottom: the top entry
                        // becomes the K() color when isEdgeItemColor is true, and the bottom entry
                        // when isLast is true. For example, a middle row with both flags false
                        // gets lineColor in all three.
                        long topColor = edgeColor ? s0_2.a.a(content, s0_2.b).K() : lineColorValue;
                        content.Q();
                        lineColors[0] = s1_2.k(topColor);
                        lineColors[1] = s1_2.k(lineColorValue);
                        content.W(698921439);
                        long bottomColor = lastItem ? s0_2.a.a(content, s0_2.b).K() : lineColorValue;
                        content.Q();
                        lineColors[2] = s1_2.k(bottomColor);
                        androidx.compose.ui.e_2 lineModifier = androidx.compose.foundation.b_2.b(lineWidth,
                                i1_2.a_2.f(brushCompanion, kotlin.collections.CollectionsKt.listOf(lineColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                        content.W(698929041);
                        // True when the isFirst field equals exactly 8388608 (the value set when
                        // restarted.a(isFirst) is true) or when restarted.V(iconRef) is true; a
                        // defaulted isFirst leaves 0xc00000, so then only the iconRef check
                        // counts.
                        boolean lineChanged = ((dirtyValue & 0x1c00000) != 8388608 ? false : alwaysTrue) | restarted.V(iconRef);
                        Object lineBlock = content.B();
                        if (lineChanged || lineBlock == Composer.a.a()) {
                            lineBlock = new ConstraintStartBlock(firstItem, iconRef);
                            content.t(lineBlock);
                        }
                        Function1 lineConstraints = (Function1) lineBlock;
                        content.Q();
                        androidx.compose.foundation.layout.f_2.a(layoutScope.constrainAs(lineModifier, lineRef, lineConstraints), content, 0);
                        content.W(698944963);
                        // The icon's block depends only on headlineRef, so a new
                        // ConstraintCenterBlock is made only when content.V(headlineRef) is true
                        // or content.B() returns Composer.a.a().
                        boolean iconChanged = content.V(headlineRef);
                        Object iconBlock = content.B();
                        if (iconChanged || iconBlock == Composer.a.a()) {
                            iconBlock = new ConstraintCenterBlock(headlineRef);
                            content.t(iconBlock);
                        }
                        Function1 iconConstraints = (Function1) iconBlock;
                        content.Q();
                        androidx.compose.ui.e_2 iconModifier = layoutScope.constrainAs(companion, iconRef, iconConstraints);
                        String headlineText = headline;
                        // The icon is only visible when there is a headline
                        androidx.compose.ui.e_2 iconAlpha = i1.a_2.a(iconModifier,
                                headlineText != null && !kotlin.text.StringsKt.isBlank(headlineText) ? 1.0F : 0.0F);
                        // The icon is emitted whether or not it is visible, so iconRef stays
                        // constrained and the headline, whose start is given against iconRef's
                        // end, keeps its position.
                        q0_2.a(g2.e_2.c(icon, content, dirtyValue >> 9 & 0xe), null, iconAlpha, tint, content,
                                dirtyValue >> 3 & 0x1c00 | 0x38, 0);
                        content.W(698959823);
                        // The headline block reads the icon's end, so it is rebuilt when
                        // content.V(iconRef) is true.
                        boolean headlineChanged = content.V(iconRef);
                        Object headlineBlock = content.B();
                        if (headlineChanged || headlineBlock == Composer.a.a()) {
                            headlineBlock = new ConstraintHeadingBlock(iconRef);
                            content.t(headlineBlock);
                        }
                        Function1 headlineConstraints = (Function1) headlineBlock;
                        content.Q();
                        androidx.compose.ui.e_2 headlineModifier = layoutScope.constrainAs(companion, headlineRef, headlineConstraints);
                        String headlineValue = headline;
                        // A null headline is shown as the empty string; the headline style's field
                        // moves from 0x70000 to 0x380000 through dirtyValue << 3.
                        m2_2.b(headlineValue == null ? "" : headlineValue, headlineModifier, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, headlineStyleValue, content, 0, dirtyValue << 3 & 0x380000, 65532);
                        content.W(698969773);
                        boolean subtitleChanged = content.V(headlineRef);
                        Object subtitleBlock = content.B();
                        if (subtitleChanged || subtitleBlock == Composer.a.a()) {
                            subtitleBlock = new ConstraintTrailingBlock(headlineRef);
                            content.t(subtitleBlock);
                        }
                        Function1 subtitleConstraints = (Function1) subtitleBlock;
                        content.Q();
                        // bottomPadding is used only here, as the fourth numeric argument to q_2.m
                        // on the subtitle's modifier, after Dp.h(8) and two zeros.
                        androidx.compose.ui.e_2 subtitleModifier = androidx.compose.foundation.layout.q_2.m(
                                layoutScope.constrainAs(companion, subtitleRef, subtitleConstraints), Dp.h(8), 0.0F, 0.0F, padding, 6, null);
                        m2_2.b(subtitleText, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, subtitleStyle, content, subtitleDirty & 0xe, dirtyValue & 0x380000, 65532);
                        content.Q();
                        if (scope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The semantics-wrapped resolvedModifier, the TimelineLayoutContent lambda wrapped by
            // a1.c_2.b, and measurePolicy go to b2.x_2.a; both the lambda and the policy use the
            // scope and measurer built above.
            b2.x_2.a(i2.SemanticsModifierKt.d(resolvedModifier, false, new DesignInfoSemantics(), 1, null),
                    a1.c_2.b(restarted, -819893854, true, new TimelineLayoutContent()), measurePolicy, restarted, 48, 0);
            restarted.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
            // These write-backs let the replay below see values resolved in this pass; for
            // example, with flag 0x400 the subtitle is replayed as the empty string.
            resolvedSubtitleStyle = subtitleStyle;
            isFirst = firstItem;
            resolvedSubtitle = subtitleText;
        }
        // When restarted.o() returns null, no replay is registered.
        t2_2 scopeUpdate = restarted.o();
        if (scopeUpdate != null) {
            // These copies hold the resolved values; for example, finalPadding is Dp.h(8) when the
            // padding default was applied.
            androidx.compose.ui.e_2 finalModifier = resolvedModifier;
            float finalPadding = bottomPadding;
            int finalIconRes = iconRes;
            long finalIconTint = iconTint;
            TextStyle finalHeadlineStyle = resolvedHeadlineStyle;
            TextStyle finalSubtitleStyle = resolvedSubtitleStyle;
            boolean finalIsFirst = isFirst;
            boolean finalIsLast = isLast;
            boolean finalEdgeColor = isEdgeItemColor;
            String finalSubtitle = resolvedSubtitle;
            long finalLineColor = lineColor;

            final class RestartTimelineContentRow extends Lambda implements Function2 {
                RestartTimelineContentRow() {
                    super(2);
                }

                /**
                 * Replays with changed | 1, so bit 0 is set, along with changed1 and the same
                 * defaultFlags; headline is passed as first received.
                 */
                public final void invoke(Composer recomposer, int force) {
                    TimelineContentRowKt.TimelineContentRow(finalModifier, finalPadding, headline, finalIconRes, finalIconTint,
                            finalHeadlineStyle, finalSubtitleStyle, finalIsFirst, finalIsLast, finalEdgeColor, finalSubtitle,
                            finalLineColor, recomposer, h2_2.a(changed | 1), h2_2.a(changed1), defaultFlags);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdate.a(new RestartTimelineContentRow());
        }
    }
}
