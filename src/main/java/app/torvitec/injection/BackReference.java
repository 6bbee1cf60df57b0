package app.torvitec.injection;

import l20.a_2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import x10.i0_2;

/**
 * Zero-argument function reference to the fragment's private onBack.
 */
final class BackReference extends FunctionReferenceImpl implements a_2 {
   BackReference(Object receiver) {
      super(0, receiver, RecipeIndexFragment.class, "onBack", "onBack()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeBack();
      return i0_2.a;
   }

   public final void invokeBack() {
      // The bound receiver is cast back to the fragment before delegating.
      RecipeIndexFragment.access$onBack((RecipeIndexFragment)this.receiver);
   }
}
