/*
 * Represents a downloaded zip as byte content plus an optional requested location for the zip
 * file. It can be built from a parcel, from a ZipDownloadStub, or from a Volley cache entry. With
 * a cache entry, the parent constructor fills the base fields first, and then the download id and
 * requested path are taken from a CachedObject. writeToParcel writes the parent's fields first and
 * the location last.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.Cache;
import com.sollario.downloads.objects.ZipDownloadStub;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;

import org.apache.commons.io.FilenameUtils;

public class ZipContent extends ByteContent {

    private String mZipLocation;

    /**
     * Set the requested ZIP location (i.e. the filepath to the zip)
     *
     * @param zipLocation
     */
    public void setZipLocation(String zipLocation) {
        this.mZipLocation = zipLocation;
    }

    /**
     * Return the requested ZIP location (i.e. the filepath to the zip)
     *
     * @return zip location (i.e. the filepath to the zip)
     */
    public String getZipLocation() {
        return mZipLocation;
    }


    public ZipContent() {
        //Nothing to do
    }

    /**
     * super(in) consumes the parent's fields, so the location has to be read last to match
     * writeToParcel.
     */
    public ZipContent(Parcel in) {
        super(in);
        mZipLocation = in.readString();
    }


    public ZipContent(ZipDownloadStub stub) {
        super();
        mId = String.valueOf(stub.mDownloadId);
        setUrl(stub.mZipUrl);
        // The stub's path is split in two, so "/data/dl/book.zip" becomes file name "book.zip" and
        // content directory "/data/dl/".
        setFileName(FilenameUtils.getName(stub.mFileName));
        setContentDir(FilenameUtils.getFullPath(stub.mFileName));
        // The cache key is the stub's zip URL, read back after setUrl has stored it.
        setKey(getUrl());
    }

    public ZipContent(Cache.Entry payload) {
        super(payload);

        if (payload instanceof CachedObject) {
            CachedObject cachedObj = (CachedObject) payload;
            // A download id below zero means none, so mId keeps whatever the parent constructor
            // set.
            if (cachedObj.getDownloadId() > -1L) {
                mId = String.valueOf(cachedObj.getDownloadId());
            }
            //Grab end point path if specified
            ContentOptions opts = cachedObj.getContentOptions();
            // Without content options, the zip location stays null.
            if(opts != null)
            {
                mZipLocation = opts.requestedPath;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mZipLocation);
    }

    public static final Parcelable.Creator<ZipContent> CREATOR = new Parcelable.Creator<ZipContent>() {
        @Override
        public ZipContent createFromParcel(Parcel in) {
            return new ZipContent(in);
        }

        @Override
        public ZipContent[] newArray(int size) {
            return new ZipContent[size];
        }
    };
}
