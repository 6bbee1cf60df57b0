package app.summary

/**
 * A recipe card of the recipe index (written from its maker, RecipeMapper.toSummary, which fills
 * it from a fetched Recipe, and its holder, RecipeIndexViewModel.recipes).
 */
data class RecipeSummary(
    val isCreatedDateExpired: Boolean?,
    val id: String?,
    val rating: Double?,
    val ratingCount: Int?,
    val cookTime: Int?,
    val title: String?,
    val description: String?,
    val images: String?,
    val preparationTime: Int?,
    val isVideoContent: Boolean?,
)
