/*
 * Immutable value holding a recipe id and name, both rejected when null at construction. Equality,
 * hashing and the string form all use both fields in the same order, so two items with equal id
 * and name are interchangeable as map keys or list entries.
 */
package app.recipes.search;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyViewedRecipeItem {

    private final String recipeId;
    private final String recipeName;

    public RecentlyViewedRecipeItem(String recipeId, String recipeName) {
        Intrinsics.checkNotNullParameter(recipeId, "recipeId");
        Intrinsics.checkNotNullParameter(recipeName, "recipeName");
        this.recipeId = recipeId;
        this.recipeName = recipeName;
    }

    public final String getRecipeId() {
        return this.recipeId;
    }

    public final String getRecipeName() {
        return this.recipeName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecentlyViewedRecipeItem)) {
            return false;
        } else {
            RecentlyViewedRecipeItem that = (RecentlyViewedRecipeItem)other;

            if (!Intrinsics.areEqual(this.recipeId, that.recipeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recipeName, that.recipeName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as id*31 + name in int arithmetic that wraps on overflow; for
        // id "a" (hash 97) and name "b" (hash 98) it gives 97*31+98 = 3105.
        return this.recipeId.hashCode() * 31 + this.recipeName.hashCode();
    }

    @Override
    public String toString() {
        return "RecentlyViewedRecipeItem(recipeId=" + this.recipeId + ", recipeName=" + this.recipeName + ")";
    }
}
