/*
 * Two screen modes, RECENTLY_SEARCHED_VIEWED or PREDICTION, with an entries list cached once from
 * values().
 */
package app.recipes.search;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchScreenState {
    RECENTLY_SEARCHED_VIEWED,
    PREDICTION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
