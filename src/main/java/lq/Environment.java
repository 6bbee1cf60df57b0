/*
 * Lists the PROD, SIT and UAT environments, each carrying a fixed integer from 0 to 2, plus an
 * EnumEntries list built once.
 */
package lq;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Environment {
    PROD(0), SIT(1), UAT(2);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final int value;

    Environment(int value) {
        this.value = value;
    }


    public final int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

}
