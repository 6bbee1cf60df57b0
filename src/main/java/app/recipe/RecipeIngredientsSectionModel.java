/*
 * Holds the ingredients part of a recipe: an optional recipe id, a list of RecipeSectionsItemModel
 * entries, a flag for showing a nutrition button and an optional allergy-category string. Equality
 * and hashing follow the list's contents at the time they are called.
 */
package app.recipe;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeIngredientsSectionModel extends RecipeSectionBase {
    private final String allergyCategories;
    private final String recipeId;
    private final List<RecipeSectionsItemModel> recipeSections;
    private final boolean shouldShowNutritionButton;

    /**
     * The list is kept by reference without copying, so a caller that later changes it also
     * changes this object's equals and hashCode results, which matters if the object is a hash set
     * element or map key.
     */
    public RecipeIngredientsSectionModel(String recipeId, List<RecipeSectionsItemModel> recipeSections, boolean shouldShowNutritionButton, String allergyCategories) {
        super(null);
        this.recipeId = recipeId;
        this.recipeSections = recipeSections;
        this.shouldShowNutritionButton = shouldShowNutritionButton;
        this.allergyCategories = allergyCategories;
    }

    public final String getAllergyCategories() {
        return this.allergyCategories;
    }

    public final String getRecipeId() {
        return this.recipeId;
    }

    public final List<RecipeSectionsItemModel> getRecipeSections() {
        return this.recipeSections;
    }

    public final boolean getShouldShowNutritionButton() {
        return this.shouldShowNutritionButton;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeIngredientsSectionModel)) {
            return false;
        }
        RecipeIngredientsSectionModel other = (RecipeIngredientsSectionModel) obj;
        if (!Intrinsics.areEqual(this.recipeId, other.recipeId)) {
            return false;
        }
        // List equality compares element by element in order, so the same items in another order
        // make two sections differ; two null lists count as equal.
        if (!Intrinsics.areEqual(this.recipeSections, other.recipeSections)) {
            return false;
        }
        if (this.shouldShowNutritionButton != other.shouldShowNutritionButton) {
            return false;
        }
        return Intrinsics.areEqual(this.allergyCategories, other.allergyCategories);
    }

    @Override
    public int hashCode() {
        int result = this.recipeId == null ? 0 : this.recipeId.hashCode();
        result = result * 31;
        int i = this.recipeSections == null ? 0 : this.recipeSections.hashCode();
        // The flag adds 1231 when true or 1237 when false; with an empty list (hash 1), a true
        // flag and everything else null, the result is ((1 * 31) + 1231) * 31 = 39,122.
        result = ((((result + i) * 31) + Boolean.hashCode(this.shouldShowNutritionButton))) * 31;
        i = this.allergyCategories == null ? 0 : this.allergyCategories.hashCode();
        return result + i;
    }

    @Override
    public String toString() {
        String recipeId = this.recipeId;
        List<RecipeSectionsItemModel> recipeSections = this.recipeSections;
        boolean shouldShowNutritionButton = this.shouldShowNutritionButton;
        String allergyCategories = this.allergyCategories;
        return "RecipeIngredientsSectionModel(recipeId=" + recipeId + ", recipeSections=" + recipeSections + ", shouldShowNutritionButton=" + shouldShowNutritionButton + ", allergyCategories=" + allergyCategories + ')';
    }
}
