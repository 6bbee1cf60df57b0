/*
 * Composable recipe index for compact layouts. A loading state shows a loading screen and an error
 * state shows a no-data screen. Otherwise a lazy column lists uiState's items: the first item and
 * every fifth one after it render as hero blocks, and the rest render as thumbnails. Each click
 * reports the recipe id, title and index to onRecipeItemClicked. A footer item shows a loading
 * indicator while the view model is paginating. When a restart scope is returned, it re-invokes
 * the method with the same four arguments.
 */
package app.recipes;

import androidx.compose.ui.e_2;

import b2.f0_2;

import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel;

import ui.component.LoadingScreenKt;
import ui.component.NoDataAvailableScreenKt;
import ui.component.RecipeHeroBlockContainerKt;
import ui.component.RecipeThumbnailBlockContainer;

import java.util.List;

import k2.o0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.summary.RecipeSummary;

import app.recipes.search.PaginationState;
import app.recipes.search.UiModeState;

import s0.f_2;
import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;

import torvitec.utils.CommonUtilsKt;

import w.x_2;

import kotlin.Unit;

import x2.h_2;
import x2.w_2;

public abstract class IndexScreenKt {
    /**
     * changed packs per-parameter state bits in 3-bit slots starting at bit 1: mask 14 for the
     * view model, 112 for uiState, 896 for lazyListState. Its low bit is set to 1 when the restart
     * lambda calls back in.
     */
    public static final void IndexScreenCompact(final RecipeIndexViewModel recipeIndexViewModel, final UiModeState uiState, final androidx.compose.foundation.lazy.LazyListState lazyListState, final Function3 onRecipeItemClicked, l_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(recipeIndexViewModel, "recipeIndexViewModel");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        Intrinsics.checkNotNullParameter(onRecipeItemClicked, "onRecipeItemClicked");
        l_2 startedComposer = composer.j(-461989572);
        if (o_2.H()) {
            o_2.Q(-461989572, changed, -1, "com.sylavel.torvitec.ui.index.IndexScreenCompact (IndexScreenCompact.kt:33)");
        }
        // Loading is checked before error, so a state that reports both shows the loading screen.
        if (uiState.isLoading()) {
            startedComposer.W(89979623);
            LoadingScreenKt.LoadingScreen(startedComposer, 0);
            startedComposer.Q();
        } else if (uiState.isError()) {
            startedComposer.W(90047327);
            NoDataAvailableScreenKt.NoDataAvailableScreen(startedComposer, 0);
            startedComposer.Q();
        } else {
            startedComposer.W(90203164);
            // Builds the column's content: one indexed item per entry of uiState.getUiModes(),
            // followed by a single footer item.
            final class LazyColumnContent extends Lambda implements kotlin.jvm.functions.Function1 {
                LazyColumnContent() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((x_2) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(x_2 LazyColumn) {
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    // The list is read from uiState when the content lambda runs; item lambdas
                    // index into this captured list by position.
                    final List items = uiState.getUiModes();
                    final Function3 onItemClicked = onRecipeItemClicked;

                    // Content type of each indexed item; always null
                    final class ItemContentType extends Lambda implements kotlin.jvm.functions.Function1 {
                        ItemContentType() {
                            super(1);
                        }

                        public final Object invoke(int index) {
                            items.get(index);
                            return null;
                        }

                        @Override
                        public Object invoke(Object obj) {
                            return invoke(((Number) obj).intValue());
                        }
                    }

                    // Every fifth item (and the first) is shown as a hero block, the rest as thumbnails
                    final class ItemContent extends Lambda implements Function4 {
                        ItemContent() {
                            super(4);
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                            invoke((w.c_2) obj, ((Number) obj2).intValue(), (l_2) obj3, ((Number) obj4).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(w.c_2 itemScope, final int index, l_2 composer2, int itemChanged) {
                            int dirty;
                            // When the caller left an argument's 3-bit slot at zero, the code
                            // queries the composer and writes 4 or 2 into that slot. Bits under
                            // mask 6 are for itemScope; bits under mask 48 (32 or 16) are for
                            // index.
                            if ((itemChanged & 6) == 0) {
                                dirty = itemChanged | (composer2.V(itemScope) ? 4 : 2);
                            } else {
                                dirty = itemChanged;
                            }
                            if ((itemChanged & 48) == 0) {
                                dirty |= composer2.d(index) ? 32 : 16;
                            }
                            // 146 sets bits 1, 4 and 7. The body is skipped only when both slots
                            // hold their 2/16 value, bit 7 is also set, and k() returns true.
                            if ((dirty & 147) == 146 && composer2.k()) {
                                composer2.M();
                                return;
                            }
                            if (o_2.H()) {
                                o_2.Q(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
                            }
                            Object obj = items.get(index);
                            // Keeps only the two argument slots (masks 14 and 112), so itemDirty
                            // never has bits under 0x380.
                            int itemDirty = dirty & 14 | dirty & 112;
                            final RecipeSummary recipeItem = (RecipeSummary) obj;
                            composer2.W(-1937391365);
                            // With index 7, 7 % 5 is 2, so a thumbnail is drawn; indexes 0, 5 and
                            // 10 fall to the hero branch.
                            if (index != 0 && index % 5 != 0) {
                                composer2.W(-1936222511);
                                e_2.a_2 companion = e_2.a_5;
                                // Row modifier: 16 units of q_2.i padding and full width via
                                // t_2.h; the image is 128 by 96 with 4-unit rounded clipping, and
                                // the icon is 24 by 24.
                                e_2 rowModifier = androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.i(companion, h_2.h(16)), 0.0f, 1, null), null, false, 3, null);
                                e_2 imageModifier = i1.e_2.a(androidx.compose.foundation.layout.t_2.s(companion, h_2.h(128), h_2.h(96)), a0.g_2.c(h_2.h(4)));
                                e_2 iconModifier = androidx.compose.foundation.layout.t_2.s(companion, h_2.h(24), h_2.h(24));
                                composer2.W(-339534045);
                                // Decides whether to build a new click handler. Because itemDirty
                                // has no bits under 0x380, the recipeItem term always queries
                                // V(recipeItem). The index term reads the 0x70 slot: 0x20 gives
                                // 0x20 ^ 0x30 = 0x10, so d is skipped and the term is true. 0x10
                                // gives 0x20, which is not above 32, so the term is false. 0 gives
                                // 0x30, which is above 32, so d(index) decides.
                                boolean invalid = composer2.V(onItemClicked) | ((itemDirty & 0x380 ^ 0x180) > 256 && composer2.V(recipeItem) || (itemDirty & 0x180) == 256) | ((itemDirty & 0x70 ^ 0x30) > 32 && composer2.d(index) || (itemDirty & 0x30) == 32);
                                Object cached = composer2.B();
                                // A handler is created and passed to t() when invalid is true, or
                                // when B() returns the same object as l_2.a.a(). Otherwise the
                                // object from B() is cast and used as onClick.
                                if (invalid || cached == l_2.a.a()) {
                                    final class ThumbnailClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
                                        ThumbnailClickHandler() {
                                            super(1);
                                        }

                                        @Override
                                        public Object invoke(Object obj2) {
                                            invoke((String) obj2);
                                            return Unit.INSTANCE;
                                        }

                                        /**
                                         * The id comes from the thumbnail block; a null title
                                         * becomes "" so the callback never receives null, and the
                                         * list index is passed along unchanged.
                                         */
                                        public final void invoke(String id) {
                                            Intrinsics.checkNotNullParameter(id, "id");
                                            Function3 handler = onItemClicked;
                                            String name = recipeItem.getTitle();
                                            if (name == null) {
                                                name = "";
                                            }
                                            handler.invoke(id, name, index);
                                        }
                                    }
                                    cached = new ThumbnailClickHandler();
                                    composer2.t(cached);
                                }
                                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) cached;
                                composer2.Q();
                                RecipeThumbnailBlockContainer.Render(rowModifier, iconModifier, imageModifier, recipeItem, onClick, composer2, itemDirty << 3 & 0x1c00 | 0x36, 0);
                                composer2.Q();
                            } else {
                                composer2.W(-1937359312);
                                e_2.a_2 companion = e_2.a_5;
                                // The first hero item gets no top padding and later heroes get 16.
                                // For example, index 0 gives padding (16, 0, 16, 16) and index 5
                                // gives 16 on all sides.
                                e_2 heroModifier = androidx.compose.foundation.layout.q_2.l(companion, h_2.h(16), h_2.h(index == 0 ? 0 : 16), h_2.h(16), h_2.h(16));
                                // The hero image fills the width under an 8-unit rounded clip, and
                                // its title style comes from styleTextTitle with 24 and 30.
                                e_2 imageModifier = androidx.compose.foundation.layout.t_2.h(i1.e_2.a(companion, a0.g_2.c(h_2.h(8))), 0.0f, 1, null);
                                e_2 iconModifier = androidx.compose.foundation.layout.t_2.s(companion, h_2.h(24), h_2.h(24));
                                k2.TextStyle titleStyle = CommonUtilsKt.styleTextTitle(w_2.g(24), w_2.g(30), composer2, 54);
                                composer2.W(-339562749);
                                // Same invalidation rule as the thumbnail branch, with its own W
                                // key, so the hero and thumbnail branches each build their handler
                                // on their own.
                                boolean invalid = composer2.V(onItemClicked) | ((itemDirty & 0x380 ^ 0x180) > 256 && composer2.V(recipeItem) || (itemDirty & 0x180) == 256) | ((itemDirty & 0x70 ^ 0x30) > 32 && composer2.d(index) || (itemDirty & 0x30) == 32);
                                Object cached = composer2.B();
                                if (invalid || cached == l_2.a.a()) {
                                    final class HeroClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
                                        HeroClickHandler() {
                                            super(1);
                                        }

                                        @Override
                                        public Object invoke(Object obj2) {
                                            invoke((String) obj2);
                                            return Unit.INSTANCE;
                                        }

                                        /**
                                         * Mirrors the thumbnail handler: id from the hero block,
                                         * title defaulted to "", and the item's index.
                                         */
                                        public final void invoke(String id) {
                                            Intrinsics.checkNotNullParameter(id, "id");
                                            Function3 handler = onItemClicked;
                                            String name = recipeItem.getTitle();
                                            if (name == null) {
                                                name = "";
                                            }
                                            handler.invoke(id, name, index);
                                        }
                                    }
                                    cached = new HeroClickHandler();
                                    composer2.t(cached);
                                }
                                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) cached;
                                composer2.Q();
                                // Passes false as the seventh argument, and 64 as the last
                                // argument beside the flag value.
                                RecipeHeroBlockContainerKt.RecipeHeroBlockContainer(heroModifier, iconModifier, imageModifier, recipeItem, titleStyle, onClick, false, composer2, itemDirty << 3 & 0x1c00 | 0x30, 64);
                                composer2.Q();
                            }
                            composer2.Q();
                            if (o_2.H()) {
                                o_2.P();
                            }
                        }
                    }

                    // Loading indicator shown at the end of the list while the next page loads
                    final class PaginationFooter extends Lambda implements Function3 {
                        PaginationFooter() {
                            super(3);
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2, Object obj3) {
                            invoke((w.c_2) obj, (l_2) obj2, ((Number) obj3).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(w.c_2 item, l_2 composer2, int footerChanged) {
                            Intrinsics.checkNotNullParameter(item, "$this$item");
                            // 81 covers bits 0, 4 and 6. The footer is skipped only when these
                            // equal 16 and k() returns true.
                            if ((footerChanged & 81) == 16 && composer2.k()) {
                                composer2.M();
                                return;
                            }
                            if (o_2.H()) {
                                o_2.Q(672926033, footerChanged, -1, "com.sylavel.torvitec.ui.index.IndexScreenCompact.<anonymous>.<anonymous> (IndexScreenCompact.kt:90)");
                            }
                            // The footer item is always added, but it shows the loader only when
                            // the view model's load state equals PAGINATING; in any other state it
                            // stays empty.
                            if (recipeIndexViewModel.getLoadState() == PaginationState.PAGINATING) {
                                // Full-width column with 8 units of bottom padding, centred
                                // horizontally through e1.c_2.a.g().
                                e_2 columnModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.h(e_2.a_5, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, h_2.h(8), 7, null);
                                e1.c_2.b_2 horizontal = e1.c_2.a.g();
                                f0_2 measurePolicy = v.g_2.a(v.b_2.a.b(), horizontal, composer2, 54);
                                int keyHash = s0.j_2.a(composer2, 0);
                                s0.x_2 localMap = composer2.r();
                                e_2 materialized = androidx.compose.ui.c_2.e(composer2, columnModifier);
                                d2.g_2.a_2 uiNode = d2.g_2.i3;
                                kotlin.jvm.functions.Function0 factory = uiNode.a();
                                // When composer2.n() is not an f_2, s0.j_2.c() is called before
                                // the node is started.
                                if (!(composer2.n() instanceof f_2)) {
                                    s0.j_2.c();
                                }
                                composer2.J();
                                // h() selects between l(factory) and s() before the column's
                                // properties are written through the w3_2 updater.
                                if (composer2.h()) {
                                    composer2.l(factory);
                                } else {
                                    composer2.s();
                                }
                                l_2 updater = w3_2.a(composer2);
                                w3_2.c(updater, measurePolicy, uiNode.e());
                                w3_2.c(updater, localMap, uiNode.g());
                                Function2 setKeyHash = uiNode.b();
                                // keyHash is written through t and P only when h() is true or B()
                                // differs from it; an unchanged hash is not rewritten.
                                if (updater.h() || !Intrinsics.areEqual(updater.B(), keyHash)) {
                                    updater.t(keyHash);
                                    updater.P(keyHash, setKeyHash);
                                }
                                w3_2.c(updater, materialized, uiNode.f());
                                v.j_2 columnScope = v.j_2.a;
                                LoadingScreenKt.LoadingScreen(composer2, 0);
                                composer2.v();
                            }
                            if (o_2.H()) {
                                o_2.P();
                            }
                        }
                    }

                    // Item count equals the list size; the key argument is null, and content type
                    // and content come from the lambdas above. The content lambda is wrapped with
                    // key -1091073711.
                    LazyColumn.d(
                            items.size(),
                            null,
                            new ItemContentType(),
                            a1.c_2.c(-1091073711, true, new ItemContent()));
                    // Appended after the indexed items, so the pagination loader always sits at
                    // the end of the list.
                    x_2.b(LazyColumn, null, null, a1.c_2.c(672926033, true, new PaginationFooter()), 3, null);
                }
            }
            // (changed >> 3) & 112 moves lazyListState's slot (mask 896) into the 112 slot,
            // matching its second position in this call. For example, changed = 0x100 becomes
            // 0x20.
            w.b_2.a(null, lazyListState, null, false, null, null, null, false, new LazyColumnContent(), startedComposer, (changed >> 3) & 112, 253);
            startedComposer.Q();
        }
        if (o_2.H()) {
            o_2.P();
        }
        // When o() returns a scope, a lambda that calls this method again with the same four
        // arguments and h2_2.a(changed | 1) is handed to it.
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            final class IndexScreenRestart extends Lambda implements Function2 {
                IndexScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 composer2, int flags) {
                    IndexScreenKt.IndexScreenCompact(recipeIndexViewModel, uiState, lazyListState, onRecipeItemClicked, composer2, h2_2.a(changed | 1));
                }
            }
            scope.a(new IndexScreenRestart());
        }
    }
}
