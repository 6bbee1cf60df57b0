/*
 * Innermost layer of the recipe index composition: renders IndexScreenContainer and connects its
 * back and item-click callbacks to the fragment. ContentLambda wraps it under key 1731712806,
 * matching the o_2.Q call here.
 */
package app.torvitec.injection;

import app.recipes.IndexScreenContainerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.l_2;
import s0.o_2;

import kotlin.Unit;

final class NestedContentLambda extends Lambda implements Function2 {
   final RecipeIndexFragment recipeIndexFragment;

   NestedContentLambda(RecipeIndexFragment recipeIndexFragment) {
      super(2);
      this.recipeIndexFragment = recipeIndexFragment;
   }

   public final void renderContent(l_2 composer, int changed) {
      if((changed & 11) == 2 && composer.k()) {
         composer.M();
      } else {
         if(o_2.H()) {
            o_2.Q(1731712806, changed, -1, "com.sylavel.torvitec.RecipeIndexFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecipeIndexFragment.kt:65)");
         }

         // New reference objects are built on each rendering pass. Each one holds the same
         // fragment as receiver, so callbacks reach onBack and onRecipeItemClicked on that
         // instance.
         RecipeItemClickReference clickReference = new RecipeItemClickReference(this.recipeIndexFragment);
         IndexScreenContainerKt.IndexScreenContainer(null, false, new BackReference(this.recipeIndexFragment), clickReference, null, composer, 48, 17);
         if(o_2.H()) {
            o_2.P();
         }
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.renderContent((l_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
