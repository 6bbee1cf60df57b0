/*
 * Builds a menu screen out of lists of Section objects. menuContent passes a MenuBody lambda to
 * c2_2.a, and that body lays out a padded column with the explore title, the close callback and a
 * LazyGridBuilder that gets the explore, sitemap and footer lists. sectionMenuBlock and
 * footerMenuBlock each render one block and return early when their list is empty.
 * expandableMenuList turns MenuData items into ExpandableMenuItem rows and calls itself for each
 * Section's subsections, passing the same click callback down so every row reports the clicked
 * MenuData. The private helpers turn sections into MenuData, pick icons, and change section lists
 * in place through addTrendingRecipes and assignSectionIds.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.utils.NavItem;
import com.sylavel.handset.utils.DrawableIcons;
import com.sylavel.thedailytelegraph.R;

import carousel.news.ExpandableMenuItem;
import carousel.news.HeaderWithCloseButtonKt;
import carousel.news.ScalableTextKt;
import carousel.news.TextWithLeftIcon;
import app.model.MenuData;
import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import colors.AppColors;
import theme.TextStyles;
import torvitec.utils.CommonUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o0.c2_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import v.w0_2;

/**
 * Abstract, so it can't be instantiated directly, and every member is static; the local classes
 * inside the methods exist only to capture locals for lambdas.
 */
