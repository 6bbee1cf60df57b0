// Stand-in for ExoPlayer 2's DownloadManager: downloads each requested URI (through standin.StandInUrl, which points it
// at the stand-in server) into the cache folder, each download on a thread of its own that hands the transfer to the
// given executor (Runnable::run: on that thread, as the library does), keeps every download's state and its progress as
// it goes, and tells the listeners, on the main thread, of each change of state and removal.
package com.google.android.exoplayer2.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import standin.StandInUrl;

public final class DownloadManager {
    public interface Listener {
        default void onInitialized(DownloadManager downloadManager) {
        }

        default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        }

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        }

        default void onIdle(DownloadManager downloadManager) {
        }
    }

    private final Cache cache;
    private final DataSource.Factory upstream;
    private final Executor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Download> downloads = new LinkedHashMap<>();

    public DownloadManager(Context context, StandaloneDatabaseProvider databaseProvider, Cache cache, DataSource.Factory upstream, Executor executor) {
        this.cache = cache;
        this.upstream = upstream;
        this.executor = executor;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** The downloads that are neither completed nor failed. */
    public synchronized List<Download> getCurrentDownloads() {
        List<Download> current = new ArrayList<>();
        for (Download download : downloads.values()) {
            if (download.state != Download.STATE_COMPLETED && download.state != Download.STATE_FAILED) {
                current.add(download);
            }
        }
        return current;
    }

    public synchronized Download getDownload(String id) {
        return downloads.get(id);
    }

    /** A request whose id is already downloading or downloaded is left as it is. */
    public void addDownload(DownloadRequest request) {
        synchronized (this) {
            Download existing = downloads.get(request.id);
            if (existing != null && existing.state != Download.STATE_FAILED) {
                return;
            }
        }
        update(new Download(request, Download.STATE_QUEUED, 0, -1), null);
        // The manager starts the download's task at once: from then on it is downloading, its length still unknown
        update(new Download(request, Download.STATE_DOWNLOADING, 0, -1), null);
        new Thread(() -> executor.execute(() -> download(request)), "DownloadManager:" + request.id).start();
    }

    public void removeDownload(String id) {
        Download download;
        synchronized (this) {
            download = downloads.remove(id);
        }
        if (download == null) {
            return;
        }
        fileFor(download.request).delete();
        Download removed = new Download(download.request, Download.STATE_REMOVING, 0, -1);
        post(() -> {
            for (Listener listener : listeners) {
                listener.onDownloadRemoved(this, removed);
            }
        });
    }

    private File fileFor(DownloadRequest request) {
        return new File(cache.getCacheDir(), Integer.toHexString(request.id.hashCode()) + ".download");
    }

    private void download(DownloadRequest request) {
        long done = 0;
        long length = -1;
        try {
            URLConnection connection = new URL(StandInUrl.rebase(request.uri.toString())).openConnection();
            length = connection.getContentLengthLong();
            progress(new Download(request, Download.STATE_DOWNLOADING, 0, length));
            cache.getCacheDir().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(fileFor(request))) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    progress(new Download(request, Download.STATE_DOWNLOADING, done, length));
                }
            }
            update(new Download(request, Download.STATE_COMPLETED, done, length < 0 ? done : length), null);
        } catch (Exception e) {
            update(new Download(request, Download.STATE_FAILED, done, length), e);
        }
        synchronized (this) {
            if (!getCurrentDownloads().isEmpty()) {
                return;
            }
        }
        post(() -> {
            for (Listener listener : listeners) {
                listener.onIdle(this);
            }
        });
    }

    /** The progress is read from the current downloads, as the library's is; the listeners hear of states only. */
    private synchronized void progress(Download download) {
        if (downloads.containsKey(download.request.id)) {
            downloads.put(download.request.id, download);
        }
    }

    private void update(Download download, Exception finalException) {
        synchronized (this) {
            if (download.state != Download.STATE_QUEUED && !downloads.containsKey(download.request.id)) {
                return;
            }
            downloads.put(download.request.id, download);
        }
        post(() -> {
            for (Listener listener : listeners) {
                listener.onDownloadChanged(this, download, finalException);
            }
        });
    }

    private void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
