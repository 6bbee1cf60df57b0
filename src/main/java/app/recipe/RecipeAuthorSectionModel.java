/*
 * Holds an author block as plain values: a name, a date string, a link and an optional integer
 * resource id, each nullable and set once in the constructor. Equality and hashing cover all four
 * fields in that order, so the class works as a value in comparisons and hash-based collections.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeAuthorSectionModel extends RecipeSectionBase {
    private final String createdDated;
    private final Integer logoResourceId;
    private final String name;
    private final String url;

    /**
     * No argument is checked, so any of the four values may be null and stays null.
     */
    public RecipeAuthorSectionModel(String name, String createdDated, String url, Integer logoResourceId) {
        super(null);
        this.name = name;
        this.createdDated = createdDated;
        this.url = url;
        this.logoResourceId = logoResourceId;
    }

    public final String getCreatedDated() {
        return this.createdDated;
    }

    public final Integer getLogoResourceId() {
        return this.logoResourceId;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Compares name, createdDated, url and logoResourceId in turn with null-safe
     * Intrinsics.areEqual; logoResourceId is a boxed Integer, so equal ids match by value rather
     * than by reference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeAuthorSectionModel)) {
            return false;
        }
        RecipeAuthorSectionModel other = (RecipeAuthorSectionModel) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDated, other.createdDated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.logoResourceId, other.logoResourceId);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Uses the 31-based scheme in the same field order as equals; for name "a" (hash 97) and
        // the rest null the result is 97 * 31 * 31 * 31 = 2,889,727.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31;
        int i = this.createdDated == null ? 0 : this.createdDated.hashCode();
        result = (result + i) * 31;
        i = this.url == null ? 0 : this.url.hashCode();
        result = (result + i) * 31;
        i = this.logoResourceId == null ? 0 : this.logoResourceId.hashCode();
        return result + i;
    }

    @Override
    public String toString() {
        String name = this.name;
        String createdDated = this.createdDated;
        String url = this.url;
        Integer logoResourceId = this.logoResourceId;
        return "RecipeAuthorSectionModel(name=" + name + ", createdDated=" + createdDated + ", url=" + url + ", logoResourceId=" + logoResourceId + ')';
    }
}
