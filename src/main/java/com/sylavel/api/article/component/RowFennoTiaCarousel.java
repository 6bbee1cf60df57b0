/*
 * A RecyclerView row that hosts a Compose carousel of featured recipe galleries inside a
 * ComposeView. bindViewHolder sets three nested layers: ComposeContent passes the view model's
 * design-token and font-size states to s0.w_2.b, ContentLambda wraps the content in TorviTecTheme,
 * and CarouselLambda draws FennoTiaCarousel. The lambdas hold this row and read its fields through
 * the static getters, so the list, listeners and toggle callback they use are whatever the row
 * holds when they run.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.p3_2;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ToggleCallback;

import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import s0.Composer;
import s0.ComposerKt;
import kotlin.Unit;
public final class RowFennoTiaCarousel extends ComposeRow {

    private final ToggleCallback actions;
    private RecipeHomePageCarouselViewModel viewModel;
    private final Integer spanCount;
    private List featuredGalleries;
    private kotlin.jvm.functions.Function4 onGalleryClick;
    private Function0 onTitleClick;

    public RowFennoTiaCarousel(
        ToggleCallback actions,
        RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel,
        Context context,
        int layoutRes,
        Integer spanCount
    ){
        // Builds a row with no galleries yet: an empty list and null click listeners, which the
        // click lambdas treat as no-ops.
        this(
            actions,
            recipeHomePageCarouselViewModel,
            context,
            layoutRes,
            spanCount,
            kotlin.collections.CollectionsKt.emptyList(),
            null,
            null
        );
    }

    public RowFennoTiaCarousel(
        ToggleCallback actions,
        RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel,
        Context context,
        int layoutRes,
        Integer spanCount,
        List featuredGalleries,
        kotlin.jvm.functions.Function4 onGalleryClick,
        Function0 onRecipeHeaderTitleClicked
    ) {
        super(context, ComponentRow.RowType.TASTE_FEATURED_GALLERY_CAROUSEL, layoutRes);
        this.actions = actions;
        this.viewModel = recipeHomePageCarouselViewModel;
        this.spanCount = spanCount;
        this.featuredGalleries = featuredGalleries;
        this.onGalleryClick = onGalleryClick;
        this.onTitleClick = onRecipeHeaderTitleClicked;
    }

    /**
     * Static accessors through which the lambda classes in this package read the row's private
     * fields; each returns the field's current value at the moment of the call.
     */
    public static final ToggleCallback getActions(RowFennoTiaCarousel carousel) {
        return carousel.actions;
    }

    public static final List getFeaturedGalleries(RowFennoTiaCarousel carousel) {
        return carousel.featuredGalleries;
    }

    public static final kotlin.jvm.functions.Function4 getOnGalleryClick(RowFennoTiaCarousel carousel) {
        return carousel.onGalleryClick;
    }

    public static final Function0 getOnTitleClick(RowFennoTiaCarousel carousel) {
        return carousel.onTitleClick;
    }

    public static final RecipeHomePageCarouselViewModel getViewModel(RowFennoTiaCarousel carousel) {
        return carousel.viewModel;
    }

    /**
     * Replaces the galleries and both click listeners in place; already bound lambdas use the new
     * listeners on their next call, while the new list is read when CarouselLambda next renders.
     */
    public final void updateGalleries(
        List featuredGalleries,
        kotlin.jvm.functions.Function4 onGalleryClick,
        Function0 onRecipeHeaderTitleClicked
    ) {
        this.featuredGalleries = featuredGalleries;
        this.onGalleryClick = onGalleryClick;
        this.onTitleClick = onRecipeHeaderTitleClicked;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // The holder must be a ComposeViewHolder or the cast throws ClassCastException.
        ComposeView view = ((ComposeViewHolder) viewHolder).getComposeView();
        view.setViewCompositionStrategy(p3_2.d_2.b);
        final class ComposeContent extends Lambda implements Function2 {
            ComposeContent() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                if (((changed & 11) == 2) && composer.k()) {
                    composer.M();
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.Q(-2048171309, changed, -1, "com.sylavel.api.article.component.RowFennoTiaCarousel.bind.<anonymous>.<anonymous> (RowFennoTiaCarousel.kt:36)");
                    }

                    // Both state objects are read from the view model on each render and passed as
                    // one array with ContentLambda, keyed 881509907, the same key ContentLambda
                    // gives ComposerKt.Q.
                    s0.w_2.b(new s0.e2_2[]{
                        RowFennoTiaCarousel.getViewModel(RowFennoTiaCarousel.this).designTokenState(),
                        RowFennoTiaCarousel.getViewModel(RowFennoTiaCarousel.this).fontSizeState()
                    }, a1.c_2.e(881509907, true, new ContentLambda(RowFennoTiaCarousel.this), composer, 54),
                        composer, s0.e2_2.i | 48);
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key -2048171309 here matches the one ComposeContent gives ComposerKt.Q.
        view.setContent(a1.c_2.c(-2048171309, true, new ComposeContent()));
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    /**
     * May be null, since the constructors take an Integer; the value is handed unchanged to
     * FennoTiaCarousel.
     */
    public final Integer getSpanCount() {
        return this.spanCount;
    }
}
