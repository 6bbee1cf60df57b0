/*
 * Models a response whose "results" array becomes a list of TrendingRecipeIdResponse entries,
 * alongside optional "type" and "updated" strings, all mapped by Gson. The bit-mask constructor
 * fills each skipped argument with its default: an empty list for the results and null for the
 * strings. Equality, hashing and toString cover all three fields. Getters expose only the list and
 * the type.
 */
package com.fenbevik.fapi.model.trendingrecipe;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingRecipeIdDataResponse {

    @SerializedName("results")
    private final List<TrendingRecipeIdResponse> trendingRecipeIdes;
    @SerializedName("type")
    private final String type;
    @SerializedName("updated")
    private final String updated;

    public TrendingRecipeIdDataResponse() {
        // Mask 7 (binary 111) sets all three bits, so the result has an empty list, a null type
        // and a null updated.
        this(null, null, null, 7, null);
    }

    public TrendingRecipeIdDataResponse(List<TrendingRecipeIdResponse> trendingRecipeIdes, String type, String updated) {
        // The list must not be null and Kotlin's check throws if it is, while type and updated may
        // be null.
        Intrinsics.checkNotNullParameter(trendingRecipeIdes, "trendingRecipeIdes");
        this.trendingRecipeIdes = trendingRecipeIdes;
        this.type = type;
        this.updated = updated;
    }

    // Uses the default value for each argument whose bit is set in i.
    public TrendingRecipeIdDataResponse(List list, String type, String updated, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 selects the list default, bit 2 the type default and bit 4 the updated default.
        // For example, i = 5 replaces the list and updated but keeps the given type.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? null : type, (i & 4) != 0 ? null : updated);
    }

    public final List<TrendingRecipeIdResponse> getTrendingRecipeIdes() {
        return this.trendingRecipeIdes;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingRecipeIdDataResponse)) {
            return false;
        }
        TrendingRecipeIdDataResponse trendingRecipeIdDataResponse = (TrendingRecipeIdDataResponse) obj;
        // Each field goes through areEqual, so a null type or updated matches only another null;
        // the list is compared element by element through its own equals.
        if (!Intrinsics.areEqual(this.trendingRecipeIdes, trendingRecipeIdDataResponse.trendingRecipeIdes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, trendingRecipeIdDataResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, trendingRecipeIdDataResponse.updated)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list is hashed without a null check because the main constructor rejects null. Each
        // later field is folded in as h * 31 + field hash, with 0 for a null value.
        int hashCode = this.trendingRecipeIdes.hashCode() * 31;
        String str = this.type;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.updated;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrendingRecipeIdDataResponse(trendingRecipeIdes=");
        sb.append(this.trendingRecipeIdes);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(')');
        return sb.toString();
    }
}
