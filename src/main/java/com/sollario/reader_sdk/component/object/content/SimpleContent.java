package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.text.TextUtils;

import com.android.volley.Cache;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;

/**
 * When requesting caching of a file or string, you can use SimpleContent to generate the desired
 * content object for use in parcelable objects among other use cases.
 */

public abstract class SimpleContent<T> extends BaseContent {

    protected T mContent;

    private static final String TAG = "SimpleContent";

    /**
     * Get your content object (string, stream etc)
     *
     * @return content
     */
    public T getContent() {
        return mContent;
    }

    /**
     * Set your content object of generic type (string, stream etc)
     *
     * @param content
     */
    public void setContent(T content) {
        mContent = content;
    }


    public SimpleContent() {
        //Nothing to do
    }

    /**
     * Reads only what BaseContent wrote; mContent is not restored from the parcel.
     */
    public SimpleContent(Parcel in) {
        super(in);
    }


    /**
     * Only a CachedObject payload fills the fields; any other entry, or null, leaves them unset.
     */
    public SimpleContent(Cache.Entry payload) {
        super();

        try {
            if (payload instanceof CachedObject) {
                CachedObject cachedFeed = (CachedObject) payload;
                setUrl(cachedFeed.getUrl());
                setContentDir(cachedFeed.getDirPath());
                setFileName(cachedFeed.getFilename());
                setKey(cachedFeed.getKey());
                setIsFromCache(cachedFeed.isFromCache());
                setIsFromZip(cachedFeed.isFromZip());
            }

        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public int hashCode() {
        try {
            // With null content the hash falls back to BaseContent, and a failure in the content's
            // hashCode falls back the same way.
            if (mContent != null) {
                return mContent.hashCode();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        try {
            // A Feed with non-empty content equal to mContent counts as equal; in every other case
            // BaseContent decides.
            if (obj instanceof Feed) {
                //Compare the params
                Feed articleObject = (Feed) obj;
                //Check params for content
                String content = articleObject.getContent();
                // Empty or null Feed content never matches here, even when mContent is also empty.
                if (!TextUtils.isEmpty(content) && content.equals(mContent)) {
                    return true;
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
