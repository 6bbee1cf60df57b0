/*
 * Wraps a click handler that may be null, as it is when WhatsNewScreen gets defaults bit 2048;
 * invoking the wrapper calls the handler only if present and always returns Unit.
 */
package whatsnew;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class BackOptionalCallback extends Lambda implements Function0 {
   final Function0 onClick;

   BackOptionalCallback(Function0 onClick) {
      super(0);
      this.onClick = onClick;
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      return Unit.INSTANCE;
   }

   public final void invokeCallback() {
      Function0 callback = this.onClick;
      if (callback != null) {
         callback.invoke();
      }

   }
}
