/*
 * Action family for saved recipes with one nested action, RefreshSavedRecipe, which carries a
 * required non-null recipe id. Equality, hashing and printing all derive from that id alone, so
 * two refreshes for the same id are equal.
 */
package app.recipes.search;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SavedRecipeAction
{
    private SavedRecipeAction() {
    }

    public SavedRecipeAction(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class RefreshSavedRecipe extends SavedRecipeAction {
        private final String recipeId;

        /**
         * Rejects a null recipeId; an empty string is still accepted.
         */
        public RefreshSavedRecipe(String recipeId) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(recipeId, "recipeId");
            this.recipeId = recipeId;
        }

        public final String getRecipeId() {
            return this.recipeId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SavedRecipeAction.RefreshSavedRecipe)) {
                return false;
            } else {
                SavedRecipeAction.RefreshSavedRecipe that = (SavedRecipeAction.RefreshSavedRecipe)other;
                return Intrinsics.areEqual(this.recipeId, that.recipeId);
            }
        }

        @Override
        public int hashCode() {
            // The hash is just the id's string hash, consistent with equals comparing only the id.
            return this.recipeId.hashCode();
        }

        @Override
        public String toString() {
            return "RefreshSavedRecipe(recipeId=" + this.recipeId + ")";
        }
    }
}
