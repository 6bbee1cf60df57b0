/*
 * Content whose payload is a raw byte array. It is taken from a Volley cache entry or restored
 * from a Parcel, and CREATOR lets Android rebuild it from parcels.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.Cache;
import com.sollario.reader_sdk.ReaderManager;

public class ByteContent extends SimpleContent<byte[]> {
    private static final String TAG = ByteContent.class.getSimpleName();
    /**
     * Android calls this to rebuild instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ByteContent> CREATOR = new Parcelable.Creator<ByteContent>() {
        public ByteContent createFromParcel(Parcel source) {
            return new ByteContent(source);
        }

        public ByteContent[] newArray(int size) {
            return new ByteContent[size];
        }
    };

    public ByteContent() {
        super();
    }

    public ByteContent(Cache.Entry cacheOrResponse) {
        super(cacheOrResponse);
        try {
            // The entry's array is stored by reference, not copied. An exception here is reported
            // instead of thrown.
            mContent = cacheOrResponse.data;
        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }

    public ByteContent(Parcel source) {
        super(source);
        // The byte array comes after all inherited fields, matching writeToParcel; readByteArray
        // copies into the array already held in mContent.
        source.readByteArray(mContent);
    }

    /*###################################################################
  # Getter & Setter
  ###################################################################*/
    @Override
    public String getParentId() {
        // Raw byte content has no parent.
        return null;
    }

    /*###################################################################
  # Parcelable stuff
  ###################################################################*/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByteArray(mContent);
    }
}
