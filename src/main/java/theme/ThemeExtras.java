package theme;

/**
 * Intent extra keys read by the themed activities: the theme resource id travels under
 * {@link #getThemeResKey()}.
 */
public final class ThemeExtras {

    public static final ThemeExtras keys = new ThemeExtras();

    private final String themeResKey = "theme.extra.THEME_RES";

    private ThemeExtras() {
    }

    public final String getThemeResKey() {
        return themeResKey;
    }
}
