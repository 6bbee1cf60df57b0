package com.sollario.readerui.component;

/**
 * This class holds the keys of the fragments that are available.
 */
public class AvailableFragments {
    /**
     * FRAGMENT_SETTINGS is the key of the settings fragment.
     */
    public static final String FRAGMENT_SETTINGS = "settings";
    /**
     * FRAGMENT_AUTO_DELETE is the key of the auto delete fragment.
     */
    public static final String FRAGMENT_AUTO_DELETE = "autoDelete";
    /**
     * FRAGMENT_CACHE_OPTIONS is the key of the cache options fragment.
     */
    public static final String FRAGMENT_CACHE_OPTIONS = "cacheOptions";
    /**
     * FRAGMENT_DOWNLOAD_OPTIONS is the key of the download options fragment.
     */
    public static final String FRAGMENT_DOWNLOAD_OPTIONS = "downloadOptions";
    /**
     * Companion has a private constructor and no members, so this shared instance is the only one
     * and carries nothing beyond the keys above.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
