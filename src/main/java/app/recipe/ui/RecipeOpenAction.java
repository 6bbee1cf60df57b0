/*
 * A no-argument lambda that reports a read-more event to the view model for the intro section it
 * captured.
 */
package app.recipe.ui;

import app.recipe.RenriRaTextSectionUiModel;
import app.recipe.RecipeSectionBase;

import com.sylavel.torvitec.viewmodel.RecipeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * It casts the section to RenriRaTextSectionUiModel when invoked, so it must only be built for
 * intro sections.
 */
final class RecipeOpenAction extends Lambda implements Function0 {
   final RecipeViewModel val$model;
   final RecipeSectionBase val$section;

   RecipeOpenAction(RecipeViewModel model, RecipeSectionBase section) {
      super(0);
      this.val$model = model;
      this.val$section = section;
   }

   @Override
   public Object invoke() {
      this.trackRecipeOpen();
      return Unit.INSTANCE;
   }

   public final void trackRecipeOpen() {
      // Each call re-casts the captured section and passes its metadata, keywords and content
      // type, with "recipes" as the fixed third argument.
      this.val$model.trackReadMore(((RenriRaTextSectionUiModel)this.val$section).getRecipeMetaData(), ((RenriRaTextSectionUiModel)this.val$section).getKeywords(), "recipes", ((RenriRaTextSectionUiModel)this.val$section).getRecipeContentType());
   }
}
