/*
 * Holds the shared description of a piece of reader content: its id, storage directory and file
 * name, key, URL, type, and state flags such as bookmarked, downloaded, cached, zipped and
 * encrypted. Instances are filled from a copy, from a Parcel or through setters. Newer data is
 * then folded in through addContent, which only overwrites with non-empty values, or through
 * mergeWith, which also takes the state flags. Parcel writing and reading must keep the same field
 * order, and subclasses append their own fields after these. Failures inside constructors and
 * merging are wrapped in ContentException and passed to ReaderManager.reportError instead of being
 * thrown.
 */
package com.sollario.reader_sdk.component.object.content;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Abstract base whose equality, hashing, merging and parceling cover the base fields; subclasses
 * such as BaseReaderPage extend each of these with their own fields.
 */
public abstract class BaseContent implements IContent, Parcelable, Serializable {

    /**
     * Class name used as the source string of each ContentException this class reports.
     */
    private static final String TAG = BaseContent.class.getSimpleName();

    /**
     * Protected so subclasses can expose it under their own name; BaseReaderPage uses it as the
     * page id.
     */
    protected String mId;
    private String mContentDir;
    private String mContentType;
    private String mFileName;
    private boolean mIsBookmarked;
    private boolean mIsDownloaded;
    private String mPageType;
    private String mUrl;
    private String mKey;
    private String mDisplayName;
    /**
     * The cache and zip origin flags are left out of equals and hashCode, so two contents that
     * differ only in origin compare equal.
     */
    private boolean mIsFromCache;
    private boolean mIsFromZip;
    private boolean mIsEncrypted = false;
    /**
     * 0 means unset, because addContent only copies a positive value from the other content.
     */
    private long mLastModified = 0;


    /**
     * Empty instance; fields are filled later through setters or addContent.
     */
    public BaseContent() {

    }

