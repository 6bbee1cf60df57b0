// Stand-in for ExoPlayer 2's SimpleCache: a folder-backed cache (wi.h_2 = evictor, hh.b_2 = database provider).
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {
    private final File cacheDir;

    public SimpleCache(File cacheDir, wi.h_2 evictor, hh.b_2 databaseProvider) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }
}
