/*
 * Three report kinds, with their entries list built once from values() when the enum class loads.
 */
package report;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommentReport {

    REPORT_COMMENT,
    REPORT_USER_NAME,
    UNKNOWN;

    private static final EnumEntries<CommentReport> entries;

    static {
        CommentReport[] values;
        values = values();
        entries = EnumEntriesKt.enumEntries(values);
    }

    public static EnumEntries<CommentReport> getEntries() {
        return entries;
    }
}
