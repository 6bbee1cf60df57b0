/*
 * Declares the disk cache's operations on CachedObject records: adding, updating, looking up and
 * deleting them. The results of most calls go to a CacheDaoListener rather than being returned;
 * dbCleanup uses a SimpleResult instead. Only getCachedBytesFromDisk, getFilePathFromKey and
 * getHashedName return a value directly.
 */
package com.sollario.reader_sdk.component.downloads2.cache;

import com.sollario.reader_sdk.component.downloads2.request.BytesRequest;
import com.sollario.reader_sdk.component.listener.Listeners;
import com.sollario.reader_sdk.component.object.content.ContentException;
import java.util.List;

/**
 * The contract of PSCacheManager: what ReaderManager and the other managers call on it.
 */
public interface ICacheManager {

    void addToCache(CachedObject cachedObject, String requestedPath, CacheDaoListener cacheDaoListener);

    void addToCache(String rootDir, String localPath, CacheDaoListener cacheDaoListener);

    void addToCache(String rootDir, String requestUrl, String key, CacheDaoListener cacheDaoListener);

    void addToCache(String rootDir, String fileName, String requestUrl, String key, CacheDaoListener cacheDaoListener);

    /**
     * The parameters of these overloads line up with CachedObject's dirPath, filename, url, key,
     * isFromCache and isFromZip; the shorter overloads leave some of them out.
     */
    void addToCache(String rootPath, String fileName, String requestUrl, String key, boolean isFromCache, boolean isFromZip, CacheDaoListener cacheDaoListener);

    void dbCleanup(Listeners.SimpleResult<Boolean> resultListener);

    void deleteCachedDir(String localDir, CacheDaoListener cacheDaoListener);

    void deleteCachedDir(String localDir, List<String> excludedFiles, CacheDaoListener cacheDaoListener);

    void deleteCachedDir(String localDir, List<String> excludedFiles, CacheDaoListener cacheDaoListener, boolean deleteRecords);

    void deleteCachedFile(String requestedPath, CacheDaoListener cacheDaoListener);

    void deleteCachedRecordByKey(String requestedPath, CacheDaoListener cacheDaoListener);

    /**
     * A BytesRequest's cache key is its url (GenericRequest.getCacheKey), the same value
     * BytesRequest stores as a CachedObject's key.
     */
    void getCached(BytesRequest request, CacheDaoListener cacheDaoListener);

    void getCached(BytesRequest request, String lookup, CacheDaoListener listener);

    byte[] getCachedBytesFromDisk(CachedObject cachedObject);

    /**
     * fullPath matches the form of CachedObject.getFullPath, which is null until both the
     * directory and the file name are set.
     */
    byte[] getCachedBytesFromDisk(String fullPath, boolean isFromZip);

    void getCachedObject(String lookUpValue, long lastModified, CacheDaoListener cacheDaoListener, CacheDaoListener cacheDaoListenerEtag);

    void getCachedObject(String lookUpValue, CacheDaoListener cacheDaoListener);

    void getCachedObject(String lookUpValue, CacheDaoListener cacheDaoListener, CacheDaoListener cacheDaoListenerEtag);

    void getCachedObjectByEtag(String etag, CacheDaoListener cacheDaoListener);

    void getCachedObjectByKey(String requestedPath, CacheDaoListener cacheDaoListener);

    void getCachedObjectByUrl(String requestUrl, long lastModified, CacheDaoListener cacheDaoListener);

    void getCachedObjectByUrl(String requestUrl, CacheDaoListener cacheDaoListener);

    String getFilePathFromKey(String requestedPath, String targetDir);

    /**
     * Returns the name as a String; CachedObject keeps a hashedUrl field beside url.
     */
    String getHashedName(String url);

    void updateCache(CachedObject cachedObject, String localPath, CacheDaoListener cacheDaoListener);

    void updateCache(CachedObject cachedObject, String targetDir, String targetFileName, CacheDaoListener cacheDaoListener);

    void updateCachedObject(CachedObject cachedObject, CacheDaoListener cacheDaoListener);

    /**
     * Answers a cache lookup or change: the cached record, or the key (or message) and the reason it failed.
     */
    interface CacheDaoListener {

        void success(CachedObject cachedObject);

        /**
         * failure names the key rather than passing a CachedObject, so a caller learns which
         * lookup failed even when no record exists.
         */
        void failure(String key, ContentException exception);

    }

}
