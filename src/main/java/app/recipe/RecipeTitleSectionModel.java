/*
 * Holds the heading data for a recipe: title, optional rating and rating count, preparation and
 * cooking times, a serves-or-makes value and its label. Only the label is required. The
 * constructor checks the label and stores the other six values as given, nulls included. equals,
 * hashCode and toString use all seven fields in the constructor's order.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeTitleSectionModel extends RecipeSectionBase {
    private final String cookTime;
    private final String prepTime;
    /**
     * The boxed types let rating and ratingCount be absent. Intrinsics.areEqual compares them
     * through Double.equals and Integer.equals, so a null rating is not equal to 0.0.
     */
    private final Double rating;
    private final Integer ratingCount;
    private final String recipeTitle;
    private final String servesOrMakes;
    private final String servingOrMakingLabel;

    public RecipeTitleSectionModel(String recipeTitle, Double rating, Integer ratingCount, String prepTime, String cookTime, String servesOrMakes, String servingOrMakingLabel) {
        // A null label fails at construction.
        super(null);
        // Only this parameter is checked; the other six may be null.
        Intrinsics.checkNotNullParameter(servingOrMakingLabel, "servingOrMakingLabel");
        this.recipeTitle = recipeTitle;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.prepTime = prepTime;
        this.cookTime = cookTime;
        this.servesOrMakes = servesOrMakes;
        this.servingOrMakingLabel = servingOrMakingLabel;
    }

    public final String getCookTime() {
        return this.cookTime;
    }

    public final String getPrepTime() {
        return this.prepTime;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final Integer getRatingCount() {
        return this.ratingCount;
    }

    public final String getRecipeTitle() {
        return this.recipeTitle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeTitleSectionModel)) {
            return false;
        }
        RecipeTitleSectionModel recipeTitleSectionModel = (RecipeTitleSectionModel) obj;
        // Compares the fields one by one in constructor order. Any single difference, including
        // null against a value, makes the result false.
        return Intrinsics.areEqual(this.recipeTitle, recipeTitleSectionModel.recipeTitle) && Intrinsics.areEqual(this.rating, recipeTitleSectionModel.rating) && Intrinsics.areEqual(this.ratingCount, recipeTitleSectionModel.ratingCount) && Intrinsics.areEqual(this.prepTime, recipeTitleSectionModel.prepTime) && Intrinsics.areEqual(this.cookTime, recipeTitleSectionModel.cookTime) && Intrinsics.areEqual(this.servesOrMakes, recipeTitleSectionModel.servesOrMakes) && Intrinsics.areEqual(this.servingOrMakingLabel, recipeTitleSectionModel.servingOrMakingLabel);
    }

    public final String getServesOrMakes() {
        return this.servesOrMakes;
    }

    public final String getServingOrMakingLabel() {
        return this.servingOrMakingLabel;
    }

    public int hashCode() {
        // Reused as the servesOrMakes term; it stays 0 when that field is null.
        int hashCode = 0;
        // Example: if only recipeTitle is set and hashes to 7, hashCode2 is (7*31 + 0)*31 = 6727.
        // Each later field adds its hash and multiplies by 31 again.
        int hashCode2 = (((this.recipeTitle == null ? 0 : this.recipeTitle.hashCode()) * 31) + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.ratingCount == null ? 0 : this.ratingCount.hashCode())) * 31;
        String prepTime = this.prepTime;
        int hashCode4 = (hashCode3 + (prepTime == null ? 0 : prepTime.hashCode())) * 31;
        String cookTime = this.cookTime;
        int hashCode5 = (hashCode4 + (cookTime == null ? 0 : cookTime.hashCode())) * 31;
        String servesOrMakes = this.servesOrMakes;
        if (servesOrMakes != null) {
            hashCode = servesOrMakes.hashCode();
        }
        // The label is hashed without a null guard because the constructor rejects a null label.
        return ((hashCode5 + hashCode) * 31) + this.servingOrMakingLabel.hashCode();
    }

    public String toString() {
        String recipeTitle = this.recipeTitle;
        Double rating = this.rating;
        Integer ratingCount = this.ratingCount;
        String prepTime = this.prepTime;
        String cookTime = this.cookTime;
        String servesOrMakes = this.servesOrMakes;
        String servingOrMakingLabel = this.servingOrMakingLabel;
        return "RecipeTitleSectionModel(recipeTitle=" + recipeTitle + ", rating=" + rating + ", ratingCount=" + ratingCount + ", prepTime=" + prepTime + ", cookTime=" + cookTime + ", servesOrMakes=" + servesOrMakes + ", servingOrMakingLabel=" + servingOrMakingLabel + ")";
    }
}
