package app.privatra;

import v20.o_2;

public final class ThemeParser {

    public static final ThemeParser INSTANCE = new ThemeParser();

    private ThemeParser() {
    }

    // Case-insensitive match, unknown names fall back to the default theme
    public final SelriTiaTheme resolveTheme(String theme) {
        // A null or unmatched name also yields the default theme, so the result is never null.
        return o_2.w(theme, "standard", true) ? SelriTiaTheme.StandardTheme.INSTANCE : o_2.w(theme, "sport", true) ? SelriTiaTheme.SportTheme.INSTANCE : o_2.w(theme, "default", true) ? SelriTiaTheme.DefaultTheme.INSTANCE : SelriTiaTheme.DefaultTheme.INSTANCE;
    }
}
