package comicsassets;

/**
 * Asset type and role names of the comics feed: the page falls back to assets of the primary type
 * and prefers the one in the cover role.
 */
public final class AssetTypes {
    public static final AssetTypes INSTANCE = new AssetTypes();

    private AssetTypes() {
    }

    public final String getPrimaryType() {
        return "comics";
    }

    public final String getCoverRole() {
        return "cover";
    }
}
