package app.dalreza;

import l20.l_2;

import m20.u_2;

import x10.i0_2;

/**
 * Adapts the no-argument "more" callback to the one-argument click type the "more" tile expects.
 */
final class ItemClickAction extends u_2 implements l_2 {
   final l20.a_2 onMoreClick;

   ItemClickAction(l20.a_2 onMoreClick) {
      super(1);
      this.onMoreClick = onMoreClick;
   }

   /**
    * The clicked value is ignored; a null callback makes the tap a no-op.
    */
   public final void invokeClick(Object clicked) {
      l20.a_2 callback = this.onMoreClick;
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
