/*
 * Immutable search screen state holding three lists (recent searches, recently viewed items and
 * deliciousSearchTerms), a screen mode and the cancel-button flag. Changes go through copy or
 * copy$default, which rebuild the whole state; the masked constructor supplies empty lists,
 * RECENTLY_SEARCHED_VIEWED and false for omitted arguments. All five fields take part in equality
 * and hashing, so a copy with unchanged values equals its source.
 */
package app.recipes.search;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SearchUiState {

    /**
     * Fields use raw List types, so element types are not enforced here.
     */
    private final List recentSearchItems;
    private final List recentlyViewedItems;
    private final List deliciousSearchTerms;
    /**
     * Typed as Enum rather than SearchScreenState, so any enum constant passes the non-null check;
     * the default is SearchScreenState.RECENTLY_SEARCHED_VIEWED.
     */
    private final Enum screenState;
    private final boolean searchBoxCancelButtonStatus;

    /**
     * Every reference argument is null-checked; the lists are kept by reference, not copied.
     */
    public SearchUiState(
            List recentSearchItems,
            List recentlyViewedItems,
            List deliciousSearchTerms,
            Enum screenState,
            boolean searchBoxCancelButtonStatus) {
        super();
        Intrinsics.checkNotNullParameter(recentSearchItems, "recentSearchItems");
        Intrinsics.checkNotNullParameter(recentlyViewedItems, "recentlyViewedItems");
        Intrinsics.checkNotNullParameter(deliciousSearchTerms, "deliciousSearchTerms");
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        this.recentSearchItems = recentSearchItems;
        this.recentlyViewedItems = recentlyViewedItems;
        this.deliciousSearchTerms = deliciousSearchTerms;
        this.screenState = screenState;
        this.searchBoxCancelButtonStatus = searchBoxCancelButtonStatus;
    }

    public final List getDeliciousSearchTerms() {
        return this.deliciousSearchTerms;
    }

    public final List getRecentSearchItems() {
        return this.recentSearchItems;
    }

    public final List getRecentlyViewedItems() {
        return this.recentlyViewedItems;
    }

    public final Enum getScreenState() {
        return this.screenState;
    }

    public final boolean isSearchBoxCancelButtonStatus() {
        return this.searchBoxCancelButtonStatus;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public SearchUiState(
            List itemList,
            List list,
            List list2,
            Enum screenState,
            boolean searchBoxCancelButtonStatus,
            int mask,
            DefaultConstructorMarker defConstructor) {
        // Bits 1, 2, 4, 8 and 16 map to the five arguments in order; mask 24 (8+16) keeps the
        // three given lists but resets screenState to RECENTLY_SEARCHED_VIEWED and the flag to
        // false.
        this((mask & 1) != 0 ? (List)CollectionsKt.emptyList() : itemList, (mask & 2) != 0 ? (List)CollectionsKt.emptyList() : list, (mask & 4) != 0 ? (List)CollectionsKt.emptyList() : list2, (mask & 8) != 0 ? (Enum)SearchScreenState.RECENTLY_SEARCHED_VIEWED : screenState, (mask & 16) != 0 ? false : searchBoxCancelButtonStatus);
    }

    /**
     * Repeats the constructor's null checks; the boolean needs none.
     */
    public final SearchUiState copy(
            List recentSearchItems,
            List recentlyViewedItems,
            List deliciousSearchTerms,
            Enum screenState,
            boolean searchBoxCancelButtonStatus) {
        Intrinsics.checkNotNullParameter(recentSearchItems, "recentSearchItems");
        Intrinsics.checkNotNullParameter(recentlyViewedItems, "recentlyViewedItems");
        Intrinsics.checkNotNullParameter(deliciousSearchTerms, "deliciousSearchTerms");
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        return new SearchUiState(recentSearchItems, recentlyViewedItems, deliciousSearchTerms, screenState, searchBoxCancelButtonStatus);
    }

    /**
     * A set bit keeps the current field from searchUiState: mask 15 (1+2+4+8) keeps all three
     * lists and the screen state and replaces only the cancel-button flag. The trailing argument
     * is ignored.
     */
    public static SearchUiState copy$default(
            SearchUiState searchUiState,
            List list,
            List list2,
            List list3,
            Enum screenState,
            boolean searchBoxCancelButtonStatus,
            int mask,
            Object defConstructor) {
        // Clear bits take the passed value, so a null list or screenState with its bit clear fails
        // in copy.
        if ((mask & 1) != 0) {
            list = searchUiState.recentSearchItems;
        }

        if ((mask & 2) != 0) {
            list2 = searchUiState.recentlyViewedItems;
        }

        if ((mask & 4) != 0) {
            list3 = searchUiState.deliciousSearchTerms;
        }

        if ((mask & 8) != 0) {
            screenState = searchUiState.screenState;
        }

        if ((mask & 16) != 0) {
            searchBoxCancelButtonStatus = searchUiState.searchBoxCancelButtonStatus;
        }

        return searchUiState.copy(list, list2, list3, screenState, searchBoxCancelButtonStatus);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchUiState)) {
            return false;
        } else {
            SearchUiState that = (SearchUiState)other;
            if (!Intrinsics.areEqual(this.recentSearchItems, that.recentSearchItems)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recentlyViewedItems, that.recentlyViewedItems)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliciousSearchTerms, that.deliciousSearchTerms)) {
                // For enum constants areEqual amounts to identity, since Enum.equals is identity.
                return false;
            } else if (!Intrinsics.areEqual(this.screenState, that.screenState)) {
                return false;
            } else {
                return this.searchBoxCancelButtonStatus == that.searchBoxCancelButtonStatus;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes left to right with multiplier 31; the enum's hashCode is
        // identity-based, so this hash can differ between runs of the app.
        return (((this.recentSearchItems.hashCode() * 31 + this.recentlyViewedItems.hashCode()) * 31
                + this.deliciousSearchTerms.hashCode()) * 31
                + this.screenState.hashCode()) * 31
                + Boolean.hashCode(this.searchBoxCancelButtonStatus);
    }

    @Override
    public String toString() {
        List recentSearchItems = this.recentSearchItems;
        List recentlyViewedItems = this.recentlyViewedItems;
        List deliciousSearchTerms = this.deliciousSearchTerms;
        Enum screenState = this.screenState;
        boolean cancelButtonStatus = this.searchBoxCancelButtonStatus;
        // Labels the output UiState, the same prefix the other state classes print.
        return "UiState(recentSearchItems=" + recentSearchItems + ", recentlyViewedItems=" + recentlyViewedItems + ", deliciousSearchTerms=" + deliciousSearchTerms
                + ", screenState=" + screenState + ", searchBoxCancelButtonStatus=" + cancelButtonStatus + ")";
    }
}
