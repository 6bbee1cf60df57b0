package app.asyncutil;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class DispatcherUtils {
   /**
    * Returns a view of Dispatchers.IO that runs at most parallelism tasks at once. parallelism
    * must be at least 1. Each call creates a separate limit.
    */
   public static final CoroutineDispatcher limitedDispatcher(Dispatchers dispatchers, int parallelism, String dispatcherName) {
      Intrinsics.checkNotNullParameter(dispatchers, "<this>");
      Intrinsics.checkNotNullParameter(dispatcherName, "dispatcherName");
      return Dispatchers.getIO().limitedParallelism(parallelism, dispatcherName);
   }
}
