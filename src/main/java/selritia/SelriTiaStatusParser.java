package selritia;

import v20.o_2;

public abstract class SelriTiaStatusParser {
    // Case-insensitive match; anything unrecognised maps to Default.
    public static final SelriTiaStatus parse(String value) {
        SelriTiaStatus selriTiaStatus;
        // A null value also maps to Default.
        if (value == null) {
            return SelriTiaStatus.Default;
        }
        if (!o_2.w(value, "enable", true) && !o_2.w(value, "enabled", true)) {
            if (!o_2.w(value, "disable", true) && !o_2.w(value, "disabled", true)) {
                if (!o_2.w(value, "archive", true) && !o_2.w(value, "archived", true)) {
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
