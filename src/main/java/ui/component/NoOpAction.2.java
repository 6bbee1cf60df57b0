/*
 * A shared Function0 whose invoke does nothing and returns Unit, used as the top app bar's default
 * navigation click.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.noOp();
      return Unit.INSTANCE;
   }

   public final void noOp() {
   }
}
