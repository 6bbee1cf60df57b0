package app.recipes.search;

import kotlin.enums.EnumEntries;
import e20.EnumEntriesKt;

/**
 * Which search panel is shown; RECENTLY_SEARCHED_VIEWED is the default in SearchUiState.
 */
public enum SearchScreenState {
    RECENTLY_SEARCHED_VIEWED,
    PREDICTION;

    private static final EnumEntries entries = EnumEntriesKt.a(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
