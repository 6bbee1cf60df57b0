/*
 * A Parcelable gallery image that adds width, height and caption to BaseContent. Width and height
 * start at -1, which lets a caller tell an image whose size was never set from one given a real
 * size. All three fields survive the round trip through writeToParcel and the Parcel constructor.
 */
package com.sollario.reader_sdk.component.object.content.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollario.reader_sdk.component.object.content.BaseContent;

/**
 * One image of a gallery: its name and url (BaseContent), its size (-1 when not given) and its caption.
 */
public class Image extends BaseContent {

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    /**
     * Stays -1 until setWidth runs or a Parcel supplies a value. writeToParcel always writes the
     * current value, so an unset -1 is carried across a parcel as -1 rather than turning into 0.
     */
    private int mWidth = -1;
    private int mHeight = -1;
    private String mCaption;

    public Image() {
        super();
    }

    public Image(Parcel in) {
        super(in);
        mWidth = in.readInt();
        mHeight = in.readInt();
        mCaption = in.readString();
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public String getCaption() {
        return mCaption;
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    @Override
    public String getParentId() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeString(mCaption);
    }
}
