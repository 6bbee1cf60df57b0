/*
 * Wraps a response whose "data" JSON field Gson reads into one FapiData, returned by
 * getRecipeData. Equality, hashing and the string form all go through that single field: equals
 * compares it null-safely, hashCode returns its hash or 0 when it is absent, and toString embeds
 * it.
 */
package com.fenbevik.fapi.model.collections;

import com.google.gson.annotations.SerializedName;

import com.fenbevik.fapi.model.video.FapiData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipesApiResponse {

    @SerializedName("data")
    private final FapiData recipeData;

    public RecipesApiResponse() {
        // Bit 1 of the mask is set, so the recipe data starts as null until Gson or a caller
        // supplies it.
        this(null, 1, null);
    }

    public RecipesApiResponse(FapiData recipeData) {
        this.recipeData = recipeData;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public RecipesApiResponse(FapiData recipeData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : recipeData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RecipesApiResponse) && Intrinsics.areEqual(this.recipeData, ((RecipesApiResponse) obj).recipeData);
    }

    public final FapiData getRecipeData() {
        return this.recipeData;
    }

    @Override
    public int hashCode() {
        FapiData recipeData = this.recipeData;
        if (recipeData == null) {
            return 0;
        }
        // Delegates to FapiData's own hashCode, so that hashCode must stay consistent with its
        // equals for this wrapper to work in hash-based collections.
        return recipeData.hashCode();
    }

    @Override
    public String toString() {
        return "RecipesApiResponse(recipeData=" + this.recipeData + ")";
    }
}
