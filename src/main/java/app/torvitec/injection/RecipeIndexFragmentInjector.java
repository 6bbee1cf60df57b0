package app.torvitec.injection;

/**
 * Implemented by a component that can fill the index fragment's fields.
 */
public interface RecipeIndexFragmentInjector {
  /** Injects dependencies into {@link RecipeIndexFragment}. */
  void injectRecipeIndexFragment(RecipeIndexFragment recipeIndexFragment);
}
