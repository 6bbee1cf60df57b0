/*
 * Draws a lazily built row of recipe cards, one per entry in carousalData, followed by a single
 * trailing see-more item. TrendingRecipeCarouselForTablet reads the orientation and window size
 * class to size the cards, emits a padded layout node, and passes RowContent to the row builder.
 * RowContent creates ItemContent for every index and SeeMoreItem once. ItemContent draws a
 * RecipeVerticalBlock with an ItemClick, and SeeMoreItem draws a CarouselSeeMoreItem with a
 * SeeMoreClick; each click reports to the optional view model's trackCarouselClick before calling
 * the caller's callback. When the composer hands back a scope, Restart re-invokes the composable
 * with the same captured arguments.
 */
package app.fennotia;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;

import com.sylavel.torvitec.R;
import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import ui.component.RecipeVerticalBlockKt;
import ui.component.CarouselSeeMoreBlockKt;

import java.util.List;

import g2.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recipe.model.Recipe;

import s0.f_2;
import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

import v.g_2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.Unit;

import x2.h_2;

public abstract class TrendingRecipeCarouselForTabletKt {
    /**
     * Bits of defaults pick fallbacks: bit 1 replaces modifier with Modifier.Companion, bit 2
     * nulls the view model and bit 8 nulls onItemClick. carousalData and onSeeMoreClicked have no
     * fallback and fail the null checks below, while the view model and item handler are
     * null-checked at each use.
     */
    public static final void TrendingRecipeCarouselForTablet(Modifier modifier, RecipeHomePageCarouselViewModel viewModel, final List<Recipe> carousalData, Function3 onItemClick, final Function0 onSeeMoreClicked, l_2 composer, final int changed, final int defaults) {
        boolean isLandscape;
        float startPadding;
        Intrinsics.checkNotNullParameter(carousalData, "carousalData");
        Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        l_2 restartGroup = composer.j(935897405);
        final Modifier modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        final RecipeHomePageCarouselViewModel carouselViewModel = (defaults & 2) != 0 ? null : viewModel;
        final Function3 itemClickHandler = (defaults & 8) != 0 ? null : onItemClick;
        if (o_2.H()) {
            o_2.Q(935897405, changed, -1, "com.sylavel.torvitec.ui.TrendingRecipeCarouselForTablet (TrendingRecipeCarouselForTablet.kt:44)");
        }
        Context context = (Context) restartGroup.X(AndroidCompositionLocals_androidKt.g());
        // Configuration.ORIENTATION_LANDSCAPE is 2; every other value, including undefined, counts
        // as portrait.
        if (((Configuration) restartGroup.X(AndroidCompositionLocals_androidKt.f())).orientation == 2) {
            isLandscape = true;
        } else {
            isLandscape = false;
        }
        // Each of the three sizes makes its own calculateWindowSizeClass call on the activity
        // found from context, then combines it with isLandscape.
        final float cardWidth = CommonUtilsKt.getRecipeCarouselCardWidth(AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ExtensionsKt2.findActivity(context), restartGroup, 8), isLandscape, restartGroup, 0);
        final float cardHeight = CommonUtilsKt.getRecipeCarouselCardHeight(AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ExtensionsKt2.findActivity(context), restartGroup, 8), isLandscape, restartGroup, 0);
        // The value returned by getRecipeCarouselImageHeight is kept as cornerRadius and reaches
        // RecipeVerticalBlock through ItemContent's roundedCornerRadius field.
        final float cornerRadius = CommonUtilsKt.getRecipeCarouselImageHeight(AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(ExtensionsKt2.findActivity(context), restartGroup, 8), isLandscape, restartGroup, 0);
        // rememberLazyListState keeps the scroll position across recompositions instead of
        // resetting it to the first item on each pass.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartGroup, 0, 3);
        // In edge-to-edge mode (the tablet grid, whose list is padded already) the row starts flush
        // with the list's edge; otherwise a 16dp start inset is applied. The 8dp bottom padding is
        // applied in both cases.
        if (ExtensionsKt2.isTablet(restartGroup, 0)) {
            startPadding = 0;
        } else {
            startPadding = 16;
        }
        Modifier paddedModifier = androidx.compose.foundation.layout.q_2.m(modifier2, h_2.h(startPadding), 0.0f, 0.0f, h_2.h(8), 6, null);
        v.b_2 arrangement = v.b_2.a;
        f0_2 measurePolicy = g_2.a(arrangement.h(), e1.c_2.a.k(), restartGroup, 0);
        int compositeKeyHash = j_2.a(restartGroup, 0);
        x_2 localMap = restartGroup.r();
        Modifier materializedModifier = androidx.compose.ui.c_2.e(restartGroup, paddedModifier);
        d2.g_2.a_2 uiNode = d2.g_2.i3;
        Function0 nodeConstructor = uiNode.a();
        if (!(restartGroup.n() instanceof f_2)) {
            j_2.c();
        }
        restartGroup.J();
        if (restartGroup.h()) {
            restartGroup.l(nodeConstructor);
        } else {
            restartGroup.s();
        }
        l_2 updater = w3_2.a(restartGroup);
        w3_2.c(updater, measurePolicy, uiNode.e());
        w3_2.c(updater, localMap, uiNode.g());
        Function2 setCompositeKeyHash = uiNode.b();
        // The key hash is written only when updater.h() is true or the stored value differs from
        // compositeKeyHash, so an unchanged hash is not written again.
        if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        w3_2.c(updater, materializedModifier, uiNode.f());
        v.j_2 columnScope = v.j_2.a;

        // Row content: one card per recipe, followed by a trailing "see more" item.
        final class RowContent extends Lambda implements kotlin.jvm.functions.Function1 {
            RowContent() {
                super(1);
            }

            /**
             * Item count equals carousalData.size(), so an empty list still shows the see-more
             * item alone. The card sizes, landscape flag and callbacks are captured here and
             * copied into the item lambdas.
             */
            public final void a(w.x_2 $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                $this$LazyRow.d(carousalData.size(), null, new ItemContentType(carousalData),
                        a1.c_2.c(-1091073711, true, new ItemContent(carousalData, isLandscape, cardWidth, cardHeight, cornerRadius, carouselViewModel, itemClickHandler)));
                w.x_2.b($this$LazyRow, null, null, a1.c_2.c(-1250503127, true, new SeeMoreItem(cardWidth, cardHeight, carouselViewModel, carousalData, onSeeMoreClicked)), 3, null);
            }

            @Override
            public Object invoke(Object o) {
                a((w.x_2) o);
                return Unit.INSTANCE;
            }
        }
        w.b_2.b(null, listState, null, false, arrangement.o(h_2.h(16)), null, null, false, new RowContent(), restartGroup, 24576, 237);
        restartGroup.v();
        if (o_2.H()) {
            o_2.P();
        }
        // A null scope means no Restart is registered, and this call is not re-run on its own.
        t2_2 scope = restartGroup.o();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void a(l_2 scopeComposer, int force) {
                    // Passes the already resolved modifier2 and optionals with the original
                    // defaults mask, and h2_2.a receives changed with bit 1 set.
                    TrendingRecipeCarouselForTabletKt.TrendingRecipeCarouselForTablet(modifier2, carouselViewModel, carousalData, itemClickHandler, onSeeMoreClicked, scopeComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    a((l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Click handler for one card. It holds the card's index and Recipe so the view model and the
     * caller receive the position and title of the card that was tapped.
     */
    static final class ItemClick extends Lambda implements kotlin.jvm.functions.Function1 {
        final RecipeHomePageCarouselViewModel viewModel;
        final int index;
        final Recipe item;
        final Function3 onItemClick;

        ItemClick(RecipeHomePageCarouselViewModel viewModel, int index, Recipe item, Function3 onItemClick) {
            super(1);
            this.viewModel = viewModel;
            this.index = index;
            this.item = item;
            this.onItemClick = onItemClick;
        }

        public final void a(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            RecipeHomePageCarouselViewModel carouselViewModel = viewModel;
            // The empty string replaces a null title only in the handler call; the tracking call
            // substitutes its own empty strings.
            String fallback = "";
            if (carouselViewModel != null) {
                int position = index;
                String url = item.getTitle();
                String label = url == null ? "" : url;
                String name = item.getTitle();
                // The recipe title is passed for both the label and the name arguments, each
                // replaced by "" when null; position is the zero-based index within carousalData.
                carouselViewModel.trackCarouselClick(position, label, name == null ? "" : name, "recipe carousel", "home", "index");
            }
            Function3 handler = onItemClick;
            if (handler != null) {
                String url = item.getTitle();
                // The handler receives the card id, the title ("" when null) and the index. Tracking
                // has already run at this point, so tracking happens whether or not a handler is
                // set.
                handler.invoke(id, url != null ? url : fallback, index);
            }
        }

        @Override
        public Object invoke(Object o) {
            a((String) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the trailing item. It reports the position just past the cards, then
     * always calls onSeeMoreClicked, with or without a view model.
     */
    static final class SeeMoreClick extends Lambda implements Function0 {
        final RecipeHomePageCarouselViewModel viewModel;
        final List<Recipe> carousalData;
        final Function0 onSeeMoreClicked;

        SeeMoreClick(RecipeHomePageCarouselViewModel viewModel, List<Recipe> carousalData, Function0 onSeeMoreClicked) {
            super(0);
            this.viewModel = viewModel;
            this.carousalData = carousalData;
            this.onSeeMoreClicked = onSeeMoreClicked;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            RecipeHomePageCarouselViewModel carouselViewModel = viewModel;
            if (carouselViewModel != null) {
                // Example: with 5 recipes the cards report positions 0 to 4, and this reports 5 +
                // 1 = 6, so position 5 is never reported.
                carouselViewModel.trackCarouselClick(carousalData.size() + 1, "carousel end", "recipe index", "recipe carousel", "home", "index");
            }
            onSeeMoreClicked.invoke();
        }
    }

    /**
     * Content of the single trailing item. It reuses the card width and height so it lines up with
     * the recipe cards, and it builds a fresh SeeMoreClick on each composition.
     */
    static final class SeeMoreItem extends Lambda implements Function3 {
        final float cardWidth;
        final float cardHeight;
        final RecipeHomePageCarouselViewModel viewModel;
        final List<Recipe> carousalData;
        final Function0 onSeeMoreClicked;

        SeeMoreItem(float cardWidth, float cardHeight, RecipeHomePageCarouselViewModel viewModel, List<Recipe> carousalData, Function0 onSeeMoreClicked) {
            super(3);
            this.cardWidth = cardWidth;
            this.cardHeight = cardHeight;
            this.viewModel = viewModel;
            this.carousalData = carousalData;
            this.onSeeMoreClicked = onSeeMoreClicked;
        }

        public final void a(w.c_2 $this$item, l_2 itemComposer, int changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            // 0x51 keeps bits 1, 16 and 64. Example: changed 16 gives 16 and skips drawing when
            // itemComposer.k() is true, while changed 17 gives 17 and always draws.
            if ((changed & 0x51) == 16 && itemComposer.k()) {
                itemComposer.M();
            } else {
                if (o_2.H()) {
                    o_2.Q(-1250503127, changed, -1,
                            "com.sylavel.torvitec.ui.TrendingRecipeCarouselForTablet.<anonymous>.<anonymous>.<anonymous> (TrendingRecipeCarouselForTablet.kt:95)");
                }
                // The label comes from the R.string.recipes resource rather than from the data.
                String label = i_2.a(R.string.recipes, itemComposer, 0);
                CarouselSeeMoreBlockKt.CarouselSeeMoreItem(null, new SeeMoreClick(viewModel, carousalData, onSeeMoreClicked), cardWidth, cardHeight, label, itemComposer, 0, 1);
                if (o_2.H()) {
                    o_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            a((w.c_2) o, (l_2) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Content-type lambda for the cards. It returns null for every index, so all cards share one
     * content type. The value read from carousalData is discarded.
     */
    public static final class ItemContentType extends Lambda implements kotlin.jvm.functions.Function1 {
        final List<Recipe> carousalData;

        public ItemContentType(List<Recipe> carousalData) {
            super(1);
            this.carousalData = carousalData;
        }

        public final Object a(int index) {
            carousalData.get(index);
            return null;
        }

        @Override
        public Object invoke(Object o) {
            return a(((Number) o).intValue());
        }
    }

    /**
     * Draws the card at one index. It holds every value the card needs, so each item can be drawn
     * again without re-reading the outer composable's state.
     */
    public static final class ItemContent extends Lambda implements Function4 {
        final List<Recipe> carousalData;
        final boolean isLandscape;
        final float cardWidth;
        final float cardHeight;
        final float roundedCornerRadius;
        final RecipeHomePageCarouselViewModel viewModel;
        final Function3 onItemClick;

        public ItemContent(List<Recipe> carousalData, boolean isLandscape, float cardWidth, float cardHeight, float roundedCornerRadius, RecipeHomePageCarouselViewModel viewModel, Function3 onItemClick) {
            super(4);
            this.carousalData = carousalData;
            this.isLandscape = isLandscape;
            this.cardWidth = cardWidth;
            this.cardHeight = cardHeight;
            this.roundedCornerRadius = roundedCornerRadius;
            this.viewModel = viewModel;
            this.onItemClick = onItemClick;
        }

        public final void a(w.c_2 items, int index, l_2 itemComposer, int changed) {
            String title;
            int dirty;
            // Builds dirty from changed. When bit 6 is clear it adds 4 if itemComposer.V reports
            // items as different and 2 otherwise; the same pattern adds 32 or 16 for index.
            if ((changed & 6) == 0) {
                dirty = changed | (itemComposer.V(items) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if ((changed & 48) == 0) {
                dirty |= itemComposer.d(index) ? 32 : 16;
            }
            // 147 keeps bits 1, 2, 16 and 128, and equals 146 only when 2, 16 and 128 are set and
            // bit 1 is clear. Example: dirty 2|16|128 = 146 skips when k() is true; if items
            // changed, 4|16|128 masks to 144 and the card is drawn.
            if ((dirty & 147) == 146 && itemComposer.k()) {
                itemComposer.M();
                return;
            }
            if (o_2.H()) {
                o_2.Q(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            // Reads by index, so carousalData must still hold this index when the item is drawn.
            Recipe item = carousalData.get(index);
            // This call is made only after the early return above, so each path that reaches it
            // also reaches itemComposer.Q() below.
            itemComposer.W(1933280885);
            // The card's fields in RecipeVerticalBlock's order (as the phone carousel hands them): id,
            // image, "new" tag flag, title, rating, counts, prep and cook times, the play icon.
            String rawTitle = item.getId();
            // A null id is passed as an empty string rather than being passed through.
            if (rawTitle == null) {
                title = "";
            } else {
                title = rawTitle;
            }
            String imageUrl = item.getImages();
            Boolean saved = item.isCreatedDateExpired();
            String url = item.getTitle();
            Double rating = item.getRating();
            Integer ratingCount = item.getRatingCount();
            Integer totalTime = item.getPreparationTime();
            Integer servings = item.getCookTime();
            Boolean premiumFlag = item.isVideoContent();
            // A null video flag shows no play icon.
            boolean premium = false;
            if (premiumFlag != null) {
                premium = premiumFlag.booleanValue();
            }
            Modifier sizeModifier = androidx.compose.foundation.layout.t_2.s(Modifier.Companion, h_2.h(24), h_2.h(24));
            // Portrait cards allow 3 lines and landscape cards 2, matching the orientation read by
            // the outer composable.
            int maxLines = !this.isLandscape ? 3 : 2;
            // A new ItemClick is built for each drawn card, capturing this index and item so the
            // click reports the tapped card rather than a shared one.
            RecipeVerticalBlockKt.RecipeVerticalBlock(androidx.compose.ui.e_2.of(sizeModifier), title, imageUrl, saved, url, rating, ratingCount, totalTime, servings, this.cardWidth, this.cardHeight, this.roundedCornerRadius, premium, maxLines,
                    new ItemClick(this.viewModel, index, item, this.onItemClick), itemComposer, 6, 0, 0);
            itemComposer.Q();
            if (o_2.H()) {
                o_2.P();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            // Unboxes the row builder's Object arguments into the typed call; index and changed
            // arrive as Number.
            a((w.c_2) o, ((Number) o1).intValue(), (l_2) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }
}
