package com.sollario.reader_sdk.component.downloads2.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.sollario.reader_sdk.component.content.ContentOptions;

import java.io.File;
import java.util.List;

/**
 * A file of the reader's disk cache: where it lies (dirPath/filename), the url and key it was asked under, and the
 * HTTP cache data of the answer (the Volley entry's etag, dates and lifetimes). A row of CacheDatabase.
 */
@Entity
public class CachedObject extends Cache.Entry {

    private String dirPath;
    private String filename;
    @ColumnInfo(name = "androidDownloadId", defaultValue = "-1")
    private long downloadId = -1;
    @PrimaryKey
    @NonNull
    private String key = "";
    private String type;
    private String url;
    private String hashedUrl;
    private boolean isFromCache;
    @ColumnInfo(name = "isFromZip;")
    private boolean isFromZip;
    /** Every header of the answer, repeated names included. */
    public List<Header> allResponseHeaders;
    /** The options the content was asked with; not stored. */
    @Ignore
    private ContentOptions contentOptions;

    public CachedObject() {
    }

    /** The file's path, or null while the directory or the file name is unknown. */
    public String getFullPath() {
        if (dirPath == null || filename == null) {
            return null;
        }
        return new File(dirPath, filename).getPath();
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHashedUrl() {
        return hashedUrl;
    }

    public void setHashedUrl(String hashedUrl) {
        this.hashedUrl = hashedUrl;
    }

    public boolean isFromCache() {
        return isFromCache;
    }

    public void setIsFromCache(boolean isFromCache) {
        this.isFromCache = isFromCache;
    }

    public boolean isFromZip() {
        return isFromZip;
    }

    public void setIsFromZip(boolean isFromZip) {
        this.isFromZip = isFromZip;
    }

    public ContentOptions getContentOptions() {
        return contentOptions;
    }

    public void setContentOptions(ContentOptions contentOptions) {
        this.contentOptions = contentOptions;
    }
}
