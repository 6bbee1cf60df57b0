/*
 * Immutable holder of a UI mode list with loading and error flags, the same shape as
 * SavedRecipeUiState without its saved-appeared flag. The masked constructor defaults to an empty
 * list and false flags, while copy$default keeps the current value for each set mask bit.
 */
package app.recipes.search;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class UiModeState {
    private final List uiModes;
    private final boolean isLoading;
    private final boolean isError;

    /**
     * uiModes must be non-null; the list is stored by reference.
     */
    public UiModeState(List uiModes, boolean isLoading, boolean isError) {
        super();
        Intrinsics.checkNotNullParameter(uiModes, "uiModes");
        this.uiModes = uiModes;
        this.isLoading = isLoading;
        this.isError = isError;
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

    // Each set bit in mask replaces the matching argument with its default value
    public UiModeState(List uiModes, boolean isLoading, boolean isError, int mask, DefaultConstructorMarker constructorMarker) {
        // Mask 1 alone yields an empty list with both flags taken from the arguments; mask 7
        // yields the all-default state of empty list, false, false.
        this((mask & 1) != 0 ? (List)CollectionsKt.emptyList() : uiModes, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? false : isError);
    }

    public final UiModeState copy(List uiModes, boolean isLoading, boolean isError) {
        Intrinsics.checkNotNullParameter(uiModes, "uiModes");
        return new UiModeState(uiModes, isLoading, isError);
    }

    /**
     * Mask 6 (2+4) keeps isLoading and isError from state and uses the given uiModes, which copy
     * then null-checks; marker is not read.
     */
    public static UiModeState copy$default(UiModeState state, List uiModes, boolean isLoading, boolean isError, int mask, Object marker) {
        if ((mask & 1) != 0) {
            uiModes = state.uiModes;
        }

        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 4) != 0) {
            isError = state.isError;
        }

        return state.copy(uiModes, isLoading, isError);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiModeState)) {
            return false;
        } else {
            UiModeState that = (UiModeState)other;
            if (!Intrinsics.areEqual(this.uiModes, that.uiModes)) {
                return false;
            } else if (this.isLoading != that.isLoading) {
                return false;
            } else {
                return this.isError == that.isError;
            }
        }
    }

    @Override
    public int hashCode() {
        // With list hash 1 and both flags false this gives (31+1237)*31+1237 = 40545, since
        // Boolean.hashCode(false) is 1237.
        return (this.uiModes.hashCode() * 31 + Boolean.hashCode(this.isLoading)) * 31 + Boolean.hashCode(this.isError);
    }

    @Override
    public String toString() {
        List uiModes = this.uiModes;
        boolean isLoading = this.isLoading;
        boolean isError = this.isError;
        return "UiState(uiModes=" + uiModes + ", isLoading=" + isLoading + ", isError=" + isError + ")";
    }
}
