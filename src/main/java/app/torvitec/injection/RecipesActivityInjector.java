package app.torvitec.injection;

import com.sylavel.torvitec.RecipesActivity;

/**
 * Implemented by a component that can fill the recipes activity's fields.
 */
public interface RecipesActivityInjector {
  /** Injects dependencies into {@link RecipesActivity}. */
  void injectRecipesActivity(RecipesActivity recipesActivity);
}
