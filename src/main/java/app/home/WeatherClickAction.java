/*
 * Turns an optional zero-argument click handler into a non-null callback: invoke calls the handler
 * when present, does nothing when it is null, and returns Unit either way.
 */
package app.home;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class WeatherClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
   final kotlin.jvm.functions.Function0 clickHandler;

   WeatherClickAction(kotlin.jvm.functions.Function0 clickHandler) {
      super(0);
      this.clickHandler = clickHandler;
   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
      kotlin.jvm.functions.Function0 callback = this.clickHandler;
      if (callback != null) {
         callback.invoke();
      }

   }
}
