/*
 * Draws one entry of a vertical highlight list: a padded, coloured row laid out with
 * ConstraintLayout. The row holds a dot icon, a title beside it, a subtitle beneath the title and
 * a thin line under the dot. KeyHighlightItem first resolves change flags and defaults, then
 * remembers a Measurer, a layout scope and a state object, and builds the measure policy. A
 * content lambda then creates four references and attaches the DotConstraints,
 * HighlightConstraints, LabelConstraints and TextConstraints blocks. Afterwards a restart lambda
 * is set up that calls KeyHighlightItem again with the resolved arguments.
 * getLCDefaultHorizontalPadding separately picks a horizontal padding from the window width class.
 */
package selritia.ui;

import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import android.content.Context;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;
import b2.x_2;

import com.sylavel.selritia.R;

import i0.e1_2;
import i0.t2_2;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import k2.o0_2;

import l1.i1_2;
import l1.s1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.s0_2;

import s0.g3_2;
import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.q1_2;

import app.android.util.UiUtils;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public abstract class KeyHighlightItemKt {
    /**
     * The last four parameters carry bookkeeping. changed holds flags for the first ten parameters
     * and changed1 for the remaining six. defaults has one bit per parameter, in declaration
     * order, that requests its default value.
     */
    public static final void KeyHighlightItem(androidx.compose.ui.e_2 modifier, String title, String subtitle, String label,
            float titleTopPadding, float subtitleBottomPadding, float startPadding, float endPadding, long backgroundColor,
            int dotIcon, long dotTint, o0_2 titleStyle, o0_2 subtitleStyle, boolean isFirstItem, boolean fadeLine,
            long lineColor, l_2 composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int partialDirty1 = changed1;
        l_2 group = composer.j(134384526);
        // Change and default flags: one bit group per parameter
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.V(modifier) ? 4 : 2) | changed;
        }
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.V(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.V(subtitle) ? 256 : 128;
        }
        int titleTopPaddingDefault = defaults & 0x10;
        if (titleTopPaddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= group.b(titleTopPadding) ? 16384 : 8192;
        }
        int subtitleBottomPaddingDefault = defaults & 0x20;
        if (subtitleBottomPaddingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= group.b(subtitleBottomPadding) ? 131072 : 65536;
        }
        int startPaddingDefault = defaults & 0x40;
        if (startPaddingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= group.b(startPadding) ? 1048576 : 524288;
        }
        int endPaddingDefault = defaults & 0x80;
        if (endPaddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= group.b(endPadding) ? 8388608 : 4194304;
        }
        int backgroundColorDefault = defaults & 0x100;
        if (backgroundColorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= group.e(backgroundColor) ? 67108864 : 33554432;
        }
        // dotIcon, dotTint and the two styles get 2, not 6, when their default is requested. Their
        // slots are cleared later, when the default is applied.
        if ((changed & 0x70000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && group.d(dotIcon) ? 536870912 : 268435456;
        }
        if ((changed1 & 0xe) == 0) {
            partialDirty1 = changed1 | ((defaults & 0x400) == 0 && group.e(dotTint) ? 4 : 2);
        }
        if ((changed1 & 0x70) == 0) {
            partialDirty1 |= (defaults & 0x800) == 0 && group.V(titleStyle) ? 32 : 16;
        }
        // Same pattern for subtitleStyle, written as one expression: 128 when defaulted or when
        // the check is false, 256 otherwise.
        int dirty1 = (changed1 & 0x380) == 0
                ? partialDirty1 | ((defaults & 0x1000) != 0 || !group.V(subtitleStyle) ? 128 : 256)
                : partialDirty1;
        int isFirstItemDefault = defaults & 0x2000;
        if (isFirstItemDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= group.a(isFirstItem) ? 2048 : 1024;
        }
        int fadeLineDefault = defaults & 0x4000;
        if (fadeLineDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= group.a(fadeLine) ? 16384 : 8192;
        }
        int lineColorDefault = defaults & 0x8000;
        if (lineColorDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= group.e(lineColor) ? 131072 : 65536;
        }
        // These hold the values that are actually used, so the restart lambda below receives
        // resolved values rather than raw defaults requests.
        androidx.compose.ui.e_2 actualModifier;
        String actualTitle;
        String actualSubtitle;
        String actualLabel;
        o0_2 actualTitleStyle;
        o0_2 actualSubtitleStyle;
        // Skip path. When both flag words match the fixed patterns and group.k() returns true,
        // group.M() is called and the body is not run. The incoming arguments go to the restart
        // lambda unchanged.
        if ((dirty & 0x5b6da2db) == 306782354 && (0x5b6db & dirty1) == 74898 && group.k()) {
            group.M();
            actualModifier = modifier;
            actualTitle = title;
            actualSubtitle = subtitle;
            actualLabel = label;
            actualTitleStyle = titleStyle;
            actualSubtitleStyle = subtitleStyle;
        } else {
            // group.H() opens the section that group.w() closes once parameter values are
            // resolved.
            group.H();
            // When the lowest bit of changed is set and group.O() returns false, the passed
            // arguments are kept instead of recomputing defaults. The restart lambda sets that
            // bit, so a replay reuses its stored values. The same four slots are cleared here as
            // in the other branch, so the flags agree in both paths.
            if ((changed & 1) != 0 && !group.O()) {
                group.M();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                actualModifier = modifier;
                actualTitle = title;
                actualSubtitle = subtitle;
                actualLabel = label;
                actualTitleStyle = titleStyle;
                actualSubtitleStyle = subtitleStyle;
            } else {
                // Defaults: modifier falls back to e_2.a_5 and each string falls back to empty.
                // label starts empty and is overwritten unless its defaults bit 8 is set.
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
                actualLabel = "";
                if (titleDefault != 0) {
                    actualTitle = "";
                } else {
                    actualTitle = title;
                }
                if (subtitleDefault != 0) {
                    actualSubtitle = "";
                } else {
                    actualSubtitle = subtitle;
                }
                if ((defaults & 8) == 0) {
                    actualLabel = label;
                }
                // The padding defaults pass 8, 16, 26 and 26 through x2.h_2.h, for title top,
                // subtitle bottom, start and end.
                if (titleTopPaddingDefault != 0) {
                    titleTopPadding = x2.h_2.h(8);
                }
                if (subtitleBottomPaddingDefault != 0) {
                    subtitleBottomPadding = x2.h_2.h(16);
                }
                if (startPaddingDefault != 0) {
                    startPadding = x2.h_2.h(26);
                }
                endPadding = endPaddingDefault != 0 ? x2.h_2.h(26) : endPadding;
                if (backgroundColorDefault != 0) {
                    backgroundColor = s1_2.b.e();
                }
                if ((defaults & 0x200) != 0) {
                    // Applying this default also clears bits 28 to 30 through the 0x8fffffff mask.
                    // The dotIcon slot then reads 0, and the image call further down gets 0 for
                    // it.
                    dotIcon = R.drawable.ic_dot_rounded_filled;
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    // dotTint and both text styles are read from s0_2.a with group. Each of them
                    // clears its slot in dirty1 the same way.
                    dotTint = s0_2.a.a(group, s0_2.b).F();
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    actualTitleStyle = s0_2.a.c(group, s0_2.b).b();
                    dirty1 &= ~0x70;
                } else {
                    actualTitleStyle = titleStyle;
                }
                if ((defaults & 0x1000) != 0) {
                    actualSubtitleStyle = s0_2.a.c(group, s0_2.b).b();
                    dirty1 &= ~0x380;
                } else {
                    actualSubtitleStyle = subtitleStyle;
                }
                // isFirstItem and fadeLine default to false, so by default the line starts at the
                // parent's top and both of its colours are lineColor.
                if (isFirstItemDefault != 0) {
                    isFirstItem = false;
                }
                if (fadeLineDefault != 0) {
                    fadeLine = false;
                }
                if (lineColorDefault != 0) {
                    lineColor = s1_2.b.d();
                }
            }
            group.w();
            // Paired with o_2.P at the end of this branch, under the same o_2.H() check.
            if (o_2.H()) {
                o_2.Q(134384526, dirty, dirty1, "com.sylavel.selritia.ui.KeyHighlightItem (KeyHiglightItem.kt:48)");
            }
            // Row modifier: the caller's modifier extended with startPadding and endPadding, then
            // with backgroundColor.
            androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.b_2.d(
                    q_2.m(actualModifier, startPadding, 0.0F, endPadding, 0.0F, 10, null), backgroundColor, null, 2, null);
            // Each A here is closed by a U, the outer one after the layout call. W and Q in the
            // content lambda pair up the same way.
            group.A(-270267499);
            group.A(-3687241);
            // Each of the three remembered slots reads a stored value and creates and stores a new
            // one only when the read returns the Empty marker. A stored object is therefore reused
            // after the first run.
            Object rememberedMeasurer = group.B();
            s0.Composer.Empty composerCompanion = l_2.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new Measurer();
                group.t(rememberedMeasurer);
            }
            group.U();
            Measurer measurer = (Measurer) rememberedMeasurer;
            group.A(-3687241);
            Object rememberedScope = group.B();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                group.t(rememberedScope);
            }
            group.U();
            androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;
            group.A(-3687241);
            Object rememberedState = group.B();
            if (rememberedState == composerCompanion.a()) {
                rememberedState = g3_2.i(Boolean.FALSE, null, 2, null);
                group.t(rememberedState);
            }
            group.U();
            q1_2 remeasureRequesterState = (q1_2) rememberedState;
            // Returns a pair: the measure policy used by the layout call below, and a callback
            // that the content lambda invokes when the scope's helpers hash changes.
            Pair measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, remeasureRequesterState, measurer, group, 4544);
            f0_2 measurePolicy = (f0_2) measureResult.getFirst();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measureResult.getSecond();
            // Java local classes can capture only effectively final variables, and dirty, dirty1
            // and several parameters are reassigned above, hence these copies.
            long lineColorValue = lineColor;
            boolean fadeLineValue = fadeLine;
            int dirty1Value = dirty1;
            int dotIconValue = dotIcon;
            int dirtyValue = dirty;
            long dotTintValue = dotTint;
            String titleValue = actualTitle;
            o0_2 titleStyleValue = actualTitleStyle;
            String subtitleValue = actualSubtitle;
            float subtitleBottomPaddingValue = subtitleBottomPadding;
            o0_2 subtitleStyleValue = actualSubtitleStyle;
            boolean isFirstItemValue = isFirstItem;
            float titleTopPaddingValue = titleTopPadding;
            // Semantics block: attaches the remembered Measurer as design-info provider on the
            // layout node.
            final class ItemSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
                public ItemSemantics() {
                    super(1);
                }

                public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object semantics) {
                    invoke((SemanticsPropertyReceiver) semantics);
                    return Unit.INSTANCE;
                }
            }
            // Layout body, run with its own composer content. It rebuilds the references on each
            // run and emits the line, dot, title and subtitle in that order.
            final class LayoutContent extends Lambda implements Function2 {
                public LayoutContent() {
                    super(2);
                }

                public final void invoke(l_2 content, int contentChanged) {
                    // Skips when the content flags masked with 0xb equal 2 and content.k() returns
                    // true.
                    if (((contentChanged & 0xb) ^ 2) == 0 && content.k()) {
                        content.M();
                    } else {
                        // Sampled before scope.reset() so it can be compared once the children are
                        // declared.
                        int helpersHashCode = scope.getHelpersHashCode();
                        scope.reset();
                        content.W(541844785);
                        // The references are taken in order as title, subtitle, dot and line.
                        // Through them the dot follows the title vertically, the title starts
                        // after the dot, the subtitle sits under the title and the line runs under
                        // the dot.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference subtitleRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference dotRef = refs.component3();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference lineRef = refs.component4();
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                        androidx.compose.ui.e_2 lineModifier = androidx.compose.foundation.layout.t_2.v(modifierCompanion, x2.h_2.h(1));
                        i1_2.a_2 brushCompanion = i1_2.b;
                        Object[] lineColors = new Object[2];
                        // The first colour is lineColor. The second is read from s0_2.a when
                        // fadeLine is true and is lineColor again otherwise, so with fadeLine
                        // false the brush has two equal colours.
                        lineColors[0] = s1_2.k(lineColorValue);
                        content.W(-2060723717);
                        long lineEndColor = fadeLineValue ? s0_2.a.a(content, s0_2.b).K() : lineColorValue;
                        content.Q();
                        lineColors[1] = s1_2.k(lineEndColor);
                        androidx.compose.ui.e_2 lineBackground = androidx.compose.foundation.b_2.b(lineModifier,
                                i1_2.a_2.f(brushCompanion, CollectionsKt.listOf(lineColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                        content.W(-2060716809);
                        // Rebuilt when isFirstItem's slot holds 2048 (the value 4) or when
                        // group.V(dotRef) is true; otherwise the stored block is reused. A
                        // defaulted isFirstItem reads 0xc00 and never matches 2048.
                        boolean lineChanged = (dirty1Value & 0x1c00) == 2048 | group.V(dotRef);
                        Object lineConstraints = content.B();
                        if (lineChanged || lineConstraints == l_2.a.a()) {
                            // isFirstItem becomes HighlightConstraints' showDot flag, so only the
                            // first item's line starts at the dot.
                            lineConstraints = new HighlightConstraints(isFirstItemValue, dotRef);
                            content.t(lineConstraints);
                        }
                        kotlin.jvm.functions.Function1 lineBlock = (kotlin.jvm.functions.Function1) lineConstraints;
                        content.Q();
                        androidx.compose.foundation.layout.f_2.a(scope.constrainAs(lineBackground, lineRef, lineBlock), content, 0);
                        content.W(-2060698937);
                        // The dot block depends only on titleRef, so it is rebuilt only when
                        // content.V(titleRef) is true or nothing is stored yet.
                        boolean dotChanged = content.V(titleRef);
                        Object dotConstraints = content.B();
                        if (dotChanged || dotConstraints == l_2.a.a()) {
                            dotConstraints = new DotConstraints(titleRef);
                            content.t(dotConstraints);
                        }
                        kotlin.jvm.functions.Function1 dotBlock = (kotlin.jvm.functions.Function1) dotConstraints;
                        content.Q();
                        androidx.compose.ui.e_2 dotModifier = scope.constrainAs(modifierCompanion, dotRef, dotBlock);
                        // Flags are shifted into the image call's slots. dotIcon's bits 28–30 move
                        // down by 27, so 0x20000000 becomes 4. dotTint's slot moves up by 9 into
                        // 0x1c00.
                        e1_2.a(g2.e_2.c(dotIconValue, content, (dirtyValue >> 27) & 0xe), null, dotModifier, dotTintValue, content,
                                ((dirty1Value << 9) & 0x1c00) | 0x38, 0);
                        content.W(-2060686511);
                        // Rebuilt when titleTopPadding's slot reads 16384 (its value 4) or
                        // group.V(dotRef) is true. A defaulted padding reads 0x6000 and does not
                        // trigger it.
                        boolean titleTopPaddingChanged = (dirtyValue & 0xe000) == 16384;
                        boolean titleChanged = group.V(dotRef) | titleTopPaddingChanged;
                        Object titleConstraints = content.B();
                        if (titleChanged || titleConstraints == l_2.a.a()) {
                            // The resolved titleTopPadding becomes the title's top offset, and
                            // dotRef is the element the title starts after.
                            titleConstraints = new LabelConstraints(titleTopPaddingValue, dotRef);
                            content.t(titleConstraints);
                        }
                        kotlin.jvm.functions.Function1 titleBlock = (kotlin.jvm.functions.Function1) titleConstraints;
                        content.Q();
                        androidx.compose.ui.e_2 titleModifier = scope.constrainAs(modifierCompanion, titleRef, titleBlock);
                        // title's slot shifts down by 3 into the text call's first slot, and
                        // titleStyle's slot shifts up by 15 into 0x380000.
                        t2_2.b(titleValue, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyleValue, content, (dirtyValue >> 3) & 0xe, (dirty1Value << 15) & 0x380000, 65532);
                        content.W(-2060674951);
                        // The captured string sets the gap in TextConstraints, so a new subtitle
                        // (slot value 256) or a change in titleRef needs a new block.
                        boolean subtitleChanged = group.V(titleRef) | (dirtyValue & 0x380) == 256;
                        Object subtitleConstraints = content.B();
                        if (subtitleChanged || subtitleConstraints == l_2.a.a()) {
                            subtitleConstraints = new TextConstraints(titleRef, subtitleValue);
                            content.t(subtitleConstraints);
                        }
                        kotlin.jvm.functions.Function1 subtitleBlock = (kotlin.jvm.functions.Function1) subtitleConstraints;
                        content.Q();
                        // No bottom padding when there is no subtitle
                        androidx.compose.ui.e_2 subtitleModifier = q_2.m(scope.constrainAs(modifierCompanion, subtitleRef, subtitleBlock),
                                0.0F, 0.0F, 0.0F, subtitleValue.length() == 0 ? x2.h_2.h(0) : subtitleBottomPaddingValue, 7, null);
                        // Same shifting as for the title: subtitle moves down by 6 and
                        // subtitleStyle moves up by 12.
                        t2_2.b(subtitleValue, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, subtitleStyleValue, content, (dirtyValue >> 6) & 0xe, (dirty1Value << 12) & 0x380000,
                                65532);
                        content.Q();
                        // Compared with the earlier sample, so the callback fires only when
                        // declaring the children altered the helpers hash.
                        if (scope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object content, Object contentChanged) {
                    invoke((l_2) content, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Emits the layout from the row modifier with the semantics block, the content lambda
            // wrapped by a1.c_2.b under a fixed key, and the measure policy.
            x_2.a(SemanticsModifierKt.d(itemModifier, false, new ItemSemantics(), 1, null),
                    a1.c_2.b(group, -819893854, true, new LayoutContent()), measurePolicy, group, 48, 0);
            group.U();
            if (o_2.H()) {
                o_2.P();
            }
        }
        // Only when group.o() returns non-null is a restart lambda handed to it.
        s0.t2_2 scopeUpdate = group.o();
        if (scopeUpdate != null) {
            // These copies hold the resolved or passed values, so a replay calls KeyHighlightItem
            // with them and the same defaults mask.
            androidx.compose.ui.e_2 modifierArg = actualModifier;
            String titleArg = actualTitle;
            String subtitleArg = actualSubtitle;
            String labelArg = actualLabel;
            float titleTopPaddingArg = titleTopPadding;
            float subtitleBottomPaddingArg = subtitleBottomPadding;
            float startPaddingArg = startPadding;
            float endPaddingArg = endPadding;
            long backgroundColorArg = backgroundColor;
            int dotIconArg = dotIcon;
            long dotTintArg = dotTint;
            o0_2 titleStyleArg = actualTitleStyle;
            o0_2 subtitleStyleArg = actualSubtitleStyle;
            boolean isFirstItemArg = isFirstItem;
            boolean fadeLineArg = fadeLine;
            long lineColorArg = lineColor;
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(l_2 restartComposer, int force) {
                    // The replay sets the lowest bit of changed, which sends the next call through
                    // the keep-arguments branch when group.O() returns false.
                    KeyHighlightItemKt.KeyHighlightItem(modifierArg, titleArg, subtitleArg, labelArg, titleTopPaddingArg,
                            subtitleBottomPaddingArg, startPaddingArg, endPaddingArg, backgroundColorArg, dotIconArg,
                            dotTintArg, titleStyleArg, subtitleStyleArg, isFirstItemArg, fadeLineArg, lineColorArg,
                            restartComposer, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((l_2) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new RestartBlock());
        }
    }

    /**
     * Picks the horizontal padding from the window width class: 64 for Medium, 192 for Expanded,
     * and 24 for any other class, each passed through x2.h_2.h.
     */
    public static final float getLCDefaultHorizontalPadding(l_2 composer, int changed) {
        composer.W(-1082891745);
        if (o_2.H()) {
            o_2.Q(-1082891745, changed, -1, "com.sylavel.selritia.ui.getLCDefaultHorizontalPadding (KeyHiglightItem.kt:115)");
        }
        // The size class is computed for the Activity that UiUtils.findActivity finds from the
        // Context read through the composer.
        compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(UiUtils.findActivity((Context) composer.X(AndroidCompositionLocals_androidKt.g())), composer, 8);
        float padding = x2.h_2.h(24);
        int widthClass = windowSizeClass.getWidthSizeClass();
        compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
        if (compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(widthClass, widthClasses.getMedium())) {
            padding = x2.h_2.h(64);
        } else if (compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(widthClass, widthClasses.getExpanded())) {
            padding = x2.h_2.h(192);
        }
        if (o_2.H()) {
            o_2.P();
        }
        // Closes the group opened by W on entry. There is a single path through the method, so
        // every call closes its group.
        composer.Q();
        return padding;
    }
}
