package app.torvitec.injection;

import com.sylavel.torvitec.RecipeIndexActivity;

/**
 * Implemented by a component that can fill an activity's fields.
 */
public interface RecipeIndexActivityInjector {
  /** Injects dependencies into {@link RecipeIndexActivity}. */
  void injectRecipeIndexActivity(RecipeIndexActivity recipeIndexActivity);
}
