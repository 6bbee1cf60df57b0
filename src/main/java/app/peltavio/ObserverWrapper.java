/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each value to the function
 * and discarding its result. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function compare equal.
 */
package app.peltavio;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer, FunctionAdapter {
   private final Function1 function;

   ObserverWrapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = false;
      // Any Observer that is also a FunctionAdapter compares by delegate, so a different wrapper
      // type around the same function is equal too.
      if(other instanceof Observer && other instanceof FunctionAdapter) {
         same = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
