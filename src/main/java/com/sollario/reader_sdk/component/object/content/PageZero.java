/*
 * An advert page at page number 0 that carries an offline image name, a web view address and an
 * optional section list, and moves them through a Parcel after its base page fields.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PageZero extends BaseReaderPage {

    public static final Parcelable.Creator<PageZero> CREATOR = new Parcelable.Creator<PageZero>() {
        @Override
        public PageZero createFromParcel(Parcel parcel) {
            return new PageZero(parcel);
        }

        @Override
        public PageZero[] newArray(int i) {
            return new PageZero[i];
        }
    };
    private String mOfflineImage;

    private String mWebviewUrl;

    private List<ReaderSection> mSections;

    /**
     * These defaults mark the object as the advert page at page number 0, and every instance built
     * here shares the same id.
     */
    public PageZero() {
        setId("PageZeroAd_");
        setPageNum(0);
        setPageType("advert");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one needs the
     * same change to the other.
     */
    public PageZero(Parcel in) {
        super(in);
        mOfflineImage = in.readString();
        mWebviewUrl = in.readString();
        // A presence byte of 1 means a section list follows; any other value leaves sections null,
        // so a null list and an empty list each survive the round trip as they were.
        byte tmpMSections1 = in.readByte();
        if (tmpMSections1 == 1) {
            mSections = new ArrayList<ReaderSection>();
            in.readList(this.mSections, ReaderSection.class.getClassLoader());
        } else {
            mSections = null;
        }
    }

    /**
     * This override, like getImage and getParentId below, returns null, so this page has no date,
     * image or parent id.
     */
    @Override
    public String getDate() {
        return null;
    }

    @Override
    public String getImage() {
        return null;
    }

    public String getOfflineImage() {
        return mOfflineImage;
    }

    @Override
    public String getParentId() {
        return null;
    }

    public List<ReaderSection> getSections() {
        return mSections;
    }

    public String getWebviewUrl() {
        return mWebviewUrl;
    }

    public void setOfflineImage(String filename) {
        mOfflineImage = filename;
    }

    public void setSections(List<ReaderSection> sections) {
        mSections = sections;
    }

    public void setWebviewUrl(String webviewUrl) {
        mWebviewUrl = webviewUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mOfflineImage);
        dest.writeString(mWebviewUrl);
        if (mSections == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(mSections);
        }
    }

}
