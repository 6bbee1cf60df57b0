package net.jalvovia;

import java.io.File;

/**
 * Interface that exposes a cache directory
 */
public interface CacheDirectoryProvider {

    /**
     * Get the cache directory
     * @return The cache directory
     */
    File getCacheDir();
}
