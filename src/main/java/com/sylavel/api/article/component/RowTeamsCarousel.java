/*
 * Renders the teams carousel inside a RecyclerView row through Jetpack Compose. On bind, the row's
 * ComposeView gets a composition strategy and a content lambda. ThemedContent wraps
 * CarouselContent in AppTheme, and CarouselContent hands the row's items, the selection callback
 * and a ToggleHandler to TeamsCarousal. ToggleHandler passes boolean toggles on to the optional
 * ToggleCallback. The items and onSelect fields are read when the content composes, not when
 * bindViewHolder runs.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.p3_2;
import androidx.recyclerview.widget.RecyclerView;

import app.carousel.TeamsCarousalKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.article.ToggleCallback;
import theme.ColorKt;
import theme.AppThemeKt;

import java.util.List;

public final class RowTeamsCarousel
extends ComposeRow {
    /**
     * Read on every composition of CarouselContent; nothing in this class reassigns it after
     * construction.
     */
    private List items;
    /**
     * May be null, in which case ToggleHandler drops toggles.
     */
    private final ToggleCallback listener;
    private Function1 onSelect;

    public RowTeamsCarousel(Context context, List items, int position, Function1 onSelect, ToggleCallback listener) {
        super(context, ComponentRow.RowType.TEAMS_CAROUSALS, position);
        this.items = items;
        this.onSelect = onSelect;
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // The cast requires the holder created for this row type to be a
        // ComposeRow.ComposeViewHolder.
        ComposeView composeView = ((ComposeRow.ComposeViewHolder)viewHolder).getComposeView();
        composeView.setViewCompositionStrategy(p3_2.d_2.b);
        // Each bind replaces the view's content with a fresh ThemedContent, so a recycled holder
        // shows this row's carousel rather than the previous row's.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1347850120, true, new ThemedContent()));
    }

    @Override
    public boolean isClickable() {
        // The row itself takes no row-level clicks; interaction goes through the carousel's
        // onSelect and toggle callbacks.
        return false;
    }

    // Root content: wraps the carousel in the app theme
    private final class ThemedContent extends Lambda implements Function2 {
        ThemedContent() {
            super(2);
        }

        public final void render(Composer composer, int changed) {
            // Compose skip check: when the change bits report nothing new and the composer allows
            // skipping, the group is skipped and the previous output stays on screen.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1347850120, changed, -1,
                            "com.sylavel.api.article.component.RowTeamsCarousel.bind.<anonymous>.<anonymous> (RowTeamsCarousels.kt:29)");
                }
                // The carousel is passed as a remembered composable lambda, which keeps the same
                // lambda instance across recompositions of this group.
                AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1384597396, true, new CarouselContent(), composer, 54), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Entry point Compose calls through Function2; it unboxes the change bits and returns
            // Unit as the Kotlin function type requires.
            render((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
        }
    }

    // Themed content: the teams carousel itself
    private final class CarouselContent extends Lambda implements Function2 {
        CarouselContent() {
            super(2);
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1384597396, changed, -1,
                            "com.sylavel.api.article.component.RowTeamsCarousel.bind.<anonymous>.<anonymous>.<anonymous> (RowTeamsCarousels.kt:30)");
                }
                // A new ToggleHandler is built on each composition of this group, and items and
                // onSelect are read from the row at that moment.
                TeamsCarousalKt.TeamsCarousal(items, null, ColorKt.getCarouselColor(), onSelect, new ToggleHandler(), s0.l_2.of(composer), 392, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
        }
    }

    // Forwards carousel toggles to the listener, if any
    private final class ToggleHandler extends Lambda implements Function1 {
        ToggleHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object toggled) {
            invoke(((Boolean)toggled).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean toggled) {
            ToggleCallback toggleCallback = listener;
            if (toggleCallback != null) {
                toggleCallback.onToggle(toggled);
            }
        }
    }
}
