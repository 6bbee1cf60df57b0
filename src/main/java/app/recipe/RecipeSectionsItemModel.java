/*
 * Holds an ingredient list and an optional title, either of which may be null. equals, hashCode
 * and toString are built from those two values.
 */
package app.recipe;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeSectionsItemModel {

    private final List ingredients;

    private final String title;

    public RecipeSectionsItemModel(List ingredients, String title) {
        this.ingredients = ingredients;
        this.title = title;
    }

    public final List getIngredients() {
        return this.ingredients;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeSectionsItemModel)) {
            return false;
        }
        RecipeSectionsItemModel recipeSectionsItemModel = (RecipeSectionsItemModel) obj;
        return Intrinsics.areEqual(this.ingredients, recipeSectionsItemModel.ingredients) && Intrinsics.areEqual(this.title, recipeSectionsItemModel.title);
    }

    public int hashCode() {
        // Null fields add 0, so an instance with both fields null hashes to 0 * 31 + 0 = 0. The
        // list's hash depends on its elements and their order.
        int hashCode = ((this.ingredients == null ? 0 : this.ingredients.hashCode()) * 31) + (this.title != null ? this.title.hashCode() : 0);
        return hashCode;
    }

    public String toString() {
        List ingredients = this.ingredients;
        return "RecipeSectionsItemModel(ingredients=" + ingredients + ", title=" + this.title + ")";
    }
}
