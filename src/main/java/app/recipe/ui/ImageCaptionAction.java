/*
 * A two-argument Kotlin lambda that passes an image URL and caption to the given callback and then
 * marks the view model not ready.
 */
package app.recipe.ui;

import com.sylavel.torvitec.viewmodel.RecipeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImageCaptionAction extends Lambda implements Function2 {
   final Function2 val$onCaption;
   final RecipeViewModel val$model;

   ImageCaptionAction(Function2 onCaption, RecipeViewModel model) {
      super(2);
      this.val$onCaption = onCaption;
      this.val$model = model;
   }

   @Override
   public Object invoke(Object imageUrl, Object caption) {
      // Both arguments are cast to String, so a non-string argument throws ClassCastException; a
      // null one passes the cast but is rejected by the null checks below.
      this.handleImageCaption((String)imageUrl, (String)caption);
      return Unit.INSTANCE;
   }

   public final void handleImageCaption(String imageUrl, String caption) {
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(caption, "caption");
      this.val$onCaption.invoke(imageUrl, caption);
      // Runs only after onCaption returns; if the callback throws, setReady(false) is never
      // reached.
      this.val$model.setReady(false);
   }
}
