/*
 * Renders a labelled dropdown: a clickable row with the label and an arrow icon opens a menu with
 * one entry per DropDownConfig, and picking an entry reports it and closes the menu. One
 * remembered boolean state object, created collapsed, is shared by every path. The row's
 * ExpandAction writes true, while CollapseAction and each DropdownItemClick write false, and
 * getExpanded reads the state to set the menu's visibility. Entries are drawn by
 * DropdownItemContent with a divider between neighbours, and after the body a Recompose lambda is
 * registered that calls Dropdown again with the same inputs.
 */
package ui.component;

import b2.f0_2;

import com.sylavel.torvitec.R;

import i0.e1_2;
import i0.t2_2;

import java.util.List;

import p2.a0_2;

import s0.g3_2;
import s0.h2_2;
import s0.q1_2;
import s0.w3_2;

import v.m0_2;
import v.s0_2;
import v.v0_2;

import kotlin.Unit;

import app.recipe.model.DropDownConfig;
import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

public abstract class DropdownKt {
    /**
     * list may be null, which gives an empty menu. onDropDownOptionChange receives the chosen
     * DropDownConfig and its boxed position. selectedIndex marks the checked entry and need not
     * lie inside the list.
     */
    public static final void Dropdown(final List<DropDownConfig> list, final kotlin.jvm.functions.Function2 onDropDownOptionChange, final int selectedIndex, String label, s0.l_2 composer, final int changed, final int defaults) {
        final String labelText;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDropDownOptionChange, "onDropDownOptionChange");
        s0.l_2 startRestartGroup = composer.j(1293350310);
        // With the 8 bit set in defaults, the caller's label is ignored and an empty string is
        // drawn instead.
        if ((defaults & 8) != 0) {
            labelText = "";
        } else {
            labelText = label;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(1293350310, changed, -1, "com.sylavel.torvitec.ui.component.Dropdown (DropDownMenue.kt:25)");
        }
        // Remembered expanded state of the menu, initially collapsed
        startRestartGroup.W(-866117737);
        Object rememberedValue = startRestartGroup.B();
        s0.Composer.Empty composerCompanion = s0.l_2.a;
        // g3_2.i builds the state only while the value from B() still equals the Composer.Empty
        // sentinel, and t() then stores it. Later passes therefore reuse the same object instead
        // of resetting it to false.
        if (rememberedValue == composerCompanion.a()) {
            rememberedValue = g3_2.i(Boolean.FALSE, null, 2, null);
            startRestartGroup.t(rememberedValue);
        }
        final q1_2 expandedState = (q1_2) rememberedValue;
        startRestartGroup.Q();
        e1.c_2.a_2 alignmentCompanion = e1.c_2.a;
        f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignmentCompanion.e(), false);
        int currentCompositeKeyHash = s0.j_2.a(startRestartGroup, 0);
        s0.x_2 currentCompositionLocalScope = startRestartGroup.r();
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 materializeModifier = androidx.compose.ui.c_2.e(startRestartGroup, modifierCompanion);
        d2.g_2.a_2 composeNodeCompanion = d2.g_2.i3;
        kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
        if (!(startRestartGroup.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        startRestartGroup.J();
        if (startRestartGroup.h()) {
            startRestartGroup.l(constructor);
        } else {
            startRestartGroup.s();
        }
        s0.l_2 boxUpdater = w3_2.a(startRestartGroup);
        w3_2.c(boxUpdater, boxMeasurePolicy, composeNodeCompanion.e());
        w3_2.c(boxUpdater, currentCompositionLocalScope, composeNodeCompanion.g());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = composeNodeCompanion.b();
        // The key hash is stored and applied through setCompositeKeyHash only when h() holds or
        // the value from B() differs from currentCompositeKeyHash. The same check repeats for the
        // row, and in EmptySavedScreen.
        if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), Integer.valueOf(currentCompositeKeyHash))) {
            boxUpdater.t(Integer.valueOf(currentCompositeKeyHash));
            boxUpdater.P(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        w3_2.c(boxUpdater, materializeModifier, composeNodeCompanion.f());
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        startRestartGroup.W(975906055);
        Object rememberedValue2 = startRestartGroup.B();
        // Built once in the same way as the state, so the clickable gets the same ExpandAction
        // instance on each pass. It captures expandedState and writes true.
        if (rememberedValue2 == composerCompanion.a()) {
            final class ExpandAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                ExpandAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    DropdownKt.setDropdownExpanded(expandedState, true);
                    return Unit.INSTANCE;
                }
            }
            rememberedValue2 = new ExpandAction();
            startRestartGroup.t(rememberedValue2);
        }
        kotlin.jvm.functions.Function0 expandAction = (kotlin.jvm.functions.Function0) rememberedValue2;
        startRestartGroup.Q();
        // The clickable wraps the whole row, so a tap on either the label or the arrow opens the
        // menu. The row is placed in the box with alignment f().
        androidx.compose.ui.e_2 clickableModifier = boxScope.a(androidx.compose.foundation.d_2.d(modifierCompanion, false, null, null, expandAction, 7, null), alignmentCompanion.f());
        f0_2 rowMeasurePolicy = s0_2.b(v.b_2.a.g(), alignmentCompanion.i(), startRestartGroup, 48);
        int currentCompositeKeyHash2 = s0.j_2.a(startRestartGroup, 0);
        s0.x_2 currentCompositionLocalScope2 = startRestartGroup.r();
        androidx.compose.ui.e_2 materializeModifier2 = androidx.compose.ui.c_2.e(startRestartGroup, clickableModifier);
        kotlin.jvm.functions.Function0 constructor2 = composeNodeCompanion.a();
        if (!(startRestartGroup.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        startRestartGroup.J();
        if (startRestartGroup.h()) {
            startRestartGroup.l(constructor2);
        } else {
            startRestartGroup.s();
        }
        s0.l_2 rowUpdater = w3_2.a(startRestartGroup);
        w3_2.c(rowUpdater, rowMeasurePolicy, composeNodeCompanion.e());
        w3_2.c(rowUpdater, currentCompositionLocalScope2, composeNodeCompanion.g());
        kotlin.jvm.functions.Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
        if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), Integer.valueOf(currentCompositeKeyHash2))) {
            rowUpdater.t(Integer.valueOf(currentCompositeKeyHash2));
            rowUpdater.P(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        w3_2.c(rowUpdater, materializeModifier2, composeNodeCompanion.f());
        v0_2 rowScope = v0_2.a;
        // The label uses size 12 and the secondary font, while menu entries use 16 and the primary
        // font.
        t2_2.b(labelText, androidx.compose.foundation.layout.q_2.m(modifierCompanion, x2.h_2.h(4), 0.0f, 0.0f, 0.0f, 14, null), ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getTextColorDefault(startRestartGroup, 0), x2.w_2.g(12), null, a0_2.e.e(), ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondary(), 0L, null, v2.j_2.h(v2.j_2.b.f()), 0L, 0, false, 0, 0, null, null, startRestartGroup, ((changed >> 9) & 14) | 199728, 0, 130448);
        // The arrow icon has the content description Options and the same default text color as
        // the label.
        e1_2.a(g2.e_2.c(R.drawable.ic_arrowdown, startRestartGroup, 0), "Options", androidx.compose.foundation.layout.q_2.m(modifierCompanion, x2.h_2.h(8), 0.0f, 0.0f, 0.0f, 14, null), ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getTextColorDefault(startRestartGroup, 0), startRestartGroup, 440, 0);
        // This v() comes right after the arrow icon, so the row's content is just the label and
        // the arrow. The menu emitted next is outside the clickable row.
        startRestartGroup.v();
        // The menu background color is read from o0.s0_2, not from TorviTecDesignToken.
        androidx.compose.ui.e_2 menuBackground = androidx.compose.foundation.b_2.d(modifierCompanion, o0.s0_2.a.a(startRestartGroup, o0.s0_2.b).K(), null, 2, null);
        // Read before the menu call and passed as its first argument, so visibility follows
        // whichever writer last stored a value.
        boolean expanded = getExpanded(expandedState);
        startRestartGroup.W(975938660);
        Object rememberedValue3 = startRestartGroup.B();
        // Created once like ExpandAction. It writes false and is handed to the menu call as its
        // second argument.
        if (rememberedValue3 == composerCompanion.a()) {
            final class CollapseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                CollapseAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    DropdownKt.setDropdownExpanded(expandedState, false);
                    return Unit.INSTANCE;
                }
            }
            rememberedValue3 = new CollapseAction();
            startRestartGroup.t(rememberedValue3);
        }
        kotlin.jvm.functions.Function0 collapseAction = (kotlin.jvm.functions.Function0) rememberedValue3;
        startRestartGroup.Q();
        // Builds the menu body. As a local class it captures list, onDropDownOptionChange,
        // expandedState and selectedIndex, so these must stay final in Dropdown.
        final class MenuContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            MenuContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((v.i_2) obj, (s0.l_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(v.i_2 DropdownMenu, s0.l_2 composer2, int changed2) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                if ((changed2 & 81) == 16 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (s0.o_2.H()) {
                    s0.o_2.Q(-876201825, changed2, -1, "com.sylavel.torvitec.ui.component.Dropdown.<anonymous>.<anonymous> (DropDownMenue.kt:60)");
                }
                final List<DropDownConfig> list2 = list;
                // A null list skips the loop, so the menu opens with no entries, the same as with
                // an empty list.
                if (list2 != null) {
                    Iterable iterable = list2;
                    kotlin.jvm.functions.Function2 onChange = onDropDownOptionChange;
                    q1_2 state = expandedState;
                    int selected = selectedIndex;
                    int index = 0;
                    for (Object obj : iterable) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.mutableListOf();
                        }
                        DropDownConfig dropDownConfig = (DropDownConfig) obj;
                        float horizontalPadding = 8;
                        // Each entry gets 8 in the first and third padding slots.
                        m0_2 itemPadding = androidx.compose.foundation.layout.q_2.e(x2.h_2.h(horizontalPadding), 0.0f, x2.h_2.h(horizontalPadding), 0.0f, 10, null);
                        // Each pass creates a new DropdownItemClick and DropdownItemContent per
                        // entry, both bound to that entry and its position. The content is wrapped
                        // under key 865493505, the same key DropdownItemContent passes to o_2.Q.
                        i0.c_2.b(new DropdownItemClick(onChange, dropDownConfig, index, state), null, false, itemPadding, null, a1.c_2.e(865493505, true, new DropdownItemContent(selected, index, dropDownConfig), composer2, 54), composer2, 199680, 22);
                        // Divider between items, none after the last one
                        composer2.W(-1873751818);
                        // For three entries, dividers follow positions 0 and 1 but not 2. A single
                        // entry gets no divider.
                        if (index != list2.size() - 1) {
                            HorizontalDividerNCAKt.HorizontalDividerNCA(null, composer2, 0, 1);
                        }
                        composer2.Q();
                        index = nextIndex;
                    }
                }
                if (s0.o_2.H()) {
                    s0.o_2.P();
                }
            }
        }
        // The menu receives the expanded flag, collapseAction, the background modifier and
        // MenuContent, wrapped under key -876201825. MenuContent passes this same key to o_2.Q.
        i0.c_2.a(expanded, collapseAction, menuBackground, 0L, null, null, a1.c_2.e(-876201825, true, new MenuContent(), startRestartGroup, 54), startRestartGroup, 1572912, 56);
        startRestartGroup.v();
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // When o() returns a scope, Recompose is handed to it so that Dropdown can be called again
        // with the original arguments.
        s0.t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(s0.l_2 composer2, int changed2) {
                    // Passes the resolved labelText instead of label and keeps defaults, so with
                    // the 8 bit set the label becomes empty again. changed gets its 1 bit set
                    // before going through h2_2.a.
                    DropdownKt.Dropdown(list, onDropDownOptionChange, selectedIndex, labelText, composer2, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new Recompose());
        }
    }

    /**
     * Unboxes the Boolean that g3_2.i and setExpanded put into the state.
     */
    private static final boolean getExpanded(q1_2 expandedState) {
        return ((Boolean) expandedState.getValue()).booleanValue();
    }

    private static final void setExpanded(q1_2 expandedState, boolean expanded) {
        expandedState.setValue(Boolean.valueOf(expanded));
    }

    /**
     * Public so that DropdownItemClick, a separate class, can collapse the menu. It only forwards
     * to the private setExpanded.
     */
    public static final void setDropdownExpanded(q1_2 state, boolean expanded) {
        setExpanded(state, expanded);
    }
}
