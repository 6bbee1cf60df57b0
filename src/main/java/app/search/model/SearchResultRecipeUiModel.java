/*
 * Immutable holder for one recipe entry in search results, and every field may be null. equals,
 * hashCode and toString each cover all eleven fields in constructor order. Two instances are
 * therefore equal only when every field matches, with two nulls counting as a match. Getters
 * return the stored references directly.
 */
package app.search.model;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultRecipeUiModel {
    private final Integer cookTime;
    private final String title;

    private final Integer preparationTime;
    private final Boolean isCreatedDateExpired;
    private final Integer totalHits;
    private final String id;
    private final Double rating;
    private final Integer ratingCount;
    private final Boolean isVideoContent;
    private final String description;
    private final String imageUrl;

    /**
     * The parameter order differs from the field declaration order: isCreatedDateExpired comes
     * first and isVideoContent last. equals, hashCode and toString follow this constructor order.
     */
    public SearchResultRecipeUiModel(Boolean isCreatedDateExpired, Integer totalHits, String id, Double rating, Integer ratingCount, Integer cookTime, String title, String description, String imageUrl, Integer preparationTime, Boolean isVideoContent) {
        this.isCreatedDateExpired = isCreatedDateExpired;
        this.totalHits = totalHits;
        this.id = id;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.cookTime = cookTime;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.preparationTime = preparationTime;
        this.isVideoContent = isVideoContent;
    }

    public final Integer getCookTime() {
        return this.cookTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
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

    public final Boolean isCreatedDateExpired() {
        return this.isCreatedDateExpired;
    }

    public final Boolean isVideoContent() {
        return this.isVideoContent;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchResultRecipeUiModel)) {
            return false;
        } else {
            SearchResultRecipeUiModel that = (SearchResultRecipeUiModel)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. For the
            // Double rating this means NaN equals NaN while 0.0 and -0.0 differ. The chain stops
            // at the first field that does not match.
            if (!Intrinsics.areEqual(this.isCreatedDateExpired, that.isCreatedDateExpired)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalHits, that.totalHits)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rating, that.rating)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ratingCount, that.ratingCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cookTime, that.cookTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.preparationTime, that.preparationTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isVideoContent, that.isVideoContent);
            }
        }
    }

    /**
     * This is a 31-multiplier polynomial over the same fields and order that equals uses, with
     * null adding 0, so equal instances hash equally. Example: all fields null gives 0; only
     * isVideoContent set to true gives Boolean.TRUE.hashCode(), which is 1231. Int overflow wraps
     * silently.
     */
    public int hashCode() {
        Boolean createdDateExpired = this.isCreatedDateExpired;
        // The first two fields are folded in one step: isCreatedDateExpired's hash times 31, plus
        // totalHits' hash.
        int result = (createdDateExpired == null ? 0 : createdDateExpired.hashCode()) * 31 + (this.totalHits == null ? 0 : this.totalHits.hashCode());
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.rating == null ? 0 : this.rating.hashCode());
        result = result * 31 + (this.ratingCount == null ? 0 : this.ratingCount.hashCode());
        result = result * 31 + (this.cookTime == null ? 0 : this.cookTime.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = result * 31 + (this.preparationTime == null ? 0 : this.preparationTime.hashCode());
        result = result * 31 + (this.isVideoContent == null ? 0 : this.isVideoContent.hashCode());
        return result;
    }

    /**
     * Prints every field as name=value in constructor order. Null fields appear as null, and
     * strings such as description appear in full.
     */
    public String toString() {
        return "SearchResultRecipeUiModel(isCreatedDateExpired=" + this.isCreatedDateExpired + ", totalHits=" + this.totalHits + ", id=" + this.id + ", rating=" + this.rating + ", ratingCount=" + this.ratingCount + ", cookTime=" + this.cookTime + ", title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", preparationTime=" + this.preparationTime + ", isVideoContent=" + this.isVideoContent + ')';
    }
}
