/*
 * Process-wide holder that creates one ExoPlayer SimpleCache and one DownloadManager on first
 * request and returns the same objects afterwards, ignoring the context passed to later calls.
 * ExoPlayer allows only one SimpleCache per directory at a time, so every user must share this
 * instance. The download manager is built over that cache, so downloads land where cached media is
 * read. Both getters synchronize on the single instance, and createDownloadManager's nested
 * getCache call reenters the lock the thread already holds.
 */
package podcast.ui;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.sylavel.handset.podcast.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import v20.StringsKt;

public final class DownloadCacheHolder {
    private static Cache cache;
    private static DownloadManager downloadManager;
    public static final DownloadCacheHolder INSTANCE = new DownloadCacheHolder();

    private DownloadCacheHolder() {
    }

    private final Cache createCache(Context context) {
        // The directory name is the processed app scheme, then "_", then a fixed suffix, placed
        // under the app's external files directory. NoOpCacheEvictor never evicts, so cached media
        // stays until it is removed explicitly.
        String str = this.buildCacheName(context) + "northwind_podcasts_cache";
        File file = new File(context.getExternalFilesDir((String)null), str);
        return new SimpleCache(file, new com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor(), new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(context));
    }

    private final DownloadManager createDownloadManager(Context context) {
        // Passing Runnable::run as the executor runs each task on the thread that submits it
        // instead of on a pool.
        return new DownloadManager(context, new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(context), this.getCache(context), new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory(), Runnable::run);
    }

    private final String buildCacheName(Context context) {
        String string = context.getString(R.string.app_scheme);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Passes the scheme string through replace$default for "/" and then for "\", each with
        // empty replacement text, and appends "_".
        return StringsKt.replace$default(StringsKt.replace$default(string, "/", "", false, 4, (Object)null), "\\", "", false, 4, (Object)null) + "_";
    }

    public final synchronized Cache getCache(Context context) {
        Cache cache2;
        Intrinsics.checkNotNullParameter(context, "context");
        if (DownloadCacheHolder.cache == null) {
            DownloadCacheHolder.cache = INSTANCE.createCache(context);
        }

        cache2 = DownloadCacheHolder.cache;
        if (cache2 == null) {
            throw new IllegalStateException("Podcast cache can not be null");
        } else {
            return cache2;
        }
    }

    public final synchronized DownloadManager getDownloadManager(Context context) {
        DownloadManager downloadManager2;
        Intrinsics.checkNotNullParameter(context, "context");
        if (DownloadCacheHolder.downloadManager == null) {
            DownloadCacheHolder.downloadManager = this.createDownloadManager(context);
        }

        downloadManager2 = DownloadCacheHolder.downloadManager;
        if (downloadManager2 == null) {
            throw new IllegalStateException("Download manager can not be null");
        } else {
            return downloadManager2;
        }
    }
}
