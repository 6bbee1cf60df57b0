/*
 * Wraps a Function0 so that invoking it calls the stored sortClick and returns Unit; the app bar
 * creates and caches one instance for onSortClick.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class InvokeCallbackWrapper extends Lambda implements Function0 {
   final Function0 sortClick;

   InvokeCallbackWrapper(Function0 sortClick) {
      super(0);
      this.sortClick = sortClick;
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      return Unit.INSTANCE;
   }

   public final void invokeCallback() {
      this.sortClick.invoke();
   }
}
