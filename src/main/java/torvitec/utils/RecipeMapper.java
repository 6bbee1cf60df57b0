/*
 * Converts recipe domain data into the section, card and summary models used by screens, and
 * formats instruction text for display. Each section mapper builds a new section model from the
 * matching submodel of RecipeDetail and wraps it with a fresh random UUID, so ids differ on every
 * mapping; getRecipeId reads those ids back by concrete type. formatInstructions chains two regex
 * passes, bracket tags first and then durations. The three list mappers copy the same Recipe
 * fields in the same order into different item types and keep the input order.
 */
package torvitec.utils;

import app.recipe.RecipeAuthorSectionModel;
import app.recipe.RecipeAuthorSectionUiModel;
import app.recipe.RecipeHeaderSectionUiModel;
import app.recipe.RecipeImageSectionModel;
import app.recipe.RecipeIngredientsSectionModel;
import app.recipe.RecipeIngredientsSectionUiModel;
import app.recipe.RenriRaTextSectionUiModel;
import app.recipe.RecipeLeadImageSectionUiModel;
import app.recipe.RecipeMethodsSectionModel;
import app.recipe.RecipeMethodsSectionUiModel;
import app.recipe.RecipeNotesSectionUiModel;
import app.recipe.RecipeReviewsModel;
import app.recipe.RecipeSectionBase;
import app.recipe.RecipeTitleSectionModel;
import app.recipe.RecipeTitleSectionUiModel;
import app.recipe.LeadMedia;
import app.recipe.RenriRaTextSectionModel;
import app.recipe.RecipeNotesSectionModel;

import app.recipes.model.SavedRecipeItemUiModel;

import app.search.model.SearchResultRecipeUiModel;

import com.sylavel.torvitec.analytics.tracker.RecipeMetaData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import app.summary.RecipeSummary;

import app.recipe.model.Recipe;
import app.recipe.model.RecipeDetail;

public abstract class RecipeMapper {

    /**
     * Checks seven section types in turn; any other subtype gets a new random UUID on each call,
     * so its id is not stable between calls.
     */
    public static final String getRecipeId(RecipeSectionBase recipeUiModel) {
        Intrinsics.checkNotNullParameter(recipeUiModel, "recipeUiModel");
        return recipeUiModel instanceof RecipeLeadImageSectionUiModel
                ? ((RecipeLeadImageSectionUiModel) recipeUiModel).getUiModelId()
                : recipeUiModel instanceof RecipeHeaderSectionUiModel
                ? ((RecipeHeaderSectionUiModel) recipeUiModel).getUiModelId()
                : recipeUiModel instanceof RecipeTitleSectionUiModel
                ? ((RecipeTitleSectionUiModel) recipeUiModel).getUiModelId()
                : recipeUiModel instanceof RenriRaTextSectionUiModel
                ? ((RenriRaTextSectionUiModel) recipeUiModel).getUiModelId()
                : recipeUiModel instanceof RecipeIngredientsSectionUiModel
                ? ((RecipeIngredientsSectionUiModel) recipeUiModel).getUiModelId()
                : recipeUiModel instanceof RecipeMethodsSectionUiModel
                ? ((RecipeMethodsSectionUiModel) recipeUiModel).getUiModelId()
                : recipeUiModel instanceof RecipeNotesSectionUiModel
                ? ((RecipeNotesSectionUiModel) recipeUiModel).getUiModelId()
                : UUID.randomUUID().toString();
    }

    public static final String extractIdParam(String url) {
        Intrinsics.checkNotNullParameter(url, "<this>");

        // Compiled on every call, and the first match wins: 'a?x=1&id=ab-12&id=zz' gives 'ab-12'.
        // The group stops at anything other than word characters and hyphens, so 'id=ab.12' gives
        // 'ab'. The key is not anchored, so 'uid=7' also gives '7'.
        MatchResult matchResult = new Regex("id=([\\w\\d-]+)").find(url, 0);
        if (matchResult != null) {
            MatchGroupCollection groups = matchResult.getGroups();
            if (groups != null) {
                MatchGroup group = groups.get(1);
                if (group != null) {
                    return group.getValue();
                }
            }
        }
        // Reached when no 'id=' followed by at least one allowed character occurs.
        return null;
    }

    public static final String formatInstructions(String data) {
        // Bracket tags go first, so tag values never reach the duration pass: '[Cook=5 minutes]
        // then rest 10 minutes' becomes 'Cook then rest <b> TimerIcon 10 minutes</b> '.
        String replace = data != null ? new Regex("\\[(.*?)=(.*?)\\]").replace(data, BracketTagReplacer.instance) : null;
        // Null input becomes an empty string, so the result is never null.
        String text = replace == null ? "" : replace;
        return TimeRegex.instance.getDurationRegex().replace(text, TimerIconReplacer.instance);
    }

