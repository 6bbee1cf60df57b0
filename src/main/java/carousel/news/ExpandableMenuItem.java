/*
 * Renders one menu row that can open a nested section below it. ExpandableMenuItem fills in
 * defaults from the $default bit mask, keeps a remembered Boolean state for whether the section is
 * open, and animates a chevron angle from that state. Inside a surface, MenuItemContent lays out a
 * column: first a clickable header row with leading content, title, trailing content and, when
 * expandedContent is given, a chevron; then, while the flag is true, an indented surface that
 * ExpandedSection fills. Row taps go to ItemClick, which forwards the item to onClick. Chevron
 * taps go to ChevronClick, the only caller of setExpanded here.
 */
package carousel.news;

import a1.ComposableLambdaKt;

import compose.animation.AnimationModifierKt;
import androidx.compose.ui.Modifier;

import b2.LayoutKt;
import b2.MeasurePolicy;

import com.sylavel.commonui.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;

import i1.RotateKt;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.IconKt;
import o0.MaterialTheme;

import p.AnimateAsStateKt;
import p.AnimationSpecKt;
import p.EasingKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.SnapshotStateKt;
import s0.State;
import s0.Updater;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;

import kotlin.Unit;
import x2.Dp;

/**
 * Holds the composable as a static method, along with accessors for the expanded flag and the
 * chevron angle that its nested lambda classes call.
 */
public abstract class ExpandableMenuItem {
    
    /**
     * Casts the value to Boolean before unboxing, so the state must only ever hold Booleans. That
     * holds here because the state starts as Boolean.FALSE and writeExpanded only stores
     * Boolean.valueOf results.
     */
    private static final boolean readExpanded(MutableState expandedState) {
        return ((Boolean)expandedState.getValue()).booleanValue();
    }
    
    /**
     * Public wrapper over readExpanded, used by MenuItemContent to decide whether to show the
     * expanded section.
     */
    public static final boolean isExpanded(MutableState expandedState) {
        return readExpanded(expandedState);
    }
    
    /**
     * Boxes the value with Boolean.valueOf before storing it, which keeps the Boolean-only rule
     * that readExpanded relies on.
     */
    private static final void writeExpanded(MutableState expandedState, boolean value) {
        expandedState.setValue(Boolean.valueOf(value));
    }
    
    /**
     * Public wrapper over writeExpanded; ChevronClick calls it to flip the flag.
     */
    public static final void setExpanded(MutableState expandedState, boolean value) {
        writeExpanded(expandedState, value);
    }
    
    /**
     * Casts to Number and then takes floatValue, so any numeric type the animated State yields is
     * accepted. Here the angle rests at 0 when collapsed and 90 when expanded.
     */
    private static final float readChevronAngle(State chevronAngle) {
        return ((Number)chevronAngle.getValue()).floatValue();
    }
    
    /**
     * Read by MenuItemContent when it builds the chevron's rotation modifier, so the icon follows
     * the animated value rather than the flag itself.
     */
    public static final float getChevronAngle(State chevronAngle) {
        return readChevronAngle(chevronAngle);
    }
    
