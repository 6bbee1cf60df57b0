/*
 * Represents one titled section of a recipe, read from the JSON keys "ingredients" and "title",
 * either of which may be null. Equality and hashing combine the ingredient list and the title, so
 * two sections match only when both agree.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeSectionsItem {

    /**
     * The list passed in is stored as given without a copy, so changes made through getIngredients
     * show up in equals and hashCode.
     */
    @SerializedName("ingredients")
    private final List<IngredientsItem> ingredients;
    @SerializedName("title")
    private final String title;

    public RecipeSectionsItem() {
        // Mask 3 sets bits 1 and 2, nulling both ingredients and title.
        this(null, null, 3, null);
    }

    public RecipeSectionsItem(List<IngredientsItem> ingredients, String title) {
        this.ingredients = ingredients;
        this.title = title;
    }

    /**
     * Accepts a raw List and passes it on to the typed constructor; bit 1 clears ingredients, bit
     * 2 clears title, and the marker is ignored.
     */
    public RecipeSectionsItem(List ingredients, String title, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : ingredients, (mask & 2) != 0 ? null : title);
    }

    /**
     * May return null; callers must check before iterating.
     */
    public final List<IngredientsItem> getIngredients() {
        return this.ingredients;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeSectionsItem)) {
            return false;
        }
        RecipeSectionsItem recipeSectionsItem = (RecipeSectionsItem) obj;
        // List.equals compares elements in order, so the same ingredients in another order make
        // two sections unequal.
        return Intrinsics.areEqual(this.ingredients, recipeSectionsItem.ingredients) && Intrinsics.areEqual(this.title, recipeSectionsItem.title);
    }

    @Override
    public int hashCode() {
        List<IngredientsItem> ingredients = this.ingredients;
        // For an empty list (hash 1) and a null title the result is 1 * 31 + 0 = 31.
        int result = (ingredients == null ? 0 : ingredients.hashCode()) * 31;
        String title = this.title;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RecipeSectionsItem(ingredients=" + this.ingredients + ", title=" + this.title + ')';
    }
}
