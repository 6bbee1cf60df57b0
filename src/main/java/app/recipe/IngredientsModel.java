/*
 * Holds one ingredient as an identifier and a description, both nullable, with value equality over
 * the pair; only the description has a getter.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class IngredientsModel {
    private final String ingredientId;
    private final String description;

    public IngredientsModel(String ingredientId, String description) {
        this.ingredientId = ingredientId;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Two instances are equal when both fields match under Intrinsics.areEqual, which treats two
     * nulls as equal and otherwise calls equals on the first value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IngredientsModel)) {
            return false;
        }
        IngredientsModel other = (IngredientsModel) obj;
        if (!Intrinsics.areEqual(this.ingredientId, other.ingredientId)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, other.description);
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(ingredientId) + hash(description), with null counting as 0, so a
        // model holding only nulls hashes to 0, in line with equals.
        int result = this.ingredientId == null ? 0 : this.ingredientId.hashCode();
        result = result * 31;
        int i = this.description == null ? 0 : this.description.hashCode();
        return result + i;
    }

    @Override
    public String toString() {
        return "IngredientsModel(ingredientId=" + this.ingredientId + ", description=" + this.description + ')';
    }
}
