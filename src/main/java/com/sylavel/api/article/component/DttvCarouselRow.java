/*
 * Row that renders a carousel of news stories in Compose. The row keeps the stories, a section
 * title, an expanded flag and three callbacks as fields. bindViewHolder sets the ComposeView
 * content to AppTheme wrapping VideoCarouselItems, built from those fields. Story taps, the "more"
 * action and bookmark toggles pass through small adapter objects that read the current callback
 * fields when they fire. Because of this, updateCarousel can swap callbacks without a rebind,
 * while a new story list shows only once the content composes again.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.recyclerview.widget.RecyclerView;

import app.carousel.VideoCarouselItemKt;
import com.sylavel.api.content.model.NewsStory;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.article.ToggleCallback;
import theme.AppThemeKt;

public final class DttvCarouselRow extends ComposeRow {

    /**
     * expanded and sectionTitle are set in the constructor and passed to the carousel on each
     * composition.
     */
    private boolean expanded;
    private String sectionTitle;
    private final ToggleCallback bookmarkListener;
    /**
     * Any of these callbacks may be null; the adapters below then ignore the event.
     */
    private List<NewsStory> carouselNews;
    private Function1<? super NewsStory, Unit> onNewsClick;
    private Function0<Unit> onMoreClick;

    /**
     * Starts with an empty story list and no news or "more" callbacks, so the row can be shown
     * before data arrives; updateCarousel fills them in later.
     */
    public DttvCarouselRow(Context context, int spanSize, boolean expanded, String sectionTitle, ToggleCallback bookmarkListener) {
        this(context, spanSize, expanded, sectionTitle, bookmarkListener, CollectionsKt.emptyList(), null, null);
    }

    public DttvCarouselRow(Context context, int spanSize, boolean expanded, String sectionTitle, ToggleCallback bookmarkListener, final List<NewsStory> carouselNews, Function1<? super NewsStory, Unit> onNewsClick, Function0<Unit> onMoreClick) {

        super(context, RowType.DTTV_CAROUSEL, spanSize);

        Intrinsics.checkNotNullParameter(carouselNews, "carouselNews");

        this.expanded = expanded;
        this.sectionTitle = sectionTitle;
        this.bookmarkListener = bookmarkListener;
        this.carouselNews = carouselNews;
        this.onNewsClick = onNewsClick;
        this.onMoreClick = onMoreClick;
    }

    /**
     * Changes only the fields and triggers nothing. The new list appears on the next
     * bindViewHolder call or recomposition. onMoreClick must be non-null here, though onNewsClick
     * may still be null.
     */
    public final void updateCarousel(final List<NewsStory> carouselNews, Function1<? super NewsStory, Unit> onNewsClick, Function0<Unit> onMoreClick) {
        Intrinsics.checkNotNullParameter(carouselNews, "carouselNews");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");

        this.carouselNews = carouselNews;
        this.onNewsClick = onNewsClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ComposeRow.ComposeViewHolder firstViewHolder = (ComposeRow.ComposeViewHolder) viewHolder;
        ComposeView view = firstViewHolder.getComposeView();

        // The strategy is applied before setContent so that it governs when this composition is
        // disposed.
        ViewCompositionStrategy strategy = ViewCompositionStrategy.d_2.b;
        view.setViewCompositionStrategy(strategy);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-142171495, true, new Function2() {
            public final void content(Composer composer, int changed) {
                // Skips the whole body when the change flags and the composer allow it, keeping
                // what was composed last time.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-142171495, changed, -1, "com.sylavel.api.article.component.RowDTTVCarousel.bind.<anonymous>.<anonymous> (RowDTTVCarousel.kt:32)");
                    }
                    // AppTheme wraps the carousel, and the inner lambda is remembered across
                    // recompositions of this composer.
                    AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-276052939, true, new Function2() {
                        public final void content(Composer innerComposer, int innerChanged) {
                            if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                                innerComposer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-276052939, innerChanged, -1, "com.sylavel.api.article.component.RowDTTVCarousel.bind.<anonymous>.<anonymous>.<anonymous> (RowDTTVCarousel.kt:33)");
                            }
                            // The three data arguments are read from the row each time this lambda
                            // composes, not captured at bind time.
                            VideoCarouselItemKt.VideoCarouselItems(DttvCarouselRow.this.expanded, DttvCarouselRow.this.sectionTitle, DttvCarouselRow.this.carouselNews, new Function1() {
                                @Override
                                public Object invoke(Object value) {
                                    invoke((NewsStory) value);
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(NewsStory story) {
                                    Intrinsics.checkNotNullParameter(story, "it");
                                    // Reads the field at tap time, so the latest callback stored
                                    // by updateCarousel is the one invoked. The not-null check
                                    // throws if the carousel passes a null story.
                                    Function1 function1 = DttvCarouselRow.this.onNewsClick;
                                    if (function1 != null) {
                                        function1.invoke(story);
                                    }
                                }
                            }, new Function0() {
                                @Override
                                public Object invoke() {
                                    handleMoreClick();
                                    return Unit.INSTANCE;
                                }

                                public final void handleMoreClick() {
                                    Function0 function0 = DttvCarouselRow.this.onMoreClick;
                                    if (function0 != null) {
                                        function0.invoke();
                                    }
                                }
                            }, new Function1() {
                                @Override
                                public Object invoke(Object value) {
                                    // The generic entry point casts and unboxes the toggle state,
                                    // then forwards it to the typed overload. That overload drops
                                    // the event when bookmarkListener is null.
                                    invoke(((Boolean) value).booleanValue());
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(boolean isOn) {
                                    ToggleCallback toggleCallback = DttvCarouselRow.this.bookmarkListener;
                                    if (toggleCallback != null) {
                                        toggleCallback.onToggle(isOn);
                                    }
                                }
                            }, s0.Composer.of(innerComposer), 512, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object composer, Object changed) {
                            content((Composer) composer, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * The row itself takes no taps; every interaction goes through the callbacks wired into the
     * composed content.
     */
    @Override
    public boolean isClickable() {
        return false;
    }
}
