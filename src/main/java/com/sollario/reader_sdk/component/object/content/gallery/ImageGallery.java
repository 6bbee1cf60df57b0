/*
 * Holds a titled list of images with a gallery size, as parcelable content. The default
 * constructor starts with an empty list, while a parcel can restore the list as null. The parcel
 * layout is the base fields, then the title, the size, a presence byte and the list.
 */
package com.sollario.reader_sdk.component.object.content.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.MediaObject;

import java.util.ArrayList;
import java.util.List;

public class ImageGallery extends BaseContent {

    private String mTitle;
    private int mGallerySize = -1;
    private List<Image> mImages;


    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * The size is taken from the list only while the stored value is negative. For example, the
     * default -1 with 3 images returns 3 and keeps it, so later list changes are not reflected
     * unless setGallerySize is called. A null list returns -1.
     */
    public int getGallerySize() {
        //Calculate gallery size once
        if (mGallerySize < 0 && mImages != null) {
            mGallerySize = mImages.size();
        }
        return mGallerySize;
    }

    public void setGallerySize(int gallerySize) {
        this.mGallerySize = gallerySize;
    }

    public List<Image> getImages() {
        return mImages;
    }

    public void setImages(List<Image> images) {
        this.mImages = images;
    }

    public ImageGallery() {
        mImages = new ArrayList<Image>();
    }

    public ImageGallery(Parcel in) {
        super(in);

        mTitle = in.readString();
        mGallerySize = in.readInt();
        // The marker byte 0x01 means a list follows and 0x00 stands for null, which keeps a null
        // list separate from an empty one.
        if (in.readByte() == 0x01) {
            mImages = new ArrayList<Image>();
            in.readList(mImages, MediaObject.class.getClassLoader());
        } else {
            mImages = null;
        }
    }

    /**
     * Galleries report no parent id.
     */
    @Override
    public String getParentId() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mTitle);
        dest.writeInt(mGallerySize);
        if (mImages == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mImages);
        }
    }

    public static final Creator<ImageGallery> CREATOR = new Creator<ImageGallery>() {
        @Override
        public ImageGallery createFromParcel(Parcel in) {
            return new ImageGallery(in);
        }

        @Override
        public ImageGallery[] newArray(int size) {
            return new ImageGallery[size];
        }
    };
}
