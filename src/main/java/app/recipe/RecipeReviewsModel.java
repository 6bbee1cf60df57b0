/*
 * Carries the data a reviews view needs for one recipe: id, slug, rating count, image link, title,
 * analytics metadata, keywords and content type. The constructor checks every reference argument
 * for null, and after that the class only reads its fields. equals, hashCode and toString cover
 * all eight values in the same order, and they read the metadata through getRecipeMetaDataValue
 * rather than the field.
 */
package app.recipe;

import com.sylavel.torvitec.analytics.tracker.RecipeMetaData;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeReviewsModel {
    private String imageUrl;
    private final String keywords;
    /**
     * Primitive int, so equals compares it with == and hashCode uses Integer.hashCode, which
     * returns the value itself. A count of 0 is an ordinary value, not a missing one.
     */
    private final int ratingCount;
    private final String recipeContentType;
    private final String recipeId;
    private final RecipeMetaData recipeMetaData;
    private String recipeSlug;
    private final String recipeTitle;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeReviewsModel)) {
            return false;
        }
        RecipeReviewsModel recipeReviewsModel = (RecipeReviewsModel) obj;
        // ratingCount is compared after the id and slug; every other field goes through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.recipeId, recipeReviewsModel.recipeId) && Intrinsics.areEqual(this.recipeSlug, recipeReviewsModel.recipeSlug) && this.ratingCount == recipeReviewsModel.ratingCount && Intrinsics.areEqual(this.imageUrl, recipeReviewsModel.imageUrl) && Intrinsics.areEqual(this.recipeTitle, recipeReviewsModel.recipeTitle) && Intrinsics.areEqual(getRecipeMetaDataValue(), recipeReviewsModel.getRecipeMetaDataValue()) && Intrinsics.areEqual(this.keywords, recipeReviewsModel.keywords) && Intrinsics.areEqual(this.recipeContentType, recipeReviewsModel.recipeContentType);
    }

    public int hashCode() {
        // Relies on the constructor's null checks, since each field's hashCode is called without a
        // guard. The rating count adds its own value, so counts 5 and 6 differ by 1 at that step,
        // before the remaining multiplications by 31.
        return (((((((((((((this.recipeId.hashCode() * 31) + this.recipeSlug.hashCode()) * 31) + Integer.hashCode(this.ratingCount)) * 31) + this.imageUrl.hashCode()) * 31) + this.recipeTitle.hashCode()) * 31) + getRecipeMetaDataValue().hashCode()) * 31) + this.keywords.hashCode()) * 31) + this.recipeContentType.hashCode();
    }

    public String toString() {
        String recipeId = this.recipeId;
        String recipeSlug = this.recipeSlug;
        int ratingCount = this.ratingCount;
        String imageUrl = this.imageUrl;
        String recipeTitle = this.recipeTitle;
        RecipeMetaData recipeMetaDataValue = getRecipeMetaDataValue();
        String keywords = this.keywords;
        String recipeContentType = this.recipeContentType;
        return "RecipeReviewsModel(recipeId=" + recipeId + ", recipeSlug=" + recipeSlug + ", ratingCount=" + ratingCount + ", imageUrl=" + imageUrl + ", recipeTitle=" + recipeTitle + ", recipeMetaData=" + recipeMetaDataValue + ", keywords=" + keywords + ", recipeContentType=" + recipeContentType + ")";
    }

    public final String getRecipeId() {
        return this.recipeId;
    }

    public final String getRecipeSlug() {
        return this.recipeSlug;
    }

    public final int getRatingCount() {
        return this.ratingCount;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getRecipeTitle() {
        return this.recipeTitle;
    }

    public RecipeReviewsModel(String recipeId, String recipeSlug, int ratingCount, String imageUrl, String recipeTitle, RecipeMetaData recipeMetaData, String keywords, String recipeContentType) {
        // All seven reference parameters are checked here before any field is assigned;
        // ratingCount is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(recipeId, "recipeId");
        Intrinsics.checkNotNullParameter(recipeSlug, "recipeSlug");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(recipeTitle, "recipeTitle");
        Intrinsics.checkNotNullParameter(recipeMetaData, "recipeMetaData");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(recipeContentType, "recipeContentType");
        this.recipeId = recipeId;
        this.recipeSlug = recipeSlug;
        this.ratingCount = ratingCount;
        this.imageUrl = imageUrl;
        this.recipeTitle = recipeTitle;
        this.recipeMetaData = recipeMetaData;
        this.keywords = keywords;
        this.recipeContentType = recipeContentType;
    }

    /**
     * equals, hashCode and toString call this instead of reading the field directly. It returns
     * the same reference that was passed to the constructor.
     */
    public final RecipeMetaData getRecipeMetaDataValue() {
        return this.recipeMetaData;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final String getRecipeContentType() {
        return this.recipeContentType;
    }
}
