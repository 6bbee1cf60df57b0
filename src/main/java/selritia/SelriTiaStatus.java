package selritia;

import e20.a_2;
import e20.b_2;

public enum SelriTiaStatus {
    Enabled,
    Disabled,
    Archived,
    Default;
    
    /**
     * Built once from values() in declaration order.
     */
    private static final a_2 entries = b_2.a(values());
    public static a_2 getEntries() {
        return entries;
    }
}
