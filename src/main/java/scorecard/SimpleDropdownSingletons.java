/*
 * Holds one composable wrapper around SimpleDropdownLambda.INSTANCE, created at class
 * initialisation under key 88572302 and returned by getLambda1.
 */
package scorecard;

import a1.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class SimpleDropdownSingletons {
   public static final SimpleDropdownSingletons INSTANCE = new SimpleDropdownSingletons();
   public static Function2 lambda1 = ComposableLambdaKt.c(88572302, false, SimpleDropdownLambda.INSTANCE);

   public final Function2 getLambda1() {
      return lambda1;
   }
}
