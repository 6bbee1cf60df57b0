package intents;

import theme.ThemeExtras;

/**
 * Intent extra keys of the comics screens. The extra value that the chooser receives and hands on to
 * the viewer is the theme resource id, so it travels under the key that ThemedActivity reads.
 */
public final class ComicsIntentKeys {
    public static final ComicsIntentKeys INSTANCE = new ComicsIntentKeys();

    private ComicsIntentKeys() {
    }

    public final String getPositionKey() {
        return "comics.extra.POSITION";
    }

    public final String getExtraValueKey() {
        return ThemeExtras.keys.getThemeResKey();
    }

    public final String getTitleKey() {
        return "comics.extra.TITLE";
    }

    public final String getToolbarStyleKey() {
        return "comics.extra.TOOLBAR_STYLE";
    }
}
