/*
 * Lists three onboarding steps in declaration order; getEntries returns one EnumEntries list built
 * once from values() at class load.
 */
package app.lanlanix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingScreen {
    WELCOME,
    SUBSCRIPTION_FEATURE,
    NOTIFICATION
    ;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }


    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
