package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

/**
 * The "energy" entry of a recipe's Nutrition: its amount per serve, shaped like the other nutrients
 * (written from Nutrition and RecipeSummaryKt, its readers).
 */
public final class Energy {
    @SerializedName("perServe")
    private PerServe perServe;

    public final PerServe getPerServe() {
        return this.perServe;
    }
}
