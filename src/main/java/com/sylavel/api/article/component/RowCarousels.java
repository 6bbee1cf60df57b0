/*
 * A non-clickable list row that renders a news carousel through Compose inside the holder's
 * ComposeView. It holds a news list, two click callbacks, a toggle listener and display flags.
 * Each bind sets fresh content: a CarouselRoot lambda applies AppTheme around a CarouselContent,
 * which reads this row's state through the static accessors at composition time. updateNews swaps
 * the list and click callbacks in place, so the next composition picks them up.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.p3_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.article.ToggleCallback;
import theme.AppThemeKt;
import kotlin.collections.CollectionsKt;

public final class RowCarousels extends ComposeRow {
    /**
     * Never null once constructed: the main constructor and updateNews both reject null, and the
     * mask constructor substitutes an empty list.
     */
    private List news;
    private final ToggleCallback toggleListener;
    private boolean showIndicators;
    private kotlin.jvm.functions.Function1 onItemClick;
    private kotlin.jvm.functions.Function1 onSecondaryClick;
    private boolean hidden;

    public RowCarousels(
            Context context,
            int itemSpan,
            boolean showIndicators,
            boolean hidden,
            ToggleCallback toggleListener,
            ComponentRow.RowType typeList
    ) {
        // Mask 224 is 0x20 | 0x40 | 0x80, so the news defaults to an empty list and both click
        // callbacks to null. itemSpan, showIndicators, hidden and toggleListener keep the values
        // passed in.
        this(context, itemSpan, showIndicators, hidden, toggleListener, null, null, null, typeList, 224, null);
    }

    public RowCarousels(
            Context context,
            int itemSpan,
            boolean showIndicators,
            boolean hidden,
            ToggleCallback toggleListener,
            List carouselNews,
            kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onSecondaryClick,
            ComponentRow.RowType typeList
    ) {
        super(context, typeList, itemSpan);
        // A null carouselNews or typeList throws here, after the superclass constructor has
        // already run.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselNews, "carouselNews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeList, "typeList");
        this.showIndicators = showIndicators;
        this.hidden = hidden;
        this.toggleListener = toggleListener;
        this.news = carouselNews;
        this.onItemClick = onItemClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    // Applies the default arguments selected by the mask bits.
    public RowCarousels(
            Context context,
            int itemSpan,
            boolean showIndicators,
            boolean hidden,
            ToggleCallback toggleListener,
            List carouselNews,
            kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onSecondaryClick,
            ComponentRow.RowType typeList,
            int defaultsMask,
            kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // Bit 2 sets itemSpan to 1 and bit 4 sets showIndicators to true. Bits 0x10, 0x40 and 0x80
        // null the listener and the two callbacks, and 0x20 swaps in an empty list. hidden and
        // typeList are always passed through.
        this(context, (defaultsMask & 2) != 0 ? 1 : itemSpan, (defaultsMask & 4) != 0 ? true : showIndicators, hidden,
                (defaultsMask & 0x10) != 0 ? null : toggleListener,
                (defaultsMask & 0x20) != 0 ? CollectionsKt.emptyList() : carouselNews,
                (defaultsMask & 0x40) != 0 ? null : onItemClick,
                (defaultsMask & 0x80) != 0 ? null : onSecondaryClick, typeList);
    }

    // Accessors used by the composable lambda classes.
    public static final List getNews(RowCarousels row) {
        return row.news;
    }

    public static final ToggleCallback getToggleListener(RowCarousels row) {
        return row.toggleListener;
    }

    public static final kotlin.jvm.functions.Function1 getOnItemClick(RowCarousels row) {
        return row.onItemClick;
    }

    public static final kotlin.jvm.functions.Function1 getOnSecondaryClick(RowCarousels row) {
        return row.onSecondaryClick;
    }

    public static final boolean isHidden(RowCarousels row) {
        return row.hidden;
    }

    public static final boolean getShowIndicators(RowCarousels row) {
        return row.showIndicators;
    }

    public final void updateNews(List carouselNews,
                                 kotlin.jvm.functions.Function1 onItemClick,
                                 kotlin.jvm.functions.Function1 onSecondaryClick) {
        // Throws on a null list before any field changes; the two callbacks may be null, which
        // clears them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselNews, "carouselNews");
        this.news = carouselNews;
        this.onItemClick = onItemClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast throws unless the holder is a ComposeRow.ComposeViewHolder.
        ComposeRow.ComposeViewHolder holder = (ComposeRow.ComposeViewHolder) viewHolder;
        ComposeView composeView = holder.getComposeView();
        composeView.setViewCompositionStrategy(p3_2.d_2.b);

        final class CarouselRoot extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            CarouselRoot() {
                super(2);
            }

            public final void renderContent(s0.l_2 composer, int key1) {
                // Skip when the composer reports that nothing changed.
                if ((key1 & 11) == 2 && composer.k()) {
                    composer.M();
                } else {
                    if (s0.o_2.H()) {
                        s0.o_2.Q(-54961741, key1, -1, "com.sylavel.api.article.component.RowCarousels.bind.<anonymous>.<anonymous> (RowCarousels.kt:35)");
                    }

                    // A new CarouselContent is built on each composition, holding this row and the
                    // ComposeView whose Context it uses to map the news. 556720207 matches the key
                    // CarouselContent passes to s0.o_2.Q.
                    AppThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) a1.c_2.e(556720207, true, new CarouselContent(RowCarousels.this, composeView), composer, 54), composer, 48, 1);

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

        // Each bind replaces the view's content with a new root bound to this row, so a recycled
        // ComposeView shows whichever row bound it last.
        composeView.setContent(a1.c_2.c(-54961741, true, new CarouselRoot()));

    }

    @Override
    public boolean isClickable() {
        return false;
    }

}
