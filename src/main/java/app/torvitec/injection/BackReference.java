/*
 * Wraps RecipeIndexFragment.onBack as a no-argument Kotlin function. The index screen can then
 * trigger back navigation on the receiver fragment, and each call returns Unit.INSTANCE.
 */
package app.torvitec.injection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class BackReference extends FunctionReferenceImpl implements Function0 {
   BackReference(Object receiver) {
      super(0, receiver, RecipeIndexFragment.class, "onBack", "onBack()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeBack();
      return Unit.INSTANCE;
   }

   public final void invokeBack() {
      RecipeIndexFragment.access$onBack((RecipeIndexFragment)this.receiver);
   }
}
