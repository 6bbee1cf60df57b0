package constants;

/**
 * Names in the comics feed that ComicPageFragment matches: the fallback asset type and the asset
 * name of the strip's address.
 */
public final class IntentExtraKeys {
    public static final String COMICS = "comics";
    public static final String URL = "url";

    private IntentExtraKeys() {
    }
}
