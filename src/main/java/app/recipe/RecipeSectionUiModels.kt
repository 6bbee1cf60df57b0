package app.recipe

import com.sylavel.torvitec.analytics.tracker.RecipeMetaData

/*
 * The recipe screen's sections as it lists them (HE: written from their maker, RecipeMapper, which
 * builds each with a random uiModelId, and their readers in RecipeScreenKt): each wraps its section
 * model; the text, method and header sections also carry the recipe's analytics data.
 */

data class RecipeAuthorSectionUiModel(val uiModelId: String, val model: RecipeAuthorSectionModel) :
    RecipeSectionBase(null)

data class RecipeIngredientsSectionUiModel(val uiModelId: String, val model: RecipeIngredientsSectionModel) :
    RecipeSectionBase(null)

data class RecipeLeadImageSectionUiModel(val uiModelId: String, val model: RecipeImageSectionModel) :
    RecipeSectionBase(null)

data class RecipeNotesSectionUiModel(val uiModelId: String, val model: RecipeNotesSectionModel) :
    RecipeSectionBase(null)

data class RecipeTitleSectionUiModel(val uiModelId: String, val recipe: RecipeTitleSectionModel) :
    RecipeSectionBase(null)

data class RenriRaTextSectionUiModel(
    val uiModelId: String,
    val model: RenriRaTextSectionModel,
    val recipeMetaData: RecipeMetaData?,
    val keywords: String?,
    val recipeContentType: String?,
) : RecipeSectionBase(null)

data class RecipeMethodsSectionUiModel(
    val uiModelId: String,
    val model: RecipeMethodsSectionModel,
    val recipeMetaData: RecipeMetaData?,
    val keywords: String?,
    val recipeContentType: String?,
) : RecipeSectionBase(null)

data class RecipeHeaderSectionUiModel(
    val uiModelId: String,
    val titleModel: RecipeTitleSectionUiModel,
    val imageModel: RecipeLeadImageSectionUiModel,
    val authorModel: RecipeAuthorSectionUiModel,
    val recipeMetaData: RecipeMetaData?,
    val keywords: String?,
    val recipeContentType: String?,
) : RecipeSectionBase(null)
