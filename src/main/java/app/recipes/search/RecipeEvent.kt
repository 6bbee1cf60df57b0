package app.recipes.search

/**
 * What the recipe screen tells RecipeViewModel (written from its senders, RecipeScreenContainer and RecipeScreenKt,
 * and its handler): Event when the screen opens a recipe, Load on every resume, OpenSavedRecipes from the saved
 * snack bar's action.
 */
sealed class RecipeEvent {
    data class Event(val recipeId: String) : RecipeEvent()

    data class Load(val recipeId: String) : RecipeEvent()

    object OpenSavedRecipes : RecipeEvent()
}
