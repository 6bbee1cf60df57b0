/*
 * Holds the Gson-mapped body of a response whose "data" JSON field is read into a list of
 * FapiItem, kept as given and returned by getItems. Equality, hashing and the string form all
 * depend on that one list, so two responses with equal lists compare equal, and a null list hashes
 * to 0.
 */
package com.fenbevik.fapi.model.collections;

import com.google.gson.annotations.SerializedName;

import com.fenbevik.fapi.model.video.FapiItem;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BatchRecipesApiResponse {

    @SerializedName("data")
    private final List<FapiItem> items;

    public BatchRecipesApiResponse() {
        // Mask 1 sets the only flag bit, so the list is replaced with null and a no-argument
        // instance starts with no list at all.
        this(null, 1, null);
    }

    public BatchRecipesApiResponse(List<FapiItem> items) {
        this.items = items;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public BatchRecipesApiResponse(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails the instanceof test, so it gives false; otherwise the lists are
        // compared null-safely through Intrinsics.areEqual.
        return (obj instanceof BatchRecipesApiResponse) && Intrinsics.areEqual(this.items, ((BatchRecipesApiResponse) obj).items);
    }

    public final List<FapiItem> getItems() {
        return this.items;
    }

    @Override
    public int hashCode() {
        List<FapiItem> items = this.items;
        if (items == null) {
            return 0;
        }
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "BatchRecipesApiResponse(items=" + this.items + ")";
    }
}
