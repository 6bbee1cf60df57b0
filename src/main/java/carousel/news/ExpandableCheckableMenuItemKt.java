/*
 * Renders one menu entry as a vertical column: a header row with a checkbox, a title and, when
 * expandable content exists, a chevron; then optional bottom content; then, only while expanded,
 * the expandable content. The caller owns both checked and expanded state. The checkbox lambda and
 * the chevron lambda report the requested new value plus clickActionData back through the
 * callbacks, and the caller is expected to pass the new values in again. Optional arguments are
 * resolved from the defaultFlags bitmask before anything is drawn. The whole column animates its
 * size, so showing or hiding the expanded part resizes smoothly rather than jumping.
 */
package carousel.news;

import b2.MeasurePolicy;

import com.sylavel.commonui.R;

import k2.TextStyle;

import l1.Color;

import o0.IconKt;
import o0.MaterialTheme;

import p.EasingKt;

import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.State;
import s0.Updater;

import v.RowScopeInstance;

import kotlin.Unit;
public abstract class ExpandableCheckableMenuItemKt {
    /**
     * Each set bit in defaultFlags replaces one argument with its default. For example,
     * defaultFlags 0x201 uses the default modifier and treats expandedContent as null, which hides
     * the chevron even if the caller passed content.
     */
    public static final void ExpandableCheckableMenuItem(androidx.compose.ui.Modifier modifier, String title, boolean checked, boolean expanded, app.model.CheckableMenuData clickActionData, long checkedColor, long uncheckedColor, kotlin.jvm.functions.Function2 onCheckedChange, kotlin.jvm.functions.Function2 onExpandClick, kotlin.jvm.functions.Function2 expandedContent, kotlin.jvm.functions.Function2 bottomContent, s0.Composer composer, int changed, int changed1, int defaultFlags) {
        s0.Composer restartGroup = composer.j(1202499528);
        androidx.compose.ui.Modifier companion;
        if ((defaultFlags & 1) != 0) {
            companion = androidx.compose.ui.e_2.a_5;
        } else {
            companion = modifier;
        }
        int changedFlags;
        // When the theme's colour replaces checkedColor, bits 0x70000 of changed are cleared.
        // After the shift by 15 further down, those bits land in colorFlags & 0xe, the flag slot
        // paired with checkedColor in the checkbox-colours call. This keeps the caller's flags for
        // a colour it did not actually supply from being passed along.
        if ((defaultFlags & 0x20) != 0) {
            checkedColor = MaterialTheme.a.a(restartGroup, MaterialTheme.b).I();
            changedFlags = changed & ~0x70000;
        } else {
            changedFlags = changed;
        }
        // If the 0x40 bit is set, the unchecked colour comes from Color.b rather than from the
        // argument. Clearing bits 0x80 through 0x400 leaves each callback or slot as given;
        // setting one nulls it, and every use below checks for null first.
        long uncheckedColorValue = (defaultFlags & 0x40) != 0 ? Color.b.d() : uncheckedColor;
        kotlin.jvm.functions.Function2 checkedChangeCallback = (defaultFlags & 0x80) != 0 ? null : onCheckedChange;
        kotlin.jvm.functions.Function2 expandClickCallback = (defaultFlags & 0x100) != 0 ? null : onExpandClick;
        kotlin.jvm.functions.Function2 expandedContentSlot = (defaultFlags & 0x200) != 0 ? null : expandedContent;
        kotlin.jvm.functions.Function2 bottomContentSlot = (defaultFlags & 0x400) != 0 ? null : bottomContent;
        if (s0.ComposerKt.H()) {
            s0.ComposerKt.Q(1202499528, changedFlags, changed1, "com.sylavel.commonui.composables.ExpandableCheckableMenuItem (ExpandableCheckableMenuItem.kt:40)");
        }
        // Chevron rotation: 90 degrees while expanded
        State animatedAngle = p.AnimateAsStateKt.d(expanded ? 90.0F : 0.0F, null, 0.0F, null, null, restartGroup, 0, 30);
        int background = R.color.background;
        // The same background colour resource is reused below as the checkbox's checkmark colour.
        // A checked box therefore shows its mark in the item's background colour.
        androidx.compose.ui.Modifier backgroundModifier = compose.foundation.BackgroundKt.d(companion, g2.ColorResources_androidKt.a(background, restartGroup, 0), null, 2, null);
        // The resolved modifier is captured so that the restart lambda re-invokes with the same
        // modifier, rather than re-reading defaultFlags for it.
        final androidx.compose.ui.Modifier modifier2 = companion;
        // Wrapping the whole column in animateContentSize means expanding or collapsing animates
        // the column's height. The spec is built from the value 300 and the easing from EasingKt.
        androidx.compose.ui.Modifier animatedModifier = androidx.compose.animation.AnimationModifierKt.animateContentSize(backgroundModifier, (androidx.compose.animation.core.FiniteAnimationSpec) p.AnimationSpecKt.l(300, 0, EasingKt.f(), 2, null), null);
        restartGroup.A(-483455358);
        v.Arrangement arrangement = v.Arrangement.a;
        v.Arrangement.Vertical top = arrangement.h();
        e1.Alignment.a_2 alignment = e1.Alignment.a;
        MeasurePolicy columnPolicy = v.ColumnKt.a(top, alignment.k(), restartGroup, 0);
        restartGroup.A(-1323940314);
        int columnKeyHash = s0.ComposablesKt.a(restartGroup, 0);
        s0.CompositionLocalMap columnLocalMap = restartGroup.r();
        d2.ComposeUiNode.Companion nodeCompanion = d2.ComposeUiNode.i3;
        kotlin.jvm.functions.Function0 columnConstructor = nodeCompanion.a();
        kotlin.jvm.functions.Function3 columnMaterializer = b2.LayoutKt.d(animatedModifier);
        if (!(restartGroup.n() instanceof s0.Applier)) {
            s0.ComposablesKt.c();
        }
        restartGroup.J();
        if (restartGroup.h()) {
            restartGroup.l(columnConstructor);
        } else {
            restartGroup.s();
        }
        s0.Composer columnUpdater = Updater.a(restartGroup);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.g());
        kotlin.jvm.functions.Function2 setColumnKeyHash = nodeCompanion.b();
        if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.P(columnKeyHash, setColumnKeyHash);
        }
        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
        restartGroup.A(2058660585);
        v.ColumnScopeInstance columnScope = v.ColumnScopeInstance.a;
        // The header row spreads its children out with space between them and centres them
        // vertically. The checkbox and title group sits at one end and the chevron at the other.
        v.Arrangement.HorizontalOrVertical spaceBetween = arrangement.e();
        e1.Alignment.Vertical centerVertically = alignment.i();
        androidx.compose.ui.e_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        final kotlin.jvm.functions.Function2 checkedChangeHandler = checkedChangeCallback;
        androidx.compose.ui.Modifier fullWidth = compose.foundation.layout.SizeKt.h(modifierCompanion, 0.0F, 1, null);
        // This spacing of 4 is applied twice: as the header row's padding and as the padding
        // around the clickable chevron.
        float spacing = 4;
        final long uncheckedColorFinal = uncheckedColorValue;
        androidx.compose.ui.Modifier paddedRow = compose.foundation.layout.PaddingKt.k(fullWidth, 0.0F, x2.Dp.h(spacing), 1, null);
        restartGroup.A(693286680);
        MeasurePolicy rowPolicy = v.RowKt.b(spaceBetween, centerVertically, restartGroup, 54);
        restartGroup.A(-1323940314);
        int rowKeyHash = s0.ComposablesKt.a(restartGroup, 0);
        s0.CompositionLocalMap rowLocalMap = restartGroup.r();
        kotlin.jvm.functions.Function0 rowConstructor = nodeCompanion.a();
        kotlin.jvm.functions.Function3 rowMaterializer = b2.LayoutKt.d(paddedRow);
        if (!(restartGroup.n() instanceof s0.Applier)) {
            s0.ComposablesKt.c();
        }
        restartGroup.J();
        if (restartGroup.h()) {
            restartGroup.l(rowConstructor);
        } else {
            restartGroup.s();
        }
        s0.Composer rowUpdater = Updater.a(restartGroup);
        Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
        Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
        kotlin.jvm.functions.Function2 setRowKeyHash = nodeCompanion.b();
        if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.P(rowKeyHash, setRowKeyHash);
        }
        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
        restartGroup.A(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        e1.Alignment.Vertical innerCenterVertically = alignment.i();
        restartGroup.A(693286680);
        // This inner row groups the checkbox and the title so that they stay together as the first
        // child of the outer row.
        MeasurePolicy innerRowPolicy = v.RowKt.b(arrangement.g(), innerCenterVertically, restartGroup, 48);
        restartGroup.A(-1323940314);
        int innerRowKeyHash = s0.ComposablesKt.a(restartGroup, 0);
        s0.CompositionLocalMap innerRowLocalMap = restartGroup.r();
        kotlin.jvm.functions.Function0 innerRowConstructor = nodeCompanion.a();
        kotlin.jvm.functions.Function3 innerRowMaterializer = b2.LayoutKt.d(modifierCompanion);
        if (!(restartGroup.n() instanceof s0.Applier)) {
            s0.ComposablesKt.c();
        }
        restartGroup.J();
        if (restartGroup.h()) {
            restartGroup.l(innerRowConstructor);
        } else {
            restartGroup.s();
        }
        s0.Composer innerRowUpdater = Updater.a(restartGroup);
        Updater.c(innerRowUpdater, innerRowPolicy, nodeCompanion.e());
        Updater.c(innerRowUpdater, innerRowLocalMap, nodeCompanion.g());
        kotlin.jvm.functions.Function2 setInnerRowKeyHash = nodeCompanion.b();
        if (innerRowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(innerRowUpdater.B(), innerRowKeyHash)) {
            innerRowUpdater.t(innerRowKeyHash);
            innerRowUpdater.P(innerRowKeyHash, setInnerRowKeyHash);
        }
        innerRowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
        restartGroup.A(2058660585);
        o0.CheckboxDefaults checkboxDefaults = o0.CheckboxDefaults.a;
        long checkmarkColor = g2.ColorResources_androidKt.a(background, restartGroup, 0);
        // The shift moves the flag bits that belong to checkedColor and uncheckedColor down into
        // the low positions the colours call reads. The masks 0xe and 0x70 keep only those two
        // slots.
        int colorFlags = changedFlags >> 15;
        o0.CheckboxColors checkboxColors = checkboxDefaults.b(checkedColor, uncheckedColorFinal, checkmarkColor, 0L, 0L, 0L, restartGroup, colorFlags & 0x70 | colorFlags & 0xe | o0.CheckboxDefaults.b << 18, 56);
        // This adapts the checkbox's single-Boolean callback to the caller's two-argument
        // callback. It adds clickActionData, so one handler can serve many items and tell them
        // apart.
        final class CheckedChangeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            CheckedChangeLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * isChecked is the value the checkbox requests, not a confirmed state. If the handler
             * is null, the click is dropped and the box stays as checked says.
             */
            public final void invoke(boolean isChecked) {
                kotlin.jvm.functions.Function2 handler = checkedChangeHandler;
                if (handler != null) {
                    handler.invoke(isChecked, clickActionData);
                }
            }
        }
        // The checkbox shows the checked argument directly. Its displayed state only changes when
        // the caller recomposes with a new value.
        o0.CheckboxKt.a(checked, new CheckedChangeLambda(), null, false, checkboxColors, null, restartGroup, changedFlags >> 6 & 0xe, 44);
        TextStyle textStyleHolder = MaterialTheme.a.c(restartGroup, MaterialTheme.b).a();
        int onBackground = R.color.onBackground;
        // The theme's text style is copied with only its colour replaced by the onBackground
        // resource. The title is drawn through ScalableText rather than a plain text call.
        ScalableTextKt.ScalableText(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TextStyle.c(textStyleHolder, g2.ColorResources_androidKt.a(onBackground, restartGroup, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartGroup, changedFlags >> 3 & 0xe, 0, 32766);
        restartGroup.U();
        restartGroup.v();
        restartGroup.U();
        restartGroup.U();
        restartGroup.A(-745507273);
        // The chevron is only shown when there is content to expand
        if (expandedContentSlot != null) {
            androidx.compose.ui.graphics.painter.Painter chevron = g2.PainterResources_androidKt.c(R.drawable.ic_chevron_right, restartGroup, 0);
            // The rotation angle is read here, during composition, from the animated state. The
            // chevron points right at 0 and turns a quarter turn when expanded.
            androidx.compose.ui.Modifier rotated = i1.RotateKt.a(modifierCompanion, readAnimatedAngle(animatedAngle));
            final kotlin.jvm.functions.Function2 expandClickHandler = expandClickCallback;
            final class ButtonLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                ButtonLambda() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    click();
                    return Unit.INSTANCE;
                }

                /**
                 * The chevron asks for the opposite of the current expanded value. For example,
                 * with expanded false the handler receives true and clickActionData. With no
                 * handler, the chevron still renders and is clickable but does nothing.
                 */
                public final void click() {
                    kotlin.jvm.functions.Function2 handler = expandClickHandler;
                    if (handler != null) {
                        handler.invoke(!expanded, clickActionData);
                    }
                }
            }
            IconKt.a(chevron, title,
                    compose.foundation.layout.PaddingKt.i(compose.foundation.ClickableKt.d(rotated, false, null, null,
                    new ButtonLambda(), 7, null), x2.Dp.h(spacing)), g2.ColorResources_androidKt.a(onBackground, restartGroup, 0), restartGroup, changedFlags & 0x70 | 8, 0);
        }
        restartGroup.U();
        restartGroup.U();
        restartGroup.v();
        restartGroup.U();
        restartGroup.U();
        restartGroup.A(-1498475180);
        // Bottom content sits under the header and is drawn whether or not the item is expanded.
        // It therefore stays above the expanded section when that section appears.
        if (bottomContentSlot != null) {
            // The slot's flags come from the low bits of changed1, not changed. changed has no
            // room left for this last parameter's bits.
            bottomContentSlot.invoke(restartGroup, changed1 & 0xe);
            Unit bottomResult = Unit.INSTANCE;
        }
        restartGroup.U();
        restartGroup.A(-1498474548);
        // The expanded column exists in the layout only while expanded is true. Collapsing removes
        // it entirely rather than hiding it.
        if (expanded) {
            restartGroup.A(-483455358);
            MeasurePolicy expandedPolicy = v.ColumnKt.a(arrangement.h(), alignment.k(), restartGroup, 0);
            restartGroup.A(-1323940314);
            int expandedKeyHash = s0.ComposablesKt.a(restartGroup, 0);
            s0.CompositionLocalMap expandedLocalMap = restartGroup.r();
            kotlin.jvm.functions.Function0 expandedConstructor = nodeCompanion.a();
            kotlin.jvm.functions.Function3 expandedMaterializer = b2.LayoutKt.d(modifierCompanion);
            if (!(restartGroup.n() instanceof s0.Applier)) {
                s0.ComposablesKt.c();
            }
            restartGroup.J();
            if (restartGroup.h()) {
                restartGroup.l(expandedConstructor);
            } else {
                restartGroup.s();
            }
            s0.Composer expandedUpdater = Updater.a(restartGroup);
            Updater.c(expandedUpdater, expandedPolicy, nodeCompanion.e());
            Updater.c(expandedUpdater, expandedLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setExpandedKeyHash = nodeCompanion.b();
            if (expandedUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(expandedUpdater.B(), expandedKeyHash)) {
                expandedUpdater.t(expandedKeyHash);
                expandedUpdater.P(expandedKeyHash, setExpandedKeyHash);
            }
            expandedMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartGroup)), restartGroup, 0);
            restartGroup.A(2058660585);
            restartGroup.A(-745488525);
            // This null check is still needed: expanded can be true while expandedContent is null.
            // In that case the column is created empty and no chevron was offered to close it.
            if (expandedContentSlot != null) {
                // Shifting changedFlags by 27 and masking with 0xe picks out the flag bits that
                // belong to the expandedContent parameter.
                expandedContentSlot.invoke(restartGroup, changedFlags >> 27 & 0xe);
                Unit expandedResult = Unit.INSTANCE;
            }
            restartGroup.U();
            restartGroup.U();
            restartGroup.v();
            restartGroup.U();
            restartGroup.U();
        }
        restartGroup.U();
        restartGroup.U();
        restartGroup.v();
        restartGroup.U();
        restartGroup.U();
        if (s0.ComposerKt.H()) {
            s0.ComposerKt.P();
        }
        // When a restart scope is returned, the lambda stored here re-runs this whole function
        // with the same resolved arguments. checkedColor is still re-read from the theme, because
        // defaultFlags is passed through unchanged.
        ScopeUpdateScope endRestartGroup = restartGroup.o();
        if (endRestartGroup != null) {
            final long checkedColorFinal = checkedColor;
            final kotlin.jvm.functions.Function2 expandClickFinal = expandClickCallback;
            final kotlin.jvm.functions.Function2 expandedContentFinal = expandedContentSlot;
            final kotlin.jvm.functions.Function2 bottomContentFinal = bottomContentSlot;
            final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ContentLambda() {
                    super(2);
                }

                public final void invoke(s0.Composer nextComposer, int changedArg) {
                    // changed is passed with its lowest bit forced on, while changed1 and
                    // defaultFlags are passed as they arrived. The resolved callbacks and slots
                    // are passed in place of the originals, so nulls chosen by defaultFlags stay
                    // null.
                    ExpandableCheckableMenuItemKt.ExpandableCheckableMenuItem(modifier2, title, checked, expanded, clickActionData, checkedColorFinal, uncheckedColorFinal, checkedChangeHandler, expandClickFinal, expandedContentFinal, bottomContentFinal, nextComposer, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new ContentLambda());
        }
    }

    /**
     * Reading the State's value here, during composition, ties this function's output to the
     * animation. The value is unboxed as a Number because the state holds a boxed float.
     */
    private static final float readAnimatedAngle(State state) {
        return ((Number) state.getValue()).floatValue();
    }
}
