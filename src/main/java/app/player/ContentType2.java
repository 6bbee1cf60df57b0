/*
 * Defines three content kinds, ARTICLE, DTTV and LIVE_BLOG; getEntries exposes them as a list in
 * declaration order.
 */
package app.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType2 {
    ARTICLE,
    DTTV,
    LIVE_BLOG;

    private static final EnumEntries<ContentType2> entries = EnumEntriesKt.enumEntries(values());

    ContentType2() {
    }

    public static EnumEntries<ContentType2> getEntries() {
        return entries;
    }
}
