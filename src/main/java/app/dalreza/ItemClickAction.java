package app.dalreza;

import l20.l_2;

import kotlin.jvm.internal.Lambda;

import x10.i0_2;

/**
 * Adapts the no-argument "more" callback to the one-argument click type the "more" tile expects.
 */
final class ItemClickAction extends Lambda implements l_2 {
   final kotlin.jvm.functions.Function0 onMoreClick;

   ItemClickAction(kotlin.jvm.functions.Function0 onMoreClick) {
      super(1);
      this.onMoreClick = onMoreClick;
   }

   /**
    * The clicked value is ignored; a null callback makes the tap a no-op.
    */
   public final void invokeClick(Object clicked) {
      kotlin.jvm.functions.Function0 callback = this.onMoreClick;
      if (callback != null) {
         callback.invoke();
      }

   }

   @Override
   public Object invoke(Object o) {
      this.invokeClick(o);
      return i0_2.a;
   }
}
