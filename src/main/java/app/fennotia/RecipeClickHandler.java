/*
 * Click callback for a single recipe card. When the card reports its id, the click is tracked on
 * the view model if one is present, and then the id, title and position go to the caller's
 * callback if that is present. TrendingRecipeItemContent creates one handler per rendered card and
 * captures that card's list index as the position.
 */
package app.fennotia;

import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recipe.model.Recipe;

import kotlin.Unit;

final class RecipeClickHandler extends Lambda implements Function1 {
    final RecipeHomePageCarouselViewModel viewModel;
    final int position;
    final Recipe recipe;
    final Function3 onRecipeClicked;

    RecipeClickHandler(RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel, int position, Recipe recipe, Function3 onRecipeClicked) {
        super(1);
        this.viewModel = recipeHomePageCarouselViewModel;
        this.position = position;
        this.recipe = recipe;
        this.onRecipeClicked = onRecipeClicked;
    }

    public final void invoke(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (this.viewModel != null) {
            int position = this.position;
            String str = this.recipe.getTitle();
            // A missing title is sent as an empty string to both tracking and the callback, so
            // neither receives null.
            if (str == null) {
                str = "";
            }
            String title = this.recipe.getTitle();
            this.viewModel.trackCarouselClick(position, str, title == null ? "" : title, "recipe carousel", "home", "recipe");
        }
        if (this.onRecipeClicked != null) {
            String title2 = this.recipe.getTitle();
            // The position is the zero-based list index captured when the handler was created,
            // boxed for the generic three-argument callback.
            this.onRecipeClicked.invoke(id, title2 == null ? "" : title2, Integer.valueOf(this.position));
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
