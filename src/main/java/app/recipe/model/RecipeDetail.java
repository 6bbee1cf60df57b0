/*
 * Gathers everything one recipe detail view needs: section models for title, image, author, intro,
 * ingredients, methods, notes and reviews, plus analytics metadata, a keywords string and a
 * content type string. All eleven values are required. The constructor checks every one for null
 * before storing any, and there is no defaulting constructor. equals, hashCode and toString each
 * walk the eleven fields in the same order. Equality and hashing delegate to the components' own
 * equals and hashCode, so two details match only as far as every component does.
 */
package app.recipe.model;

import app.recipe.RecipeMethodsSectionModel;
import app.recipe.RecipeNotesSectionModel;
import app.recipe.RecipeReviewsModel;
import app.recipe.RecipeTitleSectionModel;
import app.recipe.RecipeImageSectionModel;
import app.recipe.RecipeAuthorSectionModel;
import app.recipe.RenriRaTextSectionModel;
import app.recipe.RecipeIngredientsSectionModel;

import com.sylavel.torvitec.analytics.tracker.RecipeMetaData;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeDetail {

    private final RecipeTitleSectionModel titleModel;

    private final RecipeImageSectionModel imageModel;

    private final RecipeAuthorSectionModel authorModel;

    private final RenriRaTextSectionModel introModel;

    private final RecipeIngredientsSectionModel ingredientModel;

    private final RecipeMethodsSectionModel recipeMethodModel;

    private final RecipeNotesSectionModel recipeNoteModel;

    private final RecipeReviewsModel recipeReviewsModel;

    /**
     * Comes from the analytics tracker package rather than the recipe package. It takes part in
     * equality and hashing like the section models.
     */
    private final RecipeMetaData recipeMetaData;

    /**
     * Held as one string, not a list; the constructor rejects null.
     */
    private final String keywords;

    /**
     * Required like every other field, with no default value.
     */
    private final String recipeContentType;

    public RecipeDetail(RecipeTitleSectionModel titleModel,
                        RecipeImageSectionModel imageModel, RecipeAuthorSectionModel authorModel,
                        RenriRaTextSectionModel introModel, RecipeIngredientsSectionModel ingredientModel,
                        RecipeMethodsSectionModel recipeMethodModel, RecipeNotesSectionModel recipeNoteModel,
                        RecipeReviewsModel recipeReviewsModel, RecipeMetaData recipeMetaData,
                        String keywords, String recipeContentType) {
        // The checks run in parameter order, so with several nulls the first one in this order,
        // titleModel before imageModel and so on, is the one that fails. No field is assigned
        // until all eleven pass.
        Intrinsics.checkNotNullParameter(titleModel, "titleModel");
        Intrinsics.checkNotNullParameter(imageModel, "imageModel");
        Intrinsics.checkNotNullParameter(authorModel, "authorModel");
        Intrinsics.checkNotNullParameter(introModel, "introModel");
        Intrinsics.checkNotNullParameter(ingredientModel, "ingredientModel");
        Intrinsics.checkNotNullParameter(recipeMethodModel, "recipeMethodModel");
        Intrinsics.checkNotNullParameter(recipeNoteModel, "recipeNoteModel");
        Intrinsics.checkNotNullParameter(recipeReviewsModel, "recipeReviewsModel");
        Intrinsics.checkNotNullParameter(recipeMetaData, "recipeMetaData");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(recipeContentType, "recipeContentType");
        // Each argument is stored as the reference passed in, so the getters hand back those same
        // objects.
        this.titleModel = titleModel;
        this.imageModel = imageModel;
        this.authorModel = authorModel;
        this.introModel = introModel;
        this.ingredientModel = ingredientModel;
        this.recipeMethodModel = recipeMethodModel;
        this.recipeNoteModel = recipeNoteModel;
        this.recipeReviewsModel = recipeReviewsModel;
        this.recipeMetaData = recipeMetaData;
        this.keywords = keywords;
        this.recipeContentType = recipeContentType;
    }

    public final RecipeAuthorSectionModel getAuthorModel() {
        return this.authorModel;
    }

    public final RecipeImageSectionModel getImageModel() {
        return this.imageModel;
    }

    public final RecipeIngredientsSectionModel getIngredientModel() {
        return this.ingredientModel;
    }

    public final RenriRaTextSectionModel getIntroModel() {
        return this.introModel;
    }

    /**
     * Never returns null, because of the constructor check.
     */
    public final String getKeywords() {
        return this.keywords;
    }

    public final String getRecipeContentType() {
        return this.recipeContentType;
    }

    public final RecipeMetaData getRecipeMetaData() {
        return this.recipeMetaData;
    }

    public final RecipeMethodsSectionModel getRecipeMethodModel() {
        return this.recipeMethodModel;
    }

    public final RecipeNotesSectionModel getRecipeNoteModel() {
        return this.recipeNoteModel;
    }

    public final RecipeReviewsModel getRecipeReviewsModel() {
        return this.recipeReviewsModel;
    }

    public final RecipeTitleSectionModel getTitleModel() {
        return this.titleModel;
    }

    /**
     * Compares field by field with Intrinsics.areEqual and stops at the first mismatch. Since no
     * field is null, each step calls that component's equals, so a model type without its own
     * equals compares by identity.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecipeDetail)) {
            return false;
        } else {
            fieldsMatch:
            {
                RecipeDetail that = (RecipeDetail) other;
                if (Intrinsics.areEqual(this.titleModel, that.titleModel)) {
                    if (Intrinsics.areEqual(this.imageModel, that.imageModel)) {
                        if (Intrinsics.areEqual(this.authorModel, that.authorModel)) {
                            if (Intrinsics.areEqual(this.introModel, that.introModel)) {
                                if (Intrinsics.areEqual(this.ingredientModel, that.ingredientModel)) {
                                    if (Intrinsics.areEqual(this.recipeMethodModel, that.recipeMethodModel)) {
                                        if (Intrinsics.areEqual(this.recipeNoteModel, that.recipeNoteModel)) {
                                            if (Intrinsics.areEqual(this.recipeReviewsModel, that.recipeReviewsModel)) {
                                                if (Intrinsics.areEqual(this.recipeMetaData, that.recipeMetaData)) {
                                                    if (Intrinsics.areEqual(this.keywords, that.keywords)) {
                                                        if (Intrinsics.areEqual(this.recipeContentType, that.recipeContentType)) {
                                                            break fieldsMatch;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every field with no null branch, relying on the constructor's checks.
        // Making any field nullable would need a null branch here to avoid a NullPointerException.
        return (((((((((this.titleModel.hashCode() * 31 + this.imageModel.hashCode()) * 31 + this.authorModel.hashCode()) * 31 + this.introModel.hashCode()) * 31 + this.ingredientModel.hashCode()) * 31 + this.recipeMethodModel.hashCode()) * 31 + this.recipeNoteModel.hashCode()) * 31 + this.recipeReviewsModel.hashCode()) * 31 + this.recipeMetaData.hashCode()) * 31 + this.keywords.hashCode()) * 31 + this.recipeContentType.hashCode();
    }

    /**
     * Builds the text from each component's own toString, so the output is only as detailed as
     * those types make it.
     */
    @Override
    public String toString() {
        RecipeTitleSectionModel titleModel = this.titleModel;
        RecipeImageSectionModel imageModel = this.imageModel;
        RecipeAuthorSectionModel authorModel = this.authorModel;
        RenriRaTextSectionModel introModel = this.introModel;
        RecipeIngredientsSectionModel ingredientModel = this.ingredientModel;
        RecipeMethodsSectionModel recipeMethodModel = this.recipeMethodModel;
        RecipeNotesSectionModel recipeNoteModel = this.recipeNoteModel;
        RecipeReviewsModel recipeReviewsModel = this.recipeReviewsModel;
        RecipeMetaData recipeMetaData = this.recipeMetaData;
        String keywords = this.keywords;
        String recipeContentType = this.recipeContentType;
        return "RecipeDetail(titleModel=" + titleModel + ", imageModel=" + imageModel + ", authorModel=" + authorModel + ", introModel=" + introModel + ", ingredientModel=" + ingredientModel + ", recipeMethodModel=" + recipeMethodModel + ", recipeNoteModel=" + recipeNoteModel + ", recipeReviewsModel=" + recipeReviewsModel + ", recipeMetaData=" + recipeMetaData + ", keywords=" + keywords + ", recipeContentType=" + recipeContentType + ")";
    }
}
