package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of a recipe search reply (RecipesApiResponse): one page of recipes and the
 * number of hits in all (written from its reader, RecipeMappersKt.toRecipeList, and FapiRepoImpl).
 */
public final class FapiData {
    @SerializedName("totalHits")
    private Integer totalHits;
    @SerializedName("items")
    private List<FapiItem> items;

    public final Integer getTotalHits() {
        return this.totalHits;
    }

    public final List<FapiItem> getItems() {
        return this.items;
    }
}
