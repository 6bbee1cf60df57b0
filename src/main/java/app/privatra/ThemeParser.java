/*
 * Stateless singleton that turns a theme name taken from data into one of the three SelriTiaTheme
 * instances.
 */
package app.privatra;

import kotlin.text.StringsKt;

public final class ThemeParser {

    public static final ThemeParser INSTANCE = new ThemeParser();

    private ThemeParser() {
    }

    // Case-insensitive match, unknown names fall back to the default theme
    public final SelriTiaTheme resolveTheme(String theme) {
        // A null name matches none of the literals and falls through to DefaultTheme; for example,
        // "SPORT" gives SportTheme.
        return StringsKt.equals(theme, "standard", true) ? SelriTiaTheme.StandardTheme.INSTANCE : StringsKt.equals(theme, "sport", true) ? SelriTiaTheme.SportTheme.INSTANCE : StringsKt.equals(theme, "default", true) ? SelriTiaTheme.DefaultTheme.INSTANCE : SelriTiaTheme.DefaultTheme.INSTANCE;
    }
}
