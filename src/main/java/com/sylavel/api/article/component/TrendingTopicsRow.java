/*
 * Hosts a Compose trending-topics carousel as a list row. The row keeps the title, subtitle,
 * initial expanded state, topics and an onToggle function. bindViewHolder sets the ComposeView
 * content, and the nested content lambdas read those fields when they run, wrapping the carousel
 * in AppTheme. updateTopics swaps the topic list and function for later runs, and expand toggles
 * from the carousel are forwarded to the ToggleCallback.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ToggleCallback;
import app.carousel.TrendingTopicsCarouselKt;
import theme.AppThemeKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.List;

/**
 * Component row that renders the trending topics carousel within the article list.
 */
public final class TrendingTopicsRow extends ComposeRow {

    @Nullable
    private final ToggleCallback listener;
    @Nullable
    private String title;
    @Nullable
    private String subtitle;
    /**
     * Only the constructor sets this; the expand toggle forwards to the callback without changing
     * it.
     */
    private boolean expanded;
    @NotNull
    private List topics;
    @Nullable
    private kotlin.jvm.functions.Function1 onToggle;

    public TrendingTopicsRow(Context context, int i, String str, String str2, boolean z, ToggleCallback toggleCallback) {
        // Mask 192 sets bits 64 and 128, so topics default to an empty list and onToggle to null.
        // Bits 2 and 32 are clear, so spanCount i and the callback pass through unchanged.
        this(context, i, str, str2, z, toggleCallback, null, null, 192, null);
    }

    public TrendingTopicsRow(Context context, int spanCount, @Nullable String str, @Nullable String str2, boolean z, @Nullable ToggleCallback toggleCallback, @NotNull List list, @Nullable kotlin.jvm.functions.Function1 function1) {
        super(context, RowType.TRENDING_TOPIC_CAROUSEL, spanCount);
        this.title = str;
        this.subtitle = str2;
        this.expanded = z;
        this.listener = toggleCallback;
        this.topics = list;
        this.onToggle = function1;
    }

    public /* synthetic */ TrendingTopicsRow(Context context, int i, String str, String str2, boolean z, ToggleCallback toggleCallback, List list, kotlin.jvm.functions.Function1 function1, int i2, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces one argument with its default: bit 2 gives spanCount 1, bit 32 a
        // null callback, bit 64 an empty list and bit 128 a null function.
        this(context, (i2 & 2) != 0 ? 1 : i, str, str2, z, (i2 & 32) != 0 ? null : toggleCallback, (i2 & 64) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (i2 & 128) != 0 ? null : function1);
    }

    /**
     * This does not rebind; the new values reach the carousel the next time the content runs.
     */
    public final void updateTopics(@NotNull List list, @Nullable kotlin.jvm.functions.Function1 function1) {
        this.topics = list;
        this.onToggle = function1;
    }

    @Override
    public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
        // The holder must be a ComposeViewHolder, or this cast throws.
        ComposeViewHolder composeHolder = (ComposeViewHolder) viewHolder;
        // With an empty topic list the content is set to show nothing, so a recycled ComposeView
        // does not keep whatever it showed before.
        if (!((Collection) this.topics).isEmpty()) {
            ComposeView composeView = composeHolder.getComposeView();
            // The composition strategy is set only when there are topics to show.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.d_2.b);
            composeView.setContent(a1.c_2.c(-618253626, true, new TopicsContent()));
        } else {
            composeHolder.getComposeView().setContent(a1.c_2.c(-618253626, true, (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE));
        }
    }

    /**
     * The row itself does not handle click events.
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    /**
     * The outer content. invoke(Object, Object) unboxes the int argument, calls the typed invoke
     * and returns Unit; the nested lambdas use the same adapter.
     */
    private final class TopicsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public TopicsContent() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((s0.l_2) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(@Nullable s0.l_2 composer, int i) {
            if ((i & 11) == 2 && composer.k()) {
                composer.M();
                return;
            }
            if (s0.o_2.H()) {
                s0.o_2.Q(-618253626, i, -1, "com.sylavel.api.article.component.RowTrendingTopics.bind.<anonymous>.<anonymous> (RowTrendingTopics.kt:32)");
            }

            // A local lambda that captures the row, so the carousel reads the row's current fields
            // each time it runs.
            final class PanelContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                final TrendingTopicsRow row;

                public PanelContent(final TrendingTopicsRow row) {
                    super(2);
                    this.row = row;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(@Nullable s0.l_2 composer, int i) {
                    if ((i & 11) == 2 && composer.k()) {
                        composer.M();
                        return;
                    }
                    if (s0.o_2.H()) {
                        s0.o_2.Q(-254651550, i, -1, "com.sylavel.api.article.component.RowTrendingTopics.bind.<anonymous>.<anonymous>.<anonymous> (RowTrendingTopics.kt:33)");
                    }

                    // Passed to the carousel as its expand callback; it only notifies the
                    // ToggleCallback.
                    final class ExpandToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                        final TrendingTopicsRow row;

                        public ExpandToggle(final TrendingTopicsRow row) {
                            super(1);
                            this.row = row;
                        }

                        @Override
                        public Object invoke(Object obj) {
                            invoke(((Boolean) obj).booleanValue());
                            return kotlin.Unit.INSTANCE;
                        }

                        /**
                         * With no callback, the toggle is ignored.
                         */
                        public final void invoke(final boolean expanded) {
                            final ToggleCallback toggleCallback = this.row.listener;
                            if (toggleCallback != null) {
                                toggleCallback.onToggle(expanded);
                            }
                        }
                    }

                    // onToggle from updateTopics and ExpandToggle are separate callbacks. The
                    // expanded value comes from the row field.
                    TrendingTopicsCarouselKt.TrendingTopicsCarousel(row.title, row.subtitle, row.expanded, row.topics, row.onToggle, false, new ExpandToggle(row), composer, 4096, 32);
                    if (s0.o_2.H()) {
                        s0.o_2.P();
                    }
                }
            }

            // The content is themed here, so every run of the carousel happens inside AppTheme.
            AppThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) a1.c_2.e(-254651550, true, new PanelContent(TrendingTopicsRow.this), composer, 54), composer, 48, 1);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
    }
}
