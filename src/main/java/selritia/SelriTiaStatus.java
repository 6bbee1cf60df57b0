package selritia;

import kotlin.enums.EnumEntries;
import e20.b_2;

public enum SelriTiaStatus {
    Enabled,
    Disabled,
    Archived,
    Default;
    
    /**
     * Built once from values() in declaration order.
     */
    private static final EnumEntries entries = b_2.a(values());
    public static EnumEntries getEntries() {
        return entries;
    }
}