    /**
     * A parameter falls back to its default when its bit is set in $default, and each bit is 1
     * shifted by the parameter's position. modifier is 1, onClick 8, expandedContent 16,
     * leadingContent 32, trailingContent 64, textStyle 128, iconTint 256, contentIndent 512,
     * expandable 1024, horizontalPadding 2048, verticalPadding 4096 and onToggle 8192; title (2)
     * and item (4) have no defaults. For example, $default = 24 leaves onClick and expandedContent
     * null, so no chevron is drawn and the item can never open.
     */
    public static final void ExpandableMenuItem(Modifier modifier, String title, Object item, Function1 onClick, Function2 expandedContent, Function2 leadingContent, Function2 trailingContent, TextStyle textStyle, long iconTint, float contentIndent, boolean expandable, float horizontalPadding, float verticalPadding, Function1 onToggle, Composer $composer, int $changed, int $changed1, int $default) {
        // title is the only argument checked for null up front. item may be null and is handed to
        // onClick and onToggle unchanged.
        Intrinsics.checkNotNullParameter(title, "title");
        $composer = $composer.j(-168559962);
        Modifier modifier2 = ($default & 1) != 0 ? Modifier.Companion : modifier;
        Function1 onClick3 = ($default & 8) != 0 ? null : onClick;
        Function2 expandedContent2 = ($default & 16) != 0 ? null : expandedContent;
        Function2 leadingContent2 = ($default & 32) != 0 ? null : leadingContent;
        Function2 trailingContent2 = ($default & 64) != 0 ? null : trailingContent;
        TextStyle textStyle2;
        int $dirty;
        // A defaulted textStyle is read from MaterialTheme.a, and $dirty becomes $changed with the
        // mask applied. Otherwise the given style and $changed both pass through as they are.
        if (($default & 128) != 0) {
            textStyle2 = MaterialTheme.a.c($composer, MaterialTheme.b).a();
            $dirty = $changed & -29360129;
        } else {
            textStyle2 = textStyle;
            $dirty = $changed;
        }
        long iconTint3 = ($default & 256) != 0 ? Color.b.h() : iconTint;
        float contentIndent2 = ($default & 512) != 0 ? Dp.h(16) : contentIndent;
        // expandable defaults to true, so by default a chevron tap both flips the flag and calls
        // onToggle.
        boolean expandable2 = ($default & 1024) != 0 ? true : expandable;
        float horizontalPadding2 = ($default & 2048) != 0 ? Dp.h(0) : horizontalPadding;
        float verticalPadding2 = ($default & 4096) != 0 ? Dp.h(16) : verticalPadding;
        Function1 onToggle2 = ($default & 8192) != 0 ? null : onToggle;
        if (ComposerKt.H()) {
            ComposerKt.Q(-168559962, $dirty, $changed1, "com.sylavel.commonui.composables.ExpandableMenuItem (ExpandableMenuItem.kt:41)");
        }
        // Remembered flag that tells whether the nested content is shown.
        $composer.A(1128265915);
        Object obj = $composer.B();
        // A new state holding Boolean.FALSE is created only when the stored object equals
        // Composer.a.a(); otherwise the existing state is reused. So every item starts collapsed
        // and then keeps its own flag.
        if (obj == Composer.a.a()) {
            obj = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
            $composer.t(obj);
        }
        MutableState expandedState = (MutableState)obj;
        $composer.U();
        // expanded is read once here only to choose the animation target. The section further down
        // reads the state again through isExpanded.
        boolean expanded = readExpanded(expandedState);
        // The chevron turns by 90 degrees while the item is expanded.
        State chevronAngle = AnimateAsStateKt.d(expanded ? 90.0f : 0.0f, null, 0.0f, null, null, $composer, 0, 30);
        // surfaceModifier goes on the outer surface, while the caller's modifier2 is applied to
        // the column inside it rather than to the surface.
        Modifier surfaceModifier = AnimationModifierKt.b(androidx.compose.foundation.b_2.d(Modifier.Companion, Color.b.g(), null, 2, null), AnimationSpecKt.l(300, 0, EasingKt.f(), 2, null), null, 2, null);
        // Body of the outer surface. It captures the resolved parameters, expandedState and
        // chevronAngle from the enclosing call, and builds a column holding the header row
        // followed by the optional expanded section.
        final class MenuItemContent extends Lambda implements Function2 {
            MenuItemContent() {
                super(2);
            }
            
            public final void invoke(Composer $composer, int $changed) {
                if (($changed & 11) == 2 && $composer.k()) {
                    $composer.M();
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.Q(536795649, $changed, -1, "com.sylavel.commonui.composables.ExpandableMenuItem.<anonymous> (ExpandableMenuItem.kt:51)");
                    }
                    $composer.A(-483455358);
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.Vertical verticalArrangement = arrangement.h();
                    Alignment.a_2 alignment = Alignment.a;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), $composer, 0);
                    $composer.A(-1323940314);
                    int columnKeyHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap columnLocalMap = $composer.r();
                    ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
                    Function0 columnFactory = uiNode.a();
                    // The column is the node that carries the caller's modifier2.
                    Function3 columnContent = LayoutKt.d(modifier2);
                    if (!($composer.n() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.J();
                    if ($composer.h()) {
                        $composer.l(columnFactory);
                    } else {
                        $composer.s();
                    }
                    Composer columnUpdater = Updater.a($composer);
                    Updater.c(columnUpdater, columnMeasurePolicy, uiNode.e());
                    Updater.c(columnUpdater, columnLocalMap, uiNode.g());
                    Function2 setColumnKeyHash = uiNode.b();
                    if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                        columnUpdater.t(columnKeyHash);
                        columnUpdater.P(columnKeyHash, setColumnKeyHash);
                    }
                    columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                    $composer.A(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The header row fills the width, is clickable through ItemClick, and is
                    // padded by horizontalPadding2 and verticalPadding2 (0 and 16 by default).
                    // Tapping it only calls onClick and never changes the expanded flag.
                    Modifier rowModifier = androidx.compose.foundation.layout.q_2.j(androidx.compose.foundation.d_2.d(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0f, 1, null), false, null, null, new ItemClick(onClick3, item), 7, null), horizontalPadding2, verticalPadding2);
                    Arrangement.f_2 rowArrangement = arrangement.e();
                    Alignment.Vertical rowAlignment = alignment.i();
                    $composer.A(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.b(rowArrangement, rowAlignment, $composer, 54);
                    $composer.A(-1323940314);
                    int rowKeyHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap rowLocalMap = $composer.r();
                    Function0 rowFactory = uiNode.a();
                    Function3 rowContent = LayoutKt.d(rowModifier);
                    if (!($composer.n() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.J();
                    if ($composer.h()) {
                        $composer.l(rowFactory);
                    } else {
                        $composer.s();
                    }
                    Composer rowUpdater = Updater.a($composer);
                    Updater.c(rowUpdater, rowMeasurePolicy, uiNode.e());
                    Updater.c(rowUpdater, rowLocalMap, uiNode.g());
                    Function2 setRowKeyHash = uiNode.b();
                    if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                        rowUpdater.t(rowKeyHash);
                        rowUpdater.P(rowKeyHash, setRowKeyHash);
                    }
                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                    $composer.A(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    Alignment.Vertical innerRowAlignment = alignment.i();
                    $composer.A(693286680);
                    // An inner row groups the leading content, title and trailing content, so the
                    // chevron ends up outside it as the header row's second child.
                    MeasurePolicy innerRowMeasurePolicy = RowKt.b(arrangement.g(), innerRowAlignment, $composer, 48);
                    $composer.A(-1323940314);
                    int innerRowKeyHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap innerRowLocalMap = $composer.r();
                    Function0 innerRowFactory = uiNode.a();
                    Function3 innerRowContent = LayoutKt.d(modifierCompanion);
                    if (!($composer.n() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.J();
                    if ($composer.h()) {
                        $composer.l(innerRowFactory);
                    } else {
                        $composer.s();
                    }
                    Composer innerRowUpdater = Updater.a($composer);
                    Updater.c(innerRowUpdater, innerRowMeasurePolicy, uiNode.e());
                    Updater.c(innerRowUpdater, innerRowLocalMap, uiNode.g());
                    Function2 setInnerRowKeyHash = uiNode.b();
                    if (innerRowUpdater.h() || !Intrinsics.areEqual(innerRowUpdater.B(), innerRowKeyHash)) {
                        innerRowUpdater.t(innerRowKeyHash);
                        innerRowUpdater.P(innerRowKeyHash, setInnerRowKeyHash);
                    }
                    innerRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                    $composer.A(2058660585);
                    $composer.A(1108858301);
                    // Leading and trailing slots are optional. A null slot emits nothing, and the
                    // title then sits directly beside whatever remains.
                    if (leadingContent2 != null) {
                        leadingContent2.invoke($composer, 0);
                        Unit unit = Unit.INSTANCE;
                    }
                    $composer.U();
                    // The title is drawn with textStyle2 between the leading and trailing slots.
                    ScalableTextKt.ScalableText(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle2, $composer, 0, 0, 32766);
                    $composer.A(1108862493);
                    if (trailingContent2 != null) {
                        trailingContent2.invoke($composer, 0);
                        Unit unit = Unit.INSTANCE;
                    }
                    $composer.U();
                    $composer.U();
                    $composer.v();
                    $composer.U();
                    $composer.U();
                    // The chevron is only shown when there is something to expand.
                    $composer.A(-596165368);
                    if (expandedContent2 != null) {
                        // The chevron rotates by the animated angle, carries its own click through
                        // ChevronClick, and is padded by Dp.h(4). title and iconTint3 are also
                        // passed to the icon.
                        IconKt.a(PainterResources_androidKt.c(R.drawable.ic_chevron_right, $composer, 0), title, androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.d_2.d(RotateKt.a(modifierCompanion, ExpandableMenuItem.getChevronAngle(chevronAngle)), false, null, null, new ChevronClick(expandable2, onToggle2, item, expandedState), 7, null), Dp.h(4)), iconTint3, $composer, 8, 0);
                    }
                    $composer.U();
                    $composer.U();
                    $composer.v();
                    $composer.U();
                    $composer.U();
                    $composer.A(2115802535);
                    // Whether the section shows is decided by the flag alone; expandedContent is
                    // not checked again here, so ExpandedSection must cope with it being null.
                    if (ExpandableMenuItem.isExpanded(expandedState)) {
                        // The nested surface is padded by contentIndent2 (16 by default) in the
                        // first padding argument and 0 in the other three, with ExpandedSection as
                        // its body.
                        o0.c2_2.a(androidx.compose.foundation.layout.q_2.m(modifierCompanion, contentIndent2, 0.0f, 0.0f, 0.0f, 14, null), null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b($composer, 694984149, true, new ExpandedSection(expandedContent2)), $composer, 12582912, 126);
                    }
                    $composer.U();
                    $composer.U();
                    $composer.v();
                    $composer.U();
                    $composer.U();
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }
            
            /**
             * Generic Function2 bridge: it unboxes changed through Number and always returns Unit.
             */
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The outer surface receives surfaceModifier and the wrapped MenuItemContent as its body.
        o0.c2_2.a(surfaceModifier, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b($composer, 536795649, true, new MenuItemContent()), $composer, 12582912, 126);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // When a scope is returned, RestartGroup is registered with it so that the whole call can
        // be run again.
        ScopeUpdateScope scopeUpdateScope = $composer.o();
        if (scopeUpdateScope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }
                
                public final void invoke(Composer composer, int changed) {
                    // $default is passed on unchanged, so any parameter whose bit is set is
                    // recomputed from its default instead of using the resolved value passed
                    // alongside it. For example, with bit 128 set, textStyle2 is read from
                    // MaterialTheme again.
                    ExpandableMenuItem.ExpandableMenuItem(modifier2, title, item, onClick3, expandedContent2, leadingContent2, trailingContent2, textStyle2, iconTint3, contentIndent2, expandable2, horizontalPadding2, verticalPadding2, onToggle2, composer, RecomposeScopeImplKt.a($changed | 1), RecomposeScopeImplKt.a($changed1), $default);
                }
                
                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer)composer, ((Number)changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new RestartGroup());
        }
    }
    
    /**
     * Row click handler that holds onClick and the item captured at construction. runAction does
     * nothing when onClick is null.
     */
    static final class ItemClick extends Lambda implements Function0 {
        final Function1 onClick;
        final Object item;
        
        ItemClick(Function1 onClick, Object item) {
            super(0);
            this.onClick = onClick;
            this.item = item;
        }
        
        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }
        
        public final void runAction() {
            Function1 callback = this.onClick;
            if (callback != null) {
                callback.invoke(this.item);
            }
        }
    }
    
    /**
     * Chevron click handler. It shares the MutableState created by the composable, and that shared
     * state is how a tap reaches both the section and the chevron angle.
     */
    static final class ChevronClick extends Lambda implements Function0 {
        final boolean expandable;
        final Function1 onToggle;
        final Object item;
        final MutableState expandedState;
        
        ChevronClick(boolean expandable, Function1 onToggle, Object item, MutableState expandedState) {
            super(0);
            this.expandable = expandable;
            this.onToggle = onToggle;
            this.item = item;
            this.expandedState = expandedState;
        }
        
        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }
        
        // Flips the expanded flag for expandable items, then reports the toggle.
        public final void runAction() {
            // When expandable is false, the flag is left as it is but onToggle still runs.
            // Example: with the flag false and expandable true, a tap sets it to true, the angle
            // target becomes 90 and the section appears; a second tap sets it back to false and
            // the target back to 0.
            if (this.expandable) {
                MutableState state = this.expandedState;
                ExpandableMenuItem.setExpanded(state, !ExpandableMenuItem.isExpanded(state));
            }
            // onToggle receives only the item, not the new flag value, and runs after the flip.
            Function1 callback = this.onToggle;
            if (callback != null) {
                callback.invoke(this.item);
            }
        }
    }
    
