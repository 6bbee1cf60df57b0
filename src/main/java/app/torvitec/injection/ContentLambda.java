/*
 * Second layer of the recipe index composition: wraps NestedContentLambda in TorviTecTheme.Content
 * and passes on the fragment it was built with. RecipeIndexFragment wraps this lambda under key
 * -533711911, the same number given to o_2.Q here.
 */
package app.torvitec.injection;

import app.torvitec.design.TorviTecTheme;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.l_2;
import s0.o_2;

import kotlin.Unit;

final class ContentLambda extends Lambda implements Function2 {
   final RecipeIndexFragment recipeIndexFragment;

   ContentLambda(RecipeIndexFragment recipeIndexFragment) {
      super(2);
      this.recipeIndexFragment = recipeIndexFragment;
   }

   public final void renderContent(l_2 composer, int changed) {
      // When the changed bits masked with 11 equal 2 and composer.k() returns true, only
      // composer.M() runs and no theme is emitted on this pass.
      if((changed & 11) == 2 && composer.k()) {
         composer.M();
      } else {
         if(o_2.H()) {
            o_2.Q(-533711911, changed, -1, "com.sylavel.torvitec.RecipeIndexFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (RecipeIndexFragment.kt:64)");
         }

         TorviTecTheme.Content(false, false, a1.c_2.e(1731712806, true, new NestedContentLambda(this.recipeIndexFragment), composer, 54), composer, 384, 3);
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
