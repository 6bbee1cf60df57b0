/*
 * Describes one page in a page browser: its id, number, names, URL, date, meta text, encryption
 * and placeholder flags, and an optional list of nested sub-pages. All state is held in public
 * fields. Android components pass it as a Parcelable, and the reader must keep the same field
 * order as the writer.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PageBrowserPage implements Parcelable {

    public String id, name, url, displayName, meta, date;
    public int number;
    public boolean isEncrypted, isPlaceHolderImage;
    public ArrayList<PageBrowserPage> subPages;
    public long lastModified;

    public PageBrowserPage() {}

    /**
     * Leaves meta, date and subPages null; callers set those fields directly.
     */
    public PageBrowserPage(String id, int number, String name, String url, boolean isEncrypted,
                           String displayName, long lastModified, boolean isPlaceHolderImage) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.url = url;
        this.isEncrypted = isEncrypted;
        this.displayName = displayName;
        this.lastModified = lastModified;
        this.isPlaceHolderImage = isPlaceHolderImage;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Sub-pages are rebuilt
     * recursively through the same CREATOR, and a list that was written as null comes back as
     * null.
     */
    protected PageBrowserPage(Parcel in) {
        id = in.readString();
        number = in.readInt();
        name = in.readString();
        isEncrypted = in.readByte() != 0;
        url = in.readString();
        displayName = in.readString();
        date = in.readString();
        lastModified = in.readLong();
        meta = in.readString();
        subPages = in.createTypedArrayList(PageBrowserPage.CREATOR);
        isPlaceHolderImage = in.readByte() != 0;
    }

    public static final Creator<PageBrowserPage> CREATOR = new Creator<PageBrowserPage>() {
        @Override
        public PageBrowserPage createFromParcel(Parcel in) {
            return new PageBrowserPage(in);
        }

        @Override
        public PageBrowserPage[] newArray(int size) {
            return new PageBrowserPage[size];
        }
    };

    @Override
    public int describeContents() {
        return this.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(number);
        dest.writeString(name);
        dest.writeByte((byte) (isEncrypted ? 1 : 0));
        dest.writeString(url);
        dest.writeString(displayName);
        dest.writeString(date);
        dest.writeLong(lastModified);
        dest.writeString(meta);
        // Each sub-page writes its own subPages in turn, so the whole tree of pages is flattened
        // into the parcel depth-first.
        dest.writeTypedList(subPages);
        dest.writeByte((byte) (isPlaceHolderImage ? 1 : 0));
    }
}
