/*
 * A reader page for popup content that adds a custom unique id, an author and a custom article id
 * to the base page fields. Merging another popup page copies over its non-empty values before the
 * base merge runs, and equality, hashing and Parcel transfer each cover the three extra fields
 * after the base ones.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PopupPage extends ReaderPage {

    private String mCustomUniqueId, mAuthor, mCustomArticleId;

    public PopupPage() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them.
     */
    public PopupPage(Parcel in) {
        super(in);
        mCustomUniqueId = in.readString();
        mAuthor = in.readString();
        mCustomArticleId = in.readString();
    }

    /**
     * Copies the base page, then the three strings by reference, which is enough because strings
     * are immutable.
     */
    public PopupPage(PopupPage data) {
        super(data);
        mCustomUniqueId = data.getCustomUniqueId();
        mAuthor = data.getAuthor();
        mCustomArticleId = data.getCustomArticleId();
    }

    /**
     * Only another PopupPage contributes its three fields: each non-empty incoming value replaces
     * this page's value, while a null or empty one leaves it alone, so author A stays A against an
     * empty incoming author and becomes B against B. The content then goes to the base merge,
     * whose result is returned.
     */
    @Override
    public boolean addContent(IContent content) {
        if (content instanceof PopupPage) {
            PopupPage firstAsCompare = (PopupPage) content;
            String customUniqueId = firstAsCompare.getCustomUniqueId();
            if (!TextUtils.isEmpty(customUniqueId)) {
                String thisCustUnqId = getCustomUniqueId();
                if (!customUniqueId.equals(thisCustUnqId))
                    setCustomUniqueId(customUniqueId);
            }
            String authorName = firstAsCompare.getAuthor();
            if (!TextUtils.isEmpty(authorName)) {
                String thisAuthor = getAuthor();
                if (!authorName.equals(thisAuthor))
                    setAuthor(authorName);
            }
            String customArticleId = firstAsCompare.getCustomArticleId();
            if (!TextUtils.isEmpty(customArticleId)) {
                String thisCustomArticleId = getCustomArticleId();
                if (!customArticleId.equals(thisCustomArticleId))
                    setCustomArticleId(customArticleId);
            }
        }

        return super.addContent(content);
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a PopupPage; beyond that,
     * base equality and all three fields must match, with null matching null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PopupPage that = (PopupPage) o;
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(mCustomUniqueId, that.mCustomUniqueId)
                .append(mAuthor, that.mAuthor)
                .append(mCustomArticleId, that.mCustomArticleId)
                .isEquals();
    }

    public String getAuthor() {
        return mAuthor;
    }

    public String getCustomArticleId() {
        return mCustomArticleId;
    }

    public String getCustomUniqueId() {
        return mCustomUniqueId;
    }

    /**
     * 17 and 37 are the odd start value and multiplier the builder requires; the fields match
     * those in equals, so equal pages get equal hashes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .appendSuper(super.hashCode())
                .append(mCustomUniqueId)
                .append(mAuthor)
                .append(mCustomArticleId)
                .toHashCode();
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public void setCustomArticleId(String customArticleId) {
        mCustomArticleId = customArticleId;
    }

    public void setCustomUniqueId(String customUniqueId) {
        mCustomUniqueId = customUniqueId;
    }

    /**
     * Base fields first, then the three strings in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mCustomUniqueId);
        dest.writeString(mAuthor);
        dest.writeString(mCustomArticleId);
    }

    public static final Parcelable.Creator<PopupPage> CREATOR = new Parcelable.Creator<PopupPage>() {
        @Override
        public PopupPage createFromParcel(Parcel in) {
            return new PopupPage(in);
        }

        @Override
        public PopupPage[] newArray(int size) {
            return new PopupPage[size];
        }
    };
}
