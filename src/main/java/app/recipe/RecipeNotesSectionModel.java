/*
 * Holds one optional recipe note as a section value; equality and hashing depend only on that
 * note.
 */
package app.recipe;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeNotesSectionModel extends RecipeSectionBase {

    private final String recipeNote;

    public RecipeNotesSectionModel(String recipeNote) {
        super(null);
        this.recipeNote = recipeNote;
    }

    public final String getRecipeNote() {
        return this.recipeNote;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RecipeNotesSectionModel) && Intrinsics.areEqual(this.recipeNote, ((RecipeNotesSectionModel) obj).recipeNote);
    }

    public int hashCode() {
        String recipeNote = this.recipeNote;
        // A null note hashes to 0, so it matches the hash of any other instance whose note is
        // null, and equals also treats those instances as equal.
        return recipeNote == null ? 0 : recipeNote.hashCode();
    }

    public String toString() {
        return "RecipeNotesSectionModel(recipeNote=" + this.recipeNote + ")";
    }
}
