package app.recipes.search

import app.recipe.RecipeReviewsModel
import app.recipe.RecipeSectionBase
import java.util.UUID

/**
 * The recipe screen's state (written from its writers, RecipeViewModel and its collectors, and its readers, the
 * recipe screen and its reviews sheet): the loading flag, the recipe's sections in screen order, the recipe's
 * review details (id, slug, title, metadata, content type), whether the recipe is saved, and a request id that
 * changes with each saved-state update so the screen recomposes.
 */
data class RecipeUiState(
    val isLoading: Boolean = false,
    val sections: List<RecipeSectionBase> = emptyList(),
    val recipeSummary: RecipeReviewsModel? = null,
    val isSaved: Boolean = false,
    val requestId: UUID? = null,
)
