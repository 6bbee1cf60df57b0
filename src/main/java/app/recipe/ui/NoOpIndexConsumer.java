/*
 * A shared one-argument lambda that accepts an index, does nothing with it and returns Unit.
 */
package app.recipe.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIndexConsumer extends Lambda implements Function1 {
   public static final NoOpIndexConsumer INSTANCE = new NoOpIndexConsumer();

   NoOpIndexConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object index) {
      // The argument must be a Number; anything else throws ClassCastException before the empty
      // body runs.
      this.consume(((Number)index).intValue());
      return Unit.INSTANCE;
   }

   public final void consume(int index) {
   }
}
