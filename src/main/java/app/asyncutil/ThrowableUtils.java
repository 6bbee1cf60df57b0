package app.asyncutil;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableUtils {
   // Follows the cause chain past CancellationException wrappers; a self-referencing cause
   // or a chain that ends without a cause yields the original throwable.
   public static final Throwable unwrapCancellationException(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
      Throwable current;
      Throwable cancellation;
      // Stops at the first cause that is not a CancellationException. For example, cancel → cancel
      // → IOException yields the IOException.
      for (current = throwable; current instanceof CancellationException; current = cancellation.getCause()) {
         cancellation = (CancellationException)current;
         // Without this check, a cancellation that is its own cause would loop forever.
         if (Intrinsics.areEqual(current, cancellation.getCause())) {
            return throwable;
         }
      }

      return current != null ? current : throwable;
   }
}
