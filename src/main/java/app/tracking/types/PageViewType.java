/*
 * Gives each page-view kind a lowercase string value through getValue(); these strings do not
 * follow the constant names, e.g. BREACH_PAGE_VIEW maps to "breachview".
 */
package app.tracking.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageViewType {
    CUSTOM_PAGE_VIEW("custompageview"),
    BREACH_PAGE_VIEW("breachview"),
    ARTICLE_PAGE_VIEW("articleview"),
    COMMENTS_PAGE_VIEW("comments")
    ;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    PageViewType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