    /**
     * Body of the indented surface: a column with no extra modifier that runs expandedContent.
     */
    static final class ExpandedSection extends Lambda implements Function2 {
        final Function2 expandedContent;
        
        ExpandedSection(Function2 expandedContent) {
            super(2);
            this.expandedContent = expandedContent;
        }
        
        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) == 2 && $composer.k()) {
                $composer.M();
            } else {
                if (ComposerKt.H()) {
                    ComposerKt.Q(694984149, $changed, -1, "com.sylavel.commonui.composables.ExpandableMenuItem.<anonymous>.<anonymous>.<anonymous> (ExpandableMenuItem.kt:84)");
                }
                Function2 content = this.expandedContent;
                $composer.A(-483455358);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), $composer, 0);
                $composer.A(-1323940314);
                int columnKeyHash = ComposablesKt.a($composer, 0);
                CompositionLocalMap columnLocalMap = $composer.r();
                ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
                Function0 columnFactory = uiNode.a();
                Function3 columnContent = LayoutKt.d(modifierCompanion);
                if (!($composer.n() instanceof Applier)) {
                    ComposablesKt.c();
                }
                $composer.J();
                if ($composer.h()) {
                    $composer.l(columnFactory);
                } else {
                    $composer.s();
                }
                Composer columnUpdater = Updater.a($composer);
                Updater.c(columnUpdater, columnMeasurePolicy, uiNode.e());
                Updater.c(columnUpdater, columnLocalMap, uiNode.g());
                Function2 setColumnKeyHash = uiNode.b();
                if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                    columnUpdater.t(columnKeyHash);
                    columnUpdater.P(columnKeyHash, setColumnKeyHash);
                }
                columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.A(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                $composer.A(1108890493);
                // content can be null when the flag stayed true after the caller stopped passing
                // expandedContent; the column is then left empty.
                if (content != null) {
                    content.invoke($composer, 0);
                }
                $composer.U();
                $composer.U();
                $composer.v();
                $composer.U();
                $composer.U();
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }
        }
        
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
