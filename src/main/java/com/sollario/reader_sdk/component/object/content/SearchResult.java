/*
 * A Parcelable search hit that adds a page number and the matched text to BaseContent's fields.
 * The Parcel constructor reads them back in the same order writeToParcel writes them, after the
 * superclass part.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One hit of a search in an edition: the edition (id), the page's number and name, and the text found.
 */
public class SearchResult extends BaseContent {

    public static final Parcelable.Creator<SearchResult> CREATOR = new Parcelable.Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    private int mPageNum;
    private String mText;

    public SearchResult() {
        super();
    }

    protected SearchResult(Parcel source) {
        super(source);
        // The order int, then string, mirrors writeToParcel. Swapping the two reads would misread
        // both fields and everything after them.
        mPageNum = source.readInt();
        mText = source.readString();
    }

    public int getPageNum() {
        return mPageNum;
    }

    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    /**
     * Returns null, so a hit carries no parent id.
     */
    @Override
    public String getParentId() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mPageNum);
        dest.writeString(mText);
    }
}
