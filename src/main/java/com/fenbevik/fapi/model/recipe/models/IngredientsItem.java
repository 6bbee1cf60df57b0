/*
 * Holds one recipe ingredient read from JSON. Gson's SerializedName binds each field to its JSON
 * key, and any field may be null. All fields are final and set only by the nine-argument
 * constructor, which the no-argument and mask constructors both call. Only brand, description and
 * ingredientId have getters. equals, hashCode and toString all cover the same nine fields in the
 * same order, so items with equal fields compare and hash alike.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientsItem {

    @SerializedName("ingredientId")
    private final String ingredientId;

    @SerializedName("normalisedDescription")
    private final String normalisedDescription;

    @SerializedName("quantity")
    private final Double quantity;

    @SerializedName("measure")
    private final String measure;

    @SerializedName("varieties")
    private final List<String> varieties;

    @SerializedName("description")
    private final String description;

    @SerializedName("aisle")
    private final String aisle;

    @SerializedName("brand")
    private final Object brand;

    @SerializedName("states")
    private final List<String> states;

    public IngredientsItem() {
        // 511 is binary 111111111, with all nine mask bits set, so every field is built as null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public IngredientsItem(String ingredientId, String normalisedDescription, Double quantity, String measure, List<String> varieties, String description, String aisle, Object brand, List<String> states) {
        this.ingredientId = ingredientId;
        this.normalisedDescription = normalisedDescription;
        this.quantity = quantity;
        this.measure = measure;
        this.varieties = varieties;
        this.description = description;
        this.aisle = aisle;
        this.brand = brand;
        this.states = states;
    }

    // Each set bit in mask replaces the matching argument with null.
    public IngredientsItem(String ingredientId, String normalisedDescription, Double quantity, String measure, List varieties, String description, String aisle, Object brand, List states, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears ingredientId, 2 normalisedDescription and 4 quantity, and so on up to 256
        // for states. For example, mask 5 (1 + 4) nulls ingredientId and quantity and keeps the
        // other seven arguments. The marker argument is never read.
        this((mask & 1) != 0 ? null : ingredientId, (mask & 2) != 0 ? null : normalisedDescription, (mask & 4) != 0 ? null : quantity, (mask & 8) != 0 ? null : measure, (mask & 16) != 0 ? null : varieties, (mask & 32) != 0 ? null : description, (mask & 64) != 0 ? null : aisle, (mask & 128) != 0 ? null : brand, (mask & 256) != 0 ? null : states);
    }

    public final Object getBrand() {
        return this.brand;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIngredientId() {
        return this.ingredientId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IngredientsItem)) {
            return false;
        }
        IngredientsItem ingredientsItem = (IngredientsItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so every field comparison is null-safe. The two lists compare by List.equals,
        // element by element.
        if (!Intrinsics.areEqual(this.ingredientId, ingredientsItem.ingredientId) || !Intrinsics.areEqual(this.normalisedDescription, ingredientsItem.normalisedDescription) || !Intrinsics.areEqual((Object) this.quantity, ingredientsItem.quantity) || !Intrinsics.areEqual(this.measure, ingredientsItem.measure) || !Intrinsics.areEqual(this.varieties, ingredientsItem.varieties) || !Intrinsics.areEqual(this.description, ingredientsItem.description) || !Intrinsics.areEqual(this.aisle, ingredientsItem.aisle) || !Intrinsics.areEqual(this.brand, ingredientsItem.brand) || !Intrinsics.areEqual(this.states, ingredientsItem.states)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String ingredientId = this.ingredientId;
        int statesHash = 0;
        // Each field's hash is added to the running total and the sum is multiplied by 31 before
        // the next field, with null counting as 0. An item whose fields are all null therefore
        // hashes to 0.
        int hashCode = (ingredientId == null ? 0 : ingredientId.hashCode()) * 31;
        String normalisedDescription = this.normalisedDescription;
        int hashCode2 = (hashCode + (normalisedDescription == null ? 0 : normalisedDescription.hashCode())) * 31;
        Double quantity = this.quantity;
        int hashCode3 = (hashCode2 + (quantity == null ? 0 : quantity.hashCode())) * 31;
        String measure = this.measure;
        int hashCode4 = (hashCode3 + (measure == null ? 0 : measure.hashCode())) * 31;
        List<String> varieties = this.varieties;
        int hashCode5 = (hashCode4 + (varieties == null ? 0 : varieties.hashCode())) * 31;
        String description = this.description;
        int hashCode6 = (hashCode5 + (description == null ? 0 : description.hashCode())) * 31;
        String aisle = this.aisle;
        int hashCode7 = (hashCode6 + (aisle == null ? 0 : aisle.hashCode())) * 31;
        Object brand = this.brand;
        int hashCode8 = (hashCode7 + (brand == null ? 0 : brand.hashCode())) * 31;
        List<String> states = this.states;
        if (states != null) {
            statesHash = states.hashCode();
        }
        // states is added last, with no further multiply by 31.
        return hashCode8 + statesHash;
    }

    @Override
    public String toString() {
        return "IngredientsItem(ingredientId=" + this.ingredientId + ", normalisedDescription=" + this.normalisedDescription + ", quantity=" + this.quantity + ", measure=" + this.measure + ", varieties=" + this.varieties + ", description=" + this.description + ", aisle=" + this.aisle + ", brand=" + this.brand + ", states=" + this.states + ')';
    }
}