    public static final RecipeAuthorSectionUiModel toCategoryModel(RecipeDetail recipeDetail) {
        Intrinsics.checkNotNullParameter(recipeDetail, "<this>");

        // Every section mapper draws its own id like this, so mapping the same RecipeDetail twice
        // gives different ids.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        RecipeAuthorSectionModel authorModel = recipeDetail.getAuthorModel();

        // A new model object holding the same four values; the values themselves are passed on as
        // they are.
        RecipeAuthorSectionModel newAuthorModel = new RecipeAuthorSectionModel(
                authorModel.getName(),
                authorModel.getCreatedDated(),
                authorModel.getUrl(),
                authorModel.getLogoResourceId()
        );

        return new RecipeAuthorSectionUiModel(string, newAuthorModel);
    }


    /**
     * Output has the same size and order as the input, and an empty list yields an empty list; the
     * field order matches toSummary.
     */
    public static final List<RecipeSummary> toSummaryList(List<Recipe> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");

        List result = new ArrayList();
        for (Object item : list) {
            Recipe recipe = (Recipe) item;
            result.add(new RecipeSummary(
                    recipe.isCreatedDateExpired(),
                    recipe.getId(),
                    recipe.getRating(),
                    recipe.getRatingCount(),
                    recipe.getCookTime(),
                    recipe.getTitle(),
                    recipe.getDescription(),
                    recipe.getImages(),
                    recipe.getPreparationTime(),
                    recipe.isVideoContent()
            ));
        }

        return result;
    }

    /**
     * Same mapping as a single element of toSummaryList.
     */
    public static final RecipeSummary toSummary(Recipe recipe) {
        Intrinsics.checkNotNullParameter(recipe, "<this>");

        return new RecipeSummary(
                recipe.isCreatedDateExpired(),
                recipe.getId(),
                recipe.getRating(),
                recipe.getRatingCount(),
                recipe.getCookTime(),
                recipe.getTitle(),
                recipe.getDescription(),
                recipe.getImages(),
                recipe.getPreparationTime(),
                recipe.isVideoContent()
        );
    }

    public static final RecipeIngredientsSectionUiModel toVideoBlock(RecipeDetail recipeDetail) {
        Intrinsics.checkNotNullParameter(recipeDetail, "<this>");

        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        // Copies the ingredient submodel's four values into a new model under a fresh id.
        RecipeIngredientsSectionModel ingredientModel = recipeDetail.getIngredientModel();
        RecipeIngredientsSectionModel newIngredientsModel = new RecipeIngredientsSectionModel(
                ingredientModel.getRecipeId(),
                ingredientModel.getRecipeSections(),
                ingredientModel.getShouldShowNutritionButton(),
                ingredientModel.getAllergyCategories()
        );

        return new RecipeIngredientsSectionUiModel(string, newIngredientsModel);
    }

    public static final RenriRaTextSectionUiModel toRecipeBlock(RecipeDetail recipeDetail) {
        Intrinsics.checkNotNullParameter(recipeDetail, "<this>");

        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        // Only the description is carried into the new intro model; metadata, keywords and content
        // type come from the detail itself.
        RenriRaTextSectionModel introModel = recipeDetail.getIntroModel();
        RenriRaTextSectionModel newIntroModel = new RenriRaTextSectionModel(
                introModel.getDescription()
        );

        RecipeMetaData metaData = recipeDetail.getRecipeMetaData();

        return new RenriRaTextSectionUiModel(string,
                newIntroModel,
                metaData,
                recipeDetail.getKeywords(),
                recipeDetail.getRecipeContentType());
    }

    public static final RecipeLeadImageSectionUiModel toImageModel(RecipeDetail recipeDetail) {
        Intrinsics.checkNotNullParameter(recipeDetail, "<this>");

        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        RecipeImageSectionModel imageModel = recipeDetail.getImageModel();
        LeadMedia leadMedia = imageModel.getLeadMedia();
        String subtitle;
        // A missing lead media or a missing subtitle both end as an empty string, so the new model
        // never gets a null subtitle from here.
        if (leadMedia == null || (subtitle = leadMedia.getSubtitle()) == null) {
            subtitle = "";
        }
        // The lead media is passed on as it is, null included, while the subtitle is the
        // normalized value from above.
        RecipeImageSectionModel newImageModel = new RecipeImageSectionModel(
                imageModel.getTitle(),
                imageModel.getDescription(),
                imageModel.getLeadMedia(),
                imageModel.getImageUrl(),
                false,
                false,
                subtitle,
                48,
                null
        );

        return new RecipeLeadImageSectionUiModel(string, newImageModel);
    }

