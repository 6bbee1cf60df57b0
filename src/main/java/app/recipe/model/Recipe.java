/*
 * Carries one recipe's summary values: id, hit and rating counts, rating, cook and preparation
 * times, title, description, an images string, two flags and a raw categories list, all nullable.
 * Instances are built either with all twelve values or through the mask constructor, which swaps
 * any chosen argument for null. equals, hashCode and toString each visit the same twelve fields in
 * the same order. A field added to one of them must be added to all three, so that equal objects
 * still hash alike.
 */
package app.recipe.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Recipe {

    private final Boolean isCreatedDateExpired;

    private final String id;

    private final Integer totalHits;

    private final Double rating;

    private final Integer ratingCount;

    private final Integer cookTime;

    private final String title;

    private final String description;

    /**
     * A single String, not a list; it is compared and hashed like the other strings.
     */
    private final String images;

    private final Integer preparationTime;

    private final Boolean isVideoContent;

    /**
     * Untyped list whose element type is set by whoever builds the recipe; equality and hashing
     * use the list's own equals and hashCode.
     */
    private final List categories;

    /**
     * Stores each argument as given, null included, with no checks, so callers can build a recipe
     * from partial data.
     */
    public Recipe(Boolean isCreatedDateExpired, String id, Integer totalHits,
                  Double rating, Integer ratingCount, Integer cookTime, String title,
                  String description, String images, Integer preparationTime,
                  Boolean isVideoContent, List categories) {
        this.isCreatedDateExpired = isCreatedDateExpired;
        this.id = id;
        this.totalHits = totalHits;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.cookTime = cookTime;
        this.title = title;
        this.description = description;
        this.images = images;
        this.preparationTime = preparationTime;
        this.isVideoContent = isVideoContent;
        this.categories = categories;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Recipe(Boolean isCreatedDateExpired, String id, Integer totalHits, Double rating, Integer ratingCount,
                  Integer cookTime, String title, String description, String images, Integer preparationTime,
                  Boolean isVideoContent, List categories, int mask, DefaultConstructorMarker marker) {
        // Every default is null. For example, mask 3 nulls isCreatedDateExpired and id while the
        // other ten arguments pass through, and mask 4095 gives an all-null Recipe. The marker
        // argument is not read.
        this((mask & 1) != 0 ? (Boolean) null : isCreatedDateExpired, (mask & 2) != 0 ? (String) null : id, (mask & 4) != 0 ? (Integer) null : totalHits, (mask & 8) != 0 ? (Double) null : rating, (mask & 16) != 0 ? (Integer) null : ratingCount, (mask & 32) != 0 ? (Integer) null : cookTime, (mask & 64) != 0 ? (String) null : title, (mask & 128) != 0 ? (String) null : description, (mask & 256) != 0 ? (String) null : images, (mask & 512) != 0 ? (Integer) null : preparationTime, (mask & 1024) != 0 ? (Boolean) null : isVideoContent, (mask & 2048) != 0 ? (List) null : categories);
    }

    public final List getCategories() {
        return this.categories;
    }

    public final Integer getCookTime() {
        return this.cookTime;
    }

    public final String getDescription() {
        return this.description;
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

    public final Integer getTotalHits() {
        return this.totalHits;
    }

    /**
     * Returns a Boolean wrapper, so a caller must handle null as well as true and false; unboxing
     * a null value throws NullPointerException.
     */
    public final Boolean isCreatedDateExpired() {
        return this.isCreatedDateExpired;
    }

    public final Boolean isVideoContent() {
        return this.isVideoContent;
    }

    /**
     * Compares field by field under Intrinsics.areEqual and stops at the first mismatch. Only when
     * all twelve match does break fieldsMatch skip the return false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Recipe)) {
            return false;
        } else {
            fieldsMatch:
            {
                Recipe that = (Recipe) other;
                if (Intrinsics.areEqual(this.isCreatedDateExpired, that.isCreatedDateExpired)) {
                    if (Intrinsics.areEqual(this.id, that.id)) {
                        if (Intrinsics.areEqual(this.totalHits, that.totalHits)) {
                            // The rating is compared as an object, so Double.equals rules apply:
                            // two NaN ratings count as equal, while 0.0 and -0.0 do not.
                            if (Intrinsics.areEqual((Object) this.rating, that.rating)) {
                                if (Intrinsics.areEqual(this.ratingCount, that.ratingCount)) {
                                    if (Intrinsics.areEqual(this.cookTime, that.cookTime)) {
                                        if (Intrinsics.areEqual(this.title, that.title)) {
                                            if (Intrinsics.areEqual(this.description, that.description)) {
                                                if (Intrinsics.areEqual(this.images, that.images)) {
                                                    if (Intrinsics.areEqual(this.preparationTime, that.preparationTime)) {
                                                        if (Intrinsics.areEqual(this.isVideoContent, that.isVideoContent)) {
                                                            // Uses the list's equals, which under the List
                                                            // contract means the same elements in the same
                                                            // order.
                                                            if (Intrinsics.areEqual(this.categories, that.categories)) {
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
                }

                return false;
            }

            return true;
        }
    }

    /**
     * Each field contributes 0 when null and its own hashCode otherwise. The terms are folded left
     * to right as h = h * 31 + next, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        Boolean expiredValue = this.isCreatedDateExpired;
        int categoriesHash = 0;
        int expiredHash;
        if (expiredValue == null) {
            expiredHash = 0;
        } else {
            expiredHash = expiredValue.hashCode();
        }

        String str = this.id;
        int idHash;
        if (str == null) {
            idHash = 0;
        } else {
            idHash = str.hashCode();
        }

        Integer number = this.totalHits;
        int totalHitsHash;
        if (number == null) {
            totalHitsHash = 0;
        } else {
            totalHitsHash = number.hashCode();
        }

        Double ratingValue = this.rating;
        int ratingHash;
        if (ratingValue == null) {
            ratingHash = 0;
        } else {
            ratingHash = ratingValue.hashCode();
        }

        number = this.ratingCount;
        int ratingCountHash;
        if (number == null) {
            ratingCountHash = 0;
        } else {
            ratingCountHash = number.hashCode();
        }

        number = this.cookTime;
        int cookTimeHash;
        if (number == null) {
            cookTimeHash = 0;
        } else {
            cookTimeHash = number.hashCode();
        }

        str = this.title;
        int titleHash;
        if (str == null) {
            titleHash = 0;
        } else {
            titleHash = str.hashCode();
        }

        str = this.description;
        int descriptionHash;
        if (str == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = str.hashCode();
        }

        str = this.images;
        int imagesHash;
        if (str == null) {
            imagesHash = 0;
        } else {
            imagesHash = str.hashCode();
        }

        number = this.preparationTime;
        int preparationTimeHash;
        if (number == null) {
            preparationTimeHash = 0;
        } else {
            preparationTimeHash = number.hashCode();
        }

        Boolean videoContentValue = this.isVideoContent;
        int videoContentHash;
        if (videoContentValue == null) {
            videoContentHash = 0;
        } else {
            videoContentHash = videoContentValue.hashCode();
        }

        List categoriesValue = this.categories;
        if (categoriesValue != null) {
            categoriesHash = categoriesValue.hashCode();
        }

        // An all-null recipe hashes to 0. One with only an empty categories list hashes to 1,
        // since an empty List hashes to 1 and it is the last term added.
        return ((((((((((expiredHash * 31 + idHash) * 31 + totalHitsHash) * 31 + ratingHash) * 31 + ratingCountHash) * 31 + cookTimeHash) * 31 + titleHash) * 31 + descriptionHash) * 31 + imagesHash) * 31 + preparationTimeHash) * 31 + videoContentHash) * 31 + categoriesHash;
    }

    /**
     * Prints all twelve fields in declaration order, showing null for missing values and relying
     * on each wrapper's and the list's own toString.
     */
    @Override
    public String toString() {
        Boolean isCreatedDateExpired = this.isCreatedDateExpired;
        String id = this.id;
        Integer totalHits = this.totalHits;
        Double rating = this.rating;
        Integer ratingCount = this.ratingCount;
        Integer cookTime = this.cookTime;
        String title = this.title;
        String description = this.description;
        String images = this.images;
        Integer preparationTime = this.preparationTime;
        Boolean isVideoContent = this.isVideoContent;
        List categories = this.categories;
        return "Recipe(isCreatedDateExpired=" + isCreatedDateExpired + ", id=" + id + ", totalHits=" + totalHits + ", rating=" + rating + ", ratingCount=" + ratingCount + ", cookTime=" + cookTime + ", title=" + title + ", description=" + description + ", images=" + images + ", preparationTime=" + preparationTime + ", isVideoContent=" + isVideoContent + ", categories=" + categories + ")";
    }
}
