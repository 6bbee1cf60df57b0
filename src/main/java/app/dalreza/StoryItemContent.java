/*
 * Draws one video story of the DTTV row for a given index. It reads the NewsStory at that index
 * and builds a clickable modifier bound to that story through StoryClickAction. It then passes the
 * title, thumbnail link, formatted duration and corner radius to VerticalVideoCarouselItems.
 * invoke unboxes the four arguments and forwards them to StoryItem.
 */
package app.dalreza;

import androidx.compose.foundation.layout.t_2;

import app.carousel.VideoCarouselItemKt;
import app.carousel.VideoCarouselItemsKt;

import com.sylavel.api.content.model.NewsStory;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import s0.o_2;

import kotlin.Unit;

public final class StoryItemContent extends Lambda implements Function4 {
   final List stories;
   final int cornerRadius;
   final kotlin.jvm.functions.Function1 onStoryClick;

   public StoryItemContent(List stories, int cornerRadius, kotlin.jvm.functions.Function1 onStoryClick) {
      super(4);
      this.stories = stories;
      this.cornerRadius = cornerRadius;
      this.onStoryClick = onStoryClick;
   }

   public final void StoryItem(w.c_2 itemScope, int index, s0.l_2 composer, int changed) {
      int dirty;
      // Bits that the caller has not already supplied are filled in from composer checks. For
      // example, changed = 128 with both checks false gives 128 | 2 | 16 = 146, which passes the
      // skip test below. An incoming 0 never reaches 146, because bit 128 only comes from changed.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.V(itemScope) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }

      if ((dirty & 147) == 146 && composer.k()) {
         composer.M();
      } else {
         if (o_2.H()) {
            o_2.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
         }

         NewsStory story = (NewsStory) this.stories.get(index);
         composer.W(2007391056);
         androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.d_2.d(t_2.i(t_2.v(androidx.compose.ui.e_2.a_5, x2.h_2.h(230)), x2.h_2.h(376)), false, null, null, new StoryClickAction(this.onStoryClick, story), 7, null);
         String title = story.getTitle();
         // A null title or thumbnail link makes the Intrinsics check throw rather than draw the
         // item.
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
         String thumbnailLink = story.getPrimaryVideo().getThumbnailLink();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thumbnailLink, "getThumbnailLink(...)");
         int radius = this.cornerRadius;
         VideoCarouselItemsKt.VerticalVideoCarouselItems(itemModifier, true, title, thumbnailLink, VideoCarouselItemKt.formatDuration(story), false, x2.h_2.h(radius), composer, 196656, 0);
         composer.Q();
         if (o_2.H()) {
            o_2.P();
         }
      }

   }

   @Override
   public Object invoke(Object o, Object o1, Object o2, Object o3) {
      this.StoryItem((w.c_2) o, ((Number) o1).intValue(), (s0.l_2) o2, ((Number) o3).intValue());
      return Unit.INSTANCE;
   }
}
