/*
 * Adapts a no-argument callback to the one-argument click function passed to CarousalMoreItem. The
 * clicked value is ignored, and the wrapped callback runs only when it is not null.
 */
package app.dalreza;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ItemClickAction extends Lambda implements Function1 {
   final kotlin.jvm.functions.Function0 onMoreClick;

   ItemClickAction(kotlin.jvm.functions.Function0 onMoreClick) {
      super(1);
      this.onMoreClick = onMoreClick;
   }

   public final void invokeClick(Object clicked) {
      kotlin.jvm.functions.Function0 callback = this.onMoreClick;
      if (callback != null) {
         callback.invoke();
      }

   }

   @Override
   public Object invoke(Object o) {
      this.invokeClick(o);
      return Unit.INSTANCE;
   }
}
