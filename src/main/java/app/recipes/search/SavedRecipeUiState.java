/*
 * Immutable screen state for saved recipes: a list of UI modes plus loading, error and
 * saved-appeared flags. New states come from copy or copy$default rather than mutation, and the
 * masked constructor fills omitted arguments with an empty list and false. Equality and hashing
 * cover all four fields, so an unchanged copy compares equal to its source.
 */
package app.recipes.search;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SavedRecipeUiState
{
    private final List uiModes;
    private final boolean isLoading;
    private final boolean isError;
    private final boolean isRecipeSavedAppear;

    /**
     * Only uiModes is null-checked; the list is stored by reference, so later changes to that list
     * show through this state.
     */
    public SavedRecipeUiState(List uiModes, boolean isLoading, boolean isError, boolean isRecipeSavedAppear) {
        super();
        Intrinsics.checkNotNullParameter(uiModes, "uiModes");
        this.uiModes = uiModes;
        this.isLoading = isLoading;
        this.isError = isError;
        this.isRecipeSavedAppear = isRecipeSavedAppear;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public SavedRecipeUiState(List uiModes, boolean isLoading, boolean isError, boolean isRecipeSavedAppear, int mask, DefaultConstructorMarker constructorMarker) {
        // Mask 5 (bits 1 and 4) gives an empty list and isError false, while isLoading and
        // isRecipeSavedAppear come from the arguments.
        this((mask & 1) != 0 ? (List)CollectionsKt.emptyList() : uiModes, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? false : isError, (mask & 8) != 0 ? false : isRecipeSavedAppear);
    }

    public final List getUiModes() {
        return this.uiModes;
    }

    public final boolean isError() {
        return this.isError;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isRecipeSavedAppear() {
        return this.isRecipeSavedAppear;
    }

    public final SavedRecipeUiState copy(List uiModes, boolean isLoading, boolean isError, boolean isRecipeSavedAppear) {
        Intrinsics.checkNotNullParameter(uiModes, "uiModes");
        return new SavedRecipeUiState(uiModes, isLoading, isError, isRecipeSavedAppear);
    }

    /**
     * Unlike the constructor, a set bit here keeps the field from state rather than a default:
     * mask 13 (1+4+8) keeps uiModes, isError and isRecipeSavedAppear and takes only the given
     * isLoading. The last argument is not read.
     */
    public static SavedRecipeUiState copy$default(
            SavedRecipeUiState state,
            List uiModes,
            boolean isLoading,
            boolean isError,
            boolean isRecipeSavedAppear,
            int mask,
            Object defaultConstructorMarker) {
        // With bit 1 clear the passed uiModes is used, and copy rejects it when null.
        if ((mask & 1) != 0) {
            uiModes = state.uiModes;
        }

        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 4) != 0) {
            isError = state.isError;
        }

        if ((mask & 8) != 0) {
            isRecipeSavedAppear = state.isRecipeSavedAppear;
        }

        return state.copy(uiModes, isLoading, isError, isRecipeSavedAppear);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SavedRecipeUiState)) {
            return false;
        } else {
            SavedRecipeUiState that = (SavedRecipeUiState)other;
            if (!Intrinsics.areEqual(this.uiModes, that.uiModes)) {
                return false;
            } else if (this.isLoading != that.isLoading) {
                return false;
            } else if (this.isError != that.isError) {
                return false;
            } else {
                return this.isRecipeSavedAppear == that.isRecipeSavedAppear;
            }
        }
    }

    @Override
    public int hashCode() {
        return (((this.uiModes.hashCode() * 31 + Boolean.hashCode(this.isLoading)) * 31 + Boolean.hashCode(this.isError)) * 31
                + Boolean.hashCode(this.isRecipeSavedAppear));
    }

    @Override
    public String toString() {
        List uiModes = this.uiModes;
        boolean isLoading = this.isLoading;
        boolean isError = this.isError;
        boolean isRecipeSavedAppear = this.isRecipeSavedAppear;
        // The printed label is UiState rather than the class name, so in logs these states are
        // told apart only by their field names.
        return "UiState(uiModes=" + uiModes + ", isLoading=" + isLoading + ", isError=" + isError + ", isRecipeSavedAppear=" + isRecipeSavedAppear + ")";
    }
}
