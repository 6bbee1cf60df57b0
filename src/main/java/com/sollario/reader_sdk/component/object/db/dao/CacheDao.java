/*
 * Room DAO for CachedObject rows. It offers single-row lookups by key, etag, request URL, hashed
 * URL or filename, a count over a set of keys, a full listing, and deletes by key or filename,
 * alongside the insert and replace operations from BaseDao.
 */
package com.sollario.reader_sdk.component.object.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;

import java.util.List;

@Dao
public abstract class CacheDao implements BaseDao<CachedObject> {

    private static final String TAG = "CacheDao";

    @Query("DELETE FROM CachedObject WHERE key = :id")
    public abstract void deleteByKey(String id);

    /**
     * Room returns null when no row matches, and the first row when several match.
     */
    @Query("SELECT * FROM CachedObject WHERE key = :key")
    public abstract CachedObject getCachedObjectByKey(String key);

    @Query("SELECT * FROM CachedObject WHERE etag = :etag")
    public abstract CachedObject getCachedObjectByEtag(String etag);

    @Query("SELECT * FROM CachedObject WHERE requestUrl = :requestUrl")
    public abstract CachedObject getCachedObjectByUrl(String requestUrl);

    @Query("SELECT * FROM CachedObject WHERE hashedUrl = :hashedUrl")
    public abstract CachedObject getCachedObjectByHashedUrl(String hashedUrl);

    @Query("SELECT * FROM CachedObject WHERE filename = :filename")
    public abstract CachedObject getCachedObjectByFilename(String filename);

    /**
     * Room expands keys into one bind argument per element; the result is the number of rows whose
     * key is in the list.
     */
    @Query("SELECT count(*) FROM CachedObject WHERE key IN(:keys)")
    public abstract int getCachedObjectCount(List<String> keys);

    @Query("SELECT * FROM CachedObject")
    public abstract List<CachedObject> getAllCachedObjects();

    @Query("DELETE FROM CachedObject WHERE filename = :filename")
    public abstract void deleteByFilename(String filename);
}
