/*
 * Keeps cached files on disk in step with CachedObject records in CacheDatabase. Files get
 * written, moved or deleted, and the matching records get upserted, looked up or removed. Most
 * operations are submitted as tasks to PSThreadManager and report through CacheDaoListener success
 * or failure callbacks. deleteCachedRecordByKey and dbCleanup run on the caller's thread, and
 * deleteCachedDir runs inside runInTransaction. Records can be found by key, by etag or by hashed
 * URL; getHashedName gives the same name for a URL whether it is used as a filename or as a lookup
 * value. Errors are wrapped in ContentException and sent to ReaderManager.reportError, and often
 * to the listener too.
 */
package com.sollario.reader_sdk.component.downloads2.cache;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sollario.downloads.RequestQueueSingleton;
import com.sollario.downloads.cache.BufferedDiskBasedCache;
import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.downloads2.request.BytesRequest;
import com.sollario.reader_sdk.component.listener.Listeners;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.db.CacheDatabase;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.MiscUtils;
import com.sollario.utilities.NetworkUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.FileUtils;

import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;

/**
 * Builds on BaseManager, which supplies the mApplication used to open the database and the
 * mReaderManager used to reach the path manager.
 */
public class PSCacheManager extends BaseManager implements ICacheManager {
    /**
     * Used in Log calls and passed as the source tag to the ContentException instances created
     * here; getLogTag returns the same value.
     */
    private static final String TAG = "PS_" + PSCacheManager.class.getSimpleName();

    /**
     * Set only by the constructor and never reassigned; if CacheDatabase.initDb throws, the error
     * is reported and the field stays null. Every record read or write goes through its
     * cacheDao().
     */
    private CacheDatabase mCacheDatabase;

