/*
 * Lays out a row of video stories followed by a single "more" item. TabletDTTVCarousal resolves
 * defaulted arguments from the defaults bit mask, then passes a RowContent builder to w.b_2.b.
 * RowContent adds one StoryItemContent-drawn entry per story and one CarouselItemContent entry at
 * the end. Afterwards a Recompose lambda is registered on the scope returned by composer.o(), so
 * the function can be called again with the same resolved arguments.
 */
package app.dalreza;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.h2_2;
import s0.o_2;
import s0.t2_2;

import w.x_2;

import kotlin.Unit;

public abstract class TabletDTTVCarouselKt {
   public static final void TabletDTTVCarousal(androidx.compose.ui.e_2 modifier, final List carousalNews, final String moreItemTitle, final String moreItemMessage, int cornerRadius, kotlin.jvm.functions.Function1 onStoryClick, kotlin.jvm.functions.Function0 onMoreClick, s0.l_2 composer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(carousalNews, "carousalNews");
      Intrinsics.checkNotNullParameter(moreItemTitle, "moreItemTitle");
      Intrinsics.checkNotNullParameter(moreItemMessage, "moreItemMessage");
      composer = composer.j(-623236843);
      androidx.compose.ui.e_2 resolvedModifier;
      // Each defaults bit marks one argument left at its default: 1 selects the plain modifier, 16
      // a corner radius of 0, and 32 and 64 null click callbacks. For example, defaults = 48 keeps
      // the given modifier and onMoreClick but uses radius 0 and no story click.
      if ((defaults & 1) != 0) {
         resolvedModifier = androidx.compose.ui.e_2.a_5;
      } else {
         resolvedModifier = modifier;
      }

      int resolvedCornerRadius = cornerRadius;
      if ((defaults & 16) != 0) {
         resolvedCornerRadius = 0;
      }

      kotlin.jvm.functions.Function1 resolvedStoryClick = onStoryClick;
      if ((defaults & 32) != 0) {
         resolvedStoryClick = null;
      }

      kotlin.jvm.functions.Function0 resolvedMoreClick = onMoreClick;
      if ((defaults & 64) != 0) {
         resolvedMoreClick = null;
      }

      if (o_2.H()) {
         o_2.Q(-623236843, changed, -1, "com.sylavel.handset.ui.composables.dalreza.TabletDTTVCarousal (TabletDTTVCarousal.kt:31)");
      }

      final kotlin.jvm.functions.Function1 storyClick = resolvedStoryClick;
      final kotlin.jvm.functions.Function0 moreClick = resolvedMoreClick;
      final int itemCornerRadius = resolvedCornerRadius;
      final class RowContent extends Lambda implements Function1 {
         RowContent() {
            super(1);
         }

         public final void addItems(x_2 lazyListScope) {
            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
            int size = carousalNews.size();
            NullKeyFunction contentType = NullKeyFunction.INSTANCE;
            // The second argument is null, and ItemProvider paired with NullKeyFunction yields
            // null for every index. The IDs -632812321 and -373998921 are the same ones that
            // StoryItemContent and CarouselItemContent pass to o_2.Q.
            lazyListScope.d(size, null, new ItemProvider(contentType, carousalNews), a1.c_2.c(-632812321, true, new StoryItemContent(carousalNews, itemCornerRadius, storyClick)));
            // trailing "more" item after the stories
            x_2.b(lazyListScope, null, null, a1.c_2.c(-373998921, true, new CarouselItemContent(moreItemTitle, moreItemMessage, moreClick)), 3, null);
         }

         @Override
         public Object invoke(Object o) {
            this.addItems((x_2) o);
            return Unit.INSTANCE;
         }
      }
      w.b_2.b(resolvedModifier, null, null, false, v.b_2.a.o(x2.h_2.h(18)), null, null, false, new RowContent(), composer, changed & 14 | 24576, 238);
      if (o_2.H()) {
         o_2.P();
      }

      t2_2 scope = composer.o();
      if (scope != null) {
         final androidx.compose.ui.e_2 finalModifier = resolvedModifier;
         final class Recompose extends Lambda implements Function2 {
            Recompose() {
               super(2);
            }

            public final void recompose(s0.l_2 restartComposer, int restartChanged) {
               // changed | 1 sets the lowest bit before h2_2.a. The original defaults are passed
               // again, so defaulted arguments resolve the same way on every re-run.
               TabletDTTVCarouselKt.TabletDTTVCarousal(finalModifier, carousalNews, moreItemTitle, moreItemMessage, itemCornerRadius, storyClick, moreClick, restartComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.recompose((s0.l_2) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new Recompose());
      }

   }
}
