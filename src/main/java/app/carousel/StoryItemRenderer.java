/*
 * Renders the story at a given index of one carousel group's stories inside a lazy row. render
 * reads the story and builds a clickable modifier whose action is a new StoryClickAction for that
 * story. It then passes the title, thumbnail link, formatted duration and the isLarge flag to
 * VideoCarouselItemsKt.VerticalVideoCarouselItems. The width, height, flag and click callback are
 * captured once per group by VideoCarouselItems.
 */
package app.carousel;

import compose.foundation.ClickableKt;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.sylavel.api.content.model.NewsStory;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import w.LazyItemScope;

import kotlin.Unit;
import x2.Dp;

public final class StoryItemRenderer extends Lambda implements Function4 {
    final List stories;
    final float itemWidth;
    final float itemHeight;
    final boolean isLarge;
    final Function1 onStoryClicked;

    public StoryItemRenderer(List stories, float itemWidth, float itemHeight,
                             boolean isLarge, Function1 onStoryClicked) {
        super(4);
        this.stories = stories;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.isLarge = isLarge;
        this.onStoryClicked = onStoryClicked;
    }

    public final void render(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty = changed;
        // Each argument owns a bit field. If the caller set neither bit of 6, the scope check adds
        // 4 or 2; the bits of 48 work the same way for index, with 32 or 16.
        if ((changed & 6) == 0) {
            dirty |= composer.V(itemScope) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1, so this holds only with bits 2, 16 and 128 set and bit 1 clear. For
        // example, the two checks above add 2 and 16 and the caller supplies 128.
        if ((dirty & 147) == 146 && composer.k()) {
            composer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            NewsStory story = (NewsStory) this.stories.get(index);
            composer.W(-573944535);
            Modifier widthModifier = SizeKt.v(Modifier.Companion, this.itemWidth);
            // A fresh StoryClickAction is made on each pass, binding the story at this index.
            Modifier itemModifier = ClickableKt.d(SizeKt.i(PaddingKt.k(widthModifier, Dp.h(2), 0.0F, 2, null), this.itemHeight), false, null, null, new StoryClickAction(this.onStoryClicked, story), 7, null);
            boolean large = this.isLarge;

            String title = story.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            String thumbnailLink = story.getPrimaryVideo().getThumbnailLink();
            Intrinsics.checkNotNullExpressionValue(thumbnailLink, "getThumbnailLink(...)");
            VideoCarouselItemsKt.VerticalVideoCarouselItems(itemModifier, large, title, thumbnailLink, VideoCarouselItemKt.formatDuration(story), false, 0.0F, Composer.of(composer), 196608, 64);
            composer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        render((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
