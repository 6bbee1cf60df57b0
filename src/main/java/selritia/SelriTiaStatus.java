/*
 * Lists four statuses and exposes them as an EnumEntries collection built once from values().
 */
package selritia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelriTiaStatus {
    Enabled,
    Disabled,
    Archived,
    Default;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return entries;
    }
}
