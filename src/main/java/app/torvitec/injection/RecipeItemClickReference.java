/*
 * Wraps the private RecipeIndexFragment.onRecipeItemClicked as a one-argument Kotlin function for
 * IndexScreenContainer's item clicks.
 */
package app.torvitec.injection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class RecipeItemClickReference extends FunctionReferenceImpl implements Function1 {
   RecipeItemClickReference(Object receiver) {
      super(1, receiver, RecipeIndexFragment.class, "onRecipeItemClicked", "onRecipeItemClicked(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object recipeId) {
      // The argument is cast to String: a non-String value throws ClassCastException, while null
      // passes through to the intent extra.
      this.invokeRecipeItemClicked((String)recipeId);
      return Unit.INSTANCE;
   }

   public final void invokeRecipeItemClicked(String recipeId) {
      RecipeIndexFragment.access$onRecipeItemClicked((RecipeIndexFragment)this.receiver, recipeId);
   }
}
