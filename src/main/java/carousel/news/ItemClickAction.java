/*
 * Bundles an optional click callback with the item it should receive into a no-argument function;
 * running it calls onClick with that item, or does nothing when onClick is null.
 */
package carousel.news;

import kotlin.Unit;

final class ItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final kotlin.jvm.functions.Function1 onClick;
   final Object item;

   ItemClickAction(kotlin.jvm.functions.Function1 onClick, Object item) {
      super(0);
      this.onClick = onClick;
      this.item = item;
   }

   @Override
   public Object invoke() {
      this.invokeOnClick();
      return Unit.INSTANCE;
   }

   /**
    * The null check lets a card carry a click action even when no handler was given.
    */
   public final void invokeOnClick() {
      kotlin.jvm.functions.Function1 handler = this.onClick;
      if (handler != null) {
         handler.invoke(this.item);
      }

   }
}
