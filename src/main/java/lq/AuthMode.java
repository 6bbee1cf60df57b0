/*
 * Lists two authentication modes, each carrying a fixed string returned by getMode, plus a Kotlin
 * EnumEntries list built once from values().
 */
package lq;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthMode {
    LOGIN("login"), SIGN_UP("signUp");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String mode;

    AuthMode(String mode) {
        this.mode = mode;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getMode() {
        return this.mode;
    }

}
