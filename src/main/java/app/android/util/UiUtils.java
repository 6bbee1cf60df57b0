/*
 * Holds static UI helpers whose first parameter acts as the receiver and is checked for null
 * first. They find the Activity behind a Context, reduce HTML to plain text and test whether a
 * lazy list shows its last page.
 */
package app.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;

public abstract class UiUtils {
   public static final Activity findActivity(Context $this$findActivity) {
      Intrinsics.checkNotNullParameter($this$findActivity, "<this>");

      Context context = $this$findActivity;
      // Walks the chain through getBaseContext. Activity is itself a ContextWrapper, so it is
      // caught inside the loop; reaching a context that is not a wrapper ends in the exception.
      while (context instanceof ContextWrapper) {
         if (context instanceof Activity) {
            return (Activity)context;
         }

         context = ((ContextWrapper)context).getBaseContext();
         Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
      }

      throw new IllegalStateException("no activity");
   }

   public static final String fromHtml(String $this$fromHtml) {
      Intrinsics.checkNotNullParameter($this$fromHtml, "<this>");
      return HtmlCompat.fromHtml($this$fromHtml, 0).toString();
   }

   public static final boolean isLastPage(LazyListState $this$isLastPage, int pagesPerView) {
      Intrinsics.checkNotNullParameter($this$isLastPage, "<this>");
      LazyListItemInfo page = (LazyListItemInfo)CollectionsKt.lastOrNull($this$isLastPage.getLayoutInfo().getVisibleItemsInfo());
      // Returns true only when the last visible item exists, is not index 0, and sits at
      // totalItemsCount minus pagesPerView. With 10 items and pagesPerView 1, index 9 qualifies;
      // with 1 item, index 0 is ruled out; an empty list gives false.
      return (page == null || page.getIndex() != 0) && page != null && page.getIndex() == $this$isLastPage.getLayoutInfo().getTotalItemsCount() - pagesPerView;
   }

   // Default-argument bridge: bit 0 of mask selects pagesPerView = 1.
   public static boolean isLastPage$default(LazyListState state, int pagesPerView, int mask, Object marker) {
      return isLastPage(state, (mask & 1) != 0 ? 1 : pagesPerView);
   }
}
