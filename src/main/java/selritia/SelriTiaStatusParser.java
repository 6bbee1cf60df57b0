/*
 * Maps a status string to SelriTiaStatus, accepting both the base word and its -d form, so
 * "ENABLE" and "Enabled" both give Enabled.
 */
package selritia;

import kotlin.text.StringsKt;

public abstract class SelriTiaStatusParser {
    // Case-insensitive match; anything unrecognised maps to Default.
    public static final SelriTiaStatus parse(String value) {
        SelriTiaStatus selriTiaStatus;
        // A null value returns Default before any comparison runs.
        if (value == null) {
            return SelriTiaStatus.Default;
        }
        // Checks run in the order enabled, disabled, archived; "archive" fails the first two tests
        // and returns Archived. Only whole strings match, so "enabled " with a trailing space
        // gives Default.
        if (!StringsKt.equals(value, "enable", true) && !StringsKt.equals(value, "enabled", true)) {
            if (!StringsKt.equals(value, "disable", true) && !StringsKt.equals(value, "disabled", true)) {
                if (!StringsKt.equals(value, "archive", true) && !StringsKt.equals(value, "archived", true)) {
                    return SelriTiaStatus.Default;
                }
                return SelriTiaStatus.Archived;
            }
            return SelriTiaStatus.Disabled;
        }
        selriTiaStatus = SelriTiaStatus.Enabled;
        return selriTiaStatus;
    }
}
