/*
 * Pairs an optional total hit count with a required list of recipes, as one page of results;
 * equals, hashCode and toString use both values. The constructor stores the caller's list
 * reference as it is.
 */
package app.recipe.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class RecipeData {

    private final Integer totalHits;

    /**
     * Never null: the plain constructor checks it, and the mask constructor substitutes an empty
     * list.
     */
    private final List recipes;

    public RecipeData(Integer totalHits, List recipes) {
        // Throws before storing anything when recipes is null.
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        this.totalHits = totalHits;
        this.recipes = recipes;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RecipeData(Integer totalHits, List recipes, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls totalHits; bit 2 swaps in the empty list from CollectionsKt.emptyList(), so defaulting recipes
        // still meets the non-null check.
        this((mask & 1) != 0 ? (Integer) null : totalHits, (mask & 2) != 0 ? CollectionsKt.emptyList() : recipes);
    }

    /**
     * Returns the stored list itself, so any later change made through that list shows up in this
     * object's equals and hashCode.
     */
    public final List getRecipes() {
        return this.recipes;
    }

    public final Integer getTotalHits() {
        return this.totalHits;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecipeData)) {
            return false;
        } else {
            fieldsMatch:
            {
                RecipeData that = (RecipeData) other;
                if (Intrinsics.areEqual(this.totalHits, that.totalHits)) {
                    if (Intrinsics.areEqual(this.recipes, that.recipes)) {
                        break fieldsMatch;
                    }
                }

                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        Integer totalHitsValue = this.totalHits;
        int totalHitsHash;
        if (totalHitsValue == null) {
            totalHitsHash = 0;
        } else {
            totalHitsHash = totalHitsValue.hashCode();
        }

        // recipes is hashed without a null test, relying on the constructor check. A null count
        // with an empty list gives 0 * 31 + 1 = 1.
        return totalHitsHash * 31 + this.recipes.hashCode();
    }

    @Override
    public String toString() {
        Integer totalHits = this.totalHits;
        List recipes = this.recipes;
        return "RecipeData(totalHits=" + totalHits + ", recipes=" + recipes + ")";
    }
}
