// Stand-in for ExoPlayer 2's DownloadManager: holds the cache that downloads are written to.
package com.google.android.exoplayer2.offline;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.concurrent.Executor;

public final class DownloadManager {
    private final Cache cache;
    private final DataSource.Factory upstream;
    private final Executor executor;

    public DownloadManager(Context context, hh.b_2 databaseProvider, Cache cache, DataSource.Factory upstream, Executor executor) {
        this.cache = cache;
        this.upstream = upstream;
        this.executor = executor;
    }
}
