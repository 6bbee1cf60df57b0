/*
 * Composable body for the news carousel row. When invoked with a composer and an int key, it reads
 * the owning RowCarousels' current news, callbacks and flags through that class's static
 * accessors. It maps the news to carousel models using the ComposeView's Context, then passes them
 * to CarousalsContent together with a ToggleHandler bound to the same row. RowCarousels builds a
 * new one inside its root lambda on each composition.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import app.article2.StoryMapperKt;
import app.carousel.CarousalsContentKt;

final class CarouselContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    final RowCarousels row;
    final ComposeView composeView;

    CarouselContent(RowCarousels row, ComposeView composeView) {
        super(2);
        this.row = row;
        this.composeView = composeView;
    }

    public final void renderContent(s0.l_2 composer, int key1) {
        // Masking with 11 keeps bits 0, 1 and 3, and only a masked value of exactly 2 lets
        // composer.k() decide the skip. For example, key1 = 2 may skip, while key1 = 3 or 10 goes
        // straight to rendering.
        if ((key1 & 11) == 2 && composer.k()) {
            composer.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(556720207, key1, -1, "com.sylavel.api.article.component.RowCarousels.bind.<anonymous>.<anonymous>.<anonymous> (RowCarousels.kt:36)");
            }

            // Row state is read here at composition time rather than captured when this object was
            // built, so values set by updateNews are the ones used whenever this runs.
            List news = RowCarousels.getNews(row);
            Context context = composeView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            List cards = StoryMapperKt.toCarouselModels(news, context);
            // Hidden rows get padding 8 and visible rows 0; the same hidden flag is also passed on
            // below as its own argument.
            int padding = RowCarousels.isHidden(row) ? 8 : 0;

            CarousalsContentKt.CarousalsContent(
                    cards,
                    v.b_2.a.o(x2.h_2.h(padding)),
                    RowCarousels.getOnItemClick(row),
                    RowCarousels.getOnSecondaryClick(row),
                    RowCarousels.isHidden(row),
                    new ToggleHandler(row),
                    RowCarousels.getShowIndicators(row),
                    composer,
                    8,
                    0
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
