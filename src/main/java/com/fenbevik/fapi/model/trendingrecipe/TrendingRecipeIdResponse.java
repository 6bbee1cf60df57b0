/*
 * Holds one trending entry with an optional "count" integer and "id" string, both mapped by Gson.
 * equals, hashCode and toString are value-based over both fields. Only the id has a getter.
 */
package com.fenbevik.fapi.model.trendingrecipe;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingRecipeIdResponse {

    @SerializedName("count")
    private final Integer count;
    @SerializedName("id")
    private final String id;

    public TrendingRecipeIdResponse() {
        // Mask 3 sets both bits, so count becomes 0 and id becomes null.
        this(null, null, 3, null);
    }

    public TrendingRecipeIdResponse(Integer count, String id) {
        this.count = count;
        this.id = id;
    }

    // Uses the default value for each argument whose bit is set in i.
    public TrendingRecipeIdResponse(Integer count, String id, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A skipped count defaults to Integer 0 rather than null, so the no-argument instance has
        // count 0 while id stays null.
        this((i & 1) != 0 ? Integer.valueOf(0) : count, (i & 2) != 0 ? null : id);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingRecipeIdResponse)) {
            return false;
        }
        TrendingRecipeIdResponse trendingRecipeIdResponse = (TrendingRecipeIdResponse) obj;
        // areEqual compares the boxed Integers by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.count, trendingRecipeIdResponse.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, trendingRecipeIdResponse.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: count 2 and id null give 2 * 31 + 0 = 62. A null count contributes 0 in the
        // same way.
        int hashCode = (this.count == null ? 0 : this.count.hashCode()) * 31;
        String str = this.id;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrendingRecipeIdResponse(count=");
        sb.append(this.count);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }
}
