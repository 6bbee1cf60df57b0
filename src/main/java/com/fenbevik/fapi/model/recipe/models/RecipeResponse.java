/*
 * Top-level wrapper for a recipe reply, holding the object under the JSON "data" key; equality,
 * hashing and toString pass straight through to that Data value.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeResponse {

    @SerializedName("data")
    private final Data data;

    public RecipeResponse() {
        // Mask 1 clears the only argument, leaving data null.
        this(null, 1, null);
    }

    public RecipeResponse(Data data) {
        this.data = data;
    }

    public RecipeResponse(Data data, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With bit 1 set the given Data is dropped in favour of null; the marker is not read.
        this((mask & 1) != 0 ? null : data);
    }

    /**
     * Can return null, so callers must check before reading the nested Data.
     */
    public final Data getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeResponse)) {
            return false;
        }
        // Null-safe: two null Data values match, otherwise Data.equals decides.
        return Intrinsics.areEqual(this.data, ((RecipeResponse) obj).data);
    }

    @Override
    public int hashCode() {
        Data data = this.data;
        // Hash is 0 without Data, else Data's own hash.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "RecipeResponse(data=" + this.data + ')';
    }
}
