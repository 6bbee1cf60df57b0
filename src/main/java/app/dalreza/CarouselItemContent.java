/*
 * Draws the trailing "more" entry of the DTTV carousel row. It holds the title, message and click
 * callback given by the row builder, and when invoked with an item scope, composer and change bits
 * it hands them to CarousalMoreKt.CarousalMoreItem. The click callback is wrapped in an
 * ItemClickAction that is reused across calls through the composer. invoke only unboxes its three
 * arguments and forwards them to drawItem.
 */
package app.dalreza;

import carousel.news.CarousalMoreKt;
import theme.TextStyles;

import com.sylavel.thedailytelegraph.R;

import k2.o0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.l_2;
import s0.o_2;

import kotlin.Unit;

final class CarouselItemContent extends Lambda implements Function3 {
   final String moreItemTitle;
   final String moreItemMessage;
   /**
    * May be null; ItemClickAction checks it before calling, so a null leaves the item with a click
    * that does nothing.
    */
   final kotlin.jvm.functions.Function0 onMoreClick;

   CarouselItemContent(String moreItemTitle, String moreItemMessage, kotlin.jvm.functions.Function0 onMoreClick) {
      super(3);
      this.moreItemTitle = moreItemTitle;
      this.moreItemMessage = moreItemMessage;
      this.onMoreClick = onMoreClick;
   }

   public final void drawItem(w.c_2 itemScope, l_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // Drawing is skipped only when the masked bits equal 16 and composer.k() is true. For
      // example, changed = 16 gives 16 & 81 = 16 and may skip, while changed = 0 gives 0 and
      // always draws.
      if ((changed & 81) == 16 && composer.k()) {
         composer.M();
      } else {
         if (o_2.H()) {
            o_2.Q(-373998921, changed, -1, "com.sylavel.handset.ui.composables.dalreza.TabletDTTVCarousal.<anonymous>.<anonymous> (TabletDTTVCarousal.kt:50)");
         }

         o0_2 messageStyle = TextStyles.bodyStyle();
         long messageColor = g2.b_2.a(R.color.natural_700, composer, 6);
         messageStyle = o0_2.c(messageStyle, messageColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         o0_2 titleStyle = TextStyles.headlineStyle();
         long titleColor = g2.b_2.a(R.color.natural_700, composer, 6);
         titleStyle = o0_2.c(titleStyle, titleColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         float endPadding = x2.h_2.h(0);
         float startPadding = x2.h_2.h(0);
         float itemWidth = x2.h_2.h(230);
         // These are the same 230 and 376 values that StoryItemContent uses when sizing each story
         // item.
         final float itemHeight = x2.h_2.h(376);
         final String title = this.moreItemTitle;
         final String message = this.moreItemMessage;
         composer.W(1034612686);
         boolean clickChanged = composer.V(this.onMoreClick);
         final kotlin.jvm.functions.Function0 moreClick = this.onMoreClick;
         Object cachedClick = composer.B();
         // remembered click handler, rebuilt when the callback changes
         if (clickChanged || cachedClick == l_2.a.a()) {
            cachedClick = new ItemClickAction(moreClick);
            composer.t(cachedClick);
         }

         kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) cachedClick;
         composer.Q();
         CarousalMoreKt.CarousalMoreItem(title, message, titleStyle, messageStyle, itemWidth, itemHeight, startPadding, endPadding, 0L, null, null, false, onClick, composer, 14376960, 0, 3840);
         if (o_2.H()) {
            o_2.P();
         }
      }

   }

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      this.drawItem((w.c_2) o, (l_2) o1, ((Number) o2).intValue());
      return Unit.INSTANCE;
   }
}