    /**
     * Copies fields through the source's getters. Any exception, such as one from a null source,
     * is reported instead of thrown, and fields not yet copied keep their defaults.
     */
    public BaseContent(BaseContent baseContent) {
        try {
            this.mId = baseContent.getId();
            this.mUrl = baseContent.getUrl();
            this.mContentDir = baseContent.getContentDir();
            this.mContentType = baseContent.getContentType();
            this.mDisplayName = baseContent.getDisplayName();
            this.mIsFromCache = baseContent.isFromCache();
            this.mIsFromZip = baseContent.isFromZip();
            this.mIsEncrypted = baseContent.isEncrypted();
            this.mPageType = baseContent.getPageType();
            this.mLastModified = baseContent.getLastModified();
        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and subclasses continue
     * reading from where this stops. A failure is reported and leaves the remaining fields at
     * their defaults.
     */
    public BaseContent(Parcel source) {
        try {
            // A null id is read back as null, so every later read keeps the parcel position
            // aligned with where a subclass expects to start reading.
            this.mId = source.readString();
            this.mDisplayName = source.readString();
            this.mUrl = source.readString();
            this.mFileName = source.readString();
            this.mContentDir = source.readString();
            this.mContentType = source.readString();
            // Booleans travel as single bytes, and any non-zero byte means true.
            this.mIsBookmarked = source.readByte() != 0;
            this.mIsDownloaded = source.readByte() != 0;
            this.mPageType = source.readString();
            this.mKey = source.readString();
            this.mIsFromCache = source.readByte() != 0;
            this.mIsFromZip = source.readByte() != 0;
            this.mIsEncrypted = source.readByte() != 0;
            this.mLastModified = source.readLong();
        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }

    /*###################################################################
      # Equals & Hashcode
      ###################################################################*/
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing exact classes means a subclass instance never equals a base or sibling
        // instance, even when the base fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BaseContent otherObj = (BaseContent) o;
        // Compares twelve fields and leaves out the cache and zip origin flags. This is the same
        // set hashCode uses, so equal objects hash equally.
        return new EqualsBuilder()
                .append(mIsBookmarked, otherObj.mIsBookmarked)
                .append(mIsDownloaded, otherObj.mIsDownloaded)
                .append(mId, otherObj.mId)
                .append(mContentDir, otherObj.mContentDir)
                .append(mContentType, otherObj.mContentType)
                .append(mFileName, otherObj.mFileName)
                .append(mPageType, otherObj.mPageType)
                .append(mUrl, otherObj.mUrl)
                .append(mKey, otherObj.mKey)
                .append(mDisplayName, otherObj.mDisplayName)
                .append(mIsEncrypted, otherObj.isEncrypted())
                .append(mLastModified, otherObj.getLastModified())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same field set as equals; 17 and 37 are the builder's odd seed and multiplier.
        return new HashCodeBuilder(17, 37)
                .append(mId)
                .append(mContentDir)
                .append(mContentType)
                .append(mFileName)
                .append(mIsBookmarked)
                .append(mIsDownloaded)
                .append(mPageType)
                .append(mUrl)
                .append(mKey)
                .append(mDisplayName)
                .append(mIsEncrypted)
                .append(mLastModified)
                .toHashCode();
    }

    /*###################################################################
      # Setup items from bundle
      ###################################################################*/

    /**
     * Add content from bundle to this one
     *
     * @return IF there was fields to add
     */
    @Override
    public boolean addContent(IContent fromBundle) {
        // Tracks whether any text field changed; the last-modified time is copied without setting
        // this flag.
        boolean modified = false;
        try {
            String key = fromBundle.getKey();
            // Each text field is copied only when the incoming value is non-empty and different,
            // so empty or null values never erase existing data. For example, a current key k1
            // with an incoming key k2 becomes k2 and marks modified, while an incoming empty key
            // leaves k1 in place.
            if (!TextUtils.isEmpty(key) && !key.equals(getKey())) {
                modified = true;
                setKey(key);
            }

            String fileName = fromBundle.getFileName();
            if (!TextUtils.isEmpty(fileName) && !fileName.equals(getFileName())) {
                modified = true;
                setFileName(fileName);
            }

            String contentDir = fromBundle.getContentDir();
            if (!TextUtils.isEmpty(contentDir) && !contentDir.equals(getContentDir())) {
                modified = true;
                setContentDir(contentDir);
            }

            String displayName = fromBundle.getDisplayName();
            if (!TextUtils.isEmpty(displayName) && !displayName.equals(getDisplayName())) {
                modified = true;
                setDisplayName(displayName);
            }

            String contentType = fromBundle.getContentType();
            if (!TextUtils.isEmpty(contentType) && !contentType.equals(getContentType())) {
                modified = true;
                setContentType(contentType);
            }

            String pageType = fromBundle.getPageType();
            if (!TextUtils.isEmpty(pageType) && !pageType.equals(getPageType())) {
                modified = true;
                setPageType(pageType);
            }

            String url = fromBundle.getUrl();
            if (!TextUtils.isEmpty(url) && !url.equals(getUrl())) {
                modified = true;
                setUrl(url);
            }

            long lastModified = fromBundle.getLastModified();
            // Zero or negative times are treated as unset and ignored, and a change of time alone
            // does not make the method return true.
            if (lastModified > 0 && lastModified != getLastModified()) {
                setLastModified(lastModified);
            }

            // Copy the cache flag if anything changed or the other content is from cache
            if (modified || fromBundle.isFromCache()) {
                // A true flag always propagates, while a false one is copied only together with a
                // text change. So content marked as cached stays marked when merged with an
                // identical copy that is not cached.
                setIsFromCache(fromBundle.isFromCache());
            }

            // Copy the zip flag if anything changed or the other content is from a zip
            if (modified || fromBundle.isFromZip()) {
                setIsFromZip(fromBundle.isFromZip());
            }

        } catch (Throwable t) {
            // If a failure happens part way through, it is reported and the method returns the
            // value modified held at that point, with the earlier fields already changed.
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
        return modified;
    }

    /*###################################################################
      # Getter & Setter
      ###################################################################*/
    @Override
    public String getContentDir() {
        return mContentDir;
    }

    @Override
    public String getContentType() {
        return mContentType;
    }

    /**
     * Put a display name here like, Super Cat Article, or Purfect Page
     */
    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    @Override
    public String getFileName() {
        return mFileName;
    }

    @Override
    public String getFullPath() {
        // Both a directory and a file name are required; otherwise there is no path and the result
        // is null.
        if (TextUtils.isEmpty(getFileName()) || TextUtils.isEmpty(getContentDir())) {
            return null;
        }
        return Uri.parse(mContentDir).buildUpon().appendPath(mFileName).toString();
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public long getLastModified() {
        return mLastModified;
    }

    @Override
    public String getPageType() {
        return mPageType;
    }

    @Override
    public int getSizeOfContent() {
        try {
            // Size is the length of this object's serialized form
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            new ObjectOutputStream(byteArrayOutputStream).writeObject(this);

            return byteArrayOutputStream.toByteArray().length;
        } catch (Exception e) {
            // Any exception while serializing yields 0, so callers cannot tell a failure from an
            // empty size.
            return 0;
        }
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public boolean hasContent() {
        // Content counts as present only when the key, file name and directory are all non-empty;
        // the URL is not required.
        return !TextUtils.isEmpty(getKey()) &&
                !TextUtils.isEmpty(getFileName()) &&
                !TextUtils.isEmpty(getContentDir());
    }

    @Override
    public boolean isBookmarked() {
        return mIsBookmarked;
    }

    @Override
    public boolean isDownloaded() {
        return mIsDownloaded;
    }

    @Override
    public boolean isEncrypted() {
        return mIsEncrypted;
    }

    @Override
    public boolean isFromCache() {
        return mIsFromCache;
    }

    @Override
    public boolean isFromZip() {
        return mIsFromZip;
    }

    /**
     * Null is ignored. After addContent, the encrypted, bookmarked and downloaded flags are taken
     * from the new content unconditionally, so a false value there clears a true one here, unlike
     * the text fields.
     */
    public void mergeWith(BaseContent newContent) {
        if (null != newContent) {
            try {
                addContent(newContent);

                mIsEncrypted = newContent.isEncrypted();
                mIsBookmarked = newContent.isBookmarked();
                mIsDownloaded = newContent.isDownloaded();
            } catch (Throwable t) {
                ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                e.setInternalException(t);
                ReaderManager.reportError(e);
            }
        }
    }

    public void setContentDir(String contentDir) {
        mContentDir = contentDir;
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    /**
     * Put a display name here like, Super Cat Article, or Purfect Page
     */
    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setIsBookmarked(boolean isBookmarked) {
        mIsBookmarked = isBookmarked;
    }

    public void setIsDownloaded(boolean isDownloaded) {
        mIsDownloaded = isDownloaded;
    }

    public void setIsEncrypted(boolean isEncrypted) {
        mIsEncrypted = isEncrypted;
    }

    public void setIsFromCache(boolean isFromCache) {
        this.mIsFromCache = isFromCache;
    }

    public void setIsFromZip(boolean isFromZip) {
        this.mIsFromZip = isFromZip;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setLastModified(long lastModified) {
        mLastModified = lastModified;
    }

    public void setPageType(String pageType) {
        mPageType = pageType;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /*###################################################################
      # Parcelable stuff
      ###################################################################*/

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are contained.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field. Adding a field means
        // changing both, and subclass data follows the final long.
        dest.writeString(this.mId);
        dest.writeString(this.mDisplayName);
        dest.writeString(this.mUrl);
        dest.writeString(this.mFileName);
        dest.writeString(this.mContentDir);
        dest.writeString(this.mContentType);
        dest.writeByte(this.mIsBookmarked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsDownloaded ? (byte) 1 : (byte) 0);
        dest.writeString(this.mPageType);
        dest.writeString(this.mKey);
        dest.writeByte(this.mIsFromCache ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsFromZip ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsEncrypted ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mLastModified);
    }
}
