/*
 * Wraps one nullable trending recipe id string, and takes its equality, hash and text form from
 * that string alone.
 */
package app.recipe.model;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingRecipeId {

    private final String id;

    public TrendingRecipeId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrendingRecipeId)) {
            return false;
        } else {
            // Two instances with null ids are equal under Intrinsics.areEqual.
            return Intrinsics.areEqual(this.id, ((TrendingRecipeId) other).id);
        }
    }

    /**
     * The hash is just the id's String hash, or 0 when the id is null.
     */
    @Override
    public int hashCode() {
        String idValue = this.id;
        int idHash;
        if (idValue == null) {
            idHash = 0;
        } else {
            idHash = idValue.hashCode();
        }

        return idHash;
    }

    @Override
    public String toString() {
        String id = this.id;
        return "TrendingRecipeId(id=" + id + ")";
    }
}