public abstract class MenuContentKt {
    /**
     * defaults marks which optional parameters fall back, one bit per parameter index (1 << i).
     * Bit 8 clears onItemClick (index 3), 0x10 clears onClose (index 4) and 0x20 forces
     * showRecipesBadge to false. The three lists have no default. changed is handed on unchanged
     * to the s0.o_2.Q call and, with bit 0 set, to the restart lambda.
     */
    public static final void menuContent(List exploreMenuSections, List sitemapSections, List footerSections, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function0 onClose, boolean showRecipesBadge, s0.l_2 parentComposer, int changed, int defaults) {
        s0.l_2 composer = parentComposer.j(1412832440);
        // Example: defaults = 0x18 makes both itemClick and closeAction null, while showBadge
        // keeps the passed value because 0x18 & 0x20 is 0.
        kotlin.jvm.functions.Function1 itemClick = (defaults & 8) != 0 ? null : onItemClick;
        kotlin.jvm.functions.Function0 closeAction = (defaults & 0x10) != 0 ? null : onClose;
        boolean showBadge = (defaults & 0x20) != 0 ? false : showRecipesBadge;
        // Each s0.o_2.Q call guarded by s0.o_2.H() is paired with a guarded s0.o_2.P() before the
        // function ends. Every function in this file keeps that pairing, including the
        // early-return paths for empty lists.
        if (s0.o_2.H()) {
            s0.o_2.Q(1412832440, changed, -1, "com.sylavel.handset.ui.composables.MenuContent (MenuContent.kt:45)");
        }
        // Built once from androidx.compose.ui.e_2.a_5 and handed only to the outer c2_2.a call,
        // not to the inner column.
        androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.t_2.f(androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
        // Column with the explore header followed by a two-column grid of menu blocks
        final class MenuBody extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            MenuBody() {
                super(2);
            }

            /**
             * When innerChanged & 0xb equals 2 and innerComposer.k() is true, it calls
             * innerComposer.M() and skips the whole body. Example: innerChanged = 3 gives 3 & 0xb
             * = 3, so the body runs; innerChanged = 2 leaves the choice to k().
             */
            public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    innerComposer.M();
                } else {
                    if (s0.o_2.H()) {
                        // -1862803693 is the same key that the a1.c_2.e call wrapping this
                        // MenuBody uses.
                        s0.o_2.Q(-1862803693, innerChanged, -1, "com.sylavel.handset.ui.composables.MenuContent.<anonymous> (MenuContent.kt:47)");
                    }
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                    // horizontalPadding feeds both paddedModifier and the first w0_2.a call below,
                    // so changing it moves both.
                    float horizontalPadding = 16;
                    androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.k(companion, x2.h_2.h(horizontalPadding), 0.0F, 2, null);
                    v.b_2 arrangement = v.b_2.a;
                    // From here to the w3_2.c call with materialized, the setup matches the one in
                    // sectionMenuBlock and footerMenuBlock. innerComposer.J() below is matched by
                    // innerComposer.v() once every child has been emitted.
                    b2.f0_2 measurePolicy = v.g_2.a(arrangement.h(), e1.c_2.a.k(), innerComposer, 0);
                    int keyHash = s0.j_2.a(innerComposer, 0);
                    s0.x_2 localMap = innerComposer.r();
                    androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(innerComposer, paddedModifier);
                    d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
                    kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
                    if (!(innerComposer.n() instanceof s0.f_2)) {
                        s0.j_2.c();
                    }
                    innerComposer.J();
                    // innerComposer.h() chooses between handing factory to l() and calling s().
                    // The w3_2.c updates that follow run in both cases.
                    if (innerComposer.h()) {
                        innerComposer.l(factory);
                    } else {
                        innerComposer.s();
                    }
                    s0.l_2 updater = w3_2.a(innerComposer);
                    w3_2.c(updater, measurePolicy, nodeCompanion.e());
                    w3_2.c(updater, localMap, nodeCompanion.g());
                    kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.b();
                    // keyHash is written through updater.t and updater.P only when updater.h() is
                    // true or the stored updater.B() differs from it, so an unchanged hash is left
                    // alone.
                    if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), keyHash)) {
                        updater.t(keyHash);
                        updater.P(keyHash, setKeyHash);
                    }
                    w3_2.c(updater, materialized, nodeCompanion.f());
                    v.j_2 columnScope = v.j_2.a;
                    w0_2.a(androidx.compose.foundation.layout.t_2.i(companion, x2.h_2.h(horizontalPadding)), innerComposer, 6);
                    // The title is read from the Context obtained through innerComposer.X and the
                    // R.string.explore resource. closeAction here is already defaulted and is null
                    // when defaults has bit 0x10 set.
                    String exploreTitle = ((Context) innerComposer.X(AndroidCompositionLocals_androidKt.g())).getString(R.string.explore);
                    HeaderWithCloseButtonKt.HeaderWithCloseButton(exploreTitle, closeAction, innerComposer, 0, 0);
                    w0_2.a(androidx.compose.foundation.layout.t_2.i(companion, x2.h_2.h(4)), innerComposer, 6);
                    x.b_2.a_2 columns = new x.b_2.a_2(2);
                    // spacing is passed to both arrangement.o calls of the grid, so the two gaps
                    // stay equal.
                    float spacing = 8;
                    // LazyGridBuilder receives the already resolved itemClick and showBadge rather
                    // than the raw parameters, so the defaults bits have been applied before the
                    // grid content is built.
                    x.h_2.a(columns, null, null, null, false, arrangement.o(x2.h_2.h(spacing)), arrangement.o(x2.h_2.h(spacing)), null, false,
                            new LazyGridBuilder(exploreMenuSections, itemClick, sitemapSections, showBadge, footerSections), innerComposer, 1769472, 414);
                    innerComposer.v();
                    if (s0.o_2.H()) {
                        s0.o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }
        // The MenuBody instance is wrapped by a1.c_2.e under key -1862803693 and passed, not
        // invoked, to c2_2.a together with fillModifier.
        c2_2.a(fillModifier, null, 0L, 0L, 0.0F, 0.0F, null, a1.c_2.e(-1862803693, true, new MenuBody(), composer, 54), composer, 12582918, 126);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // composer.o() can return null; only a non-null scope gets MenuContentRestart. That lambda
        // calls menuContent again with the same lists, the resolved callbacks, defaults unchanged,
        // and changed | 1 passed through h2_2.a. Example: changed = 0x30 becomes h2_2.a(0x31).
        t2_2 scope = composer.o();
        if (scope != null) {
            final class MenuContentRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                MenuContentRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    MenuContentKt.menuContent(exploreMenuSections, sitemapSections, footerSections, itemClick, closeAction, showBadge, innerComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.a(new MenuContentRestart());
        }
    }

    /**
     * Renders one titled block for menuData. defaults bit 2 clears onItemClick (index 1) and bit 4
     * forces showRecipesBadge to false. An empty menuData produces no layout, only the restart
     * registration.
     */
    public static final void sectionMenuBlock(List menuData, kotlin.jvm.functions.Function1 onItemClick, boolean showRecipesBadge, s0.l_2 parentComposer, int changed, int defaults) {
        s0.l_2 composer = parentComposer.j(-2098748209);
        kotlin.jvm.functions.Function1 itemClick;
        if ((defaults & 2) != 0) {
            itemClick = null;
        } else {
            itemClick = onItemClick;
        }
        if ((defaults & 4) != 0) {
            // Reassigning the parameter stops it from being effectively final, so the local
            // classes below can't capture it; that is why it is copied into showBadge before each
            // of them.
            showRecipesBadge = false;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(-2098748209, changed, -1, "com.sylavel.handset.ui.composables.SectionMenuBlock (MenuContent.kt:87)");
        }
        // Empty list: returns before the column setup, so neither composer.J() nor composer.v()
        // runs on this path. The guarded s0.o_2.P() and the restart lambda are still handled, so
        // the call can be repeated with the same arguments.
        if (menuData.isEmpty()) {
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
            t2_2 scope = composer.o();
            if (scope != null) {
                boolean showBadge = showRecipesBadge;
                final class SectionMenuBlockEmptyRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                    SectionMenuBlockEmptyRestart() {
                        super(2);
                    }

                    public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                        MenuContentKt.sectionMenuBlock(menuData, itemClick, showBadge, innerComposer, h2_2.a(changed | 1), defaults);
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                        return kotlin.Unit.INSTANCE;
                    }
                }
                scope.a(new SectionMenuBlockEmptyRestart());
            }
            return;
        }
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        // Same setup sequence as in MenuBody, but on the plain companion modifier with no padding,
        // closed by composer.v() after expandableMenuList.
        b2.f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), e1.c_2.a.k(), composer, 0);
        int keyHash = s0.j_2.a(composer, 0);
        s0.x_2 localMap = composer.r();
        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(composer, companion);
        d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
        kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
        if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        composer.J();
        if (composer.h()) {
            composer.l(factory);
        } else {
            composer.s();
        }
        s0.l_2 updater = w3_2.a(composer);
        w3_2.c(updater, measurePolicy, nodeCompanion.e());
        w3_2.c(updater, localMap, nodeCompanion.g());
        kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.b();
        if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), keyHash)) {
            updater.t(keyHash);
            updater.P(keyHash, setKeyHash);
        }
        w3_2.c(updater, materialized, nodeCompanion.f());
        v.j_2 columnScope = v.j_2.a;
        // o0.f0_2.a gets the divider color and comes first. It is followed by the w0_2.a call with
        // 12 and the R.string.menu_sections title shown through ScalableText with
        // TextStyles.title().
        o0.f0_2.a(null, 0.0F, AppColors.getDividerColor(), composer, 0, 3);
        w0_2.a(androidx.compose.foundation.layout.t_2.i(companion, x2.h_2.h(12)), composer, 6);
        String string = ((Context) composer.X(AndroidCompositionLocals_androidKt.g())).getString(R.string.menu_sections);
        ScalableTextKt.ScalableText(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyles.title(), composer, 0, 0, 32766);
        // The changed argument keeps only bits 0x70 and 0x380 of this call's changed and sets 8.
        // defaults is 0, so the resolved itemClick and showRecipesBadge are used as given.
        // Example: changed = 0x3F6 gives 0x70 | 8 | 0x380 = 0x3F8.
        expandableMenuList(menuData, itemClick, showRecipesBadge, composer, changed & 0x70 | 8 | changed & 0x380, 0);
        composer.v();
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // Same restart registration as on the empty path, reached only after the column has been
        // closed.
        t2_2 scope = composer.o();
        if (scope != null) {
            boolean showBadge = showRecipesBadge;
            final class SectionMenuBlockRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                SectionMenuBlockRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    MenuContentKt.sectionMenuBlock(menuData, itemClick, showBadge, innerComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.a(new SectionMenuBlockRestart());
        }
    }

    /**
     * Emits one ExpandableMenuItem per MenuData in list order and calls itself for nested
     * sections. defaults bit 2 clears onItemClick and bit 4 forces the badge off. An empty list
     * emits no rows but still registers the restart lambda.
     */
    public static final void expandableMenuList(List menuData, kotlin.jvm.functions.Function1 onItemClick, boolean showRecipesBadge, s0.l_2 parentComposer, int changed, int defaults) {
        s0.l_2 composer = parentComposer.j(-1232806409);
        kotlin.jvm.functions.Function1 itemClick;
        if ((defaults & 2) != 0) {
            itemClick = null;
        } else {
            itemClick = onItemClick;
        }
        if ((defaults & 4) != 0) {
            showRecipesBadge = false;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(-1232806409, changed, -1, "com.sylavel.handset.ui.composables.ExpandableMenuList (MenuContent.kt:100)");
        }
        Iterator iterator = menuData.iterator();
        while (iterator.hasNext()) {
            MenuData item = (MenuData) iterator.next();
            // An item has children only when its additional data is a Section with a non-null
            // subSections list. Any other additional data, null included, makes it a leaf.
            Object additionalData = item.getAdditionalData();
            Section section = additionalData instanceof Section ? (Section) additionalData : null;
            List<Section> subSections;
            List subItems;
            // subSections is assigned inside the condition, so it is read once, and the
            // checkNotNull that follows can't fail on this path.
            if (section != null && (subSections = section.subSections) != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(subSections);
                subItems = mapSectionsToItems(subSections);
            } else {
                subItems = null;
            }
            String title = item.getTitle();
            composer.W(-277012939);
            a1.JavaComposableLambda subContent;
            // An empty subSections list gives an empty subItems list and is treated like null:
            // subContent stays null and the row gets no nested content.
            if (subItems != null && !subItems.isEmpty()) {
                // Nested list for the item's subsections
                final class SubMenuContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                    SubMenuContent() {
                        super(2);
                    }

                    public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                            innerComposer.M();
                        } else {
                            if (s0.o_2.H()) {
                                s0.o_2.Q(901452164, innerChanged, -1, "com.sylavel.handset.ui.composables.ExpandableMenuList.<anonymous>.<anonymous> (MenuContent.kt:115)");
                            }
                            List nestedItems = subItems;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(nestedItems);
                            // Nested calls pass defaults 4, which forces showRecipesBadge off
                            // whatever is passed, so the Recipes badge can appear only at the
                            // level called with showRecipesBadge true. changed is fixed at 8, and
                            // recursion goes as deep as the subsection tree.
                            MenuContentKt.expandableMenuList(nestedItems, itemClick, false, innerComposer, 8, 4);
                            if (s0.o_2.H()) {
                                s0.o_2.P();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // 901452164 matches the key in SubMenuContent's s0.o_2.Q call.
                subContent = a1.c_2.e(901452164, true, new SubMenuContent(), composer, 54);
            } else {
                subContent = null;
            }
            composer.Q();
            composer.W(1569350531);
            // Decides whether a new ItemClickHandler is built. With changed & 0x70 equal to 0, 0 ^
            // 0x30 = 48 > 32, so composer.V(itemClick) decides. With 0x20 the xor gives 16, but
            // (changed & 0x30) == 32 makes it true. With 0x10 both tests fail, and the handler
            // read from composer.B() is reused unless it equals s0.l_2.a.a().
            boolean invalid = ((changed & 0x70) ^ 0x30) > 32 && composer.V(itemClick) || (changed & 0x30) == 32;
            Object clickHandler = composer.B();
            // A newly built handler is stored with composer.t, and composer.B() reads back the
            // stored one on the next pass through this spot.
            if (invalid || clickHandler == s0.l_2.a.a()) {
                final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    ItemClickHandler() {
                        super(1);
                    }

                    /**
                     * Only MenuData arguments reach itemClick; any other object, null, or a null
                     * itemClick turns the click into a no-op.
                     */
                    public final void onClick(Object clicked) {
                        MenuData clickedItem = clicked instanceof MenuData ? (MenuData) clicked : null;
                        if (clickedItem != null) {
                            if (itemClick != null) {
                                itemClick.invoke(clickedItem);
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object clicked) {
                        onClick(clicked);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                clickHandler = new ItemClickHandler();
                composer.t(clickHandler);
            }
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) clickHandler;
            composer.Q();
            // Copied because showRecipesBadge may be reassigned by the defaults check and so can't
            // be captured by BadgeContent. item is declared per iteration and is captured
            // directly.
            boolean showBadge = showRecipesBadge;
            // Trailing badge shown on the "Recipes" entry
            final class BadgeContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                BadgeContent() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.M();
                    } else {
                        if (s0.o_2.H()) {
                            s0.o_2.Q(2060809352, innerChanged, -1, "com.sylavel.handset.ui.composables.ExpandableMenuList.<anonymous>.<anonymous> (MenuContent.kt:107)");
                        }
                        // Both must hold: the title matches "Recipes" exactly and
                        // case-sensitively, and showBadge is true. Intrinsics.areEqual returns
                        // false for a null title rather than throwing. Example: a title of
                        // "recipes" shows no dot.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getTitle(), "Recipes") && showBadge) {
                            CommonUtilsKt.TabIndicatorDot(((TorviTecDesignToken) innerComposer.X(AppThemeLocals.getLocalDesignToken())).getNewRecipeTagTextBg(),
                                    androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, 0.0F, 0.0F, 0.0F, x2.h_2.h(18), 7, null), innerComposer, 48, 0);
                        }
                        if (s0.o_2.H()) {
                            s0.o_2.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Every row gets the title, the MenuData itself, the cached onClick, the optional
            // subContent (null for leaves) and a badge lambda. The badge lambda is built for every
            // row, and its own check decides whether anything appears.
            ExpandableMenuItem.ExpandableMenuItem(null, title, item, onClick, subContent, null, a1.c_2.e(2060809352, true, new BadgeContent(), composer, 54), null, 0L, 0.0F,
                    false, 0.0F, 0.0F, null, composer, MenuData.DEFAULT_MASK << 6 | 0x180000, 0, 16289);
        }
        // Copied after the loop for ExpandableMenuListRestart, for the same capture reason as
        // showBadge.
        boolean restartShowBadge = showRecipesBadge;
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // Registers a restart lambda that repeats the call with the same list, resolved callback
        // and badge flag, changed | 1 through h2_2.a, and defaults unchanged.
        t2_2 scope = composer.o();
        if (scope != null) {
            final class ExpandableMenuListRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ExpandableMenuListRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    MenuContentKt.expandableMenuList(menuData, itemClick, restartShowBadge, innerComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.a(new ExpandableMenuListRestart());
        }
    }

    /**
     * Renders a column of clickable icon-and-title rows, one per top-level section, in list order,
     * with no heading. defaults bit 2 clears onItemClick. Subsections are ignored because only
     * mapSectionsToItems of the given list is used.
     */
    public static final void footerMenuBlock(List sections, kotlin.jvm.functions.Function1 onItemClick, s0.l_2 parentComposer, int changed, int defaults) {
        s0.l_2 composer = parentComposer.j(196697753);
        kotlin.jvm.functions.Function1 itemClick;
        if ((defaults & 2) != 0) {
            itemClick = null;
        } else {
            itemClick = onItemClick;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(196697753, changed, -1, "com.sylavel.handset.ui.composables.FooterMenuBlock (MenuContent.kt:121)");
        }
        // Same early exit as in sectionMenuBlock: no column is opened, but the restart lambda is
        // still registered.
        if (sections.isEmpty()) {
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
            t2_2 scope = composer.o();
            if (scope != null) {
                final class FooterMenuBlockEmptyRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                    FooterMenuBlockEmptyRestart() {
                        super(2);
                    }

                    public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                        MenuContentKt.footerMenuBlock(sections, itemClick, innerComposer, h2_2.a(changed | 1), defaults);
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                        return kotlin.Unit.INSTANCE;
                    }
                }
                scope.a(new FooterMenuBlockEmptyRestart());
            }
            return;
        }
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        b2.f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), e1.c_2.a.k(), composer, 0);
        int keyHash = s0.j_2.a(composer, 0);
        s0.x_2 localMap = composer.r();
        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(composer, companion);
        d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
        kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
        if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        composer.J();
        if (composer.h()) {
            composer.l(factory);
        } else {
            composer.s();
        }
        s0.l_2 updater = w3_2.a(composer);
        w3_2.c(updater, measurePolicy, nodeCompanion.e());
        w3_2.c(updater, localMap, nodeCompanion.g());
        kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.b();
        if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), keyHash)) {
            updater.t(keyHash);
            updater.P(keyHash, setKeyHash);
        }
        w3_2.c(updater, materialized, nodeCompanion.f());
        v.j_2 columnScope = v.j_2.a;
        // composer.W(-820632349) is opened around the row loop and closed by composer.Q() before
        // the column's composer.v().
        composer.W(-820632349);
        Iterator iterator = mapSectionsToItems(sections).iterator();
        while (iterator.hasNext()) {
            MenuData item = (MenuData) iterator.next();
            // Called once before every row, so the first row also has this divider-color call
            // above it, and none follows the last row.
            o0.f0_2.a(null, 0.0F, AppColors.getDividerColor(), composer, 0, 3);
            // A new FooterItemClick is created per row and captures that row's item, which is
            // declared inside the loop and so effectively final; a null itemClick makes the click
            // do nothing.
            final class FooterItemClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                FooterItemClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return kotlin.Unit.INSTANCE;
                }

                public final void onClick() {
                    if (itemClick != null) {
                        itemClick.invoke(item);
                    }
                }
            }
            // The click is attached to the modifier first, and the padding is then added on top of
            // that clickable modifier.
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.d(androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5,
                    0.0F, 1, null), false, null, null, new FooterItemClick(), 7, null);
            // The same value is passed for two of the q_2.m arguments, so changing verticalPadding
            // changes both.
            float verticalPadding = 16;
            // Icon and title come straight from the MenuData built by sectionToItem, so the icon
            // is either the mapped drawable or R.drawable.ic_information.
            TextWithLeftIcon.TextWithLeftIcon(androidx.compose.foundation.layout.q_2.m(clickable, 0.0F, x2.h_2.h(verticalPadding), 0.0F, x2.h_2.h(verticalPadding), 5, null),
                    item.getIcon(), item.getTitle(), null, 0L, composer, 0, 24);
        }
        composer.Q();
        composer.v();
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        t2_2 scope = composer.o();
        if (scope != null) {
            final class FooterMenuBlockRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                FooterMenuBlockRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 innerComposer, int innerChanged) {
                    MenuContentKt.footerMenuBlock(sections, itemClick, innerComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.a(new FooterMenuBlockRestart());
        }
    }

    // Accessors used from the lambda classes
    public static final List access$mapSectionsToItems(List list) {
        return mapSectionsToItems(list);
    }

    /**
     * Forwards to the private sectionToItem so the local lambda classes can reach it; there is no
     * logic of its own.
     */
    public static final MenuData access$sectionToItem(Section section) {
        return sectionToItem(section);
    }

    public static final void access$assignSectionIds(List list) {
        assignSectionIds(list);
    }

    // Prepends a "Trending" entry to the subsections of the first trending-recipes section
    public static final List addTrendingRecipes(List list) {
        // Changes list in place and returns the same list object. Only top-level sections are
        // searched, and only the first whose sitemapContentType.type equals "trending_recipes" is
        // used. If none matches, or the match has null subSections, nothing changes. Each call
        // inserts another entry, so two calls leave two "Trending" entries at the front.
        Iterator iterator = list.iterator();
        Object found;
        // found ends as null when the iterator runs out, otherwise as the first match. The cast to
        // Section expects every element to be a Section.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Section) found).sitemapContentType.type, "trending_recipes"));
        Section section = (Section) found;
        if (section != null) {
            List<Section> subSections = section.subSections;
            if (subSections != null) {
                // The new entry gets a title, a slug string and its own SitemapContentType with
                // the same type value. No id, icon or subSections are set on it here.
                Section trending = new Section();
                trending.title = "Trending";
                trending.slug = "https://cdn.example/food/trending-recipes.json";
                Section.SitemapContentType type = new Section.SitemapContentType();
                type.type = "trending_recipes";
                trending.sitemapContentType = type;
                // Index 0 places it before the existing subsections. subSections must be mutable,
                // since add on an unmodifiable list throws UnsupportedOperationException.
                subSections.add(0, trending);
            }
        }
        return list;
    }

    /**
     * Keeps order, one MenuData per Section. collectionSizeOrDefault uses the list's size as the
     * initial capacity, and an empty list yields an empty ArrayList.
     */
    private static final List mapSectionsToItems(List list) {
        ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Section section : (Iterable<Section>) list) {
            items.add(sectionToItem(section));
        }
        return items;
    }

    private static final MenuData sectionToItem(Section section) {
        // Combines getSectionIcon, the title and the id with the Section object itself as the
        // fourth argument. expandableMenuList expands only items whose getAdditionalData() is a
        // Section.
        return new MenuData(getSectionIcon(section), section.title, section.id, section);
    }

    /**
     * Depth-first and in place: every section at every level gets the same
     * NavItem.SECTION_MENU_ITEM.getId(), overwriting any earlier id. MenuData built afterwards by
     * sectionToItem carries that shared id.
     */
    private static final void assignSectionIds(List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Section section = (Section) iterator.next();
            section.id = NavItem.SECTION_MENU_ITEM.getId();
            List<Section> subSections = section.subSections;
            if (subSections != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(subSections);
                assignSectionIds(subSections);
            }
        }
    }

    private static final int getSectionIcon(Section section) {
        // Looks up section.icon in DrawableIcons.getDrawableMap(); a missing entry falls back to
        // R.drawable.ic_information. The cast expects Integer values in that map.
        Integer icon = (Integer) DrawableIcons.getDrawableMap().get(section.icon);
        return icon != null ? icon.intValue() : R.drawable.ic_information;
    }
}
