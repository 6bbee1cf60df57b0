package app.home;

import kotlin.jvm.internal.Lambda;

import x10.i0_2;

/**
 * This wraps an optional weather-row callback so the row can stay clickable even when no handler
 * was supplied.
 */
final class WeatherClickAction extends Lambda implements l20.a_2 {
   final kotlin.jvm.functions.Function0 clickHandler;

   WeatherClickAction(kotlin.jvm.functions.Function0 clickHandler) {
      super(0);
      this.clickHandler = clickHandler;
   }

   @Override
   public Object invoke() {
      this.perform();
      return i0_2.a;
   }

   public final void perform() {
      kotlin.jvm.functions.Function0 callback = this.clickHandler;
      // A null handler makes the click a no-op.
      if (callback != null) {
         callback.invoke();
      }

   }
}
