/*
 * A seven-argument lambda handed to the header content: it records a video-view event on the view
 * model, forwards three of its strings to the submit callback and then marks the model not ready.
 */
package app.recipe.ui;

import app.recipe.RecipeHeaderSectionUiModel;
import app.recipe.RecipeSectionBase;

import com.sylavel.torvitec.viewmodel.RecipeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecipeSubmitAction extends Lambda implements kotlin.jvm.functions.Function7 {
   final RecipeViewModel val$model;
   final RecipeSectionBase val$section;
   final Function3 val$onSubmitted;

   RecipeSubmitAction(RecipeViewModel model, RecipeSectionBase section, Function3 onSubmitted) {
      super(7);
      this.val$model = model;
      this.val$section = section;
      this.val$onSubmitted = onSubmitted;
   }

   @Override
   public Object invoke(Object id, Object title, Object extraParam, Object url, Object provider, Object keywords, Object origin) {
      // All seven arguments are cast to String; a null argument passes the cast but then fails the
      // null checks in saveRecipe.
      this.saveRecipe((String)id, (String)title, (String)extraParam, (String)url, (String)provider, (String)keywords, (String)origin);
      return Unit.INSTANCE;
   }

   public final void saveRecipe(String id, String title, String extraParam, String url, String provider, String keywords, String origin) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(extraParam, "extraParam");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(provider, "provider");
      Intrinsics.checkNotNullParameter(keywords, "keywords");
      Intrinsics.checkNotNullParameter(origin, "origin");
      // Tracking gets every argument except extraParam, plus the header section's metadata and
      // content type; the section cast requires a header section.
      this.val$model.trackVideoView(id, title, url, provider, keywords, origin, ((RecipeHeaderSectionUiModel)this.val$section).getRecipeMetaData(), ((RecipeHeaderSectionUiModel)this.val$section).getRecipeContentType());
      // Only id, title and extraParam reach the callback; url, provider, keywords and origin are
      // used for tracking alone.
      this.val$onSubmitted.invoke(id, title, extraParam);
      // Set last, after tracking and the callback both return; an exception in either leaves ready
      // untouched.
      this.val$model.setReady(false);
   }
}
