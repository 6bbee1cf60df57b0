/*
 * Handles a tap on the carousel's trailing "see more" item by reporting the click to the view
 * model, if one was given, and then running the caller's callback. RecipesHeaderItem builds a new
 * instance each time it composes, passing in the same list the carousel renders.
 */
package app.fennotia;

import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.recipe.model.Recipe;

import kotlin.Unit;

final class CarouselEndAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final RecipeHomePageCarouselViewModel viewModel;
    final List<Recipe> carousalData;
    final kotlin.jvm.functions.Function0 onSeeMoreClicked;

    CarouselEndAction(RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel, List<Recipe> list, kotlin.jvm.functions.Function0 onSeeMoreClicked) {
        super(0);
        this.viewModel = recipeHomePageCarouselViewModel;
        this.carousalData = list;
        this.onSeeMoreClicked = onSeeMoreClicked;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel = this.viewModel;
        if (recipeHomePageCarouselViewModel != null) {
            // The reported position is one past the last recipe card, since this item follows them
            // all: with 5 recipes it reports 6.
            recipeHomePageCarouselViewModel.trackCarouselClick(this.carousalData.size() + 1, "carousel end", "recipe index", "recipe carousel", "home", "index");
        }
        this.onSeeMoreClicked.invoke();
    }
}
