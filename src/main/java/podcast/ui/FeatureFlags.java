package podcast.ui;

/**
 * The flags are hard-wired to false, so every check on them in this code takes the false branch.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private FeatureFlags() {
    }

    public final boolean isAvailable() {
        /** @noinspection ConstantValue*/
        return false;
    }

    public final boolean isEnabled() {
        /** @noinspection ConstantValue*/
        return false;
    }

    /**
     * The channel page layouts are switched off like the flags above, so the channel screen uses
     * its default episode list (ChannelAdapter).
     */
    public static boolean isNewChannelPage() {
        return false;
    }

    public static boolean isLegacyChannelPage() {
        return false;
    }

    /**
     * Cast is left on: the player sheet sets up its cast player, which finds no cast device here.
     */
    public static boolean isCastDisabled() {
        return false;
    }

    /** The podcast pages' analytics adapters and Adobe page tracking (PodcastBrowseFragment, EpisodeFragment): off. */
    public static boolean isAnalyticsEnabled() {
        return false;
    }

    /** The podcast pages' Firebase page events: off. */
    public static boolean isFirebaseAnalyticsEnabled() {
        return false;
    }
}
