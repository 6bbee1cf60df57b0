/*
 * Holds a downloaded text feed as a String. The Cache.Entry constructor decodes the entry's data
 * bytes as UTF-8. The Parcel constructor and writeToParcel carry that string after whatever
 * SimpleContent writes, so both sides must keep the same order.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.Cache;
import com.sollario.reader_sdk.ReaderManager;

import java.nio.charset.StandardCharsets;

/**
 * A downloaded text feed (XML or JSON): the bytes of the cache entry or response, as a string.
 */
public class Feed extends SimpleContent<String> {
    private static final String TAG = Feed.class.getSimpleName();

    public static final Parcelable.Creator<Feed> CREATOR = new Parcelable.Creator<Feed>() {
        @Override
        public Feed createFromParcel(Parcel source) {
            return new Feed(source);
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };

    public Feed() {
        super();
    }

    public Feed(Cache.Entry cacheOrResponse) {
        super(cacheOrResponse);
        // If decoding throws, for example because data is null, the Throwable is wrapped in a
        // ContentException and reported. The constructor does not rethrow, and mContent keeps
        // whatever the superclass constructor left in it.
        try {
            mContent = new String(cacheOrResponse.data, StandardCharsets.UTF_8);
        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }

    protected Feed(Parcel source) {
        super(source);
        // Must be read right after the superclass part, because writeToParcel writes it last.
        mContent = source.readString();
    }

    @Override
    public String getParentId() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mContent);
    }
}
