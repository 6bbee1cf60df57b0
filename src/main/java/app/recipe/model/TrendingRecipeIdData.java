/*
 * Holds a list of trending recipe ids and an optional type string. The list is required and
 * checked by the constructor, while the mask constructor can replace it with an empty list.
 * equals, hashCode and toString cover both fields, list first.
 */
package app.recipe.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class TrendingRecipeIdData {

    private final List trendingRecipeIds;

    private final String type;

    public TrendingRecipeIdData(List trendingRecipeIds, String type) {
        Intrinsics.checkNotNullParameter(trendingRecipeIds, "trendingRecipeIds");
        this.trendingRecipeIds = trendingRecipeIds;
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TrendingRecipeIdData(List trendingRecipeIds, String type, int mask, DefaultConstructorMarker marker) {
        // Bit 1 substitutes the empty list from CollectionsKt.emptyList(), keeping the non-null rule; bit 2 nulls
        // type. The marker is unused.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : trendingRecipeIds, (mask & 2) != 0 ? (String) null : type);
    }

    /**
     * Returns the stored list itself, which is never null.
     */
    public final List<TrendingRecipeId> getTrendingRecipeIds() {
        return this.trendingRecipeIds;
    }

    /**
     * Equal only when the lists match under List.equals and the type strings match, with a null
     * type matching only another null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrendingRecipeIdData)) {
            return false;
        } else {
            TrendingRecipeIdData that = (TrendingRecipeIdData) other;
            if (Intrinsics.areEqual(this.trendingRecipeIds, that.trendingRecipeIds)) {
                if (Intrinsics.areEqual(this.type, that.type)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * The list is hashed without a null test, relying on the constructor check. The default empty
     * list with a null type gives 1 * 31 + 0 = 31.
     */
    @Override
    public int hashCode() {
        byte zero = 0;
        int idsHash = this.trendingRecipeIds.hashCode();
        int typeHash = zero;
        if (this.type != null) {
            typeHash = this.type.hashCode();
        }

        return idsHash * 31 + typeHash;
    }

    @Override
    public String toString() {
        List trendingRecipeIds = this.trendingRecipeIds;
        String type = this.type;
        return "TrendingRecipeIdData(trendingRecipeIds=" + trendingRecipeIds + ", type=" + type + ")";
    }
}
