/*
 * A non-clickable list row that shows a trending-recipe carousel through Compose. It holds a view
 * model, a recipe list, recipe and more callbacks, and an optional toggle listener. Binding sets a
 * RecipeRoot lambda as the ComposeView content; it passes the view model's design-token and
 * font-size states, with a wrapped RecipeContent, to s0.w_2.b. RecipeContent applies the theme
 * around RecipeCarouselBody, whose handlers read this row's fields through the static accessors
 * when invoked, so updateRecipes changes take effect without rebuilding the row.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.p3_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import java.util.List;

import app.article.ToggleCallback;
import kotlin.collections.CollectionsKt;

public final class RowRecipeCarousel extends ComposeRow {
    /**
     * Final and nullable; RecipeToggleHandler skips the call when it is null.
     */
    private final ToggleCallback toggleListener;
    private RecipeHomePageCarouselViewModel viewModel;
    private List recipes;
    private kotlin.jvm.functions.Function1 onRecipeClick;
    private kotlin.jvm.functions.Function0 onMoreClick;

    public RowRecipeCarousel(
            ToggleCallback toggleListener,
            RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel,
            android.content.Context context,
            int itemSpan
    ) {
        // Mask 112 is 0x10 | 0x20 | 0x40, so recipes default to an empty list and both callbacks
        // to null, while toggleListener and itemSpan keep the values passed in.
        this(toggleListener, recipeHomePageCarouselViewModel, context, itemSpan, null, null, null, 112, null);
    }

    public RowRecipeCarousel(
            ToggleCallback toggleListener,
            RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel,
            android.content.Context context,
            int itemSpan,
            List recipes,
            kotlin.jvm.functions.Function1 onRecipeClick,
            kotlin.jvm.functions.Function0 onMoreClick
    ) {
        super(context, ComponentRow.RowType.TASTE_TRENDING_RECIPE_CAROUSEL, itemSpan);
        // A null view model or recipe list throws here, after the superclass constructor has
        // already run.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeHomePageCarouselViewModel, "recipeHomePageCarouselViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipes, "recipes");
        this.toggleListener = toggleListener;
        this.viewModel = recipeHomePageCarouselViewModel;
        this.recipes = recipes;
        this.onRecipeClick = onRecipeClick;
        this.onMoreClick = onMoreClick;
    }

    // Applies the default arguments selected by the mask bits.
    public RowRecipeCarousel(
            ToggleCallback toggleListener,
            RecipeHomePageCarouselViewModel model,
            Context context,
            int itemSpan,
            List recipes,
            kotlin.jvm.functions.Function1 onRecipeClick,
            kotlin.jvm.functions.Function0 onMoreClick,
            int defaultsMask,
            kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // Bit 1 nulls the listener and bit 8 sets itemSpan to 1. Bit 0x10 swaps in an empty list,
        // and 0x20 and 0x40 null the two callbacks. The view model and context are passed through
        // untouched.
        this((defaultsMask & 1) != 0 ? null : toggleListener, model, context, (defaultsMask & 8) != 0 ? 1 : itemSpan,
                (defaultsMask & 0x10) != 0 ? CollectionsKt.emptyList() : recipes,
                (defaultsMask & 0x20) != 0 ? null : onRecipeClick,
                (defaultsMask & 0x40) != 0 ? null : onMoreClick);
    }

    // Accessors used by the composable lambda classes.
    public static final ToggleCallback getToggleListener(RowRecipeCarousel row) {
        return row.toggleListener;
    }

    public static final kotlin.jvm.functions.Function1 getOnRecipeClick(RowRecipeCarousel row) {
        return row.onRecipeClick;
    }

    public static final kotlin.jvm.functions.Function0 getOnMoreClick(RowRecipeCarousel row) {
        return row.onMoreClick;
    }

    public static final RecipeHomePageCarouselViewModel getViewModel(RowRecipeCarousel row) {
        return row.viewModel;
    }

    public static final List getRecipes(RowRecipeCarousel row) {
        return row.recipes;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast throws unless the holder is a ComposeRow.ComposeViewHolder.
        ComposeRow.ComposeViewHolder holder = (ComposeRow.ComposeViewHolder) viewHolder;
        ComposeView composeView = holder.getComposeView();
        composeView.setViewCompositionStrategy(p3_2.d_2.b);

        final class RecipeRoot extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RecipeRoot() {
                super(2);
            }

            public final void renderContent(s0.l_2 composer, int key1) {
                // Skip when the composer reports that nothing changed.
                if ((key1 & 11) == 2 && composer.k()) {
                    composer.M();
                } else {
                    if (s0.o_2.H()) {
                        s0.o_2.Q(1942895137, key1, -1, "com.sylavel.api.article.component.RowRecipeCarousel.bind.<anonymous>.<anonymous> (RowRecipeCarousel.kt:32)");
                    }

                    // Both states are read from the view model on every composition and passed as
                    // an array with the wrapped RecipeContent; -1766068895 is the key
                    // RecipeContent passes to s0.o_2.Q.
                    s0.w_2.b(
                            new s0.e2_2[]{viewModel.designTokenState(), viewModel.fontSizeState()},
                            a1.c_2.e(-1766068895, true, new RecipeContent(RowRecipeCarousel.this), composer, 54),
                            composer,
                            s0.e2_2.i | 48
                    );

                    if (s0.o_2.H()) {
                        s0.o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                renderContent((s0.l_2) o, ((Number) o1).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }

        // As in RowCarousels, each bind replaces the content with a new RecipeRoot bound to this
        // row.
        composeView.setContent(a1.c_2.c(1942895137, true, new RecipeRoot()));

    }

    @Override
    public boolean isClickable() {
        return false;
    }

    public final void updateRecipes(List recipesCarousel, kotlin.jvm.functions.Function1 onRecipeClick, kotlin.jvm.functions.Function0 onMoreClick) {
        // Unlike the constructor, this method requires a non-null onMoreClick, while onRecipeClick
        // may still be null. A null list or onMoreClick throws before any field changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipesCarousel, "recipesCarousel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        this.recipes = recipesCarousel;
        this.onRecipeClick = onRecipeClick;
        this.onMoreClick = onMoreClick;
    }
}
