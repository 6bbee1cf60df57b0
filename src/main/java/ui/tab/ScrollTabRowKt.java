/*
 * Builds a scrollable tab row for a pager. It emits one NewsTab per title, marks as selected the
 * tab whose index equals the pager's current page, and draws an indicator from the pager state and
 * the tab positions. Defaulted parameters are resolved first, and a remembered integer state is
 * created once and handed to every tab's click handler. TabIndicator, TabRowContent and the
 * divider are then passed to r2_2.a, and text color, font family and indicator color come from the
 * design token. A Restart lambda reruns the function with the resolved values.
 */
package ui.tab;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.e_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import i0.q2_2;
import i0.r2_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.s0_2;

import com.google.accompanist.pager.PagerState;
import og.j_2;

import p2.a0_2;
import p2.k_2;

import s0.g3_2;
import s0.h2_2;
import s0.o_2;
import s0.q1_2;
import s0.t2_2;

import kotlin.Unit;

import x2.h_2;
import x2.w_2;

import kotlin.collections.CollectionsKt;

public abstract class ScrollTabRowKt {

    public static final void ScrollTabRow(PagerState pagerState, List tabTitles, e_2 tabRowModifier, e_2 modifier, float edgePadding,
            long indicatorColor, long backgroundColor, float indicatorHeight, float indicatorPadding, Function2 divider,
            Function1 onClick, boolean showRecipesIndicator, s0.l_2 composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        Intrinsics.checkNotNullParameter(tabTitles, "tabTitles");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Unlike NewsTab, no checks fill the flag word here and there is no branch that leaves the
        // body out, so every call resolves defaults and runs the body.
        s0.l_2 startRestartGroup = composer.j(661294780);
        e_2 rowModifier;
        // Defaults bits: 4 tabRowModifier, 0x10 edgePadding, 0x20 indicatorColor, 0x40
        // backgroundColor, 0x80 indicatorHeight, 0x100 indicatorPadding, 0x200 divider and 0x800
        // showRecipesIndicator. pagerState, tabTitles, modifier and onClick never get a
        // substitute.
        if ((defaults & 4) != 0) {
            rowModifier = e_2.a_5;
        } else {
            rowModifier = tabRowModifier;
        }
        if ((defaults & 0x10) != 0) {
            edgePadding = h_2.h(0);
        }
        int dirty;
        if ((defaults & 0x20) != 0) {
            // A defaulted color is read from the s0_2 theme value and its slot in dirty is
            // cleared. The cleared slot is 0x70000 here, 0x380000 for backgroundColor and
            // 0x1c00000 for indicatorHeight, so those slots carry no flags into r2_2.a.
            indicatorColor = s0_2.a.a(startRestartGroup, s0_2.b).F();
            dirty = changed & ~0x70000;
        } else {
            dirty = changed;
        }
        if ((defaults & 0x40) != 0) {
            backgroundColor = s0_2.a.a(startRestartGroup, s0_2.b).G();
            dirty &= ~0x380000;
        }
        if ((defaults & 0x80) != 0) {
            indicatorHeight = q2_2.a.c();
            dirty &= 0xfe3fffff;
        }
        float indicatorPadding2 = (defaults & 0x100) != 0 ? h_2.h(0) : indicatorPadding;
        Function2 divider2;
        if ((defaults & 0x200) != 0) {
            divider2 = ScrollTabRowSingletons.INSTANCE.getLambda1();
        } else {
            divider2 = divider;
        }
        boolean showRecipesIndicator2 = (defaults & 0x800) != 0 ? false : showRecipesIndicator;
        if (o_2.H()) {
            o_2.Q(661294780, dirty, changed1, "com.sylavel.torvitec.ui.component.tab.ScrollTabRow (ScrollTabRow.kt:54)");
        }
        startRestartGroup.W(1703228877);
        Object rememberedValue = startRestartGroup.B();
        // The integer state starts at 0 and is created only when nothing is stored yet. Later
        // calls get the same instance, which every tab's click handler writes.
        if (rememberedValue == s0.l_2.a.a()) {
            rememberedValue = g3_2.i(0, null, 2, null);
            startRestartGroup.t(rememberedValue);
        }
        q1_2 selectedIndexState = (q1_2) rememberedValue;
        startRestartGroup.Q();
        // edgePadding, indicatorColor and indicatorHeight are reassigned above, so the local
        // classes capture these final copies instead.
        float indicatorPaddingValue = indicatorPadding2;
        float indicatorHeightValue = indicatorHeight;
        long indicatorColorValue = indicatorColor;
        boolean recipesIndicatorShown = showRecipesIndicator2;
        final class TabIndicator extends Lambda implements Function3 {
            TabIndicator() {
                super(3);
            }

            /**
             * Gets tabPositions from the row. The indicator modifier comes from j_2.c with the
             * pager state and those positions, then q_2.k with indicatorPaddingValue, and the
             * indicator is drawn with the resolved height and color. This lambda has no branch
             * that leaves its body out.
             */
            public final void content(List tabPositions, s0.l_2 indicatorComposer, int indicatorChanged) {
                Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
                if (o_2.H()) {
                    o_2.Q(-1998337124, indicatorChanged, -1,
                            "com.sylavel.torvitec.ui.component.tab.ScrollTabRow.<anonymous> (ScrollTabRow.kt:65)");
                }
                q2_2.a.b(androidx.compose.foundation.layout.q_2.k(j_2.c(e_2.a_5, pagerState, tabPositions, null, 4, null), indicatorPaddingValue,
                        0.0F, 2, null), indicatorHeightValue, indicatorColorValue, indicatorComposer, q2_2.e << 9, 0);
                if (o_2.H()) {
                    o_2.P();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                content((List) obj, (s0.l_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        final class TabRowContent extends Lambda implements Function2 {
            TabRowContent() {
                super(2);
            }

            public final void content(s0.l_2 tabsComposer, int tabsChanged) {
                if ((tabsChanged & 0xb) == 2 && tabsComposer.k()) {
                    tabsComposer.M();
                } else {
                    if (o_2.H()) {
                        o_2.Q(-516424292, tabsChanged, -1,
                                "com.sylavel.torvitec.ui.component.tab.ScrollTabRow.<anonymous> (ScrollTabRow.kt:74)");
                    }
                    Iterable titles = (Iterable) tabTitles;
                    PagerState state = pagerState;
                    boolean recipesIndicator = recipesIndicatorShown;
                    e_2 tabModifier = modifier;
                    Function1 tabClick = onClick;
                    q1_2 indexState = selectedIndexState;
                    int index = 0;
                    // index counts from 0 in iteration order and is compared with
                    // pagerState.getCurrentPage(). With three titles and current page 2, only the
                    // third tab is selected.
                    for (Object item : titles) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.mutableListOf();
                        }
                        String title = (String) item;
                        boolean isSelected;
                        if (state.getCurrentPage() == index) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        long titleColor;
                        // Text color and font family are each read from the design token in
                        // separate selected and unselected branches. Each branch is opened by W
                        // with its own key and closed by the Q that follows.
                        if (isSelected) {
                            tabsComposer.W(-202771262);
                            titleColor = ((TorviTecDesignToken) tabsComposer.X(AppThemeLocals.getLocalDesignToken())).selectedTabTextColor(tabsComposer, 0);
                        } else {
                            tabsComposer.W(-202769372);
                            titleColor = ((TorviTecDesignToken) tabsComposer.X(AppThemeLocals.getLocalDesignToken())).unselectedTabTextColor(tabsComposer, 0);
                        }
                        tabsComposer.Q();
                        a0_2.a_2 weights = a0_2.e;
                        // Selected tabs use weight e() and others d(); the size is w_2.g(16) for
                        // every tab.
                        a0_2 titleWeight = isSelected ? weights.e() : weights.d();
                        long titleSize = w_2.g(16);
                        k_2 titleFamily;
                        if (isSelected) {
                            tabsComposer.W(-202762304);
                            titleFamily = ((TorviTecDesignToken) tabsComposer.X(AppThemeLocals.getLocalDesignToken())).getSelectedTabFontFamily();
                        } else {
                            tabsComposer.W(-202760473);
                            titleFamily = ((TorviTecDesignToken) tabsComposer.X(AppThemeLocals.getLocalDesignToken())).getUnselectedTabFontFamily();
                        }
                        tabsComposer.Q();
                        RoundedCornerShape tabShape = a0.g_2.c(h_2.h(4));
                        float tabWidth = h_2.h(48);
                        // Only the second tab, index 1, gets padding 8, and only while it is
                        // selected. Every other case, such as index 1 unselected or index 0
                        // selected, gets 0.
                        float tabPadding = h_2.h(index == 1 && isSelected ? (float) 8 : 0);
                        // The dot shows only on a tab whose title equals "Recipes" exactly,
                        // case-sensitive, and only when showRecipesIndicator resolved to true.
                        boolean tabIndicator = Intrinsics.areEqual(title, "Recipes") && recipesIndicator;
                        tabsComposer.W(-202775513);
                        // The color function is recreated only when the check on isSelected
                        // reports a change or nothing is stored yet. The click handler below
                        // follows the same rule for index and tabClick, so a tab keeps both while
                        // these stay the same.
                        boolean selectionChanged = tabsComposer.a(isSelected);
                        Object rememberedColor = tabsComposer.B();
                        if (selectionChanged || rememberedColor == s0.l_2.a.a()) {
                            rememberedColor = new ScrollTabRowTabColor(isSelected);
                            tabsComposer.t(rememberedColor);
                        }
                        Function1 tabColor = (Function1) rememberedColor;
                        tabsComposer.Q();
                        Dp tabWidthDp = (Dp) h_2.d(tabWidth);
                        tabsComposer.W(-202750936);
                        boolean clickChanged = tabsComposer.d(index) | tabsComposer.V(tabClick);
                        Object rememberedClick = tabsComposer.B();
                        if (clickChanged || rememberedClick == s0.l_2.a.a()) {
                            rememberedClick = new ScrollTabRowTabClick(index, tabClick, indexState);
                            tabsComposer.t(rememberedClick);
                        }
                        kotlin.jvm.functions.Function0 onTabClick = (kotlin.jvm.functions.Function0) rememberedClick;
                        tabsComposer.Q();
                        // Every NewsTab parameter is passed explicitly with a defaults mask of 0,
                        // so NewsTab substitutes no default. Each tab gets width 48 and a shape
                        // built from 4.
                        NewsTabKt.NewsTab(tabModifier, title, titleWeight, titleSize, titleFamily, tabColor, titleColor, isSelected, tabShape, tabWidthDp,
                                onTabClick, (Dp) h_2.d(tabPadding), tabIndicator, tabsComposer, 805309440, 0, 0);
                        index = nextIndex;
                    }
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The row receives pagerState.getCurrentPage(), the same value each tab compares its index
        // with. The last flag argument shifts the remaining slots of dirty into the positions of
        // the row's own parameters.
        r2_2.a(pagerState.getCurrentPage(), rowModifier, backgroundColor, 0L, edgePadding, a1.c_2.e(-1998337124, true, new TabIndicator(), startRestartGroup, 54), divider2,
                a1.c_2.e(-516424292, true, new TabRowContent(), startRestartGroup, 54), startRestartGroup,
                dirty >> 3 & 0x70 | 0xc30000 | dirty >> 12 & 0x380 | 0xe000 & dirty | dirty >> 9 & 0x380000, 8);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            e_2 restartRowModifier = rowModifier;
            float restartEdgePadding = edgePadding;
            long restartBackgroundColor = backgroundColor;
            Function2 restartDivider = divider2;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(s0.l_2 restartComposer, int restartChanged) {
                    // Reruns with the resolved values and the original defaults mask. rowModifier
                    // stands in for tabRowModifier, so a defaulted modifier arrives as e_2.a_5 and
                    // is replaced by e_2.a_5 again.
                    ScrollTabRowKt.ScrollTabRow(pagerState, tabTitles, restartRowModifier, modifier, restartEdgePadding, indicatorColorValue,
                            restartBackgroundColor, indicatorHeightValue, indicatorPaddingValue, restartDivider, onClick, recipesIndicatorShown,
                            restartComposer, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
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

    private static final void setSelectedIndex(q1_2 selectedIndexState, int index) {
        selectedIndexState.setValue(index);
    }

    /**
     * Public entry that ScrollTabRowTabClick, a separate class, uses to write the tab index into
     * the shared state through the private setter.
     */
    public static final void setSelectedIndexState(q1_2 selectedIndexState, int index) {
        setSelectedIndex(selectedIndexState, index);
    }
}
