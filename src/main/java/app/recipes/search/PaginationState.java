/*
 * Two-value pagination flag, IDLE or PAGINATING, with an entries list cached once from values().
 */
package app.recipes.search;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaginationState {
    IDLE,
    PAGINATING;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
