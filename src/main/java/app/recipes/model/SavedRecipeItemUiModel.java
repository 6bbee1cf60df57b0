/*
 * Holds ten nullable values describing one saved recipe for display, set once by the constructor
 * and never changed afterwards. Nine of them have getters; description has none and appears only
 * in toString, equals and hashCode. equals and hashCode cover all ten fields in the same order and
 * treat null as a value of its own, so instances with equal field values compare equal and hash
 * alike.
 */
package app.recipes.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a saved recipe item.
 */
public final class SavedRecipeItemUiModel {
    /**
     * Every field is a boxed type, so each may be null; unboxing without a check throws, e.g.
     * rating.doubleValue() on a null rating raises NullPointerException.
     */
    private final Boolean isCreatedDateExpired;
    private final String id;
    private final Double rating;
    private final Integer ratingCount;
    private final Integer cookTime;
    private final String title;
    private final String description;
    private final String images;
    private final Integer preparationTime;
    private final Boolean isVideoContent;

    /**
     * Stores each argument as given, with no null or range checks, so a negative cookTime or a
     * null id is kept unchanged.
     */
    public SavedRecipeItemUiModel(Boolean isCreatedDateExpired, String id, Double rating, Integer ratingCount, Integer cookTime, String title, String description, String images, Integer preparationTime, Boolean isVideoContent) {
        this.isCreatedDateExpired = isCreatedDateExpired;
        this.id = id;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.cookTime = cookTime;
        this.title = title;
        this.description = description;
        this.images = images;
        this.preparationTime = preparationTime;
        this.isVideoContent = isVideoContent;
    }

    public final Integer getCookTime() {
        return this.cookTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImages() {
        return this.images;
    }

    public final Integer getPreparationTime() {
        return this.preparationTime;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final Integer getRatingCount() {
        return this.ratingCount;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns isCreatedDateExpired as a Boolean, so callers must handle null separately from
     * false.
     */
    public final Boolean getCreatedDateExpired() {
        return this.isCreatedDateExpired;
    }

    public final Boolean getVideoContent() {
        return this.isVideoContent;
    }

    /**
     * Prints all ten fields in declaration order and writes null for missing values, e.g.
     * rating=null.
     */
    public String toString() {
        return "SavedRecipeItemUiModel(isCreatedDateExpired=" + this.isCreatedDateExpired + ", id=" + this.id + ", rating=" + this.rating + ", ratingCount=" + this.ratingCount + ", cookTime=" + this.cookTime + ", title=" + this.title + ", description=" + this.description + ", images=" + this.images + ", preparationTime=" + this.preparationTime + ", isVideoContent=" + this.isVideoContent + ")";
    }

    /**
     * Folds the fields in declaration order as h = (h + fieldHash) * 31, using 0 for a null field
     * and letting int overflow wrap; the last field is added without a final multiply.
     */
    public int hashCode() {
        Boolean isCreatedDateExpired = this.isCreatedDateExpired;
        int hashCode = (isCreatedDateExpired == null ? 0 : isCreatedDateExpired.hashCode()) * 31;
        String id = this.id;
        int hashCode2 = (hashCode + (id == null ? 0 : id.hashCode())) * 31;
        Double rating = this.rating;
        int hashCode3 = (hashCode2 + (rating == null ? 0 : rating.hashCode())) * 31;
        Integer ratingCount = this.ratingCount;
        int hashCode4 = (hashCode3 + (ratingCount == null ? 0 : ratingCount.hashCode())) * 31;
        Integer cookTime = this.cookTime;
        int hashCode5 = (hashCode4 + (cookTime == null ? 0 : cookTime.hashCode())) * 31;
        String title = this.title;
        int hashCode6 = (hashCode5 + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int hashCode7 = (hashCode6 + (description == null ? 0 : description.hashCode())) * 31;
        String images = this.images;
        int hashCode8 = (hashCode7 + (images == null ? 0 : images.hashCode())) * 31;
        Integer preparationTime = this.preparationTime;
        int hashCode9 = (hashCode8 + (preparationTime == null ? 0 : preparationTime.hashCode())) * 31;
        Boolean isVideoContent = this.isVideoContent;
        // With every field null the result is 0; with only isVideoContent set to true it is
        // Boolean.TRUE.hashCode(), which is 1231.
        return hashCode9 + (isVideoContent != null ? isVideoContent.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this test accepts only exact SavedRecipeItemUiModel instances.
        if (!(other instanceof SavedRecipeItemUiModel)) {
            return false;
        }
        SavedRecipeItemUiModel savedRecipeItemUiModel = (SavedRecipeItemUiModel) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so ratings
        // compare like Double.equals: NaN equals NaN and 0.0 differs from -0.0, which matches how
        // hashCode treats them.
        return Intrinsics.areEqual(this.isCreatedDateExpired, savedRecipeItemUiModel.isCreatedDateExpired) && Intrinsics.areEqual(this.id, savedRecipeItemUiModel.id) && Intrinsics.areEqual(this.rating, savedRecipeItemUiModel.rating) && Intrinsics.areEqual(this.ratingCount, savedRecipeItemUiModel.ratingCount) && Intrinsics.areEqual(this.cookTime, savedRecipeItemUiModel.cookTime) && Intrinsics.areEqual(this.title, savedRecipeItemUiModel.title) && Intrinsics.areEqual(this.description, savedRecipeItemUiModel.description) && Intrinsics.areEqual(this.images, savedRecipeItemUiModel.images) && Intrinsics.areEqual(this.preparationTime, savedRecipeItemUiModel.preparationTime) && Intrinsics.areEqual(this.isVideoContent, savedRecipeItemUiModel.isVideoContent);
    }
}
