/*
 * Interface through which a component injects the dependencies of a RecipeSearchResultActivity.
 */
package app.torvitec.injection;

import com.sylavel.torvitec.RecipeSearchResultActivity;

public interface RecipeSearchResultInjector {
  /** Injects dependencies into {@link RecipeSearchResultActivity}. */
  void injectRecipeSearchResultActivity(RecipeSearchResultActivity recipeSearchResultActivity);
}
