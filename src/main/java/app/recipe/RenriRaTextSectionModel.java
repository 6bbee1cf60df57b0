/*
 * Holds a single optional description string with value equality, so two instances match when both
 * descriptions are equal or both are null.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class RenriRaTextSectionModel extends RecipeSectionBase {
    private final String description;

    public RenriRaTextSectionModel(String description) {
        super(null);
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenriRaTextSectionModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, ((RenriRaTextSectionModel) obj).description);
    }

    @Override
    public int hashCode() {
        // The hash is the description's hash, or 0 when it is null, which keeps it consistent with
        // equals.
        return this.description == null ? 0 : this.description.hashCode();
    }

    @Override
    public String toString() {
        return "RenriRaTextSectionModel(description=" + this.description + ')';
    }
}