    public PSCacheManager(IReaderManager readerManager) {
        super(readerManager);
        try {
            // Opens the record store with the application context that BaseManager holds.
            mCacheDatabase = CacheDatabase.initDb(mApplication);
        } catch (Throwable cacheDbException) {
            // Throwable is caught so the manager is still constructed; the failure is only
            // reported.
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(cacheDbException);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void addToCache(final CachedObject cachedObject, final String requestedPath, final CacheDaoListener cacheDaoListener) {
        // The work runs on the single-thread task queue, so callers return at once and the
        // listener is called from that thread. An exception is reported and passed to the listener
        // as a failure.
        PSThreadManager.getInstance().submitSingleThreadTask(() -> {
            try {
                // The key is the requested path, and both the filename and the hashed URL are
                // getHashedName of that path. getCachedObjectByUrl hashes URLs the same way, so it
                // can later find this record from the original path.
                cachedObject.setKey(requestedPath);
                cachedObject.setFilename(getHashedName(requestedPath));
                cachedObject.setHashedUrl(getHashedName(requestedPath));
                ContentOptions options = cachedObject.getContentOptions();
                String cacheDir = cachedObject.getDirPath();
                if (options != null) {
                    // A non-empty requestedPath in the options overrides the object's own
                    // directory.
                    if (!TextUtils.isEmpty(options.requestedPath)) {
                        cacheDir = options.requestedPath;
                    }
                    // Cleared after it is read, so these options no longer carry a directory
                    // override once the object is stored with them.
                    options.requestedPath = null;
                } else {
                    // With no options, a default ContentOptions is attached, and its
                    // shouldWriteFile and shouldSaveRecord values decide the two steps below.
                    options = new ContentOptions();
                    cachedObject.setContentOptions(options);
                }
                if (TextUtils.isEmpty(cacheDir)) {
                    // Content from a zip goes to the persistent cache directory, and anything else
                    // goes to the temporary one. This happens only when neither the options nor
                    // the object named a directory.
                    if (cachedObject.isFromZip()) {
                        cacheDir = mReaderManager.getPathManager().getPersistentCacheDir();
                    } else {
                        cacheDir = mReaderManager.getPathManager().getTempCacheDir();
                    }
                }
                cachedObject.setDirPath(cacheDir);
                File dir = new File(cacheDir);
                if (!dir.exists()) {
                    // Missing parent directories are created before a file is written into dir.
                    dir.mkdirs();
                }
                // Bytes are handed to RequestQueueSingleton.fileWasGood only when the object holds
                // data and the options allow a write. With data null, only the record, if any, is
                // saved.
                if (cachedObject.data != null && options.shouldWriteFile) {
                    RequestQueueSingleton.getInstance().fileWasGood(requestedPath, dir, cachedObject);
                }
                // Saving the record does not depend on whether a file was written, so a record can
                // exist without file data written by this call.
                if (options.shouldSaveRecord) {
                    mCacheDatabase.cacheDao().upsert(cachedObject);
                }
                if (cacheDaoListener != null) cacheDaoListener.success(cachedObject);
            } catch (Throwable addEx) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(addEx);
                ReaderManager.reportError(ce);
                // The failure is keyed by requestedPath, not by the hashed name.
                if (cacheDaoListener != null) cacheDaoListener.failure(requestedPath, ce);
            }
        }, "addToCache" + cachedObject.getUrl());
    }

    @Override
    public void addToCache(String rootDir, String localPath, CacheDaoListener cacheDaoListener) {
        // The filename is the SHA-1 of localPath, and rootDir is passed on in the key slot, which
        // updateCache treats as the target directory. updateCache names the target getHashedName
        // of localPath. When that name differs from the SHA-1 filename, the file is renamed inside
        // rootDir.
        addToCache(rootDir, MiscUtils.toSHA1(localPath.getBytes()), localPath, rootDir, cacheDaoListener);
    }

    @Override
    public void addToCache(String rootDir, String requestUrl, String key, CacheDaoListener cacheDaoListener) {
        // Same as the overload above, but the caller picks the value that ends up as updateCache's
        // target directory.
        addToCache(rootDir, MiscUtils.toSHA1(requestUrl.getBytes()), requestUrl, key, cacheDaoListener);
    }

    @Override
    public void addToCache(String rootDir, String fileName, String requestUrl, String key, CacheDaoListener cacheDaoListener) {
        // Both isFromCache and isFromZip are set to true here.
        addToCache(rootDir, fileName, requestUrl, key, true, true, cacheDaoListener);
    }

    /**
     * Builds a fresh record for a file already on disk and hands it to updateCache. Nothing is
     * written to the database until that task runs.
     */
    @Override
    public void addToCache(String rootPath, String fileName, String requestUrl, String key, boolean isFromCache, boolean isFromZip, final CacheDaoListener cacheDaoListener) {
        try {
            CachedObject cachedObject = new CachedObject();
            cachedObject.setKey(requestUrl);
            cachedObject.setFilename(fileName);
            cachedObject.setHashedUrl(getHashedName(requestUrl));
            cachedObject.setUrl(requestUrl);
            cachedObject.setIsFromZip(isFromZip);
            cachedObject.setIsFromCache(isFromCache);
            cachedObject.setDirPath(rootPath);
            // The key argument becomes updateCache's target directory, through the three-argument
            // overload and its localPath parameter.
            updateCache(cachedObject, key, cacheDaoListener);
        } catch (Throwable ex) {
            // Errors raised while building the record are only reported, and cacheDaoListener is
            // not called for them.
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Runs on the caller's thread. It loads every record and collects the ones whose full path is
     * null or whose file no longer exists, then deletes each collected record by key.
     */
    @Override
    public void dbCleanup(final Listeners.SimpleResult<Boolean> resultListener) {
        try {
            List<CachedObject> allRecords = mCacheDatabase.cacheDao().getAllCachedObjects();
            final List<CachedObject> casualties = new ArrayList<>();
            for (CachedObject cachedObject : allRecords) {
                String cacheCheckPath = cachedObject.getFullPath();
                if (cacheCheckPath != null) {
                    File local = new File(cacheCheckPath);
                    if (!local.exists()) {
                        casualties.add(cachedObject);
                    }
                } else {
                    // A record without a full path can never match a file, so it is treated as
                    // stale.
                    casualties.add(cachedObject);
                }
            }

            // Counts the callbacks received; the lists are final so the anonymous listener can
            // capture them.
            final ArrayList<Boolean> deleted = new ArrayList<>();
            if (!casualties.isEmpty()) {
                for (CachedObject cachedObject : casualties) {
                    // deleteCachedRecordByKey is synchronous, so each callback fires inside this
                    // loop. The result is sent once, when the count equals casualties.size(), and
                    // carries the outcome of that last callback. For example, with two stale
                    // records where the first fails and the second succeeds, result(true) is sent.
                    deleteCachedRecordByKey(cachedObject.getKey(), new CacheDaoListener() {
                        @Override
                        public void failure(String key, ContentException ce) {
                            try {
                                deleted.add(false);
                                if (deleted.size() == casualties.size()) {
                                    if (resultListener != null) {
                                        resultListener.result(false);
                                    }
                                }
                            } catch (Throwable throwable) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), throwable));
                                resultListener.result(false);
                            }
                        }

                        @Override
                        public void success(CachedObject cachedObject) {
                            try {
                                deleted.add(true);
                                if (deleted.size() == casualties.size()) {
                                    if (resultListener != null) {
                                        resultListener.result(true);
                                    }
                                }
                            } catch (Throwable throwable) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), throwable));
                                resultListener.result(false);
                            }
                        }
                    });
                }
            } else {
                // With no stale records, true is reported right away.
                resultListener.result(true);
            }
        } catch (Throwable cleanupEx) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, cleanupEx));
            resultListener.result(false);
        }
    }

    @Override
    public void deleteCachedDir(String localDir, CacheDaoListener cacheDaoListener) {
        try {
            // A new empty exclusion list means every file under localDir is a candidate for
            // deletion.
            deleteCachedDir(localDir, new ArrayList<>(0), cacheDaoListener);
        } catch (Throwable deleteEx) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(deleteEx);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void deleteCachedDir(final String localDir, final List<String> excludedFiles, final CacheDaoListener cacheDaoListener) {
        // Records are deleted along with the files unless the four-argument overload is called
        // with false.
        deleteCachedDir(localDir, excludedFiles, cacheDaoListener, true);
    }

    @Override
    public void deleteCachedDir(final String localDir, final List<String> excludedFiles, final CacheDaoListener cacheDaoListener, final boolean deleteRecords) {
        // File deletion and the matching record deletions all run inside one runInTransaction call
        // on the database.
        mCacheDatabase.runInTransaction(() -> {
            try {
                File toDelete = new File(localDir);
                // A missing path, or a path that is a plain file, goes straight to a
                // FILE_NOT_FOUND failure.
                if (toDelete.exists() && toDelete.isDirectory()) {
                    boolean tmpDeleted;
                    IOFileFilter dirFilter = TrueFileFilter.TRUE;
                    // Using TrueFileFilter as both the file filter and the directory filter makes
                    // listFiles walk every subdirectory and return only files, not the directories
                    // themselves.
                    Collection<File> files = FileUtils.listFiles(toDelete, dirFilter, dirFilter);
                    boolean deleted = true;
                    for (File file : files) {
                        tmpDeleted = true;
                        // Exclusions are matched against canonical paths, so entries must be
                        // canonical to match. An excluded file keeps tmpDeleted true and so raises
                        // no failure.
                        if (!excludedFiles.contains(file.getCanonicalPath())) {
                            // also drop the database record of the file
                            if (deleteRecords) {
                                // Only the bare file name is passed, without its directory.
                                mCacheDatabase.cacheDao().deleteByFilename(file.getName());
                            }
                            // deleteQuietly returns false instead of throwing, so a file that
                            // cannot be deleted does not abort the loop.
                            tmpDeleted = FileUtils.deleteQuietly(file);
                            if (deleted && !tmpDeleted) {
                                deleted = false;
                            }
                        }
                        // Each file that could not be deleted raises its own failure callback
                        // keyed by its canonical path. The success below still follows, so a
                        // listener can receive several failures and then one success.
                        if (cacheDaoListener != null && !tmpDeleted) {
                            cacheDaoListener.failure(file.getCanonicalPath(), new ContentException(ContentException.Reason.CACHE_ERROR));
                        }
                    }
                    // Files are listed again after the loop. The directory tree, along with any
                    // empty subdirectories, is removed only when no file is left, whether kept by
                    // exclusion or because deletion failed.
                    if (FileUtils.listFiles(toDelete, dirFilter, dirFilter).size() <= 0) {
                        // empty, let's delete the folder
                        try {
                            FileUtils.deleteDirectory(toDelete);
                        } catch (Throwable ex) {
                            if (ex instanceof NoSuchMethodError) {
                                // A NoSuchMethodError from deleteDirectory is only logged as a
                                // warning, while any other error is reported.
                                Log.w(TAG, "NoSuchMethodError: " + ex.getMessage());
                            } else {
                                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                ce.setInternalException(new Exception(ex.getMessage()));
                                ReaderManager.reportError(ce);
                            }
                        }
                    }
                    if (cacheDaoListener != null) {
                        // success is passed null, because no single record stands for a directory.
                        cacheDaoListener.success(null);
                    }
                } else {
                    if (cacheDaoListener != null) {
                        cacheDaoListener.failure(localDir, new ContentException(ContentException.Reason.FILE_NOT_FOUND));
                    }
                }
            } catch (Throwable deleteEx) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(deleteEx);
                ReaderManager.reportError(ce);
                if (cacheDaoListener != null) {
                    // Any exception reaches the listener as FILE_NOT_FOUND, while the real cause
                    // goes only to reportError.
                    cacheDaoListener.failure(localDir, new ContentException(ContentException.Reason.FILE_NOT_FOUND));
                }
            }
        });
    }

    /**
     * Looks up the record by key first, because its full path is needed to find the file.
     */
    @Override
    public void deleteCachedFile(final String requestedPath, final CacheDaoListener cacheDaoListener) {
        PSThreadManager.getInstance().submitSingleThreadTask((() -> {
            try {
                CachedObject cachedObject = mCacheDatabase.cacheDao().getCachedObjectByKey(requestedPath);
                if (cachedObject != null) {
                    // The record is removed before the file. If the quiet file delete then fails,
                    // the file stays on disk with no record, and success is still called.
                    mCacheDatabase.cacheDao().deleteByKey(requestedPath);
                    File file = new File(cachedObject.getFullPath());
                    FileUtils.deleteQuietly(file);
                    if (cacheDaoListener != null) {
                        cacheDaoListener.success(cachedObject);
                    }
                } else {
                    if (cacheDaoListener != null) {
                        // When no record matches the key, nothing on disk is touched.
                        cacheDaoListener.failure(requestedPath, new ContentException(ContentException.Reason.CACHE_ERROR));
                    }
                }
            } catch (Throwable ex) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(ex);
                ReaderManager.reportError(ce);
                if (cacheDaoListener != null) {
                    cacheDaoListener.failure(requestedPath, new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                }
            }
        }), "deleteCachedFile");
    }

    @Override
    public void deleteCachedRecordByKey(final String requestedPath, final CacheDaoListener cacheDaoListener) {
        try {
            // This runs synchronously on the caller's thread. On an exception the listener gets a
            // failure callback.
            mCacheDatabase.cacheDao().deleteByKey(requestedPath);
            if (cacheDaoListener != null) {
                // Success is called whether or not a row matched, because the outcome of
                // deleteByKey is not checked, and null is passed in place of a record.
                cacheDaoListener.success(null);
            }
        } catch (Throwable deleteEx) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(deleteEx);
            ReaderManager.reportError(ce);
            if (cacheDaoListener != null) {
                cacheDaoListener.failure(requestedPath, ce);
            }
        }
    }

    @Override
    public void getCached(BytesRequest request, final CacheDaoListener cacheDaoListener) {
        // With a null request nothing happens and the listener is never called.
        if (request != null) {
            try {
                String key = request.getCacheKey();
                // The request's own cache key serves as the lookup value here.
                getCached(request, key, cacheDaoListener);
            } catch (Throwable cachedEx) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(cachedEx);
                ReaderManager.reportError(ce);
            }
        }
    }

    /**
     * The lookup value decides the route. If it is a valid URL, the hashed-URL lookup answers the
     * listener directly. Otherwise an etag lookup runs, and on a miss it retries by URL with
     * request.getCacheKey(). For example, a lookup of an etag string that matches no record leads
     * to getCachedObjectByUrl with the request's cache key, and that result goes to the listener.
     */
    @Override
    public void getCached(final BytesRequest request, String lookup, final CacheDaoListener listener) {
        try {
            // Wraps the caller's listener: a hit is forwarded as is, and a miss triggers the URL
            // fallback instead of a failure callback.
            CacheDaoListener miss = new CacheDaoListener() {
                @Override
                public void success(CachedObject cachedObject) {
                    try {
                        listener.success(cachedObject);
                    } catch (Throwable getCachedEx) {
                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                        ce.setInternalException(getCachedEx);
                        ReaderManager.reportError(ce);
                    }
                }

                @Override
                public void failure(String key, ContentException ce) {
                    try {
                        if (request != null) {
                            String cleanLookup = request.getCacheKey();
                            request.debug("cache not found: " + key + ", trying: " + cleanLookup);
                            // The fallback uses the two-argument overload, so it passes
                            // lastModified as 0.
                            getCachedObjectByUrl(cleanLookup, listener);
                        }
                    } catch (Throwable cacheUrlEx) {
                        ContentException cacheContentException = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                        cacheContentException.setInternalException(cacheUrlEx);
                        ReaderManager.reportError(cacheContentException);
                    }
                }
            };
            request.debug("cache lookup for: " + lookup);
            // Defaults to 0 when the request has no content options.
            long lastModified = 0;
            if (request.getContentOptions() != null) {
                lastModified = request.getContentOptions().lastModified;
            }
            getCachedObject(lookup, lastModified, listener, miss);
        } catch (Throwable getCachedEx) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(getCachedEx);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public byte[] getCachedBytesFromDisk(CachedObject cachedObject) {
        // Returns null for a null object or on an error, while the path-based overload returns an
        // empty array when it reads nothing.
        byte[] bytes = null;
        if (cachedObject != null) {
            try {
                bytes = getCachedBytesFromDisk(cachedObject.getFullPath(), cachedObject.isFromZip());
            } catch (Throwable fileReadEx) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(fileReadEx);
                ReaderManager.reportError(ce);
            }
        }
        return bytes;
    }

    @Override
    public byte[] getCachedBytesFromDisk(String fullPath, boolean isFromZip) {
        // Starts as an empty array, so a missing file or a read error yields zero bytes rather
        // than null.
        byte[] bytes = new byte[0];
        try {
            // The path is decoded and parsed as a Uri, and only its path part is used, so a
            // percent-encoded path or a file: URI resolves to a filesystem path.
            Uri uri = Uri.parse(Uri.decode(fullPath));
            File f = new File(uri.getPath());
            if (f.exists()) {
                // Zip content is read as raw file bytes. Other files are first read as a
                // disk-cache entry through RequestQueueSingleton, and if that throws, the raw
                // bytes are read instead.
                if (isFromZip) {
                    bytes = FileUtils.readFileToByteArray(f);
                } else {
                    try {
                        bytes = RequestQueueSingleton.getInstance().getEntryFromDisk(f).data;
                    } catch (Throwable exReadingDiskCache) {
                        bytes = FileUtils.readFileToByteArray(f);
                    }
                }
            }
        } catch (Throwable fileReadEx) {
            Log.w(TAG, "Error reading from: " + fullPath + ", isFromZip: " + isFromZip);
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(fileReadEx);
            ReaderManager.reportError(ce);
        }
        return bytes;
    }

    @Override
    public void getCachedObject(String lookUpValue, long lastModified, CacheDaoListener cacheDaoListener, CacheDaoListener cacheDaoListenerEtag) {
        try {
            // A valid URL is looked up by hashed URL with the first listener, and any other string
            // is treated as an etag and answered to the second listener.
            if (PSUtils.isValidUrl(lookUpValue)) {
                getCachedObjectByUrl(lookUpValue, lastModified, cacheDaoListener);
            } else {
                getCachedObjectByEtag(lookUpValue, cacheDaoListenerEtag);
            }
        } catch (Throwable cacheObjException) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, cacheObjException));
        }
    }

    @Override
    public void getCachedObject(String lookUpValue, final CacheDaoListener cacheDaoListener) {
        try {
            // The same listener receives results from both the URL route and the etag route.
            getCachedObject(lookUpValue, cacheDaoListener, cacheDaoListener);
        } catch (Throwable cacheObjException) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(cacheObjException);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void getCachedObject(String lookUpValue, final CacheDaoListener cacheDaoListener, CacheDaoListener cacheDaoListenerEtag) {
        // Passes lastModified as 0.
        getCachedObject(lookUpValue, 0, cacheDaoListener, cacheDaoListenerEtag);
    }

    @Override
    public void getCachedObjectByEtag(final String etag, final CacheDaoListener cacheDaoListener) {
        // A missing record gives a CACHE_ERROR failure keyed by the etag.
        PSThreadManager.getInstance().submitSingleThreadTask(() -> {
            try {
                CachedObject cachedObject = mCacheDatabase.cacheDao().getCachedObjectByEtag(etag);
                if (cacheDaoListener != null) {
                    if (cachedObject != null) {
                        cacheDaoListener.success(cachedObject);
                    } else {
                        cacheDaoListener.failure(etag, new ContentException(ContentException.Reason.CACHE_ERROR));
                    }
                }
            } catch (Throwable ex) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(ex);
                ReaderManager.reportError(ce);
                cacheDaoListener.failure(etag, ce);
            }
        }, "getCachedObjectByEtag");
    }

    @Override
    public void getCachedObjectByKey(final String requestedPath, final CacheDaoListener cacheDaoListener) {
        // Same flow as the etag lookup, but queried by key.
        PSThreadManager.getInstance().submitSingleThreadTask((() -> {
            try {
                CachedObject cachedObject = mCacheDatabase.cacheDao().getCachedObjectByKey(requestedPath);
                if (cacheDaoListener != null) {
                    if (cachedObject != null) {
                        cacheDaoListener.success(cachedObject);
                    } else {
                        cacheDaoListener.failure(requestedPath, new ContentException(ContentException.Reason.CACHE_ERROR));
                    }
                }
            } catch (Throwable ex) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(ex);
                ReaderManager.reportError(ce);
                cacheDaoListener.failure(requestedPath, new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
            }
        }), "getCachedObjectByKey");
    }

    @Override
    public void getCachedObjectByUrl(final String requestUrl, final long lastModified, final CacheDaoListener cacheDaoListener) {
        PSThreadManager.getInstance().submitSingleThreadTask(() -> {
            try {
                // An empty or null URL fails with INVALID_URL and never queries the database.
                if (!TextUtils.isEmpty(requestUrl)) {
                    // The URL goes through the same hashing that addToCache uses to set hashedUrl,
                    // so a record saved from a path can be found by that path.
                    String hashedName = getHashedName(requestUrl);
                    CachedObject cachedObject = mCacheDatabase.cacheDao().getCachedObjectByHashedUrl(hashedName);
                    // offline: retry the lookup without the last-modified query parameter
                    if (cachedObject == null && !NetworkUtils.isConnected(ReaderManagerInstance.getInstance().getApplicationContext()) && requestUrl.contains("lm")) {
                        Uri uri = Uri.parse(requestUrl);
                        String lm = uri.getQueryParameter("lm");
                        // A second lookup hashes the URL with its lm parameter removed by
                        // PSUtils.stripLastModified. For example, "...?lm=5" gives lm "5", and the
                        // stripped form is hashed and queried. This runs only when the first
                        // lookup missed and there is no network connection.
                        String stripped = PSUtils.stripLastModified(requestUrl, lm);
                        hashedName = getHashedName(stripped);
                        cachedObject = mCacheDatabase.cacheDao().getCachedObjectByHashedUrl(hashedName);
                    }
                    if (cacheDaoListener != null) {
                        if (cachedObject != null) {
                            cacheDaoListener.success(cachedObject);
                        } else {
                            cacheDaoListener.failure(requestUrl, new ContentException(ContentException.Reason.CACHE_ERROR));
                        }
                    }
                } else {
                    if (cacheDaoListener != null) {
                        cacheDaoListener.failure(requestUrl, new ContentException(ContentException.Reason.INVALID_URL, TAG));
                    }
                }
            } catch (Throwable ex) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                if (cacheDaoListener != null) {
                    cacheDaoListener.failure(requestUrl, new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                }
            }
        }, "getCachedObjectByUrl " + requestUrl);
    }

    @Override
    public void getCachedObjectByUrl(String requestUrl, final CacheDaoListener cacheDaoListener) {
        // Passes lastModified as 0.
        getCachedObjectByUrl(requestUrl, 0, cacheDaoListener);
    }

    @Override
    public String getFilePathFromKey(final String requestedPath, String targetDir) {
        // Adds "/" when targetDir is empty or lacks a trailing slash. For example, "/cache"
        // becomes "/cache/" plus the hash, "/cache/" is kept as is, and "" becomes "/" plus the
        // hash.
        String path = targetDir + (TextUtils.isEmpty(targetDir) || !targetDir.endsWith("/") ? "/" : "");
        path += getHashedName(requestedPath);
        return path;
    }

    @Override
    public String getHashedName(String url) {
        try {
            // Uses BufferedDiskBasedCache's key-to-filename rule, so names here match the names
            // that disk cache uses.
            return BufferedDiskBasedCache.getFilenameForKey(url);
        } catch (Throwable cacheEx) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(cacheEx);
            ReaderManager.reportError(ce);
        }
        // Reached only after a reported error; callers then use "" as the filename or lookup hash.
        return "";
    }

    @Override
    public void updateCache(final CachedObject cachedObject, final String localPath, final CacheDaoListener cacheDaoListener) {
        try {
            // A null target name makes updateCache name the file getHashedName of the object's
            // key.
            updateCache(cachedObject, localPath, null, cacheDaoListener);
        } catch (Throwable cacheEx) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(cacheEx);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void updateCache(final CachedObject cachedObject, final String targetDir, final String targetFileName, final CacheDaoListener cacheDaoListener) {
        PSThreadManager.getInstance().submitSingleThreadTask((() -> {
            try {
                // The object's full path is decoded and parsed the same way as in
                // getCachedBytesFromDisk to find the current file.
                Uri uri = Uri.parse(Uri.decode(cachedObject.getFullPath()));
                File currentLocalFile = new File(uri.getPath());
                File targetDirectory = FileUtils.getFile(targetDir);
                String targetName = targetFileName;
                if (TextUtils.isEmpty(targetName)) {
                    targetName = getHashedName(cachedObject.getKey());
                }
                File targetFile = FileUtils.getFile(targetDirectory, targetName);
                if (!targetDirectory.exists()) targetDirectory.mkdirs();
                try {
                    // Paths are compared as strings, not canonically. When they differ, the file
                    // is moved and the record is updated; when they are the same, the file stays
                    // put and the record is only checked.
                    if (!targetFile.getPath().equals(currentLocalFile.getPath())) {
                        if (currentLocalFile.exists()) {
                            if (targetFile.exists()) {
                                // An existing target is removed first, because FileUtils.moveFile
                                // fails when the destination already exists.
                                FileUtils.deleteQuietly(targetFile);
                            }
                            FileUtils.moveFile(currentLocalFile, targetFile);
                        } else {
                            // If the source is gone but zip content already sits at the target, it
                            // is treated as moved and still goes on to update the record.
                            if (cachedObject.isFromZip() && targetFile.exists()) {
                                Log.d(TAG, "updateCache: file was already moved: " + currentLocalFile.getCanonicalPath() + ", url: " + cachedObject.getKey());
                            } else {
                                if (cacheDaoListener != null) {
                                    cacheDaoListener.failure(cachedObject.getKey(), new ContentException(ContentException.Reason.CACHE_ERROR));
                                }
                                // Returning here skips the record update, so nothing in the
                                // database changes when there is no file to move.
                                return;
                            }
                        }
                        cachedObject.setDirPath(FilenameUtils.getPrefix(targetDir) + FilenameUtils.getPath(targetDir));
                        cachedObject.setFilename(targetName);
                        // The record is saved only after the move succeeds, so the stored
                        // directory and filename describe where the file now is.
                        mCacheDatabase.cacheDao().upsert(cachedObject);
                        if (cacheDaoListener != null) {
                            cacheDaoListener.success(cachedObject);
                        }
                    } else {
                        if (currentLocalFile.exists()) {
                            // An existing record for the key is left as is and is not overwritten
                            // with this object.
                            if (mCacheDatabase.cacheDao().getCachedObjectByKey(cachedObject.getKey()) == null) {
                                mCacheDatabase.cacheDao().upsert(cachedObject);
                            }
                            if (cacheDaoListener != null) {
                                cacheDaoListener.success(cachedObject);
                            }
                        } else {
                            // With no file at the path, success still depends only on whether a
                            // record for the key exists.
                            if (mCacheDatabase.cacheDao().getCachedObjectByKey(cachedObject.getKey()) != null) {
                                if (cacheDaoListener != null) {
                                    cacheDaoListener.success(cachedObject);
                                }
                            } else {
                                if (cacheDaoListener != null) {
                                    cacheDaoListener.failure(cachedObject.getKey(), new ContentException(ContentException.Reason.CACHE_ERROR));
                                }
                            }
                        }
                    }
                } catch (FileNotFoundException fx) {
                    if (cacheDaoListener != null) {
                        cacheDaoListener.failure("File: " + currentLocalFile.getCanonicalPath() + " not found, tried with: " + cachedObject.getKey(), new ContentException(ContentException.Reason.FILE_NOT_FOUND, TAG, fx));
                    }
                } catch (IOException iox) {
                    if (cacheDaoListener != null) {
                        cacheDaoListener.failure(cachedObject.getKey(), new ContentException(ContentException.Reason.EXCEPTION, TAG, iox));
                    } else if (PSUtils.isDebug()) {
                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(iox);
                        ReaderManager.reportError(ce);
                    }
                }
            } catch (Throwable ex) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(ex);
                ReaderManager.reportError(ce);
                if (cacheDaoListener != null) {
                    cacheDaoListener.failure(cachedObject.getKey(), ce);
                }
            }
        }), "updateCache" + cachedObject.getFullPath());
    }

    @Override
    public void updateCachedObject(final CachedObject cachedObject, final CacheDaoListener cacheDaoListener) {
        PSThreadManager.getInstance().submitSingleThreadTask((() -> {
            try {
                // Writes through the DAO's replace rather than the upsert used elsewhere, with no
                // file changes.
                mCacheDatabase.cacheDao().replace(cachedObject);
                if (cacheDaoListener != null) {
                    cacheDaoListener.success(cachedObject);
                }
            } catch (Throwable ex) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(ex);
                ReaderManager.reportError(ce);
                if (cacheDaoListener != null) {
                    cacheDaoListener.failure(cachedObject.getKey(), ce);
                }
            }
        }), "updateCachedObject" + cachedObject.getUrl());
    }

    /**
     * Gives the anonymous listeners in dbCleanup and getCached the same tag the outer methods use.
     */
    static String getLogTag() {
        return TAG;
    }
}
