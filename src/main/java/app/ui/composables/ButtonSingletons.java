/*
 * Holds one shared composable lambda, built once from NextButtonContent under the key 1594206794,
 * which callers read through the instance getter.
 */
package app.ui.composables;

import a1.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ButtonSingletons {
  public static final ButtonSingletons INSTANCE = new ButtonSingletons();

  public static Function3 buttonLambda =
          ComposableLambdaKt.c(1594206794, false, NextButtonContent.INSTANCE);

  public final Function3 getButtonLambda() {
    return buttonLambda;
  }
}