    public static final RecipeMethodsSectionUiModel toRecipeModel(RecipeDetail recipeDetail) {
        Intrinsics.checkNotNullParameter(recipeDetail, "<this>");

        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        RecipeMethodsSectionModel recipeMethodModel = recipeDetail.getRecipeMethodModel();
        // Copies nine values from the method submodel; the positions given null are not taken from
        // the source model.
        RecipeMethodsSectionModel newRecipeMethodModel = new RecipeMethodsSectionModel(
                recipeMethodModel.getMethodSteps(),
                recipeMethodModel.getMediaItems(),
                recipeMethodModel.getTitle(),
                recipeMethodModel.getLeadImageUrl(),
                recipeMethodModel.getLeadVideoUrl(),
                recipeMethodModel.getRecipeCollectionTitle(),
                recipeMethodModel.getRecipeId(),
                null,
                null,
                recipeMethodModel.getSlug(),
                recipeMethodModel.getKeywords(),
                384,
                null
        );

        RecipeMetaData metaData = recipeDetail.getRecipeMetaData();

        return new RecipeMethodsSectionUiModel(string,
                newRecipeMethodModel,
                metaData,
                recipeDetail.getKeywords(),
                recipeDetail.getRecipeContentType());
    }

    public static final RecipeHeaderSectionUiModel toFullRecipe(RecipeDetail recipeDetail) {
        Intrinsics.checkNotNullParameter(recipeDetail, "<this>");

        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        // These three calls each draw their own UUID, so one header mapping creates four separate
        // ids: one for each nested section and one for the header.
        RecipeTitleSectionUiModel timingModel = toTimingModel(recipeDetail);
        RecipeLeadImageSectionUiModel imageModel = toImageModel(recipeDetail);
        RecipeAuthorSectionUiModel categoryModel = toCategoryModel(recipeDetail);

        RecipeMetaData metaData = recipeDetail.getRecipeMetaData();

        return new RecipeHeaderSectionUiModel(string,
                timingModel,
                imageModel,
                categoryModel,
                metaData,
                recipeDetail.getKeywords(),
                recipeDetail.getRecipeContentType());
    }

    public static final RecipeNotesSectionUiModel toNutritionModel(RecipeDetail recipeDetail) {
        Intrinsics.checkNotNullParameter(recipeDetail, "<this>");

        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        RecipeNotesSectionModel recipeNoteModel = recipeDetail.getRecipeNoteModel();
        // Only the note text is carried over into the new notes model.
        RecipeNotesSectionModel newRecipeNoteModel = new RecipeNotesSectionModel(
                recipeNoteModel.getRecipeNote()
        );

        return new RecipeNotesSectionUiModel(string, newRecipeNoteModel);
    }

    public static final RecipeTitleSectionUiModel toTimingModel(RecipeDetail recipeDetail) {
        Intrinsics.checkNotNullParameter(recipeDetail, "<this>");

        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        RecipeTitleSectionModel titleModel = recipeDetail.getTitleModel();
        // Copies the seven title values, including both times and the serving label, into a new
        // title model.
        RecipeTitleSectionModel newTitleModel = new RecipeTitleSectionModel(
                titleModel.getRecipeTitle(),
                titleModel.getRating(),
                titleModel.getRatingCount(),
                titleModel.getPrepTime(),
                titleModel.getCookTime(),
                titleModel.getServesOrMakes(),
                titleModel.getServingOrMakingLabel()
        );

        return new RecipeTitleSectionUiModel(string, newTitleModel);
    }

    public static final RecipeReviewsModel getRecipeDetails(RecipeDetail recipeDetail) {
        Intrinsics.checkNotNullParameter(recipeDetail, "<this>");

        // Returns the reviews model itself, not a new one, unlike the section mappers.
        return recipeDetail.getRecipeReviewsModel();
    }

    public static final List<SavedRecipeItemUiModel> toBriefList(List<Recipe> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List result = new ArrayList();
        // Same ten Recipe values in the same order as toSummaryList, wrapped in saved-item models.
        for (Object item : list) {
            Recipe recipe = (Recipe) item;
            result.add(new SavedRecipeItemUiModel(
                    recipe.isCreatedDateExpired(),
                    recipe.getId(),
                    recipe.getRating(),
                    recipe.getRatingCount(),
                    recipe.getCookTime(),
                    recipe.getTitle(),
                    recipe.getDescription(),
                    recipe.getImages(),
                    recipe.getPreparationTime(),
                    recipe.isVideoContent()
            ));
        }
        return result;
    }

    public static final List<SearchResultRecipeUiModel> toCardList(List<Recipe> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List result = new ArrayList();
        // Total hits goes second, after the expiry flag; the other ten values follow the order
        // used by toSummaryList.
        for (Object item : list) {
            Recipe recipe = (Recipe) item;
            result.add(new SearchResultRecipeUiModel(
                    recipe.isCreatedDateExpired(),
                    recipe.getTotalHits(),
                    recipe.getId(),
                    recipe.getRating(),
                    recipe.getRatingCount(),
                    recipe.getCookTime(),
                    recipe.getTitle(),
                    recipe.getDescription(),
                    recipe.getImages(),
                    recipe.getPreparationTime(),
                    recipe.isVideoContent()
            ));
        }
        return result;
    }
}
